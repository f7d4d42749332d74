/*
 * Carries one unit's basic record as a mutable bean: Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over every field declared here, and the class extends the
 * framework Entity typed with itself.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UnitBasic extends Entity<UnitBasic> {
    private String unitId;
    private String unitName;
    private String unitShortName;
    private String unitCode;
    private String corporateUnitInfo;
    private String zone;
    private String unitRelationShip;
    private String unitNatureCategory;
    private String controlInfo;
    private String corporateUnitCode;
    private String corporateCreditCode;
    private String unitAddr;
    private String unitLinePhone;
    private String unitDirector;
    private String economicType;
    private String unitIndustry;
    private String govUnitType;
    /**
     * Flags and counts are boxed Integer or Long, so an unset value stays null rather than zero;
     * Lombok names this getter getIsPartyOrg because the type is not boolean.
     */
    private Integer isPartyOrg;
    private String unitLinkPartyCode;
    private Integer isDirectorParty;
    private Integer isPartyDelegate;
    private Integer partyUserCount;
    private Integer prePartyUserCount;
    private Integer activistCount;
    private String enterpriseScale;
    private String privateTechnologyCode;
    private Long permanentCount;
    private Integer isSettingPartyOrg;
    private Integer isBuildUnion;
    private Integer isBuildYouth;
    private Integer isBuildWomens;
    private Integer inPostCount;
    private Long under35WorkerCount;
    private Long technologyWorkerCount;
    private String unitStatus;
    private String parentId;
    private Integer orderNum;
    private String createUserId;
    private String createOrgId;
    private Date createTime;
    private String lastModifyUserId;
    private String lastModifyOrgId;
    private Date lastModifyTime;
    /**
     * Being an array, this field is compared by contents in the generated equals and hashCode.
     */
    private String [] unitIds;
    private String partyOrgEstablishment;
    private String unitStreet;

    private Integer seniorTitleNumber; //高级职称人数
    private Integer undergraduateAboveEducation; //本科及以上学历
    private Integer graduateAboveEducation; //研究生及以上学历人数

    private Integer isDispatchInstructor; //是否驻校教官
    private Integer instructorNumber; //驻校教官人数
    private Integer inPostNumber; //从业人员数

    private Integer isStateDepartment;//是否为公务员单位
    private Integer dzjgSize;//党组织规模
}
