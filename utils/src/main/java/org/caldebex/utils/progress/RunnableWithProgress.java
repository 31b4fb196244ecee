package org.caldebex.utils.progress;

/**
 * Runnable с прогресс-мониторингом
 * 
 */
public interface RunnableWithProgress extends Runnable {
  /**
   * Выполнение прогресс задачи с использованием <code>pm</code> для отображения текущего
   * прогресса.
   * 
   * @param pm прогресс мониторинг
   * @throws Exception
   */
  void run(ProgressMonitor pm) throws Exception;
}
