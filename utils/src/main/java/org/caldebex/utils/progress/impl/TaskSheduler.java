package org.caldebex.utils.progress.impl;

import java.util.Observer;

import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.RunnableWithProgress;

/**
 * Ответственность: (основные)<br>
 * <li> запуск долгих операций в отдельном потоке</li>
 *
 *
 */
@SuppressWarnings("nls")
public class TaskSheduler {

    private TaskSheduler() {
        // static class
    }

    /**
     * Запуск задачи в новом потоке с прогресс-мониторингом на <code>pm</code>.
     *
     * @param runnable
     * @param pm
     *            - прогресс-мониторинг
     */
    public static void run(final RunnableWithProgress runnable, final ProgressMonitor pm) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    runnable.run(pm);
                } catch (Exception e) {
                    // Task exceptions never reach the caller. They arrive as error events on the
                    // worker thread.
                    pm.sendError(e);
                }
            }
        });
        // Returns at once and keeps no reference, so the caller cannot join the thread.
        t.start();
    }

    /**
     * Запуск задачи в новом потоке с прогресс-мониторингом на базе {@link Observer}.
     *
     * @param runnable
     * @param observer
     */
    public static void run(final RunnableWithProgress runnable, final Observer observer) {
        // Each call creates a new monitor for its task.
        run(runnable, new DefaultProgressMonitor(observer));
    }

}
