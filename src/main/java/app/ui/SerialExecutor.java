/*
 * Passes submitted tasks one at a time to a delegate executor. execute queues each command wrapped
 * in A.c_2 together with this executor, and a task is handed on only while activeTask is null;
 * otherwise it waits until scheduleNext runs again. All access to the queue and to activeTask is
 * synchronized on lock.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;

    public final ArrayDeque<Runnable> taskQueue;
    public final Object lock = new Object();

    public Runnable activeTask;

    public SerialExecutor(E.a_2 delegate) {
        this.delegate = delegate;
        this.taskQueue = new ArrayDeque<>();
    }

    @Override
    public final void execute(final Runnable command) {
        synchronized (lock) {
            taskQueue.add(new A.c_2(24, this, command));
            if (activeTask == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            // poll returns null on an empty queue, which leaves activeTask null so the next
            // execute schedules right away.
            if ((activeTask = taskQueue.poll()) != null) {
                delegate.execute(activeTask);
            }
        }
    }
}
