/*
 * Contract for adding, updating, deleting, fetching and listing FormData records, addressed by a
 * collection name or form code with data ids; listing also takes field filters and a Page.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service;

import com.calrenor.kduck.service.Page;

import java.util.List;
import java.util.Map;

public interface FormDataService {

    String addData(String collectionName, FormData data);

    void updateData(String FormCode, FormData data);

    void deleteData(String FormCode, String[] id);

    FormData getData(String FormCode, String dataId);

    List<FormData> listData(String collectionName, Map<String, Object> paramMap, Page page);


}
