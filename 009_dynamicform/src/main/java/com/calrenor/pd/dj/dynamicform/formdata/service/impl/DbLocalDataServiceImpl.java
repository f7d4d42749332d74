/*
 * Keeps each form record as a JSON file on local disk, indexed by a DfsFormDataInstance row that
 * holds its collection, dataId, day folder and instance id. Writes store the row and then write
 * the file at localPath/collection/day/instanceId, which buildDataFile derives from the row. Reads
 * query rows by collection and dataId, then load the files with Jackson and filter them in memory.
 * Field matching, sorting and paging all run over the loaded records, and the id-based methods
 * find a row by its instance id instead.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstance;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstanceService;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.utils.DynamicFormUtils;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class DbLocalDataServiceImpl extends DefaultService implements CustomDataService {

    /**
     * Used only to fetch a form structure in buildCustomDataById.
     */
    @Autowired
    private FormService formService;

    /**
     * Holds the index rows that map a collection and dataId to the file's day folder and instance
     * id; every read or write goes through it to find the file.
     */
    @Autowired
    private DfsFormDataInstanceService dfsFormDataInstanceService;

    /**
     * Day-level folder names, so records added on the same day share one folder under their
     * collection.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * One mapper shared by all instances; Jackson's ObjectMapper can be used from many threads
     * once configured, and it writes each record as a JSON object of its map entries.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Root folder under which all data files live; set only by the constructor.
     */
    private String localPath;

    private Logger logger = LoggerFactory.getLogger(DbLocalDataServiceImpl.class);

    public DbLocalDataServiceImpl(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Stores the row first, because the file path needs the instance id, which is not set here but
     * read from the row after addDfsFormDataInstance; a failed write throws after the row is
     * already stored.
     */
    @Override
    public String addData(String collectionName, CustomData data) {
        DfsFormDataInstance dfsFormDataInstance = new DfsFormDataInstance();
        dfsFormDataInstance.setCollectionName(collectionName);
        dfsFormDataInstance.setDataId(data.getDataId());
        // The day folder is fixed at add time and kept in the row, so later reads on other days
        // still find the file.
        String dateDir = dateTimeFormatter.format(LocalDateTime.now());
        dfsFormDataInstance.setDataPath(dateDir);

        dfsFormDataInstanceService.addDfsFormDataInstance(dfsFormDataInstance);

        File file = buildDataFile(dfsFormDataInstance);

        try {
            // With append false the file is replaced, not extended, and commons-io creates missing
            // parent folders.
            FileUtils.writeStringToFile(file, objectMapper.writeValueAsString(data), "UTF-8", false);
        } catch (IOException e) {
            throw new RuntimeException("表单数据存储失败，Json转换错误！" + e);
        }

        return dfsFormDataInstance.getInstanceId();
    }

    @Override
    public String saveCustomData(String collectionName, ValueMap model, String dataId) {
        CustomData customData = new CustomData(model);
        customData.setDataId(dataId);
        return addData(collectionName, customData);
    }

    @Override
    public void updateData(String collectionName, CustomData data) {
        DfsFormDataInstance paramMap = new DfsFormDataInstance();
        paramMap.setDataId(data.getDataId());
        paramMap.setCollectionName(collectionName);

        List<DfsFormDataInstance> dfsFormDataInstanceList = dfsFormDataInstanceService.listDfsFormDataInstance(paramMap, null);

        if (!CollectionUtils.isEmpty(dfsFormDataInstanceList)) {
            DfsFormDataInstance dfsFormDataInstance = dfsFormDataInstanceList.get(0);

            // The row is passed back to the instance service as found, and its file is then
            // overwritten in place at the same path.
            dfsFormDataInstanceService.updateDfsFormDataInstance(dfsFormDataInstance);
            File file = buildDataFile(dfsFormDataInstance);

            try {
                FileUtils.writeStringToFile(file, objectMapper.writeValueAsString(data), "UTF-8", false);
            } catch (IOException e) {
                throw new RuntimeException("表单数据存储失败，Json转换错误！" + e);
            }
        }


    }

    @Override
    public void updateCustomData(String collectionName, ValueMap model, String dataId) {
        CustomData customData = new CustomData(model);
        customData.setDataId(dataId);
        updateData(collectionName, customData);
    }

    @Override
    public void deleteData(String collectionName, String[] dataIds) {
        List<String> instanceIds = new ArrayList<>();

        for (String dataId : dataIds) {
            DfsFormDataInstance paramMap = new DfsFormDataInstance();
            paramMap.setDataId(dataId);
            paramMap.setCollectionName(collectionName);

            List<DfsFormDataInstance> dfsFormDataInstanceList = dfsFormDataInstanceService.listDfsFormDataInstance(paramMap, null);

            if (!CollectionUtils.isEmpty(dfsFormDataInstanceList)) {
                for (DfsFormDataInstance dfsFormDataInstance : dfsFormDataInstanceList) {
                    instanceIds.add(dfsFormDataInstance.getInstanceId());
                    File file = buildDataFile(dfsFormDataInstance);
                    if (file.exists()) {
                        try {
                            FileUtils.forceDelete(file);
                        } catch (IOException e) {
                            throw new RuntimeException("删除文件失败！" + e);
                        }

                    }
                }
            }
        }

        dfsFormDataInstanceService.deleteDfsFormDataInstance(instanceIds.toArray(new String[]{}));




    }

    @Override
    public CustomData getData(String collectionName, String dataId) {
        DfsFormDataInstance paramMap = new DfsFormDataInstance();
        paramMap.setDataId(dataId);
        paramMap.setCollectionName(collectionName);

        List<DfsFormDataInstance> dfsFormDataInstanceList = dfsFormDataInstanceService.listDfsFormDataInstance(paramMap, null);

        if (!CollectionUtils.isEmpty(dfsFormDataInstanceList)) {
            DfsFormDataInstance dfsFormDataInstance = dfsFormDataInstanceList.get(0);

            File file = buildDataFile(dfsFormDataInstance);
            if (file.exists()) {
                try {
                    return objectMapper.readValue(file, CustomData.class);
                } catch (IOException e) {
                    throw new RuntimeException("读取表单内容失败！" + e);
                }
            }
        }
        return null;
    }

    @Override
    public CustomData getData(String collectionName, String dataId, Map<String, Object> params) {
        DfsFormDataInstance paramMap = new DfsFormDataInstance();
        paramMap.setDataId(dataId);
        paramMap.setCollectionName(collectionName);

        List<DfsFormDataInstance> dfsFormDataInstanceList = dfsFormDataInstanceService.listDfsFormDataInstance(paramMap, null);

        if (!CollectionUtils.isEmpty(dfsFormDataInstanceList)) {
            for (DfsFormDataInstance dfsFormDataInstance : dfsFormDataInstanceList) {
                File file = buildDataFile(dfsFormDataInstance);
                if (file.exists()) {
                    try {
                        CustomData customData = objectMapper.readValue(file, CustomData.class);
                        boolean isMatchAll = true;
                        for (Map.Entry<String, Object> entry : params.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            // A key absent from the record fails even when the param value is
                            // null; nullSafeEquals treats two nulls as equal and compares arrays
                            // by content.
                            if (!customData.containsKey(key) || !ObjectUtils.nullSafeEquals(customData.get(key), value)) {
                                isMatchAll = false;
                                break;
                            }
                        }
                        if (isMatchAll){
                            return customData;
                        }
                    } catch (IOException e) {
                        throw new RuntimeException("读取表单内容失败！" + e);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public List<CustomData> listData(String collectionName, String dataId, Map<String, Object> paramMap, Page page) {
        DfsFormDataInstance dfsFormDataInstanceQuery = new DfsFormDataInstance();
        dfsFormDataInstanceQuery.setDataId(dataId);
        dfsFormDataInstanceQuery.setCollectionName(collectionName);
        List<DfsFormDataInstance> dfsFormDataInstanceList = dfsFormDataInstanceService.listDfsFormDataInstance(dfsFormDataInstanceQuery, null);
        List<CustomData> customDatalist = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dfsFormDataInstanceList)) {
            for (DfsFormDataInstance dfsFormDataInstance : dfsFormDataInstanceList) {
                File file = buildDataFile(dfsFormDataInstance);
                if (file.exists()) {
                    try {
                        CustomData customData = objectMapper.readValue(file, CustomData.class);
                        boolean isMatchAll = true;
                        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            if (!customData.containsKey(key) || !ObjectUtils.nullSafeEquals(customData.get(key), value)) {
                                isMatchAll = false;
                                break;
                            }
                        }
                        if (isMatchAll) {
                            customDatalist.add(customData);
                        }
                    } catch (IOException e) {
                        // unreadable files are skipped
                    }
                }
            }
        }
        if (page != null) {
            // As the Mongo store: the matches are counted, then the asked page is read newest version first.
            page.calculate(customDatalist.size());
            // Sorts by version descending with missing versions last, e.g. versions 3, null, 1
            // order as 3, 1, null, then cuts out the page's slice.
            return customDatalist.stream().sorted(Comparator.comparing((CustomData data) -> data.getValueAsInteger("version"),
                    Comparator.nullsLast(Comparator.reverseOrder()))).skip(page.getFirstResult()).limit(page.getPageSize())
                    .collect(Collectors.toList());
        }
        return customDatalist;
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
        List<File> files = new ArrayList<>();

        for (String id : ids) {
            DfsFormDataInstance dfsFormDataInstance = dfsFormDataInstanceService.getDfsFormDataInstance(id);
            if (dfsFormDataInstance == null) {
                continue;
            }
            File file = buildDataFile(dfsFormDataInstance);
            if (file.exists()) {
                files.add(file);
            }
        }

        dfsFormDataInstanceService.deleteDfsFormDataInstance(ids);

        // Rows are already removed, so a failing file delete is only printed and the remaining
        // files are still tried.
        for (File file : files) {
            try {
                FileUtils.forceDelete(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public CustomData getDataById(String collectionName, String id) {
        DfsFormDataInstance dfsFormDataInstance = dfsFormDataInstanceService.getDfsFormDataInstance(id);
        if (dfsFormDataInstance == null) {
            return null;
        }
        File file = buildDataFile(dfsFormDataInstance);
        if (file.exists()) {
            try {
                return objectMapper.readValue(file, CustomData.class);
            } catch (IOException e) {
                throw new RuntimeException("读取表单内容失败！" + e);
            }
        }

        return null;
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
     * Joins root, collection, day folder and instance id with the platform separator, e.g. root
     * /data, collection orders, instance abc gives /data/orders/{day}/abc.
     */
    private File buildDataFile(DfsFormDataInstance dfsFormDataInstance) {
        String filePath = String.join(File.separator, localPath, dfsFormDataInstance.getCollectionName(),
                dfsFormDataInstance.getDataPath(), dfsFormDataInstance.getInstanceId());
        return new File(filePath);
    }

}
