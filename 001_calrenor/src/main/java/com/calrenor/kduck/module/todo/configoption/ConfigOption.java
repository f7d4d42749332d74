package com.calrenor.kduck.module.todo.configoption;

import com.calrenor.kduck.module.todo.event.TodoConfigEventObject;

public interface ConfigOption {
    /**
     * 事件代码常量
     */
    String EVENT_CODE = "TODO_CONFIG";

    boolean matchOption(int option);

    void executeOption(TodoConfigEventObject eventObject);

}
