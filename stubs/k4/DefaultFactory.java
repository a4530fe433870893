package k4;

import com.google.android.gms.internal.base.zam;

/** Stand-in for Google Play services' default HandlerFactory. */
public class DefaultFactory implements zam {
}
