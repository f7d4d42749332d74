/*
 * JAXB binds this class to a user root element with three string children. The values are kept
 * exactly as they arrive, and nothing here decodes them.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用户名密码校验接口的请求: &lt;user&gt;&lt;loginname/&gt;&lt;password/&gt;&lt;validate/&gt;&lt;/user&gt;, each value BASE64.
 */
@XmlRootElement(name = "user")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserXmlModel {

    /**
     * Field access is set for the class, so JAXB maps these private fields directly. Their names
     * are the XML element names, and renaming one changes the wire format.
     */
    private String loginname;
    private String password;
    private String validate;

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
