package org.caldebex.utils.progress;

/**
 * Спецификация хранилища информации о задаче мониторинга.
 * Входит в состав {@link PMEvent}.
 * 
 */
public interface TaskInfo {
  /**
   * Получение названия выполняемой задачи
   * @return
   */
  String getTaskName();
  /**
   * Численное представление полной цели задачи
   * @return
   */
  double getTotal();
  /**
   * Численное представление текущего достигнутого результата в процессе
   * выполнения задачи
   * @return
   */
  double getCurrent();
  /**
   * Начата ли текущая задача
   * @return
   */
  boolean isStarted();
  /**
   * Решена ли текущая задача (нормальным образом)
   * @return
   */
  boolean isDone();
  /**
   * Получение текущего прогресса
   * @return
   */
  double getProgress();
  /**
   * Создание копии
   * @return
   */
  TaskInfo clone();
}
