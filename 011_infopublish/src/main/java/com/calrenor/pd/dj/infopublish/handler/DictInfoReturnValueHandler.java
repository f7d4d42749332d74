/*
 * Swaps coded values in JSON responses for display text, then lets the normal response-body
 * processing write the result. supportsReturnType claims only methods annotated with DictFields
 * whose declared return type is a JsonObject. handleReturnValue builds a fixed lookup table on
 * each call and follows each DictField's dotted path into the response data. It writes a text
 * entry into the map it finds there, or into each map in a collection it finds, and then passes
 * the changed value to the parent class for serialization. Nothing is kept between calls.
 */
package com.calrenor.pd.dj.infopublish.handler;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictField;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictFields;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.web.HttpMediaTypeNotAcceptableException;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

public class DictInfoReturnValueHandler extends RequestResponseBodyMethodProcessor {

    public DictInfoReturnValueHandler(List<HttpMessageConverter<?>> converters){
        super(converters);
    }

    @Override
    public boolean supportsReturnType(MethodParameter returnType) {
        // Both conditions must hold, and the second checks the method's declared return type
        // rather than the runtime value, so a method declared as Object never reaches this
        // handler.
        return returnType.getMethodAnnotation(DictFields.class) != null
                && JsonObject.class.isAssignableFrom(returnType.getMethod().getReturnType());
    }

    @Override
    public void handleReturnValue(Object returnValue, MethodParameter returnType, ModelAndViewContainer mavContainer, NativeWebRequest webRequest) throws IOException, HttpMediaTypeNotAcceptableException, HttpMessageNotWritableException {
        DictFields dictFields = AnnotationUtils.getAnnotation(returnType.getMethod(), DictFields.class);
        // The table is rebuilt for every request and its keys are strings. A DictField whose code
        // is not one of these four keys is skipped by setDictText and gets no text entry at all.
        Map<String, Map<String,Object>> dictCacheMap = new HashMap<>();

        dictCacheMap.put("BOE59", ParamMap.create("1","图文").set("2","图片").set("3", "视频").set("4", "日报").set("5", "制度").toMap());
        dictCacheMap.put("ZB62", ParamMap.create("61","集团").set("62","区域").set("63", "现地").toMap());
        dictCacheMap.put("BOE60", ParamMap.create("1","草稿").set("2","被驳回").set("3","审核中").set("4", "已发布").set("5", "已撤销发布").toMap());
        dictCacheMap.put("BOE61", ParamMap.create("1","图文").set("2","图片").set("3", "视频").set("4", "日报").set("5", "制度").toMap());

        if(dictFields != null) {
            JsonObject jsonObject = (JsonObject) returnValue;
            DictField[] fieldAnnos = dictFields.value();
            Object data = jsonObject.getData();
            for (int i = 0; i < fieldAnnos.length; i++) {
                // getDataValue follows every path segment except the last, so finalData is the map
                // or collection that holds the field, not the field's value.
                Object finalData = getDataValue(fieldAnnos[i].field(), data);
                if (finalData == null) {
                    continue;
                }
                if (finalData instanceof Map) {
                    setDictText(dictCacheMap, fieldAnnos[i], (Map) finalData);
                } else if (finalData instanceof Collection) {
                    Collection dataList = (Collection) finalData;
                    for (Object dataMap : dataList) {
                        if (dataMap instanceof Map) {
                            setDictText(dictCacheMap, fieldAnnos[i], (Map) dataMap);
                        }
                    }
                }
            }
        }

        // This must run after the loop so that the serialized body already contains the added text
        // entries.
        super.handleReturnValue(returnValue, returnType, mavContainer, webRequest);
    }

    /**
     * Recursively drops one leading segment per call. For "page.list.status" it reads
     * data.get("page"), then that map's get("list"), and then returns the list because "status"
     * has no dot. Each intermediate value must be a Map, and a missing segment gives null.
     */
    private Object getDataValue(String fieldName, Object data){
        int startIndex = fieldName.indexOf(".");
        if(startIndex != -1){
            String subFieldName = fieldName.substring(0, startIndex);
            Object subData = ((Map) data).get(subFieldName);
            if(subData == null) return null;
            return getDataValue(fieldName.substring(startIndex + 1), subData);
        }
        return data;
    }

    private void setDictText(Map<String, Map<String,Object>> dictCacheMap, DictField fieldAnno, Map dataMap){
        // An unknown code or an empty table returns before anything is written, so even nullValue
        // is not applied.
        Map<String, Object> dictValueMap = dictCacheMap.get(fieldAnno.code());
        if(dictValueMap == null || dictValueMap.isEmpty()){
            return;
        }
        Object fieldValue = dataMap.get(getFieldName(fieldAnno.field()));
        Object dictValue = null;
        if(fieldValue != null){
            // The lookup uses the string form, so an Integer 2 or a String "2" both find the key
            // "2".
            dictValue = dictValueMap.get(fieldValue.toString());
        }
        setDictText(fieldAnno, dataMap, dictValue);
    }

    private void setDictText(DictField fieldAnno, Map dataMap, Object dictValue){
        String fieldName = getTextFieldName(fieldAnno);
        // A missing field or an unmapped value falls back to nullValue. An empty nullValue still
        // writes the key, but with null as its value.
        if(dictValue == null){
            String defaultValue = fieldAnno.nullValue();
            dataMap.put(fieldName, "".equals(defaultValue) ? null : defaultValue);
        }else{
            dataMap.put(fieldName, dictValue);
        }
    }

    /**
     * Keeps only the last segment: "page.list.status" becomes "status".
     */
    private String getFieldName(String filedName){
        int nameIndex = filedName.lastIndexOf(".");
        if(nameIndex != -1){
            filedName = filedName.substring(nameIndex + 1);
        }
        return filedName;
    }

    /**
     * With override set, the text replaces the coded value under the same key. Otherwise a sibling
     * key is added, for example "status" becomes "statusText".
     */
    private String getTextFieldName(DictField fieldAnno){
        String filedName = getFieldName(fieldAnno.field());

        if(fieldAnno.override()){
            return filedName;
        }
        return filedName + "Text";
    }
}
