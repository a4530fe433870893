/*
 * Any value of a other than 24 makes run do nothing.
 */
package A;

import app.ui.SerialExecutor;

/** Stand-in for the R8-merged Runnable whose kind 24 runs a SerialExecutor's task and then its next one. */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (a == 24) {
            try {
                ((Runnable) c).run();
            } finally {
                ((SerialExecutor) b).scheduleNext();
            }
        }
    }
}
