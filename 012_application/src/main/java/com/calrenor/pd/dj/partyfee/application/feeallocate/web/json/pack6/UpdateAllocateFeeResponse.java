package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack6;

/**
 * Carries no fields; the reply tells the client only that the allocation was updated.
 */
public class UpdateAllocateFeeResponse {

    public UpdateAllocateFeeResponse() {
    }
}
