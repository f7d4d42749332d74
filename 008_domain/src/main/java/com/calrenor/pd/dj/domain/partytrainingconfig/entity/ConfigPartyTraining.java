/*
 * Carries one configuration record: a config id, assessment year, year, start, end and close
 * dates, and an active state. It is tied to ConfigPartyTrainingPO through BaseEntity's type
 * parameters, and Lombok supplies its accessors, constructors and builder.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.partytrainingconfig.repository.po.ConfigPartyTrainingPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ConfigPartyTraining extends BaseEntity<ConfigPartyTraining, ConfigPartyTrainingPO> {

    private String configId;
    private Integer assessmentYear;

    private Integer year;

    private Date startTime;

    private Date endTime;

    private Date closeDate;

    private Integer activeState;
}
