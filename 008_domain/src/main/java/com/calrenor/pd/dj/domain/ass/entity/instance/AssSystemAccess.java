/*
 * Domain entity for an assessment system that records audit stamps as it moves through the saved,
 * published, paused and finished states, and converts itself to and from its persistence object.
 * The publish, pause and finish methods each call modify first, so every status change also
 * refreshes the last-modify time and user. The base-class property copy skips the list, status and
 * method fields, and toPO and valueOf handle those by hand. The range list is stored as one
 * comma-joined string, and each enum is stored as its integer value.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessState;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AssMethod;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AssRange;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssSystemAccessPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 考核体系
 *
 */
@Data
public class AssSystemAccess extends BaseEntity<AssSystemAccess, AssSystemAccessPO> {

    private String systemAccessId;

    /**
     * 年份
     */
    private Integer accessTime;

    /**
     * 发布人Id
     */
    private String publishId;

    /**
     * 发布人名字
     */
    private String publishName;

    private Date publishTime;

    /**
     * 发布部门Id
     */
    private String publishOrgId;

    /**
     * 考核类型
     */
    private Integer accessType;

    /**
     * 在用状态
     */
    private Integer activeState;

    /**
     * 终止时间
     */
    private Date stopTime;

    /**
     * 考核状态
     */
    private AccessState accessStatus;

    /**
     * 考核描述
     */
    private String accessDesc;

    /**
     * 考核标题
     */
    private String accessTitle;

    /**
     * 考核标准Id
     */
    private String accessStandardId;

    /**
    * 考核标准名字
     */
    private String accessStandardName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createUserId;

    /**
     * 最后更新时间
     */
    private Date lastModifyTime;

    /**
     * 更新人
     */
    private String lastModifyUserId;

    /**
     * 发布方式
     */
    private AssMethod assMethod;

    /**
     * 优秀率列表
     */
    private List<AssRange> assRangeList;

    /**
     * 考核等级列表
     */
    private List<AssAccessLevel> accessLevelList;

    /**
     * 考核组织列表
     */
    private List<AssAccessOrg> accessOrgList;


    /**
     * 新增考核体系
     */
    public AssSystemAccess create(Creator creator){
        // A new record starts in the saved state; its publish, stop and last-modify fields stay
        // unset until a later call.
        this.createTime = new Date();
        this.createUserId = creator.getCreateUserId();
        this.accessStatus = AccessState.saved;
        return this;
    }

    /**
     * 更新
     */
    public AssSystemAccess modify(Modifier modifier){
        this.lastModifyTime = new Date();
        this.lastModifyUserId = modifier.getModifyUserId();
        return this;
    }

    /**
     *  暂停:
     *  (1)更新
     *  (2)修改状态为暂停
     */
    public AssSystemAccess pause(Modifier modifier){
        // Runs the shared update first, so pausing also stamps the last-modify time and user.
        this.modify(modifier);

        // Pause and finish both write the same stopTime, so the field keeps only the time of the
        // latest stop.
        this.stopTime = new Date();
        this.accessStatus = AccessState.paused;
        return this;
    }

    /**
     * 结束:
     * (1) 更新
     * (2) 修改状态为完成
     */
    public AssSystemAccess finish(Modifier modifier){
        this.modify(modifier);

        this.stopTime = new Date();
        this.accessStatus = AccessState.finished;
        return this;
    }


    /**
     * 发布:
     *  (1)更新
     *  (2)发布人Id，发布人名字，发布时间和状态
     */
    public AssSystemAccess publish(Modifier modifier){
        this.modify(modifier);

        // The publisher is the same user as the modifier, so publishId always equals
        // lastModifyUserId right after this call.
        this.publishId = modifier.getModifyUserId();
        this.publishName = modifier.getModifyUserName();
        this.publishTime = new Date();
        this.accessStatus = AccessState.published;
        return this;
    }


    @Override
    public AssSystemAccessPO toPO(Function<Map, AssSystemAccessPO> function, String... excludeProps) {
        // The passed function and exclude list are not used; a fixed exclude list is used instead.
        // The level and org lists are never written to the PO here. For two ranges whose toString
        // gives "a" and "b", assRange becomes "a,b". A null or empty list leaves assRange unset.
        AssSystemAccessPO assSystemAccessPO = super.toPO(AssSystemAccessPO::new,new String[]{"assRangeList","accessLevelList","accessOrgList"});
        if(!CollectionUtils.isEmpty(this.assRangeList)){
            String rangeStr = assRangeList.stream().map(range->range.toString()).collect(Collectors.joining(","));
            assSystemAccessPO.setAssRange(rangeStr);
        }
        // A null status or method stays unset on the PO rather than being written as a value.
        if(this.getAccessStatus()!=null){
            assSystemAccessPO.setAccessStatus(this.getAccessStatus().getValue());
        }
        if(this.getAssMethod()!=null){
            assSystemAccessPO.setAssMethod(this.getAssMethod().getValue());
        }
        return assSystemAccessPO;
    }

    public AssSystemAccess valueOf(AssSystemAccessPO assSystemAccessPO) {
        // The raw string and integer columns are excluded so the base copy doesn't put them into
        // the list and enum fields, which are rebuilt below.
        super.valueOf(assSystemAccessPO,new String[]{"assRangeList","accessLevelList","accessOrgList","assRange","assMethod","accessStatus"});
        //考核状态
        Integer accessStatus = assSystemAccessPO.getAccessStatus();
        // The stored integer is matched against each state's value in turn, and a code matching
        // none of the four states becomes null.
        this.accessStatus = accessStatus == null ? null :
                (AccessState.saved.getValue() == accessStatus ? AccessState.saved :
                        (AccessState.published.getValue() == accessStatus ? AccessState.published :
                                (AccessState.paused.getValue() == accessStatus ? AccessState.paused :
                                        (AccessState.finished.getValue() == accessStatus ? AccessState.finished : null))));
        //发布方式
        Integer assMethod = assSystemAccessPO.getAssMethod();
        this.assMethod = assMethod == null ? null :
                (AssMethod.auto.getValue() == assMethod ? AssMethod.auto :
                        (AssMethod.manual.getValue() == assMethod ? AssMethod.manual : null));
        //优秀率范围
        if(StringUtils.isNotEmpty(assSystemAccessPO.getAssRange())){
            // This reverses the comma join in toPO by parsing each piece with AssRange.valueOf. An
            // empty or null column leaves the current list as it was.
            assRangeList = Arrays.stream(assSystemAccessPO.getAssRange().split("\\,")).map(range->AssRange.valueOf(range)).collect(Collectors.toList());
        }
        return this;
    }


    public void addAssAccessOrg(AssAccessOrg assAccessOrg){
        // The list is created on first use; an existing empty list is also replaced by a new one
        // before the add.
        if(CollectionUtils.isEmpty(accessOrgList)){
            this.accessOrgList = Lists.newArrayList();
        }
        this.accessOrgList.add(assAccessOrg);
    }




}
