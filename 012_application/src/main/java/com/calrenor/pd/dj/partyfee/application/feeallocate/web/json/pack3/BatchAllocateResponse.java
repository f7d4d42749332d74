/*
 * Empty response type with no fields or methods, so an instance carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack3;

public class BatchAllocateResponse {
}
