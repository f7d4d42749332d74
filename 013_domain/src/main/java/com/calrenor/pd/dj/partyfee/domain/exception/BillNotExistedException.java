/*
 * Unchecked exception raised when no bill matches a BillOrigin; the message includes that origin's
 * Lombok-generated toString.
 */
package com.calrenor.pd.dj.partyfee.domain.exception;

import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;

public class BillNotExistedException extends RuntimeException {
    public BillNotExistedException(BillOrigin billOrigin){
        super(String.format("台账不存在, 参数为: %s", billOrigin));
    }
}
