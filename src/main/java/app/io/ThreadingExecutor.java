/*
 * Executor whose strategy code picks where a task runs; SAME_THREAD_EXECUTOR uses strategy 3 and
 * so runs tasks on the calling thread.
 */
package app.io;

import java.util.concurrent.Executor;

public final class ThreadingExecutor implements Executor {
    public static final ThreadingExecutor SAME_THREAD_EXECUTOR = new ThreadingExecutor(3);
    public final int strategy;

    public ThreadingExecutor(int strategy) {
        this.strategy = strategy;
    }

    // 0 posts to the main handler, 2 starts a new thread, all others run inline
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.strategy) {
            case 0:
                // The runnable runs later on the main looper, not before execute returns.
                IoUtil.getMainHandler().post(runnable);
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                // Each task gets its own new thread; none is reused.
                new Thread(runnable).start();
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
