/*
 * A value object carrying one string, cctv, which TestHandler returns as the custom fields of its
 * to-do item and which BizToDoItemFactory later converts with the inherited toFields(). Instances
 * come from the nested builder, because the constructor is package-private.
 */
package com.calrenor.kduck.module.todo.web;

import com.calrenor.pd.component.simpleprocess.todo.annotation.ToDoItemCustomField;
import com.calrenor.pd.component.simpleprocess.todo.service.ToDoItemCustomFieldObject;

public class TestFieldObject extends ToDoItemCustomFieldObject {
    @ToDoItemCustomField(bizDesc = true, template = "{cctv}")
    private String cctv;

    TestFieldObject(String cctv) {
        this.cctv = cctv;
    }

    public static TestFieldObjectBuilder builder () {
        return new TestFieldObjectBuilder();
    }

    public String getCctv() {
        return cctv;
    }

    public void setCctv(String cctv) {
        this.cctv = cctv;
    }

    /**
     * A fluent builder: cctv() stores the value and returns this for chaining, and each build()
     * call makes a new TestFieldObject. Calling build() without cctv() gives an object whose field
     * is null.
     */
    public static class TestFieldObjectBuilder {
        private String cctv;

        TestFieldObjectBuilder() {
        }

        public TestFieldObject.TestFieldObjectBuilder cctv(String cctv) {
            this.cctv = cctv;
            return this;
        }

        public TestFieldObject build() {
            return new TestFieldObject(this.cctv);
        }

        public String toString() {
            return "TestFieldObject.TestFieldObjectBuilder(cctv=" + this.cctv + ")";
        }
    }
}
