/*
 * Carries the optional filters for the admin paged list. The controller binds the filters from
 * request parameters, the mapper receives the object under the name "query", and the controller
 * then stores the mapper's rows back into it with setResultList before wrapping it in a
 * JsonQueryObject.
 */
package com.calrenor.pd.elearning.basic.core.appversion.service;

import com.calrenor.kcloud.core.service.Query;

/**
* app版本查询条件实体类
*/
public class AppVersionQuery<T> extends Query<T>{

    // 版本号
    private String searchVersionNumber;
    // app类型
    private Integer searchAppType;
    // 是否启用
    private Integer searchVersionState;
    // 是否强制更新
    private Integer searchForcedUpdate;

    /**
    * app版本查询条件实体类
    */
    public AppVersionQuery(){
    }

    /**
     * A null filter is passed to the mapper as it stands.
     */
    public String getSearchVersionNumber(){
        return this.searchVersionNumber;
    }
    public void setSearchVersionNumber(String searchVersionNumber){
        this.searchVersionNumber=searchVersionNumber;
    }

    public Integer getSearchAppType(){
        return this.searchAppType;
    }
    public void setSearchAppType(Integer searchAppType){
        this.searchAppType=searchAppType;
    }

    public Integer getSearchVersionState(){
        return this.searchVersionState;
    }
    public void setSearchVersionState(Integer searchVersionState){
        this.searchVersionState=searchVersionState;
    }

    public Integer getSearchForcedUpdate(){
        return this.searchForcedUpdate;
    }
    public void setSearchForcedUpdate(Integer searchForcedUpdate){
        this.searchForcedUpdate=searchForcedUpdate;
    }
}
