/*
 * Describes a stored file's attributes without its content. Swagger annotations give each property
 * a label and an example for API documentation. The getters and setters are plain and check no
 * input.
 */
package com.calrenor.pd.elearning.file.service;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(description = "文件信息对象，保存的基本属性，但是不包含文件体")
public class FileInfo {
    /**
     * BizFileServiceImpl never sets this itself; it reads the ID after fileStorageService.addFile
     * has run with this object.
     */
    @ApiModelProperty(value="文件ID", example = "5d2f6f3e-e94e-11e7-943c-00ff8f497tt01")
    private String fileID;

    @ApiModelProperty(value="文件名称", example = "大兔子")
    private String name;

    /**
     * Kept without the dot ("mp4", not ".mp4"), matching what FilenameUtils.getExtension yields in
     * BizFileServiceImpl.
     */
    @ApiModelProperty(value="文件后缀", example = "mp4")
    private String suffix;

    /**
     * A primitive long, so an unset size reads 0 rather than null.
     */
    @ApiModelProperty(value="文件尺寸", example = "788493")
    private long size;

    @ApiModelProperty(value="保存路径", example = "/temp")
    private String path;

    /**
     * A MIME type string; BizFileServiceImpl fills it from MimetypesFileTypeMap, which judges by
     * the file name.
     */
    @ApiModelProperty(value="文件类型", example = "video/mp4")
    private String type;



    /**
     * Files sharing this ID can be listed or zipped together through FileStorageService's group-ID
     * methods.
     */
    @ApiModelProperty(value="组ID", example = "5d77601b-04c8-11e8-a1fe-00ff8f493e46")
    private String groupID;

    /**
     * The example is written as epoch milliseconds.
     */
    @ApiModelProperty(value="创建日期", example = "1518164647000")
    private Date createDate;

    @ApiModelProperty(value="创建人ID", example = "d4692b9b-e950-11e7-943c-00ff8f317l82")
    private String createUserID;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCreateUserID() {
        return createUserID;
    }

    public void setCreateUserID(String createUserID) {
        this.createUserID = createUserID;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
