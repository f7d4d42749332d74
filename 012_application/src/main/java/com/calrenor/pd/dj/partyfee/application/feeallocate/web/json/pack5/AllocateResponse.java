/*
 * A mutable reply bean that returns a single id.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack5;

/**
 * The id of the allocation just made.
 */
public class AllocateResponse {

    /**
     * The UUID that add() in AppropriateApplicationServiceImpl assigned to the new allocation.
     */
    private String feeAllocateId;

    public AllocateResponse() {
    }

    public AllocateResponse(String feeAllocateId) {
        this.feeAllocateId = feeAllocateId;
    }

    public String getFeeAllocateId() {
        return feeAllocateId;
    }

    public void setFeeAllocateId(String feeAllocateId) {
        this.feeAllocateId = feeAllocateId;
    }
}
