package com.calrenor.kduck.module.todo.event;

/**
 * Stand-in for the kduck todo config event body, published when a todo config is added, changed or removed.
 */
public class TodoConfigEventObject {
}
