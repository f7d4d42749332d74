/*
 * Chooses the rule class for a CustomRequirement and parses the stored JSON rule text into that
 * class with Jackson. Callers first obtain a factory through getInstance, then call
 * transformToRuleObject. The chosen class stays fixed for the factory's lifetime. A null
 * requirement, or choice, yields a factory whose transform always returns null.
 */
package com.calrenor.pd.dj.domain.task.fillingrule;

import com.calrenor.pd.dj.domain.task.entity.valueobject.CustomRequirement;
import com.calrenor.pd.dj.domain.task.fillingrule.input.InputItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.nothing.NothingItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.org.OrgItemCustomRule;
import com.calrenor.pd.dj.domain.task.fillingrule.user.UserItemCustomRule;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

/**
 * 按自定义填报要求把保存的规则文本转换为规则对象
 */
public class ItemFillingRuleFactory {

    /**
     * A single ObjectMapper is shared by all factories and is used here only for reading.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final Class<? extends ItemCustomRule> ruleClass;

    private ItemFillingRuleFactory(Class<? extends ItemCustomRule> ruleClass) {
        this.ruleClass = ruleClass;
    }

    /**
     * 要求为 null 或没有规则的要求（选项）时，工厂转换出的规则为 null
     */
    public static ItemFillingRuleFactory getInstance(CustomRequirement requirement) {
        if (requirement == null) {
            return new ItemFillingRuleFactory(null);
        }
        switch (requirement) {
            case nothing:
                return new ItemFillingRuleFactory(NothingItemCustomRule.class);
            case input:
                return new ItemFillingRuleFactory(InputItemCustomRule.class);
            case org:
                return new ItemFillingRuleFactory(OrgItemCustomRule.class);
            case user:
                return new ItemFillingRuleFactory(UserItemCustomRule.class);
            // Reached only by choice, the one constant without a case, so choice rule text is
            // never parsed.
            default:
                return new ItemFillingRuleFactory(null);
        }
    }

    public ItemCustomRule transformToRuleObject(String rule) throws IOException {
        // Null or blank text returns null instead of raising a parse error; malformed non-blank
        // text makes readValue throw an IOException.
        if (ruleClass == null || StringUtils.isBlank(rule)) {
            return null;
        }
        return OBJECT_MAPPER.readValue(rule, ruleClass);
    }
}
