/*
 * Implements the certificate-letter service on the KDuck DefaultService, working on the entity
 * registered under CERT_LETTER. Single reads, adds and updates convert between the CertLetter
 * domain object and CertLetterPo. getCertLetter fills a new CertLetter from the PO that getForBean
 * loads, while add and update build a PO with toPO before passing it to the base class. Listing
 * builds a SelectBuilder that joins the letter table (alias cl) to k_organization (alias org) on
 * orgId. It takes filter values from the caller's ValueMap and maps each result row back into a
 * CertLetter.
 */
package com.calrenor.pd.dj.domain.introduceLetter.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.introduceLetter.entity.CertLetter;
import com.calrenor.pd.dj.domain.introduceLetter.repository.CertLetterPo;
import com.calrenor.pd.dj.domain.introduceLetter.service.CertLetterService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 党员证明信 Service 实现类
 */
@Service
public class CertLetterServiceImpl extends DefaultService implements CertLetterService {

    /**
     * 根据证明信Id获取证明信
     *
     * @param userCertLetterId
     * @return
     */
    @Override
    public CertLetter getCertLetter(String userCertLetterId) {
        CertLetter certLetter = new CertLetter();
        // The PO is loaded by id through the base service, and valueOf then copies its fields into
        // the fresh domain object that is returned.
        CertLetterPo po = super.getForBean(CERT_LETTER, userCertLetterId, CertLetterPo::new);
        certLetter.valueOf(po);
        return certLetter;
    }

    /**
     * Strips every key whose value is null from the given map. It edits that same map in place and
     * returns it rather than a copy.
     */
    public ValueMap removeNullString(ValueMap valueMap){
        try{
            // Entries are dropped through the iterator itself, which lets them be removed while
            // the key set is being walked; removing from the map directly inside the loop would
            // break iteration on standard Java maps.
            Iterator<String> it = valueMap.keySet().iterator();
            while(it.hasNext()){
                Object ele = it.next();
                if(valueMap.get(ele) == null){
                    it.remove();
                }
            }
            return valueMap;
        }catch (Exception e){
            // If anything throws, the stack trace is printed and the caller receives null instead
            // of the map.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据证明信Id删除证明信
     *
     * @param certLetterIds
     */
    @Override
    public void deleteCertLetter(String[] certLetterIds) {
        super.delete(CERT_LETTER, certLetterIds);
    }

    /**
     * 查询证明信列表
     *
     * @param valueMap
     * @return
     */
    @Override
    public List<CertLetter> listCertLetter(ValueMap valueMap) {
        // orgId and orgName are left out of the cl fields and bound from org instead. Each result
        // row therefore carries one orgId and one orgName, both taken from the joined organization
        // record.
        SelectBuilder selectBuilder = //排除证明信表中的保存时间，保存人id ，组织名称，组织id字段
                new SelectBuilder(valueMap)
                        .bindFields("cl", BeanDefUtils.excludeField(getFieldDefList(CertLetterService.CERT_LETTER),
                                "createTime", "createUserId", "orgId", "orgName"))
                        .bindFields("org", BeanDefUtils.includeField(getFieldDefList("k_organization"),
                                "orgId", "orgName"));
        // Each condition pairs a column with the named key of the caller's ValueMap. For example,
        // certDatestart and certDateend give an inclusive range on cert_date, and dataPath is
        // matched as a prefix of the organization's data_path.
        selectBuilder.from("cl", getEntityDef(CERT_LETTER))
                .leftJoinOn("org", getEntityDef("k_organization"), "orgId")
                .where()
                .and("cl.user_id", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("cl.user_id", ConditionBuilder.ConditionType.IN, "userIds")
                .and("cl.org_id", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("cl.org_id", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("cl.user_name", ConditionBuilder.ConditionType.CONTAINS, "userName")
                .and("cl.org_name", ConditionBuilder.ConditionType.CONTAINS, "orgName")
                .and("cl.target_org_name", ConditionBuilder.ConditionType.CONTAINS, "targetOrgName")
                .and("cl.party_committee_short_name", ConditionBuilder.ConditionType.CONTAINS, "partyCommitteeShortName")
                .and("cl.create_user_name", ConditionBuilder.ConditionType.CONTAINS, "createUserName")
                .and("cl.user_category_code", ConditionBuilder.ConditionType.EQUALS, "userCategoryCode")
                .and("cl.cert_date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "certDatestart")
                .and("cl.cert_date", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "certDateend")
                .and("cl.last_modify_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimestart")
                .and("cl.last_modify_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeend")
                .and("org.data_path", ConditionBuilder.ConditionType.BEGIN_WITH, "dataPath")
                .and("org.org_category", ConditionBuilder.ConditionType.EQUALS, "orgCategory");
        ValueMapList list = super.list(selectBuilder.build());
        //处理查询结果为空
        if (CollectionUtils.isEmpty(list)) {
            // CollectionUtils.isEmpty is true for both null and an empty list, so callers always
            // get a list. The list returned here is the immutable empty list.
            return Collections.emptyList();
        }
        //转换类型
        return list.stream().map(x -> {
            // Each row gets its own new CertLetter, filled by valueOf from that row's values,
            // including orgId and orgName from the joined organization.
            CertLetter certLetter = new CertLetter();
            certLetter.valueOf(x);
            return certLetter;
        }).collect(Collectors.toList());
    }

    /**
     * 新增证明信
     *
     * @param certLetter
     */
    @Override
    public void addCertLetter(CertLetter certLetter) {
        // The domain object is turned into a new CertLetterPo by toPO before the base class stores
        // it under CERT_LETTER.
        super.add(CERT_LETTER, certLetter.toPO(CertLetterPo::new));
    }

    /**
     * 更新证明信
     *
     * @param certLetter
     */
    @Override
    public void updateCertLetter(CertLetter certLetter) {
        // Updates go through the same toPO conversion as adds, so the stored record reflects
        // whatever fields toPO copies from the domain object.
        super.update(CERT_LETTER, certLetter.toPO(CertLetterPo::new));
    }

}
