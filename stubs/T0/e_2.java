package T0;

import O0.w_2;

/**
 * Stand-in for media3's analytics collector: it runs on the handler a0 and records when it has
 * been released.
 */
public final class e_2 {
    public final w_2 a0;
    public boolean released;

    public e_2(w_2 handler) {
        this.a0 = handler;
    }
}
