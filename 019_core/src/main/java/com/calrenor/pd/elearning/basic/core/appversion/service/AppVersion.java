/*
 * Holds one app release record as a plain mutable bean that moves between the web controllers, the
 * service and the MyBatis mapper. Controllers bind request parameters onto it. They may replace
 * its two download URLs with values built from the attachment ids. They compare its version number
 * as a string, both to catch duplicates and to answer update checks. The class itself runs no
 * validation, and every field may be null.
 */
package com.calrenor.pd.elearning.basic.core.appversion.service;

import java.util.Date;

/**
* app版本实体类
*/
public class AppVersion{

    // 主键
    private String versionID;

    // APP类型; 1.安卓2.IOS
    private Integer appType;

    // 全量下载地址
    private String addUrl;

    // 增量下载地址
    private String updateUrl;

    // 版本号
    private String versionNumber;

    // 更新日志
    private String updateLog;

    // 更新时间
    private Date updateTime;

    // 是否强制更新
    private Integer forcedUpdate;

    // 全量安装包MD5值
    private String md5;

    // 增量安装包MD5值
    private String addmd5;

    // 是否消息通知
    private Integer messageNotice;

    // 是否启用
    private Integer versionState;

    // 上传的全量包文件附件ID
    private String wholeFileAttachmentId;

    // 上传增量包文件附件ID
    private String patchFileAttachmentId;


    /**
    * app版本实体类
    */
    public AppVersion(){
    }

    public String getVersionID(){
        return this.versionID;
    }
    public void setVersionID(String versionID){
        this.versionID=versionID ;
    }

    public Integer getAppType(){
        return this.appType;
    }
    public void setAppType(Integer appType){
        this.appType=appType ;
    }

    /**
     * AppVersionController overwrites this with a stream path built from wholeFileAttachmentId
     * whenever that id is non-empty, so a value sent by the client only survives when no
     * whole-package attachment id is given.
     */
    public String getAddUrl(){
        return this.addUrl;
    }
    public void setAddUrl(String addUrl){
        this.addUrl=addUrl ;
    }

    /**
     * Replaced the same way from patchFileAttachmentId when that id is non-empty.
     */
    public String getUpdateUrl(){
        return this.updateUrl;
    }
    public void setUpdateUrl(String updateUrl){
        this.updateUrl=updateUrl ;
    }

    /**
     * Controllers compare this with String.equals only, so "1.0" and "1.0.0" count as different
     * versions, and no numeric ordering is ever applied here.
     */
    public String getVersionNumber(){
        return this.versionNumber;
    }
    public void setVersionNumber(String versionNumber){
        this.versionNumber=versionNumber ;
    }

    public String getUpdateLog(){
        return this.updateLog;
    }
    public void setUpdateLog(String updateLog){
        this.updateLog=updateLog ;
    }

    public Integer getForcedUpdate(){
        return this.forcedUpdate;
    }
    public void setForcedUpdate(Integer forcedUpdate){
        this.forcedUpdate=forcedUpdate ;
    }

    public String getMd5(){
        return this.md5;
    }
    public void setMd5(String md5){
        this.md5=md5 ;
    }

    public String getAddmd5(){
        return this.addmd5;
    }
    public void setAddmd5(String addmd5){
        this.addmd5=addmd5 ;
    }

    public Integer getMessageNotice(){
        return this.messageNotice;
    }
    public void setMessageNotice(Integer messageNotice){
        this.messageNotice=messageNotice ;
    }

    public Integer getVersionState(){
        return this.versionState;
    }
    public void setVersionState(Integer versionState){
        this.versionState=versionState ;
    }

    /**
     * A non-empty value makes the admin controller derive addUrl from it on both add and update.
     */
    public String getWholeFileAttachmentId(){
        return this.wholeFileAttachmentId;
    }
    public void setWholeFileAttachmentId(String wholeFileAttachmentId){
        this.wholeFileAttachmentId=wholeFileAttachmentId ;
    }

    /**
     * A non-empty value makes the admin controller derive updateUrl from it on both add and
     * update.
     */
    public String getPatchFileAttachmentId(){
        return this.patchFileAttachmentId;
    }
    public void setPatchFileAttachmentId(String patchFileAttachmentId){
        this.patchFileAttachmentId=patchFileAttachmentId ;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
