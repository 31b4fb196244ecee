package org.caldebex.utils.progress;

/**
 * Событие прогресс-мониторинга.
 * Описывает события:
 * - этап прогресс-выполнения задачи (еще констант дается, чтобы такое событие можно было наблюдать, например - AND'ом)
 * - прогресса выполнения задачи
 * - изменения описания выполняемой задачи
 * - ошибки выполнения задачи
 * 
 */

public interface PMEvent {
  /**
   * Событие: запуск прогресс-задачи
   */
  public static final int ET_START = 1;
  /**
   * Событие: изменение прогресса выполнения задачи (на сколько-то "штук")
   */
  public static final int ET_PROGRESS = ET_START << 1;
  /**
   * Событие: изменение описания выполняемой задачи
   */
  public static final int ET_DESCRIPTION = ET_PROGRESS << 1;
  /**
   * Событие: завершение выполнения прогресс-задачи (нормальное)
   */
  public static final int ET_END = ET_DESCRIPTION << 1;
  /**
   * Событие: возникновение ошибки при выполнении задачи
   */
  public static final int ET_ERROR = ET_END << 1;
  /**
   * Тип события
   */
  int getEventType();
  /**
   * Объект, являющийся источником события
   * @return
   */
  ProgressMonitor getSource();
  /**
   * Получение описателя задачи, сли это возможно
   */
  TaskInfo getTaskInfo();
  /**
   * Получение прогресса выполнения, если это возможно
   */
  double getProgress();
  /**
   * Получение текущего описания, если это возможно
   */
  String getDescription();
  /**
   * Получение ошибки, если это возможно
   * @return
   */
  Throwable getError();
}
