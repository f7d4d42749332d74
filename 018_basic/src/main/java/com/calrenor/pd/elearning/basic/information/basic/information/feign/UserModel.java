/*
 * Data holder for one user as the user service lists it: id, display name and head image
 * reference.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

/**
 * ms-ouser 用户 (answer of /workbench/user/listUser).
 */
public class UserModel {

    private String userId;

    private String name;

    /**
     * Kept as the string received, and not resolved or checked here.
     */
    private String headImg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

}
