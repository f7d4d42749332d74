package com.calrenor.kduck.module.file.config.bean;

/**
 * Stand-in for the kduck storage settings every storage has: the thumbnail size of stored images.
 */
public class BaseStorageConfigBean {

    private Integer thumbWidth;
    private Integer thumbHeight;

    public Integer getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(Integer thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public Integer getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(Integer thumbHeight) {
        this.thumbHeight = thumbHeight;
    }
}
