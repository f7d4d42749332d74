/*
 * Mutable holder for one workflow process definition: its identity, display data, version, publish
 * state, enable flag and audit fields, each with a getter and setter and no checks.
 * ProcessDefinitionService returns lists of it from listProcessDefinition and takes one in
 * addWfMProcess. ProcessDefinitionImpl passes both straight to ProcessDefinitionDao. The int
 * constants hold the codes for state, enable and version, but no method in this class reads them
 * or checks a field against them.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import java.util.Date;

public class ProcessDefinition {
    
    /**
     * Any Integer, including null or a value other than these codes, can still be stored through
     * the setters, so callers must keep the values in range themselves.
     */
    public static final int PUBLIC_STATE_YES = 1;//流程已发布
    public static final int PUBLIC_STATE_NO = 0;//流程未发布
    public static final int IS_ENABLE_YES = 1;//流程启用
    public static final int IS_ENABLE_NO = 0;//流程禁用
    public static final int INIT_VERSION = 0;//流程表单设计时默认版本号
    public static final int PUBLIC_VERSION = 1;//流程首次发布版本为1
    
    private String processid;
    private String processname;
    private String processcode;
    private String processicon;
    private String processgraphic;
    /**
     * Boxed, so an unset version reads as null rather than 0. Comparing it with INIT_VERSION or
     * PUBLIC_VERSION needs a null check first, because auto-unboxing null throws
     * NullPointerException.
     */
    private Integer processver;
    /**
     * Also boxed: null means not set, whereas a primitive 0 would look the same as
     * PUBLIC_STATE_NO.
     */
    private Integer processstate;
    private String processdesc;
    private String bizurl;
    /**
     * The Date setters and getters store and hand out the same Date object, so changing that
     * object elsewhere also changes this record; the same holds for lastupdateDate.
     */
    private Date createDate;
    private String createUserid;
    private String createUser;
    private Date lastupdateDate;
    private String lastupdateUser;
    /**
     * Boxed for the same reason as processstate: null stays distinct from IS_ENABLE_NO.
     */
    private Integer isEnable;

    public void setProcessid(String processid){
        this.processid = processid;
    }

    public String getProcessid(){
        return this.processid;
    }

    public void setProcessname(String processname){
        this.processname = processname;
    }

    public String getProcessname(){
        return this.processname;
    }

    public void setProcesscode(String processcode){
        this.processcode = processcode;
    }

    public String getProcesscode(){
        return this.processcode;
    }

    public void setProcessicon(String processicon){
        this.processicon = processicon;
    }

    public String getProcessicon(){
        return this.processicon;
    }

    public void setProcessgraphic(String processgraphic){
        this.processgraphic = processgraphic;
    }

    public String getProcessgraphic(){
        return this.processgraphic;
    }

    public void setProcessver(Integer processver){
        this.processver = processver;
    }

    public Integer getProcessver(){
        return this.processver;
    }

    public void setProcessstate(Integer processstate){
        this.processstate = processstate;
    }

    public Integer getProcessstate(){
        return this.processstate;
    }

    public void setProcessdesc(String processdesc){
        this.processdesc = processdesc;
    }

    public String getProcessdesc(){
        return this.processdesc;
    }

    public void setBizurl(String bizurl){
        this.bizurl = bizurl;
    }

    public String getBizurl(){
        return this.bizurl;
    }

    public void setCreateDate(Date createDate){
        this.createDate = createDate;
    }

    public Date getCreateDate(){
        return this.createDate;
    }

    public void setCreateUserid(String createUserid){
        this.createUserid = createUserid;
    }

    public String getCreateUserid(){
        return this.createUserid;
    }

    public void setCreateUser(String createUser){
        this.createUser = createUser;
    }

    public String getCreateUser(){
        return this.createUser;
    }

    public void setLastupdateDate(Date lastupdateDate){
        this.lastupdateDate = lastupdateDate;
    }

    public Date getLastupdateDate(){
        return this.lastupdateDate;
    }

    public void setLastupdateUser(String lastupdateUser){
        this.lastupdateUser = lastupdateUser;
    }

    public String getLastupdateUser(){
        return this.lastupdateUser;
    }

    public void setIsEnable(Integer isEnable){
        this.isEnable = isEnable;
    }

    public Integer getIsEnable(){
        return this.isEnable;
    }
    
}
