package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2;

/**
 * Carries no fields; the reply tells the client only that the allocation was deleted.
 */
public class DeleteFeeAllocateResponse {

    public DeleteFeeAllocateResponse() {
    }
}
