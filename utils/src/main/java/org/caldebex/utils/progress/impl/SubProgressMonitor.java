/*
 * Runs a progress task inside a slice of a parent monitor. Every event goes to the local observers
 * and to the parent, and each progress or end event of the current task also advances the parent
 * by that task's change scaled to subSize. A clone of the task info from the last such event lets
 * each call forward only the change since then.
 */
package org.caldebex.utils.progress.impl;

import org.caldebex.utils.BitUtils;
import org.caldebex.utils.progress.PMEvent;
import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.TaskInfo;

/**
 * Реализация вложенного ProgressMonitor -
 * для поддержки сложного отображения прогресса
 * 
 * 
 */
public class SubProgressMonitor extends DefaultProgressMonitor implements ProgressMonitor {
  private ProgressMonitor parent;
  private double subSize;
  private TaskInfo lastTaskInfoWithProgress;
  public SubProgressMonitor(ProgressMonitor parent, double subSize) {
    this.parent = parent;
    this.subSize = subSize;
  }

  @Override
  public synchronized TaskInfo startTask(String name, long total) {
    // Reset so the new task's first progress event is measured from zero.
    lastTaskInfoWithProgress = null;
    return super.startTask(name, total);
  }

  @Override
  public synchronized void sendEvent(PMEvent event) {
    setChanged();
    notifyObservers(event);
    parent.sendEvent(event);
    TaskInfo taskInfo = getCurrentTaskInfo();
    if (taskInfo != null && event.getTaskInfo() == taskInfo && BitUtils.checkBit(event.getEventType(), PMEvent.ET_PROGRESS | PMEvent.ET_END)) {
      double lastDelta = event.getTaskInfo().getCurrent();
      if (lastTaskInfoWithProgress != null) {
        lastDelta -= lastTaskInfoWithProgress.getCurrent();
      }
      if (lastDelta != 0) {
        // With subSize 500 and total 1000, current moving from 200 to 600 sends the parent 400 *
        // 500 / 1000 = 200.
        parent.sendProgress(lastDelta * subSize / taskInfo.getTotal());
      }
      // Cloned because the monitor updates its task in place; a stored reference would always
      // equal the current value.
      lastTaskInfoWithProgress = event.getTaskInfo().clone();
    }
  }
}
