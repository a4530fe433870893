package G0;

import app.backevent.HostActivity;

/** Stand-in for AndroidX's ComponentActivity under its obfuscated name. */
public abstract class z_2 extends HostActivity {
}
