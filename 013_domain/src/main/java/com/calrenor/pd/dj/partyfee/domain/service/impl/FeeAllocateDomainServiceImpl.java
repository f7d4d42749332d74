/*
 * Stores and queries fee allocation records in the fee_allocate table through the add, update,
 * get, delete and list calls inherited from DefaultService. Each write first turns the domain
 * object into a ValueMap with toPO, and each read rebuilds FeeAllocate objects from rows with
 * valueOf. The paged search builds its parameters from the filter object and joins the receiving
 * organization from k_organization. It scales the money filter by 100 before comparing, and
 * returns the newest allocations first.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeAllocate;
import com.calrenor.pd.dj.partyfee.domain.service.FeeAllocateDomainService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FeeAllocateDomainServiceImpl extends DefaultService implements FeeAllocateDomainService {

    /**
     * Persists the object returned by create(creator), not the argument itself, so any fields set
     * by create are the ones stored.
     */
    @Override
    public void addFeeAllocate(FeeAllocate feeAllocate, Creator creator) {
        FeeAllocate feeAllocateInfo = feeAllocate.create(creator);
        super.add("fee_allocate", feeAllocateInfo.toPO(ValueMap::new));
    }

    /**
     * Unlike add, modify is applied to the passed object in place, which is then written by its
     * primary key.
     */
    @Override
    public void updateFeeAllocate(FeeAllocate feeAllocate, Modifier modifier) {
        feeAllocate.modify(modifier);
        super.update("fee_allocate", feeAllocate.toPO(ValueMap::new));
    }

    /**
     * Always returns a new FeeAllocate filled by valueOf from the row fetched by id.
     */
    @Override
    public FeeAllocate findFeeAllocate(String feeAllocateId) {
        FeeAllocate feeAllocate = new FeeAllocate();
        ValueMap valueMap = super.get("fee_allocate", feeAllocateId, null);
        feeAllocate.valueOf(valueMap);
        return feeAllocate;
    }

    /**
     * Deletes every id in the array with a single call to the inherited delete.
     */
    @Override
    public void deleteFeeAllocate(String[] feeAllocateIds) {
        super.delete("fee_allocate", feeAllocateIds);
    }

    /**
     * 下拨记录分页查询（金额按分比较）
     */
    @Override
    public List<FeeAllocate> findFeeAllocateByPage(FeeAllocate feeAllocate, Page page) {

        // The receive organization name is bound under the key orgName, which the CONTAINS
        // condition on org.org_name reads below.
        ValueMap valueMap = ParamMap.create("financialYear", feeAllocate.getFinancialYear())
                                    .set("allocateOrgId", feeAllocate.getAllocateOrgId())
                                    .set("orgName", feeAllocate.getReceiveOrgName())
                                    .set("startTime", feeAllocate.getStartTime())
                                    .set("endTime", feeAllocate.getEndTime())
                                    .toMapBean(ValueMap::new);
        // The money key is added only when the filter has text. A value such as "12.5" becomes
        // 1250.0. Text that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        if (StringUtils.hasText(feeAllocate.getFeeAllocateMoney())) {
            BigDecimal multiply = new BigDecimal(feeAllocate.getFeeAllocateMoney()).multiply(new BigDecimal(100));
            valueMap.put("feeAllocateMoney", multiply.doubleValue());
        }

        BeanEntityDef feeAllocateEntity = super.getEntityDef("fee_allocate");
        BeanEntityDef orgEntity = super.getEntityDef("k_organization");
        SelectBuilder builder = new SelectBuilder(feeAllocateEntity, valueMap);
        // The columns of both tables are bound under the aliases that the from and join clauses
        // use below, so the selected org columns come back in the same row maps.
        builder.bindFields("allo", BeanDefUtils.excludeField(feeAllocateEntity.getFieldList()))
                .bindFields("org", BeanDefUtils.includeField(orgEntity.getFieldList()));
        // The join pairs the allocation's receiveOrgId with the organization's orgId.
        builder.from("allo", feeAllocateEntity)
                .leftJoinOn("org", orgEntity, "receiveOrgId:orgId");
        builder.where()
                .and("allo.FINANCIAL_YEAR", ConditionBuilder.ConditionType.EQUALS, "financialYear")
                .and("allo.allocate_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startTime")
                .and("allo.allocate_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endTime")
                .and("allo.allocate_money", ConditionBuilder.ConditionType.EQUALS, "feeAllocateMoney")
                .and("org.org_name", ConditionBuilder.ConditionType.CONTAINS, "orgName")
                .and("allo.ALLOCATE_ORG_ID",  ConditionBuilder.ConditionType.EQUALS, "allocateOrgId")
                .orderBy().desc("allo.allocate_time");
        ValueMapList valueMapList = super.list(builder.build(), page);
        // An empty result returns an immutable list, so callers cannot add to it.
        if (CollectionUtils.isEmpty(valueMapList)) {
            return Collections.emptyList();
        }

        List<FeeAllocate>  feeAllocateList = valueMapList.stream().map(value -> {
            FeeAllocate vo = new FeeAllocate();
            vo.valueOf(value);
            return vo;
        }).collect(Collectors.toList());

        return feeAllocateList;
    }

    @Override
    public List<FeeAllocate> getFeeAllocateByIds(List<String> feeAllocateIdList){
        // Returning early means no IN condition is ever built from an empty id list.
        if (CollectionUtils.isEmpty(feeAllocateIdList)) {
            return Collections.emptyList();
        }
        ValueMap valueMap = ParamMap.create("feeAllocateId", feeAllocateIdList).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("fee_allocate"), valueMap);
        builder.where().and("fee_allocate_id", ConditionBuilder.ConditionType.IN, "feeAllocateId");
        ValueMapList valueMapList = super.list(builder.build());
        if (CollectionUtils.isEmpty(valueMapList)) {
            return Collections.emptyList();
        }
        List<FeeAllocate> feeAllocateList = valueMapList.stream().map(value -> {
            FeeAllocate vo = new FeeAllocate();
            vo.valueOf(value);
            return vo;
        }).collect(Collectors.toList());
        return feeAllocateList;
    }
}
