/*
 * Holds one task's name, total and accumulated progress, with current kept between 0 and total by
 * updateCurrent.
 */
package org.caldebex.utils.progress.impl;

import org.caldebex.utils.progress.TaskInfo;

/**
 * Реализация стандартной информации о текущей прогресс-задаче
 */
class DefaultTaskInfo implements TaskInfo, Cloneable {
	private static final long serialVersionUID = -684590616813731385L;
	private String taskName;
	private double total;
	private double current;

	DefaultTaskInfo(String taskName, double total) {
		this.taskName = taskName;
		this.total = total;
		current = 0;
	}

	public String getTaskName() {
		return taskName;
	}

	public double getTotal() {
		return total;
	}

	public double getCurrent() {
		return current;
	}

	public boolean isStarted() {
		return current > 0;
	}

	public boolean isDone() {
		return current >= total;
	}

	public double getProgress() {
		// With a total of 0 and current 0 this is 0/0, which gives NaN for doubles.
		return current / total;
	}

	void updateCurrent(double delta) {
		current += delta;
		// Clamped: total 10, current 8 and delta 5 leave current at 10, not 13.
		if (current > total) {
			current = total;
		}
		if (current < 0){
			current = 0;
		}
	}

	public TaskInfo clone(){
	  TaskInfo res = null;
	  try{
      // Shallow copy; the fields are a String and doubles, so the copy stops following later
      // updates.
      res = (TaskInfo) super.clone();
    }catch(CloneNotSupportedException e){
      e.printStackTrace();
      res = this;
    }
	  return res;
	}
}
