/*
 * Domain entity for one cert letter record, paired with CertLetterPo through BaseEntity's type
 * parameters. It holds the letter number and date, the user, the org and party committee with
 * their short names, and the target org name. It also carries create and modify audit fields and
 * file references.
 */
package com.calrenor.pd.dj.domain.introduceLetter.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.introduceLetter.repository.CertLetterPo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CertLetter extends BaseEntity<CertLetter, CertLetterPo> {
    private String userCertLetterId;
    private String letterNum;
    private Date certDate;
    private String userId;
    private String userName;
    private String userCategoryCode;
    private String orgId;
    private String orgName;
    private String orgShortName;
    private String targetOrgName;
    private String partyCommitteeId;
    private String partyCommitteeName;
    private String partyCommitteeShortName;
    private Date createTime;
    private String createUserId;
    private String createUserName;
    private Date lastModifyTime;
    private String lastModifyUserId;
    private String lastModifyUserName;
    private String fileGroupId;
    private String fileId;
}
