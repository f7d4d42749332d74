/*
 * Implements the introduce-letter service on the KDuck DefaultService for the entity named
 * INTRODUCE_LETTER. Adds convert the domain IntroduceLetter into an IntroduceLetterPo before
 * storing, and deletes pass the id array straight to the base class. Listing filters by transfer
 * basic id or transfer user info id, each given as a single value or a list, then maps every row
 * back into an IntroduceLetter.
 */
package com.calrenor.pd.dj.domain.introduceLetter.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.introduceLetter.entity.IntroduceLetter;
import com.calrenor.pd.dj.domain.introduceLetter.repository.IntroduceLetterPo;
import com.calrenor.pd.dj.domain.introduceLetter.service.IntroduceLetterService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class IntroduceLetterServiceImpl extends DefaultService implements IntroduceLetterService {
    @Override
    public void addIntroduceLetter(IntroduceLetter introduceLetter) {
        super.add(INTRODUCE_LETTER, introduceLetter.toPO(IntroduceLetterPo::new));
    }

    @Override
    public void deleteIntroduceLetter(String[] userIntroduceLetterIds) {
        super.delete(INTRODUCE_LETTER, userIntroduceLetterIds);
    }

    @Override
    public List<IntroduceLetter> listIntroduceLetter(ValueMap valueMap) {
        // The builder is bound to the single introduce-letter entity with no join, so the column
        // names below need no table alias.
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef(INTRODUCE_LETTER), valueMap);
        // The single-value key and the list key for each column are separate conditions. For
        // example, transferBasicId matches one id with EQUALS, while transferBasicIds matches any
        // of several with IN.
        selectBuilder.where("transfer_basic_id", ConditionBuilder.ConditionType.EQUALS, "transferBasicId")
                .and("transfer_basic_id", ConditionBuilder.ConditionType.IN, "transferBasicIds")
                .and("transfer_user_info_id", ConditionBuilder.ConditionType.EQUALS, "transferUserInfoId")
                .and("transfer_user_info_id", ConditionBuilder.ConditionType.IN, "transferUserInfoIds");
        ValueMapList list = super.list(selectBuilder.build());
        //处理查询结果为空
        if (CollectionUtils.isEmpty(list)) {
            // A null or empty result becomes the immutable empty list, so callers never receive
            // null.
            return Collections.emptyList();
        }
        //转换类型
        return list.stream().map(x -> {
            IntroduceLetter introduceLetter = new IntroduceLetter();
            introduceLetter.valueOf(x);
            return introduceLetter;
        }).collect(Collectors.toList());
    }
}
