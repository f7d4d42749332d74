/*
 * Record that links a user to one identity code, with a creation time and an enabled flag. On
 * insert, IdentityServiceImpl stamps the date and enables the record; on batch removal it disables
 * the record with an update instead of deleting it. The constants give the two flag values and the
 * four known identity codes.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Identity {

    /**
     * Values written to isEnable: Y when a record is created by saveIdentity or addBathIdentity, N
     * when deleteBathIdentity withdraws it.
     */
    public static final boolean IS_ENABLE_Y = true;

    public static final boolean IS_ENABLE_N = false;

    /**
     * 身份代码 用户
     */
    public static final String IDENTITY_CODE_USER = "USER";

    /**
     * 身份代码 系统管理员
     */
    public static final String IDENTITY_CODE_ADMIN = "ADMIN";

    /**
     * 身份代码 讲师
     */
    public static final String IDENTITY_CODE_TEACHER = "TEACHER";

    /**
     * 身份代码 企业用户
     */
    public static final String IDENTITY_CODE_EUSER = "EUSER";

    /**
     * 集合-身份代码
     */
    public static final List<String> IDENTITY_CODES = new ArrayList<String>(Arrays.asList(IDENTITY_CODE_USER, IDENTITY_CODE_ADMIN, IDENTITY_CODE_TEACHER, IDENTITY_CODE_EUSER));

    /**
     * A null or empty id makes saveIdentity insert the record; any other id makes it update.
     */
    private String sysIdentityId;

    private String sysIdentityCode;

    private Date createDate;

    /**
     * Boxed, so it stays null until a caller or the service sets it.
     */
    private Boolean isEnable;

    private String userId;



    public String getSysIdentityId() {
        return sysIdentityId;
    }

    public void setSysIdentityId(String sysIdentityId) {
        this.sysIdentityId = sysIdentityId;
    }

    public String getSysIdentityCode() {
        return sysIdentityCode;
    }

    public void setSysIdentityCode(String sysIdentityCode) {
        this.sysIdentityCode = sysIdentityCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
