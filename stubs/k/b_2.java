package k;

import android.view.MenuInflater;
import android.view.View;

/** Stand-in for AppCompat's ActionMode. */
public abstract class b_2 {
    public boolean U;

    public abstract void a();
    public abstract View b();
    public abstract l.l_2 c();
    public abstract MenuInflater d();
    public abstract CharSequence e();
    public abstract CharSequence f();
    public abstract void g();
    public abstract boolean h();
    public abstract void i(View view);
    public abstract void j(int resId);
    public abstract void k(CharSequence subtitle);
    public abstract void l(int resId);
    public abstract void m(CharSequence title);
    public abstract void n(boolean titleOptional);
}
