/*
 * A member's attendance rate, which reads zero until something sets it.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import lombok.Data;

/**
 * 学员的出勤率（0 到 1）
 */
@Data
public class ClassUserProbability {
    private Double attendencePro = 0D;
}
