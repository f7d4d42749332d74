package com.calrenor.pd.elearning.basic.importdata.bean;

/**
 * 导入的照片列: the row key that holds the photo's file name, the name prefix, the column title, and
 * the requirements of its size.
 */
public class ImgItem {

    private String key;

    private String prefix;

    private String name;

    private ImgSize size;

    public ImgItem(String key, String prefix, String name, ImgSize size) {
        this.key = key;
        this.prefix = prefix;
        this.name = name;
        this.size = size != null ? size : new ImgSize();
    }

    public String getKey() {
        return key;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return size.getType();
    }

    public Integer getWidth() {
        return size.getWidth();
    }

    public Integer getHeight() {
        return size.getHeight();
    }

    public Integer getMaxSize() {
        return size.getMaxSize();
    }

    public Integer getMinSize() {
        return size.getMinSize();
    }
}
