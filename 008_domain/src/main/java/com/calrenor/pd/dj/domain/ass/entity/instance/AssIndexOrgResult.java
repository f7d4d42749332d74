/*
 * Holds one lower-level organization's assessment result under an indicator, with its submission
 * status and item scores, and converts it to and from its persistence object. The status methods
 * move submitStatus among the AccessOrgState constants, and submit also records who submitted and
 * when. toPO stores the status as its integer value, and valueOf maps that integer back to a
 * constant. Item scores in orgItems are excluded from both conversions and are filled through
 * addOrgItem.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessOrgState;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexOrgResultPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.springframework.util.CollectionUtils;

/**
 * 操作实体：指标下拟应用的下级组织考核结果
 *
 */
@Data
public class AssIndexOrgResult extends BaseEntity<AssIndexOrgResult, AssIndexOrgResultPO> {

    /**
     * 指标组织考核结果ID
     */
    private String indexOrgResultId;

    /**
     * 考核组织ID
     */
    private String accessOrgId;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 组织提交状态
     */
    private AccessOrgState submitStatus;

    /**
     * 组织提交时间
     */
    private Date submitTime;

    /**
     * 提交人ID
     */
    private String submitId;

    /**
     * 提交人姓名
     */
    private String submitName;

    /**
     * 考核排序
     */
    private Integer orderNum;

    /**
     * 指标组织ID
     */
    private String indexOrgId;

    /**
     * 评级ID
     */
    private String systemAccessId;

    /**
     * 考核得分
     */
    private Integer resultScore;

    /**
     * 等级ID
     */
    private String levelId;

    /**
     * 组织事项得分List
     */
    private List<AssOrgItem> orgItems;


    /**
     * Sends the result back by setting the same saved status that save sets; submitter fields from
     * an earlier submit are left as they were.
     */
    public void backTo(){
        this.submitStatus = AccessOrgState.saved;
    }
    public void init(){
        this.submitStatus = AccessOrgState.init;
    }
    public void save(){
        this.submitStatus = AccessOrgState.saved;
    }
    /**
     * Marks the result submitted and stamps it with the modifier's user ID, user name and the
     * current time; a null modifier throws NullPointerException.
     */
    public void submit(Modifier modifier){
        this.submitStatus = AccessOrgState.submit;
        this.submitId = modifier.getModifyUserId();
        this.submitName = modifier.getModifyUserName();
        this.submitTime = new Date();
    }
    /**
     * Creates the list lazily, so a null or empty orgItems is replaced by a new list before the
     * item is added.
     */
    public void addOrgItem(AssOrgItem orgItem){
        if (CollectionUtils.isEmpty(orgItems)){
            this.orgItems= new ArrayList<>(16);
        }
        this.orgItems.add(orgItem);
    }
    /**
     * Always builds the PO with its own constructor and excludes orgItems, whatever function or
     * ignored properties are passed; the enum status is then written as its integer value, and a
     * null status is left unset.
     */
    @Override
    public AssIndexOrgResultPO toPO(Function<Map, AssIndexOrgResultPO> function, String... ignoredProperties){
        AssIndexOrgResultPO assIndexOrgResultPO=super.toPO(i-> new AssIndexOrgResultPO(i),"orgItems");
        if (this.getSubmitStatus()!=null){
            assIndexOrgResultPO.setSubmitStatus(this.getSubmitStatus().getValue());
        }
        return assIndexOrgResultPO;
    }
    /**
     * Copies fields from the PO except status and items, then compares the stored integer with
     * each AccessOrgState constant's value in turn; an integer that matches none gives a null
     * status, and a null integer leaves the current status unchanged.
     */
    public AssIndexOrgResult valueOf(AssIndexOrgResultPO po) {
        super.valueOf(po,"submitStatus","orgItems");
        Integer submitStatus=po.getSubmitStatus();
        if (null!=submitStatus){
            this.submitStatus=AccessOrgState.init.getValue()==submitStatus.intValue()?AccessOrgState.init:
                    AccessOrgState.saved.getValue()==submitStatus.intValue()?AccessOrgState.saved:
                            AccessOrgState.submit.getValue()==submitStatus.intValue()?AccessOrgState.submit:
                                    AccessOrgState.up_submit.getValue()==submitStatus.intValue()?AccessOrgState.up_submit:
                                            AccessOrgState.end_submit.getValue()==submitStatus.intValue()?AccessOrgState.end_submit:null;
        }
        // Guarantees a non-null list, so callers can iterate over or add items without checking.
        if (CollectionUtils.isEmpty(orgItems)){
            this.orgItems=Lists.newArrayList();
        }
        return this;
    }
}
