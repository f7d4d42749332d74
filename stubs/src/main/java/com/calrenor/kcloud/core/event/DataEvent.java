package com.calrenor.kcloud.core.event;

import org.springframework.context.ApplicationEvent;

/**
 * Stand-in for the kcloud framework's data-change event, published through the Spring context:
 * the kind of data, the operation and the changed data.
 */
public class DataEvent extends ApplicationEvent {

    private final String dataType;
    private final String operate;
    private Object data;

    public DataEvent(String dataType, String operate, Object data) {
        super(dataType);
        this.dataType = dataType;
        this.operate = operate;
        this.data = data;
    }

    public String getDataType() {
        return dataType;
    }

    public String getOperate() {
        return operate;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
