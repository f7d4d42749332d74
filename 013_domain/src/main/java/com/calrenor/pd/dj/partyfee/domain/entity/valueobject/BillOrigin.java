/*
 * Records where a ledger bill came from: the kind of source, the source object's id and a free
 * remark; instances are built through the Lombok builder.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class BillOrigin {
    private String originId;

    private OriginType originType;

    private String originObjectId;

    private String remark;

    public enum OriginType {
        credential, //银行入账凭证
        budget,     //预算收入确认
        expense,    //经费支出
        forward,    //上级划转
        receive,    //收入项目
        allocate    //提取分配
    }
}
