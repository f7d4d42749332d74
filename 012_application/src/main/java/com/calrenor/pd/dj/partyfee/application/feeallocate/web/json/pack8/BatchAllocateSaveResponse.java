package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack8;

import java.util.List;

/**
 * The ids of the allocations the batch saved, in the order of its rows.
 */
public class BatchAllocateSaveResponse {

    private List<String> feeAllocateIds;

    public BatchAllocateSaveResponse() {
    }

    public BatchAllocateSaveResponse(List<String> feeAllocateIds) {
        this.feeAllocateIds = feeAllocateIds;
    }

    public List<String> getFeeAllocateIds() {
        return feeAllocateIds;
    }

    public void setFeeAllocateIds(List<String> feeAllocateIds) {
        this.feeAllocateIds = feeAllocateIds;
    }
}
