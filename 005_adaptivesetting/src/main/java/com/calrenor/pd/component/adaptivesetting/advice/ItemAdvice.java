/*
 * Adds configuration data, chosen by request parameters or attributes, to every non-null, non-list
 * controller response body. Spring calls supports, which accepts all responses, and then
 * beforeBodyWrite. That method turns the body into a map and adds an "item" entry for menu-code, a
 * "tips" list for tips-code, and one entry for each ItemAdviceHandler whose parameter is present.
 * Configuration values are JSON strings from ConfigService, parsed into ValueMap.
 */
package com.calrenor.pd.component.adaptivesetting.advice;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanMapUtils;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.service.ConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 根据请求参数为响应体附加配置项信息
 */
@ControllerAdvice
public class ItemAdvice implements ResponseBodyAdvice<Object> {

    /**
     * Request parameter or attribute names that trigger enrichment; item is also the response key
     * for the parsed menu-code configuration.
     */
    private static String name = "menu-code";
    private static String item = "item";
    private static String tipsCode = "tips-code";

    @Autowired
    private ConfigService configService;
    private ObjectMapper mapper = new ObjectMapper();
    /**
     * Stays null when no ItemAdviceHandler beans exist, which the isEmpty check near the end
     * handles.
     */
    @Autowired(required = false)
    private List<ItemAdviceHandler> adviceHandlers;

    @Override
    public boolean supports(MethodParameter returnType,
                            Class<? extends HttpMessageConverter<?>> converterType) {
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body,
                                  MethodParameter returnType,
                                  MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request,
                                  ServerHttpResponse response) {
        HttpServletRequest req = ((ServletServerHttpRequest) request).getServletRequest();
        if(body == null || body instanceof List) {
            // 目前不支持list类型数据的增强
            return body;
        }
        Map<String,Object> map = BeanMapUtils.toMap(body);
        // The size is recorded before enrichment so the return step can tell whether any key was
        // added.
        int size = map.size();

        if (isNotNull(getRequestValue(req,name))) {
            String itemCode =  null;
            // The presence check looks at parameters before attributes, but the code itself is
            // read from the attribute first.
            if (req.getAttribute(this.name)!=null){
                itemCode = req.getAttribute(this.name).toString();
            }else{
                itemCode =   req.getParameter(name);
            }
            ConfigItem configItem = configService.getConfigItem(itemCode);
            // This local shadows the static field, so the put below uses this.item for the key
            // "item".
            ValueMap item = null;
            ValueMap tips = null;
            if (null != configItem) {
                try {
                    item = configItem != null && configItem.getConfigItemValue() != null ? mapper.readValue(configItem.getConfigItemValue(), ValueMap.class) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing fails, item is still null, so a new map holding only the
                    // exception message is stored instead.
                    if (item == null) {
                        item = new ValueMap();
                    }
                    item.put("message", e.getMessage());
                }
            }
            // The key is added even when no config item exists, with a null value.
            map.put(this.item, item);
        }

        if (isNotNull(getRequestValue(req,tipsCode))) {
            String[] codes = null;

            if (req.getAttribute(this.tipsCode)!=null){
                // An attribute holds one comma-separated string, for example "a,b" gives codes a
                // and b, while a parameter may repeat.
                codes = req.getAttribute(this.tipsCode).toString().split(",");
            }else{
                codes =   req.getParameterValues(this.tipsCode);
            }
            List<ValueMap> items = new ArrayList<>();
            if(codes.length>0){
                ValueMap item = new ValueMap();
                try {
                    for (String code:codes) {
                        ConfigItem configItem = configService.getConfigItem(code);
                        // A code with no item or value adds null, so the list stays aligned with
                        // the requested codes.
                        item = configItem != null && configItem.getConfigItemValue() != null ? mapper.readValue(configItem.getConfigItemValue(), ValueMap.class) : null;
                        items.add(item);
                    }
                } catch (Exception e) {
                    // An exception ends the loop, skipping later codes, and appends one message
                    // map.
                    e.printStackTrace();
                    item = new ValueMap();
                    item.put("message", e.getMessage());
                    items.add(item);
                }
            }
            map.put("tips", items);
        }

        if(!CollectionUtils.isEmpty(this.adviceHandlers)){
            adviceHandlers.forEach(itemAdviceHandler->{
                String pname = itemAdviceHandler.getSupportName();
                Object[] requestValue = getRequestValue(req,pname);
                if (isNotNull(requestValue)) {
                    map.put(itemAdviceHandler.keyName(),itemAdviceHandler.getResult(requestValue));
                }
            });
        }
        // Example: a three-field body plus menu-code gives four keys, so the map is returned; a
        // put that only overwrites an existing key keeps the size, and the original body is
        // returned.
        return size==map.size()?body:map;
    }

    private Boolean isNotNull(Object[] requestValue){
        // Only the first value is checked for non-whitespace text.
        return requestValue!=null && requestValue.length>0 && StringUtils.hasText(requestValue[0].toString()) ;
    }

    /**
     * The lookup order is parameter values, then a single parameter, then an attribute; it returns
     * null when none is set.
     */
    private Object[] getRequestValue(HttpServletRequest req,String name){
        if(req.getParameterValues(name)!=null){
            return req.getParameterValues(name);
        }else if(req.getParameter(name)!=null){
            return new Object[]{req.getParameter(name)};
        }else if(req.getAttribute(name)!=null){
            return new Object[]{req.getAttribute(name)};
        }else{
            return null;
        }
    }
}
