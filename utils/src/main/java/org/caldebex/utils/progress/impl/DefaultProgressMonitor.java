/*
 * Reports task progress to java.util.Observer listeners while holding one current task at a time.
 * startTask replaces that task and announces it; the progress, end, description and error calls
 * each wrap the current state in an event and notify the observers. Progress and end calls do
 * nothing until a task has been started.
 */
package org.caldebex.utils.progress.impl;

import java.util.Observable;
import java.util.Observer;

import org.caldebex.utils.progress.PMEvent;
import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.TaskInfo;

/**
 * Стандартная реализация для {@link ProgressMonitor}, использует стандартный
 * механизм поддержки событий в Java
 *
 *
 */
public class DefaultProgressMonitor extends Observable implements ProgressMonitor {
	private DefaultTaskInfo taskInfo;

	public DefaultProgressMonitor() {
	}

	public DefaultProgressMonitor(Observer observer) {
		addObserver(observer);
	}

	public TaskInfo getCurrentTaskInfo() {
		return taskInfo;
	}

	public void sendEvent(PMEvent event) {
		setChanged();
		// setChanged must come first, otherwise notifyObservers notifies no one.
		notifyObservers(event);
	}

	public TaskInfo startTask(String name, long total) {
		taskInfo = new DefaultTaskInfo(name, total);
		sendEvent(PMEventFactory.createPMEvent(PMEvent.ET_START, this, taskInfo));
		return taskInfo;
	}

	public void endTask() {
		if (taskInfo == null) {
			return;
		}
		// Adds whatever remains so current reaches total; with total 100 and current 40 it adds
		// 60.
		taskInfo.updateCurrent(taskInfo.getTotal() - taskInfo.getCurrent());
		sendEvent(PMEventFactory.createPMEvent(PMEvent.ET_END, this, taskInfo));
	}

	public void sendProgress(double delta) {
		if (taskInfo == null) {
			return;
		}
		taskInfo.updateCurrent(delta);
		sendEvent(PMEventFactory.createPMEvent(PMEvent.ET_PROGRESS, this,
				taskInfo));
	}

	public void sendDescription(String description) {
		sendEvent(PMEventFactory.createPMEvent(this, taskInfo, description));
	}

	public void sendError(Throwable e) {
		sendEvent(PMEventFactory.createPMEvent(this, e));
	}
}
