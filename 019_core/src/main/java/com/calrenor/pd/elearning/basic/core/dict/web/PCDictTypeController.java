package com.calrenor.pd.elearning.basic.core.dict.web;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * PC数据字典控制层。
 *
 */
@RestController
@RequestMapping(value = "/portal/open/dicttype")
@Api(value = "PC数据字典类型管理")
public class PCDictTypeController extends DictTypeController {

}
