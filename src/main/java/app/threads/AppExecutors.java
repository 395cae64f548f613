/*
 * Lazily created process-wide singleton: getInstance checks the volatile field, then rechecks
 * under the class lock so racing threads build only one instance; each instance owns one
 * MainThreadHandler.
 */
package app.threads;

import tasks.ThreadPoolConfig;

public final class AppExecutors extends ExecutorBase {

    public static volatile AppExecutors instance;

    public static final ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(2);

    public final MainThreadHandler mainThread = new MainThreadHandler();

    public static AppExecutors getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }
}
