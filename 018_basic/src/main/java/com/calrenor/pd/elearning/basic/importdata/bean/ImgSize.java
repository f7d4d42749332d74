/*
 * Mutable holder of an imported photo's constraints. Every bound is a nullable Integer, so an
 * unset bound stays null instead of becoming 0.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

/**
 * 导入照片的要求: file types (comma separated), size in px and KB bounds; a blank one asks nothing.
 */
public class ImgSize {

    private String type;

    /**
     * Width and height are kept separately, and either can be null on its own.
     */
    private Integer width;

    private Integer height;

    /**
     * maxSize and minSize are not checked against each other here, so nothing stops minSize from
     * exceeding maxSize.
     */
    private Integer maxSize;

    private Integer minSize;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    public Integer getMinSize() {
        return minSize;
    }

    public void setMinSize(Integer minSize) {
        this.minSize = minSize;
    }

}
