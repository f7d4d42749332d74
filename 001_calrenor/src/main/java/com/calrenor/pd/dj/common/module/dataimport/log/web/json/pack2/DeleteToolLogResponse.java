/*
 * Result of a log delete, holding a single success flag that getSuccess refuses to return while it
 * is still null.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack2;

public class DeleteToolLogResponse{

    private Boolean success;

    public DeleteToolLogResponse(){}

    public DeleteToolLogResponse(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccess() {
        if(success == null){
            throw new RuntimeException("success不能为null");
        }
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
