/*
 * Serves as both the event type and its factory: the static createPMEvent overloads call private
 * constructors that fill only the fields each kind of event uses, leaving the rest null or zero.
 * An event keeps the TaskInfo reference it was given instead of a copy, so an event built from
 * DefaultProgressMonitor shows later updates to that task. The last overload copies every field of
 * any PMEvent into a new instance.
 */
package org.caldebex.utils.progress.impl;

import org.caldebex.utils.progress.PMEvent;
import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.TaskInfo;

/**
 * Фабрика превращения ProgressMonitor.sendXxx в ProgressEvent
 * 
 */
public class PMEventFactory implements PMEvent{
  public static PMEvent createPMEvent(int eventType, ProgressMonitor source,
      TaskInfo taskInfo, String description, Throwable error) {
    // General form; the caller sets the type and every field directly.
    return new PMEventFactory(eventType, source, taskInfo, description, error);
  }
  public static PMEvent createPMEvent(
      int eventType, 
      ProgressMonitor source,
      TaskInfo taskInfo) {
    return new PMEventFactory(eventType, source, taskInfo);
  }
  
  public static PMEvent createPMEvent(
      ProgressMonitor source,
      TaskInfo taskInfo,
      String description){
    return new PMEventFactory(source, taskInfo, description);
  }
  
  public static PMEvent createPMEvent(ProgressMonitor source, Throwable error){
    return new PMEventFactory(source, error);
  }
  
  public static PMEvent createPMEvent(PMEvent event){
    return new PMEventFactory(event);
  }
  private int eventType = 0;
  public int getEventType() {
    return eventType;
  }

  private ProgressMonitor source = null;
  public ProgressMonitor getSource() {
    return source;
  }
  private TaskInfo taskInfo = null; 
  public TaskInfo getTaskInfo() {
    return taskInfo;
  }

  private String description = null;
  public String getDescription() {
    return description;
  }  
  private Throwable error = null;
  public Throwable getError() {
    return error;
  }
  private PMEventFactory(int eventType, ProgressMonitor source,
      TaskInfo taskInfo, String description, Throwable error) {
    super();
    this.eventType = eventType;
    this.source = source;
    this.taskInfo = taskInfo;
    this.description = description;
    this.error = error;
  }
  
  private PMEventFactory(int eventType, ProgressMonitor source,
      TaskInfo taskInfo) {
    this(eventType, source, taskInfo, null, null);
  }
  
  private PMEventFactory(ProgressMonitor source,  TaskInfo taskInfo, String description){
    // A description event carries whatever task was current, which is null before any task has
    // started.
    this.eventType = ET_DESCRIPTION;
    this.source = source;
    this.taskInfo = taskInfo;
    this.description = description;
  }
  
  private PMEventFactory(ProgressMonitor source, Throwable error){
    // An error event carries no task, so getProgress on it returns 0.
    this.eventType = ET_ERROR;
    this.source = source;
    this.error = error;
  }
  
  private PMEventFactory(PMEvent event){
    this.eventType = event.getEventType();
    this.source = event.getSource();
    this.taskInfo = event.getTaskInfo();
    this.description = event.getDescription();
    this.error = event.getError();
  }
  public double getProgress() {
    // Events without a task, such as errors, report 0 instead of failing.
    return taskInfo == null ? 0 : taskInfo.getProgress();
  }  

}
