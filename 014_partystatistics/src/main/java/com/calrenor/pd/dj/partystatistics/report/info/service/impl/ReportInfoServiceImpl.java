/*
 * Keeps report set records and report records through the base service's table-keyed CRUD, holding
 * each report's sequence number within its table set in step as reports are added, moved, swapped
 * or deleted. A new report takes the last-number query's value plus one, a move shifts every
 * number between the old and new positions by one, and a delete removes dependent mapping and
 * fixed data before renumbering the rest from 1. Listing resolves a table set to its year and
 * type, and for type 2 flags reports that have mappings. Export writes each report's structure
 * JSON or first stored file into a fresh temp folder, then hands that folder to a zip download
 * helper.
 */
package com.calrenor.pd.dj.partystatistics.report.info.service.impl;

import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileDefineService;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.file.service.RuleResolverFactory;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportDataService;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportExplainFixedDataService;
import com.calrenor.pd.dj.partystatistics.report.info.query.ActiveReportSetInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.query.LastReportNumQuery;
import com.calrenor.pd.dj.partystatistics.report.info.query.ReportInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportSetInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMappingService;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSet;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSetService;
import com.calrenor.pd.dj.partystatistics.utils.ZipExportUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 报表服务实现类
 */
@Service
public class ReportInfoServiceImpl extends DefaultService implements ReportInfoService {

    /**
     * Supplies a table set's year, type and name; used to fill new reports, to resolve list
     * queries and to name the export zip.
     */
    @Autowired
    private ReportTableSetService tableSetService;
    @Autowired
    private ReportMappingService reportMappingService;
    @Autowired
    private ReportDataService reportDataService;
    @Autowired
    private ReportExplainFixedDataService reportExplainFixedDataService;
    @Autowired
    private FileService fileService;
    @Autowired
    private FileDefineService fileDefineService;

    /**
     * Turns a file definition's rule class and config into the FileStorage that export reads
     * stored files from.
     */
    @Autowired
    private RuleResolverFactory ruleResolverFactory;


    @Override
    public void addReportSetInfo(ReportSetInfo reportSetInfo) {
        super.add("S_REPORT_SET_INFO", reportSetInfo);
    }

    @Override
    public void updateReportSetInfo(ReportSetInfo reportSetInfo) {
        super.update("S_REPORT_SET_INFO", reportSetInfo);
    }

    @Override
    public void deleteReportSetInfo(String[] reportSetIds) {
        super.delete("S_REPORT_SET_INFO", reportSetIds);
    }

    @Override
    public ReportSetInfo getReportSetInfo(String reportSetId) {
        return super.getForBean("S_REPORT_SET_INFO", reportSetId, ReportSetInfo::new);
    }

    @Override
    public ReportSetInfo getActiveReportSetInfo(String orgId, int year) {
        // The org id is sent as orgEntityId and the year as fillYear, the parameter names the
        // active-set query reads.
        Map paramMap = ParamMap.create().set("orgEntityId", orgId).set("fillYear", year).toMap();
        QuerySupport query = super.getQuery(ActiveReportSetInfoQuery.class, paramMap);
        return super.getForBean(query, ReportSetInfo::new);
    }

    @Override
    public List<ReportSetInfo> listActiveReportSetInfo() {
        // Same query as getActiveReportSetInfo, but with no org or year parameters passed.
        QuerySupport query = super.getQuery(ActiveReportSetInfoQuery.class, null);
        return super.listForBean(query, ReportSetInfo::new);
    }

    @Override
    public void addReportInfo(ReportInfo reportInfo) {
        // The new report is numbered one past the last number, so a last number of 4 gives 5.
        int lastReportNum = getLastReportNum(reportInfo.getTableSetId());
        reportInfo.setReportNum(lastReportNum + 1);
        ReportTableSet reportTableSet = tableSetService.getReportTableSet(reportInfo.getTableSetId());
        // Type and year are copied from the table set, replacing whatever the caller put in the
        // bean.
        reportInfo.setReportType(reportTableSet.getTableSetType());
        reportInfo.setReportYear(reportTableSet.getTableSetYear());
        super.add("S_REPORT_INFO", reportInfo);

    }

    private int getLastReportNum(String tableSetId) {
        // Reads the reportNum value from the single row the last-number query returns for this
        // table set.
        QuerySupport query = super.getQuery(LastReportNumQuery.class, ParamMap.create("tableSetId", tableSetId).toMap());
        ValueMap valueMap = super.get(query);
        return valueMap.getValueAsInt("reportNum");
    }

    @Override
    public void updateReportInfo(ReportInfo reportInfo) {
        // Both keys are removed from the bean before the update, so they are not among the values
        // written and a report keeps its type and table set.
        reportInfo.remove("reportType");
        reportInfo.remove("tableSetId");
        super.update("S_REPORT_INFO", reportInfo);
    }

    @Override
    @Transactional
    public void updateReportNum(String reportId, int reportNum) {
        final ReportInfo reportInfo = getReportInfo(reportId);
        Integer sourceReportNum = reportInfo.getReportNum();
        // An unchanged number needs no rows touched.
        if (reportNum == sourceReportNum) {
            return;
        }

        // Moving 5 to 2 adds one to numbers 2..5, making old 2,3,4 into 3,4,5; moving 2 to 5
        // subtracts one from 2..5, making old 3,4,5 into 2,3,4.
        boolean moveUp = sourceReportNum > reportNum;
        int firstReportNum, lastReportNum;
        UpdateFragmentTemplate fieldTemplate;
        if (moveUp) {
            firstReportNum = reportNum;
            lastReportNum = sourceReportNum;
            fieldTemplate = new FieldIncrease("reportNum");
        } else {
            firstReportNum = sourceReportNum;
            lastReportNum = reportNum;
            // Builds a decrement fragment of the form field = field-1 for the reportNum attribute,
            // the counterpart of FieldIncrease used for upward moves.
            fieldTemplate = new UpdateFragmentTemplate() {
                @Override
                public String buildFragment(BeanFieldDef fieldDef, Map<String, Object> paramMap) {
                    String fieldName = fieldDef.getFieldName();
                    return fieldName + " = " + fieldName + "-1";
                }

                @Override
                public String getAttrName() {
                    return "reportNum";
                }
            };
        }

        // The keys here are the placeholder names the where conditions below refer to.
        Map<String, Object> paramMap = ParamMap.create("firstReportNum", firstReportNum).set("lastReportNum", lastReportNum)
                .set("tableSetId", reportInfo.getTableSetId()).toMap();

        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef("S_REPORT_INFO"), paramMap, fieldTemplate);

        // Both bounds are inclusive and the update is limited to this table set, so the moved
        // report is shifted as well and is then overwritten below.
        updateBuilder.where().and("REPORT_NUM", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "firstReportNum")
                .and("REPORT_NUM", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastReportNum")
                .and("TABLE_SET_ID", ConditionBuilder.ConditionType.EQUALS, "tableSetId");
        super.executeUpdate(updateBuilder.build());

        // A fresh bean holding only id and number, so only the number is set on the moved report.
        ReportInfo sourceReport = new ReportInfo();
        sourceReport.setReportNum(reportNum);
        sourceReport.setReportId(reportId);
        super.update("S_REPORT_INFO", sourceReport);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteReportInfoByReportSetId(String reportSetId) {
        // The given id is passed to listReportInfo, which looks it up as a table set id and lists
        // by that set's year and type.
        List<ReportInfo> reportInfos = listReportInfo(reportSetId);
        List<String> reportIdList = reportInfos.stream().map(reportInfo -> reportInfo.getReportId()).collect(Collectors.toList());
        for (String reportId : reportIdList) {
            // Each deletion renumbers the reports still left, and any exception rolls back every
            // deletion done so far.
            deleteReportInfo(reportId);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteReportInfo(String reportId) {
        ReportInfo reportInfo = getReportInfo(reportId);
        // An unknown id is a no-op.
        if (reportInfo == null) {
            return;
        }
        // Mappings, fixed data and explain fixed data are deleted before the report row, then the
        // remaining reports are renumbered.
        reportMappingService.deleteReportMapping(reportId);
        //删除固定数据集
        reportDataService.deleteReportFixedDataByReportIds(new String[]{reportId});
        //删除说明固定数据
        reportExplainFixedDataService.deleteReportExplainFixedDataByReportIds(new String[]{reportId});
        super.delete("S_REPORT_INFO", new String[]{reportId});
        resetReportNum(reportInfo.getTableSetId());
    }


    /**
     * Renumbers reports 1..n in the order listReportInfo returns them; if that order follows
     * reportNum, deleting 3 from 1..5 turns 1,2,4,5 into 1,2,3,4.
     */
    private void resetReportNum(String tableSetId) {
        List<ReportInfo> reportInfos = listReportInfo(tableSetId);
        if (reportInfos.isEmpty()) return;
        for (int i = 0; i < reportInfos.size(); i++) {
            ReportInfo reportInfo = new ReportInfo();
            reportInfo.setReportId(reportInfos.get(i).getReportId());
            reportInfo.setReportNum(i + 1);
            // One update per report, even when its number is unchanged, each going through
            // updateReportInfo's key stripping.
            updateReportInfo(reportInfo);
        }
    }

    @Override
    public ReportInfo getReportInfo(String reportId) {
        return super.getForBean("S_REPORT_INFO", reportId, ReportInfo::new);
    }

    @Override
    public List<ReportInfo> listReportInfo(String tableSetId) {
        ReportTableSet reportTableSet = tableSetService.getReportTableSet(tableSetId);
        // Reports are matched by the table set's year and type rather than by its id.
        return listReportInfo(reportTableSet.getTableSetYear(), reportTableSet.getTableSetType());
    }

    @Override
    public List<ReportInfo> listReportInfo(Integer year, Integer type) {
        Map paramMap = ParamMap.create().set("year", year).set("type", type).toMap();
        QuerySupport query = super.getQuery(ReportInfoQuery.class, paramMap);
        // Only the named fields are handed to the field filter for this listing.
        List<ReportInfo> reportInfoList = super.listForBean(query, null,
                new NameFieldFilter("reportId", "reportName", "abbreviation", "reportNum", "reportYear", "reportType", "configType", "templateType"),
                ReportInfo::new);

        // For type 2, every report starts unconfigured and is marked configured once any mapping
        // carries its report id.
        if (type == 2) {
            List<String> reportIdList = reportInfoList.stream().map(reportInfo -> {
                reportInfo.setHasConfigured(false);
                return reportInfo.getReportId();
            }).collect(Collectors.toList());
            // One mapping lookup covers all listed reports; matching is then a nested loop over
            // reports and mappings.
            ReportMapping[] reportMappings = reportMappingService.getReportMappingByReportId(reportIdList.toArray(new String[0]));
            for (ReportInfo reportInfo : reportInfoList) {
                String reportId = reportInfo.getReportId();
                for (ReportMapping reportMapping : reportMappings) {
                    if (reportMapping.getReportId().equals(reportId)) {
                        reportInfo.setHasConfigured(true);
                        break;
                    }
                }
            }
        }
        return reportInfoList;

    }

    @Override
    public List<ReportInfo> listReportInfoByReportNum(Integer year, Integer[] reportNum) {
        // Type is fixed to 1 and the number array is passed as the reportNum parameter; no field
        // filter is applied.
        Map paramMap = ParamMap.create().set("year", year).set("reportNum", reportNum).set("type", 1).toMap();
        QuerySupport query = super.getQuery(ReportInfoQuery.class, paramMap);
        return super.listForBean(query, null, ReportInfo::new);
    }

    @Override
    public void updateReportInfo(String reportIdSource, String reportIdTarget) {
        ReportInfo reportInfoSource = getReportInfo(reportIdSource);
        ReportInfo reportInfoTarget = getReportInfo(reportIdTarget);

        // Swaps the two numbers, so reports numbered 3 and 7 become 7 and 3; both full beans are
        // written through updateReportInfo.
        Integer reportNum = reportInfoSource.getReportNum();
        reportInfoSource.setReportNum(reportInfoTarget.getReportNum());
        reportInfoTarget.setReportNum(reportNum);

        updateReportInfo(reportInfoSource);
        updateReportInfo(reportInfoTarget);
    }

    @Override
    public void exportReport(String tableSetId, HttpServletRequest request, HttpServletResponse response) {
        ReportTableSet reportTableSet = tableSetService.getReportTableSet(tableSetId);

        Map queryMap = ParamMap.create("tableSetId", tableSetId).toMap();
        // Unlike the list methods, export queries by table set id directly.
        QuerySupport query = super.getQuery(ReportInfoQuery.class, queryMap);
        List<ReportInfo> reportInfoList = super.listForBean(query, ReportInfo::new);

        String urlString = System.getProperty("java.io.tmpdir");
        //folder文件夹路径
        String directory = urlString + File.separator + System.currentTimeMillis();
        File folderFile = new File(directory);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        for (ReportInfo reportInfo : reportInfoList) {
            Integer templateType = reportInfo.getTemplateType();
            // Reports with no template type are not exported.
            if (templateType == null) continue;
            String exportUrl = "";
            // The folder path ends in a separator so file names can be appended directly.
            exportUrl = directory + File.separator;

            //非文件类型
            if (2 == templateType) {
                String structureData = reportInfo.getStructureData();
                if (StringUtils.isEmpty(structureData)) continue;

                String reportName = reportInfo.getReportName();
                buildExportExcel(structureData, reportName, exportUrl);
            } else if (1 == templateType) {
                String groupId = reportInfo.getGroupId();
                if (StringUtils.isEmpty(groupId)) continue;
                List<FileEntity> fileEntities = fileService.listFiles(new String[]{groupId});
                if (CollectionUtils.isEmpty(fileEntities)) continue;

                FileEntity fileEntity = fileEntities.get(0);

                //fileUrl 文件路径
                String fileUrl = exportUrl + fileEntity.getFileName();
                // A stored name that resolves outside the export folder, such as one holding
                // "../", is skipped.
                if (!isInsideFolder(folderFile, new File(fileUrl))) continue;

                OutputStream outputStream = null;
                // A failure is printed and the loop goes on, so the zip can lack this file.
                try {
                    outputStream = new FileOutputStream(fileUrl);
                    String fileDefineId = fileEntity.getFileDefineId();
                    FileDefine fileDefine = fileDefineService.getFileDefine(fileDefineId);
                    FileStorage storage = getStorage(fileDefine);
                    InputStream inputStream = storage.getFile(fileEntity);
                    // Spring's FileCopyUtils.copy closes both streams once copying ends.
                    FileCopyUtils.copy(inputStream, outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        String tableSetName = reportTableSet.getTableSetName();

        try {
            //导出zip
            ZipExportUtils.downloadWord(tableSetName + ".zip", urlString, directory, request, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Canonical paths resolve ".." and links, so /tmp/171/../x becomes /tmp/x and does not match.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator keeps a sibling folder like 171abc from passing as inside
            // folder 171.
            String basePath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    private FileStorage getStorage(FileDefine fileDefine) {
        // The storage is chosen per file definition from its rule class and config.
        FileStorage storage = ruleResolverFactory
                .getRuleResolver(fileDefine.getDefineRuleClass(), fileDefine.getFileDefineConfig());
        return storage;
    }


    /**
     * 将结构数据写入 json 文件
     *
     * @param structureData 结构数据
     */
    public void buildExportExcel(String structureData, String reportName, String exportUrl) {
        // The JSON file takes the report name; a second report with the same name replaces the
        // earlier file.
        File file = new File(exportUrl + reportName + ".json");
        // Applies the same containment check as stored files, so a report name that leaves the
        // folder writes nothing.
        if (!isInsideFolder(new File(exportUrl), file)) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // getBytes with no argument encodes using the platform default charset.
            byte[] bytes = structureData.getBytes();
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            // Write errors are printed and the export continues without this file.
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
