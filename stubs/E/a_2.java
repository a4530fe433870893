/*
 * Exceptions from a task reach the caller.
 */
package E;

import java.util.concurrent.Executor;

/** Stand-in for an executor that runs each task on the calling thread. */
public class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
