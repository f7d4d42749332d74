/*
 * Plain id-and-name pair, used by UserItemCustomContent for the chosen organizations and users.
 */
package com.calrenor.pd.dj.domain.task.entity.valueobject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 编号与名称
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IdAndName {

    private String id;

    private String name;
}
