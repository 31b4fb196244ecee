package org.caldebex.utils.progress;

/**
 * Спецификация прогресс-монитора.
 * Основное предназначение:
 * - обеспечение источника событий (прогресса) для операций, поддерживающих прогресс-выполнение
 *    
 */
public interface ProgressMonitor{
  /**
   * Получение текущей выполняемой задачи <br>
   * @return
   */
  TaskInfo getCurrentTaskInfo();
  /**
   * 
   * Послать событие прогресса выполнения (в т.ч. - ошибки)
   * @param event
   */
  void sendEvent(PMEvent event);
  /**
   * Запуск задачи
   * @param taskName
   * @param total
   */
  TaskInfo startTask(String taskName, long total);
  /**
   * Завершение текущей задачи
   */
  void endTask();
  /**
   * Послать информацию о прогрессе выполнения
   * @param progress
   */
  void sendProgress(double progress);
  /**
   * Послать описание хода выполнения задачи
   * @param description
   */
  void sendDescription(String description);
  /**
   * Послать сообщение об ошибке
   * @param error
   */
  void sendError(Throwable error);
}
