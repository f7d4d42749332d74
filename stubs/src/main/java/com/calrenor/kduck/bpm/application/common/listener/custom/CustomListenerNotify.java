package com.calrenor.kduck.bpm.application.common.listener.custom;

/**
 * Stand-in for the workflow engine's process listener, named (as a bean) in the settings
 * kduck.bpm.listeners.&lt;process code&gt;.task (after each task) and .end (when the process ends).
 */
public interface CustomListenerNotify {

    void listenerNotify(CustomListenerParam param);
}
