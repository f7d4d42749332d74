/*
 * Bean for one row tying a resource to a class, keyed by resourceClassID. It carries className
 * next to classID as a separate field, and this class does not keep the two in step.
 */
package com.calrenor.pd.elearning.basic.resource.resourceclass.service;

/**
 * 资料所属培训班 (table K_RESOURCE_CLASS).
 */
public class ResourceClass {

    private String resourceClassID;

    private String resourceID;

    private String classID;

    /**
     * Plain string stored as given; setting classID does not update it.
     */
    private String className;

    public String getResourceClassID() {
        return resourceClassID;
    }

    public void setResourceClassID(String resourceClassID) {
        this.resourceClassID = resourceClassID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
