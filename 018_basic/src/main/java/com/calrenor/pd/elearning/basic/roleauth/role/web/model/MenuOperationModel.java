/*
 * Wraps a MenuOperation and exposes its fields as this bean's own properties by passing each
 * accessor through to the held instance. It adds one flag, isEnable, which lives only on the
 * wrapper and is never written to the MenuOperation. Replacing the wrapped object with
 * setMenuOperation changes what every delegated getter returns.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.web.model;

import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperation;

public class MenuOperationModel {
    /**
     * Created in the constructor so the delegating setters have a target before setMenuOperation
     * is called.
     */
    private MenuOperation menuOperation;
    /**
     * Boxed, so it stays null until setIsEnable is called.
     */
    private Boolean isEnable;

    public MenuOperationModel(){
        this.menuOperation = new MenuOperation();
    }

    public void setMenuOperation(MenuOperation menuOperation) {
        this.menuOperation = menuOperation;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String getOperationID() {
        return menuOperation.getOperationID();
    }

    public void setOperationID(String operationID) {
        this.menuOperation.setOperationID(operationID);
    }

    public String getOpCode() {
        return menuOperation.getOpCode();
    }

    public String getMenuID() {
        return menuOperation.getMenuID();
    }

    public void setMenuID(String menuID) {
        this.menuOperation.setMenuID(menuID);
    }
    public void setOpCode(String opCode) {
        this.menuOperation.setOpCode(opCode);
    }

    public String getOpName() {
        return menuOperation.getOpName();
    }

    public void setOpName(String opName) {
        this.menuOperation.setOpName(opName);
    }

    public String getReqMethod() {
        return menuOperation.getReqMethod();
    }

    public void setReqMethod(String reqMethod) {
        this.menuOperation.setReqMethod(reqMethod);
    }

    public String getReqUrl() {
        return menuOperation.getReqUrl();
    }

    public void setReqUrl(String reqUrl) {
        this.menuOperation.setReqUrl(reqUrl);
    }
}
