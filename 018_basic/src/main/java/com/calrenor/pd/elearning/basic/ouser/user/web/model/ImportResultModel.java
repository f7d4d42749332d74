package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 导入结果: the rows read when the workbook passed its checks, else the token of the annotated workbook.
 */
@Getter
@Setter
public class ImportResultModel {
    private boolean success;
    private List<ValueMap> list;
    private String token;
}
