/*
 * Stores form records as documents in a MongoDB collection named on each call, through
 * MongoTemplate. Records are matched by their dataId field, or by the document _id in the id-based
 * methods. An update is a delete followed by an insert that carries the old _id over. getQuery
 * builds the shared criteria for filtered reads, and listData adds counting, paging and
 * newest-version ordering when a page is given.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service.impl;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.utils.DynamicFormUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class MongoDataServiceImpl implements CustomDataService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private FormService formService;

    /**
     * save inserts the map, or replaces the document with the same _id; the returned record
     * carries the _id the store assigned, read back as text.
     */
    @Override
    public String addData(String collectionName, CustomData data) {
        CustomData save = mongoTemplate.save(data, collectionName);
        return save.getValueAsString("_id");
    }

    @Override
    public String saveCustomData(String collectionName, ValueMap model, String dataId) {
        CustomData customData = new CustomData(model);
        customData.setDataId(dataId);
        return addData(collectionName, customData);
    }

    @Override
    public void updateData(String collectionName, CustomData data) {
        CustomData rawData = getData(collectionName, data.getDataId());
        if (rawData != null) {
            // the record keeps its storage id
            data.setValue("_id", rawData.get("_id"));
            deleteData(collectionName, new String[]{data.getDataId()});
        }
        addData(collectionName, data);
    }

    @Override
    public void updateCustomData(String collectionName, ValueMap model, String dataId) {
        CustomData customData = new CustomData(model);
        customData.setDataId(dataId);
        updateData(collectionName, customData);
    }

    @Override
    public void deleteData(String collectionName, String[] dataIds) {
        Query query = Query.query(Criteria.where(CustomData.DATA_ID).in(dataIds));
        mongoTemplate.remove(query, CustomData.class, collectionName);
    }

    @Override
    public CustomData getData(String collectionName, String dataId) {
        Query query = Query.query(Criteria.where(CustomData.DATA_ID).is(dataId));
        return mongoTemplate.findOne(query, CustomData.class, collectionName);
    }

    @Override
    public CustomData getData(String collectionName, String dataId, Map<String, Object> params) {
        Query query = getQuery(dataId, params);
        return mongoTemplate.findOne(query, CustomData.class, collectionName);
    }

    @Override
    public List<CustomData> listData(String collectionName, String dataId, Map<String, Object> paramMap, Page page) {
        Query query = getQuery(dataId, paramMap);

        // The count is taken before limit and skip, so the page total spans all matches; e.g. page
        // 3 of size 10 skips 20 documents and reads 10, highest version first.
        if (page != null) {
            long count = mongoTemplate.count(query, collectionName);
            page.setCount(count);
            page.calculate(count);

            query.limit(page.getPageSize());
            query.skip((page.getCurrentPage() - 1) * page.getPageSize());
            query.with(Sort.by(Sort.Order.desc("version")));
        }

        return mongoTemplate.find(query, CustomData.class, collectionName);
    }


    @Override
    public void buildCustomData(DynamicForm dynamicForm, ValueMap originalData, String dataId, String collectionName) {
        CustomData formData = getData(collectionName, dataId);
        if (formData != null) {
            DynamicFormUtils.buildCustomData(dynamicForm, formData, originalData);
        }
    }

    @Override
    public void deleteDataByIds(String collectionName, String[] ids) {
        List<ObjectId> collect = Arrays.stream(ids).map(id -> new ObjectId(id)).collect(Collectors.toList());
        Query query = Query.query(Criteria.where("_id").in(collect.toArray(new ObjectId[]{})));
        mongoTemplate.remove(query, CustomData.class, collectionName);
    }

    @Override
    public CustomData getDataById(String collectionName, String id) {
        return mongoTemplate.findById(id, CustomData.class, collectionName);
    }

    @Override
    public void buildCustomDataById(String collectionName, String id, ValueMap originalData, String dynamicFormId, Integer dynamicFormVersion) {
        CustomData formData = getDataById(collectionName, id);
        if (formData != null) {
            DynamicForm formStructure = formService.getFormStructure(dynamicFormId, dynamicFormVersion);
            if (!ObjectUtils.isEmpty(formStructure)) {
                DynamicFormUtils.buildCustomData(formStructure, formData, originalData);
            }
        }
    }

    /**
     * The dataId condition is always included, and each param adds an equality, e.g. dataId d1
     * with {status: "1"} queries {dataId: "d1", status: "1"}; a null or empty map leaves only the
     * dataId.
     */
    private static Query getQuery(String dataId, Map<String, Object> paramMap) {
        Criteria criteria = Criteria.where(CustomData.DATA_ID).is(dataId);
        if (!CollectionUtils.isEmpty(paramMap)) {
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                criteria.and(entry.getKey()).is(entry.getValue());
            }
        }
        return Query.query(criteria);
    }

}
