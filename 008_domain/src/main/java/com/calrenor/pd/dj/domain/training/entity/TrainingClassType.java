/*
 * Converts a training class type between its domain form and its persistence object. The base
 * entity copies the shared fields, and this class handles the user-range array itself. toPO joins
 * the enum constants into one slash-separated string, and valueOf splits that string back into
 * constants, so both must use the same separator.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserRange;
import com.calrenor.pd.dj.domain.training.repository.po.TraniningClassTypePO;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class TrainingClassType extends BaseEntity<TrainingClassType, TraniningClassTypePO> {

    private String trainingClassTypeCode;

    private String trainingClassTypeName;

    private UserRange[] enterUserRange;

    private Integer orderNum;

    public TraniningClassTypePO toPO() {

        // The base conversion is told to skip enterUserRange because the PO keeps it as a String
        // while the entity keeps an enum array; it is filled in below.
        TraniningClassTypePO po = super.toPO(map -> new TraniningClassTypePO(map), "enterUserRange");

        UserRange[] userRanges = this.getEnterUserRange();

        // A null or empty array leaves the PO's range as the base conversion left it.
        if (userRanges == null || userRanges.length <= 0)
            return po;

        // stored as "NAME1/NAME2/..."
        StringBuilder stringBuilder = new StringBuilder();

        // Every name is followed by a slash, so the result ends with one: constants X and Y give
        // "X/Y/".
        Arrays.asList(userRanges).stream().forEach(ur -> stringBuilder.append(ur.name() + "/"));

        po.setEnterUserRange(stringBuilder.toString());

        return po;
    }

    public TrainingClassType valueOf(TraniningClassTypePO trainingClassTypePO) {

        super.valueOf(trainingClassTypePO, "enterUserRange");

        String enterUserRange = trainingClassTypePO.getEnterUserRange();

        // With a null or empty string the field is not assigned here and keeps its previous value.
        if(StringUtils.isNotEmpty(enterUserRange)){
            List<UserRange> userRanges = Lists.newArrayList();

            // String.split drops trailing empty strings, so "X/Y/" yields only X and Y.
            String [] split = enterUserRange.split("/");

            // Enum valueOf throws IllegalArgumentException for any part that is not an exact
            // constant name.
            Arrays.asList(split).stream().forEach(value -> userRanges.add(UserRange.valueOf(value)));

            this.enterUserRange = userRanges.toArray(new UserRange[]{});
        }

        // Fills this same instance in place rather than building a new one.
        return this;
    }

}
