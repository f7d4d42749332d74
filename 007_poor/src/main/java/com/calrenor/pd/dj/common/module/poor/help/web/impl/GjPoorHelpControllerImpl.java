/*
 * Handles help records for people who have an identified hardship record for a year: listing,
 * adding, reading, updating, deleting, bulk import from a spreadsheet, export as a zip of Word
 * forms, and an import template download. Request models are converted into GjHelpUser beans and
 * passed to GjHelpUserService, while list, import and export queries go through the DefaultService
 * helpers (getQuery, listForBean, batchAdd) against the v_poor_user view and gj_help_user. List
 * and export limit rows to an organisation's subtree by expanding its dataPath into org IDs.
 * Import checks every row before it inserts anything, and export builds one document per help
 * record from a classpath template.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.impl;

import com.calrenor.boe.module.utils.POIWordValueMapUtil;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.excelutils.ExcelUtilsRead;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.dj.common.module.partyorg.constant.OrgStateEnum;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.poor.help.query.ListPoorHelpQuery;
import com.calrenor.pd.dj.common.module.poor.help.web.GjPoorHelpControllerProxy;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack1.ListPoorHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack2.AddHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack3.GetHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack3.YearPoorData;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack4.UpdateHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack6.DeleteHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack7.ImportHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack1.ListPoorHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack2.AddHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack3.GetHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack4.UpdateHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack6.DeleteHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack7.ImportHelpModel;
import com.calrenor.pd.dj.common.module.poor.service.GjHelpUser;
import com.calrenor.pd.dj.common.module.poor.service.GjHelpUserService;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoor;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorEvalLog;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamily;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamilyService;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorService;
import com.calrenor.pd.dj.common.util.DataUtilsNew;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.StringUtils;

/**
 * Extends DefaultService so that it can build queries, list beans and batch-insert rows itself, as
 * well as calling the injected services.
 */
@Component
public class GjPoorHelpControllerImpl extends DefaultService implements GjPoorHelpControllerProxy {

    @Autowired
    private GjHelpUserService helpUserService;

    @Autowired
    private UserService userService;

    @Autowired
    private GjYearPoorService yearPoorService;

    @Autowired
    private OrganizationService organizationService;

    /**
     * Used only by importHelp, to read the uploaded spreadsheet and then delete it.
     */
    @Autowired
    private FileService fileService;

    /**
     * Used only by exportHelp, to load the family members shown on each form.
     */
    @Autowired
    private GjYearPoorFamilyService familyService;

    /**
     * Scopes the paged ListPoorHelpQuery to the search organisation and every organisation in its
     * tree.
     */
    @Override
    public List<ListPoorHelpResponse> listPoorHelp(ListPoorHelpModel listPoorHelpModel, Page page) throws JsonException {
        //获取组织机构树
        ValueMap valueMap = new ValueMap();
        // The dataPath of the chosen organisation is the filter that listOrganizationByTree uses
        // to return the organisations under it.
        valueMap.put("dataPath", organizationService.getOrganization(listPoorHelpModel.getSearchOrgId()).getDataPath());
        List<Organization> organizations = organizationService.listOrganizationByTree(valueMap);
        List<String> orgIds = organizations.stream().map(Organization::getOrgId).collect(Collectors.toList());
        // The model also serves as the query parameter map, so adding orgIds here makes the ID
        // list visible to ListPoorHelpQuery. The caller's model object is changed as a result.
        listPoorHelpModel.put("orgIds", orgIds);
        QuerySupport query = super.getQuery(ListPoorHelpQuery.class, listPoorHelpModel);
        return super.listForBean(query, page, ListPoorHelpResponse::new);
    }

    /**
     * Stamps the creation time and the current user before saving, then builds the response from
     * the saved bean.
     */
    @Override
    public AddHelpResponse addHelp(AddHelpModel addHelpModel) throws JsonException {
        GjHelpUser convert = addHelpModel.convert(GjHelpUser.class);
        convert.setCreateTime(new Date());
        convert.setCreateUserId(UserHolder.getUserId());
        helpUserService.addGjHelpUser(convert);
        return new AddHelpResponse(convert);
    }

    /**
     * Reads the help record, then its yearly hardship record through yearPoorId, then that
     * person's profile. It copies eleven profile fields into the yearly data before attaching them
     * to the response.
     */
    @Override
    public GetHelpResponse getHelp(GetHelpModel getHelpModel) throws JsonException {
        GjHelpUser gjHelpUser = helpUserService.getGjHelpUser(getHelpModel.getHelpUserId());
        GjYearPoor gjYearPoor = yearPoorService.getGjYearPoor(gjHelpUser.getYearPoorId());
        YearPoorData yearPoorData = gjYearPoor.convert(YearPoorData::new);
        // The profile is a ValueMap keyed by field name, and each value is read by key with a
        // typed getter.
        ValueMap user = userService.getUserInfoPink(gjYearPoor.getUserId());
        yearPoorData.setUserName(user.getValueAsString("userName"));
        yearPoorData.setGender(user.getValueAsString("gender"));
        yearPoorData.setBirthday(user.getValueAsDate("birthday"));
        yearPoorData.setNation(user.getValueAsString("nation"));
        yearPoorData.setPolitical(user.getValueAsString("political"));
        yearPoorData.setEducation(user.getValueAsString("education"));
        yearPoorData.setNowLocation(user.getValueAsString("nowLocation"));
        yearPoorData.setPhone(user.getValueAsString("phone"));
        yearPoorData.setIdCardNum(user.getValueAsString("idCardNum"));
        yearPoorData.setWorkUnit(user.getValueAsString("workUnit"));
        yearPoorData.setFamilyAddr(user.getValueAsString("familyAddr"));
        GetHelpResponse response =  new GetHelpResponse(gjHelpUser);
        response.setYearPoor(yearPoorData);
        return response;
    }

    /**
     * Stamps the modification time and user. The returned ID comes from the request model, not
     * from the service call.
     */
    @Override
    public UpdateHelpResponse updateHelp(UpdateHelpModel updateHelpModel) throws JsonException {
        GjHelpUser convert = updateHelpModel.convert(GjHelpUser::new);
        convert.setLastModifyTime(new Date());
        convert.setLastModifyUserId(UserHolder.getUserId());
        helpUserService.updateGjHelpUser(convert);
        return new UpdateHelpResponse(updateHelpModel.getHelpUserId());
    }


    /**
     * Lists identified hardship persons from the v_poor_user view, filtered by whichever model
     * keys are set and sorted by ORDER_NUM. The result is not paged.
     */
    @Override
    public List<ListPoorResponse> listPoor(ListPoorModel listPoorModel) throws JsonException {
        BeanEntityDef vpuDef = super.getEntityDef("v_poor_user");
        // Overwrites any evalState the caller sent, so this list only ever returns IDENTIFIED
        // rows.
        listPoorModel.put("evalState", "IDENTIFIED");
        SelectBuilder selectBuilder = new SelectBuilder(vpuDef, listPoorModel);
        selectBuilder.where().and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true)
                .and("LOG_YEAR", ConditionBuilder.ConditionType.EQUALS, "logYear")
                .and("HELP_STEP", ConditionBuilder.ConditionType.CONTAINS, "helpStep")
                .and("USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "userName")
                .and("GENDER", ConditionBuilder.ConditionType.EQUALS, "gender")
                .and("PHONE", ConditionBuilder.ConditionType.CONTAINS, "phone")
                .and("ID_CARD_NUM", ConditionBuilder.ConditionType.CONTAINS, "idCardNum")
                .and("FAMILY_ADDR", ConditionBuilder.ConditionType.CONTAINS, "familyAddr")
                .and("EVAL_STATE", ConditionBuilder.ConditionType.EQUALS, "evalState")
                .orderBy().asc("ORDER_NUM");
        return super.listForBean(selectBuilder.build(), ListPoorResponse::new);
    }


    @Override
    public DeleteHelpResponse deleteHelp(DeleteHelpModel deleteHelpModel) throws JsonException {
        // Every requested ID is passed to the service in a single call. The same list is echoed
        // back in the response.
        helpUserService.deleteGjHelpUser(deleteHelpModel.getHelpUserIds().toArray(new String[0]));
        return new DeleteHelpResponse(deleteHelpModel.getHelpUserIds());
    }

    /**
     * Keys read back from each row map to label error messages with the sheet name and row number.
     */
    public static final String SHEETNAME = "excelSheetName";
    public static final String ROWNUMBER = "excelRowNumber";
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ImportHelpResponse importHelp(ImportHelpModel importHelpModel) throws JsonException {
        // The stored file is copied into memory and then reopened as an input stream for the Excel
        // reader.
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()){
            fileService.getOutputStream(importHelpModel.getFileId(), outputStream);
            Map<String, List<Map<String, Object>>> excelMap = ExcelUtilsRead.excelConversionMap(new ByteArrayInputStream(outputStream.toByteArray()),null);
            // Only rows from the sheet with this exact name are imported, and other sheets are
            // ignored.
            List<Map<String, Object>> dataList = excelMap.get("帮扶记录导入模板");
            List<String> resultErrorList = new ArrayList<>();
            List<GjHelpUser> userList = new ArrayList<>();
            Map<String,Organization> orgNameMap = new HashMap<>();
            Organization orgQuery = new Organization();
            // All organisations are loaded once before the loop and keyed by full name. If two
            // share a name, the one listed later replaces the earlier one in the map.
            organizationService.listOrganization2(orgQuery,null).forEach(organization -> orgNameMap.put(organization.getOrgName(),organization));
            // A bean is added to userList for every row, even a row with errors. This way the
            // whole sheet is checked and the user sees every bad row at once.
            for (Map<String, Object> stringObjectMap : dataList){
                GjHelpUser gjHelpUser = new GjHelpUser();
                // The starred columns are read with true and the others with false. All reads
                // share resultErrorList, so the reader can record problems there directly.
                String orgName = ExcelUtilsRead.getValueAsString(stringObjectMap, "工会全称*", true, null, resultErrorList);
                // The name is read only so that the reader can check it, and its value is not
                // used.
                ExcelUtilsRead.getValueAsString(stringObjectMap, "姓名*", true, null, resultErrorList);
                String idCardNum = ExcelUtilsRead.getValueAsString(stringObjectMap, "身份证件号码*", true, null, resultErrorList);
                String helpDitch = ExcelUtilsRead.getValueAsString(stringObjectMap, "渠道", false, null, resultErrorList);
                String jtAllocated = ExcelUtilsRead.getValueAsString(stringObjectMap, "集团下拨", false, null, resultErrorList);
                String companyAssort = ExcelUtilsRead.getValueAsString(stringObjectMap, "院配套", false, null, resultErrorList);
                String companySelfFinance = ExcelUtilsRead.getValueAsString(stringObjectMap, "院自筹", false, null, resultErrorList);
                gjHelpUser.setJtAllocated(jtAllocated);
                gjHelpUser.setCompanyAssort(companyAssort);
                gjHelpUser.setCompanySelfFinance(companySelfFinance);
                // The row's organisation is matched by its exact full name against the map built
                // above.
                Organization organization = orgNameMap.get(orgName);
                if(organization==null){
                    resultErrorList.add(stringObjectMap.get(SHEETNAME)+"第"+stringObjectMap.get(ROWNUMBER)+"行,工会全称"+" 未找到");
                }
                // The hardship record is searched for only when an ID card number is present and
                // the organisation was found, so a row that has already failed produces no query.
                if(!StringUtils.isEmpty(idCardNum)&&organization!=null){
                    //查询对应年份已认定的困难人员
                    BeanEntityDef vpuDef = super.getEntityDef("v_poor_user");
                    // The ID card number must match exactly here, unlike the CONTAINS match in
                    // listPoor, and the year comes from the request rather than the sheet.
                    Map<String,Object> pmap = ParamMap.create()
                            .set("evalState", "IDENTIFIED")
                            .set("logYear", importHelpModel.getLogYear())
                            .set("orgId", organization.getOrgId())
                            .set("idCardNum",idCardNum)
                            .toMap();
                    SelectBuilder selectBuilder = new SelectBuilder(vpuDef,pmap);
                    selectBuilder.where()
                            .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true)
                            .and("LOG_YEAR", ConditionBuilder.ConditionType.EQUALS, "logYear")
                            .and("ID_CARD_NUM", ConditionBuilder.ConditionType.EQUALS, "idCardNum")
                            .and("EVAL_STATE", ConditionBuilder.ConditionType.EQUALS, "evalState");
                    List<ListPoorResponse> listPoorResponses = super.listForBean(selectBuilder.build(), ListPoorResponse::new);
                    if(CollectionUtils.isEmpty(listPoorResponses)){
                        resultErrorList.add(stringObjectMap.get(SHEETNAME)+"第"+stringObjectMap.get(ROWNUMBER)+"行,该人员 在公会下未找到对应年份已认定困难信息");
                    } else{
                        // If several identified records match the org, year and ID card number, only
                        // the first one returned is used.
                        gjHelpUser.setYearPoorId(listPoorResponses.get(0).getYearPoorId());
                        // The help type comes from the record's helpStep: DC01 or DC02 gives
                        // BFLX01, DC03 gives BFLX02, and any other value, or null, leaves the help
                        // type unset.
                        String helpStep = listPoorResponses.get(0).getHelpStep();
                        if(helpStep!=null){
                            if(helpStep.equals("DC01")||helpStep.equals("DC02")){
                                gjHelpUser.setHelpType("BFLX01");
                            }else if(helpStep.equals("DC03")){
                                gjHelpUser.setHelpType("BFLX02");
                            }
                        }
                    }
                }
                // The channel is given in the sheet by its display name and turned into a ZHZLQD
                // dictionary code. An empty cell leaves helpDitch unset, and a name with no match
                // is an error.
                if(org.apache.commons.lang3.StringUtils.isNotEmpty(helpDitch)){
                    String dictItemValue = DataUtilsNew.getDictItemCode("ZHZLQD",helpDitch);
                    if(dictItemValue!=null){
                        gjHelpUser.setHelpDitch(dictItemValue);
                    }else{
                        resultErrorList.add(stringObjectMap.get(SHEETNAME)+"第"+stringObjectMap.get(ROWNUMBER)+"行,渠道"+" 未找到");
                    }
                }

                userList.add(gjHelpUser);
            }

            // One error is enough to return code "-1" with a count of 0 and insert nothing.
            if(resultErrorList.size() > 0) {
                return new ImportHelpResponse("-1", 0, resultErrorList);
            }

            // All imported rows share one timestamp and the current user ID.
            Date date = new Date();
            String userId = UserHolder.getUserId();
            for(GjHelpUser gjHelpUser : userList) {
                gjHelpUser.setCreateTime(date);
                gjHelpUser.setCreateUserId(userId);
            }

            // Inserts every row into gj_help_user in one batch, inside this method's transaction.
            super.batchAdd("gj_help_user",userList);

            return new ImportHelpResponse("0", userList.size(), resultErrorList);
        }catch(IOException e){
            // Read failures are passed to the caller as a JsonException that carries only the
            // message text.
            throw new JsonException(e.getMessage());
        }
        finally {
            // The uploaded file is deleted on success, on validation failure and on exception
            // alike, so a retry needs a new upload.
            fileService.deleteFiles(new String[]{importHelpModel.getFileId()});
        }
    }




    /**
     * Formats a date as year and month, so a date in March 1985 gives "1985-03", and null gives an
     * empty string.
     */
    private String getBirth(Date birth){
        if(birth!=null){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            return simpleDateFormat.format(birth);
        }
        return "";
    }

    /**
     * Renders a comma-separated code list as a line of choices across every enabled item (state 1)
     * in the dictionary. Selected items get a filled circle and the rest a hollow one. For
     * example, codes "A,C" with enabled items A "x", B "y" and C "z" give "●x ○y ●z". Disabled
     * items are left out even when selected.
     */
    private String buildSelect(String codes,String dictCode){
        List<DictDataItem> dictDataItemList = DataUtilsNew.getDictDataItemList(dictCode);
        //将选择的拼接起来
        StringBuffer resultStr = new StringBuffer();
        Set<String> codeset = new HashSet<>();
        if(StringUtils.hasText(codes)){
            // The codes are split on commas with no trimming, so "A, C" yields " C", which matches
            // no item code.
            String[] split = codes.split(",");
            codeset.addAll(Arrays.asList(split));
        }
        for(DictDataItem dictDataItem:dictDataItemList){
            if(dictDataItem.getState()!=null&&dictDataItem.getState().equals(1)){
                if(resultStr.length()>0){
                    resultStr.append(" ");
                }
                resultStr.append(codeset.contains(dictDataItem.getItemCode())?"●":"○");
                resultStr.append(dictDataItem.getItemName());
            }
        }
        return resultStr.toString();
    }

    /**
     * Writes one Word form for each help record of the given year in the organisation's subtree,
     * all packed into a single zip sent as the response.
     */
    @Override
    public void exportHelp(String orgId, Integer logYear, HttpServletRequest request, HttpServletResponse response)
            throws JsonException {
        // Records are selected by logYear and by the organisation and its subtree.
        ValueMap orgMap = new ValueMap();
        orgMap.put("dataPath", organizationService.getOrganization(orgId).getDataPath());
        List<String> orgIds = organizationService.listOrganizationByTree(orgMap).stream().map(Organization::getOrgId).collect(Collectors.toList());
        // The same subtree expansion as listPoorHelp, with the year added as a parameter.
        Map<String,Object> parmMap = ParamMap.create("logYear", logYear).set("orgIds", orgIds).toMap();
        QuerySupport query = super.getQuery(ListPoorHelpQuery.class, parmMap);
        List<GjHelpUser> helpUsers = super.listForBean(query, GjHelpUser::new);
        // The zip wraps the servlet output stream, and closing it at the end of the try block
        // finishes the archive.
        try (ZipOutputStream zos = new ZipOutputStream(response.getOutputStream())){
            ExcelDownload.setHeader2(logYear + "年帮扶登记表.zip", response, request);
            // One template resource is shared, and a fresh input stream is opened from it for each
            // document.
            ClassPathResource classPathResource = new ClassPathResource("template/help.docx");

            //维护重复key
            Map<String, Integer> nameSizeMap = new HashMap<>();

            for(GjHelpUser helpUser : helpUsers){
                GjYearPoor gjYearPoor= yearPoorService.getGjYearPoor(helpUser.getYearPoorId());
                ValueMap user = userService.getUserInfoPink(gjYearPoor.getUserId());
                ValueMap pmap = new ValueMap();
                pmap.put("name",user.getValueAsString("userName"));
                // Dictionary codes in the profile are turned into display names before they go
                // into the template map.
                pmap.put("gender",DataUtilsNew.getDictItemName("DM14",user.getValueAsString("gender")));
                pmap.put("birth",getBirth(user.getValueAsDate("birthday")));
                pmap.put("nation",DataUtilsNew.getDictItemName("DM15",user.getValueAsString("nation")));
                pmap.put("political",DataUtilsNew.getDictItemName("GB4762",user.getValueAsString("political")));
                pmap.put("edu",DataUtilsNew.getDictItemName("DM16",user.getValueAsString("education")));
                pmap.put("degree",DataUtilsNew.getDictItemName("DM17",user.getValueAsString("degree")));
                pmap.put("nl",user.getValueAsString("nowLocation"));
                pmap.put("idCardNum",user.getValueAsString("idCardNum"));
                pmap.put("phone",user.getValueAsString("phone"));
                pmap.put("fa",user.getValueAsString("familyAddr"));
                pmap.put("depName",user.getValueAsString("depName"));

                //gjYearPoor拼接
                gjYearPoor.setUserIdentity(buildSelect(gjYearPoor.getUserIdentity(),"ZHZLSFLB"));
                gjYearPoor.setPossessionManage(buildSelect(gjYearPoor.getPossessionManage(),"KZ41"));
                gjYearPoor.setHealthInsurance(buildSelect(gjYearPoor.getHealthInsurance(),"ZHZLYBQK"));
                gjYearPoor.setPoorReason(buildSelect(gjYearPoor.getPoorReason(),"ZHZLKNYY"));
                gjYearPoor.setSickenType(buildSelect(gjYearPoor.getSickenType(),"ZHZLHBLX"));
                gjYearPoor.setIncomeLevel(buildSelect(gjYearPoor.getIncomeLevel(),"ZHZLSRSP"));
                gjYearPoor.setPoorType(buildSelect(gjYearPoor.getPoorType(),"ZHZLKNLX"));

                pmap.put("yp",gjYearPoor);

                //评议记录
                GjYearPoorEvalLog evalLog = super.getForBean("gj_year_poor_eval_log", "yearPoorId", gjYearPoor.getYearPoorId(), GjYearPoorEvalLog::new);
                pmap.put("evalLog",evalLog);
                //家庭成员详细
                ValueMap familyParam = ParamMap.create()
                        .set("yearPoorId",gjYearPoor.getYearPoorId())
                        .set("orderNumSort","ASC")
                        .toMapBean(ValueMap::new);
                // Family members are listed in ascending order, and their sex and relationship
                // codes are replaced in place by dictionary names.
                List<GjYearPoorFamily> gjYearPoorFamilies = familyService.listGjYearPoorFamily(familyParam, null);
                if(!CollectionUtils.isEmpty(gjYearPoorFamilies)){
                    for(GjYearPoorFamily gjYearPoorFamily : gjYearPoorFamilies){
                        gjYearPoorFamily.setMemberSex(DataUtilsNew.getDictItemName("DM14",gjYearPoorFamily.getMemberSex()));
                        gjYearPoorFamily.setFamilyTies(DataUtilsNew.getDictItemName("ZHZLZNGX",gjYearPoorFamily.getFamilyTies()));
                    }
                }

                pmap.put("fm",gjYearPoorFamilies);
                // Fills the template with pmap and returns the finished document as bytes.
                ByteArrayOutputStream output = POIWordValueMapUtil.generateWord(classPathResource.getInputStream(), pmap);

                // The name is the year, organisation name, person's name, help type name and a
                // fixed suffix, so two records for the same person and type in one organisation
                // share a name.
                String fname = logYear + "年" +gjYearPoor.getOrgName() +user.getValueAsString("userName") +DataUtilsNew.getDictItemName("ZHZLBFLX",helpUser.getHelpType())+"登记表";

                //先判断是否重复
                if (!nameSizeMap.containsKey(fname)) {
                    nameSizeMap.put(fname, 0);
                }
                // For a name X, the first record stores "X.docx", the second "X2.docx" and the
                // third "X3.docx", because a suffix is added only from a count of 2.
                Integer size = nameSizeMap.get(fname);
                size++;
                nameSizeMap.put(fname, size);
                if(size>=2){
                    fname+=size;
                }

                //  添加条目到ZIP文件
                zos.putNextEntry(new ZipEntry(fname+".docx"));
                // No explicit closeEntry is needed, because the next putNextEntry closes the
                // current entry and closing the stream closes the last one.
                zos.write(output.toByteArray());
            }
        }catch (Exception e){
            // Any failure, including I/O on the response, becomes an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the xlsx template, fills the second sheet with active organisations and the third with
     * dictionary names, and then streams the workbook to the client.
     */
    @Override
    public void downloadTemplate(HttpServletRequest request,HttpServletResponse response)
            throws JsonException{
        String fileName = "ZHZL帮扶记录导入模板.xlsx";
        ClassPathResource classPathResource = new ClassPathResource("template/zhhelpuser.xlsx");
        try (InputStream inputStream = classPathResource.getInputStream();
             ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // 复制输入流到输出流
            FileCopyUtils.copy(inputStream, baos);
            // 将输出流转换为输入流
            ByteArrayInputStream input = new ByteArrayInputStream(baos.toByteArray());
            // The template is copied into a byte array first, and the workbook is then opened from
            // that copy.
            Workbook workbook = new XSSFWorkbook(input);
            // The sheet at index 1 receives the organisation list, starting at its third row.
            Sheet sheet = workbook.getSheetAt(1);
            {
                OrgQuery orgQuery = new OrgQuery();
                orgQuery.setOrgState(OrgStateEnum.ACTIVE.getValue());
                orgQuery.put("orderNumSort","desc");
                // Only active organisations are listed, sorted by orderNum in descending order.
                ValueMapList valueMaps = organizationService.listOrganization(orgQuery, null);
                // The row index starts at 2, and column 0 holds idx-1, so the serial numbers run
                // 1, 2, 3 from the third row onward.
                int idx = 2;
                for(ValueMap valueMap:valueMaps){
                    //工会
                    String code = valueMap.getValueAsString("orgCategoryCode");
                    // Organisations of this category are skipped without advancing idx, so the
                    // numbering stays continuous.
                    if(OrgCategory.checkCode(code, OrgCategory.BaseCategory.DANGXIAOZU)){
                        continue;
                    }
                    Row row = sheet.createRow(idx);
                    Cell cell = row.createCell(0);
                    cell.setCellValue(idx-1);
                    Cell cell1 = row.createCell(1);
                    cell1.setCellValue(valueMap.getValueAsString("orgName"));
                    Cell cell2 = row.createCell(2);
                    cell2.setCellValue(valueMap.getValueAsString("shortName"));
                    Cell cell3 = row.createCell(3);
                    cell3.setCellValue(valueMap.getValueAsString("orgCategory"));
                    Cell cell4 = row.createCell(4);
                    cell4.setCellValue(valueMap.getValueAsString("parentShortName"));
                    Cell cell5 = row.createCell(5);
                    cell5.setCellValue(valueMap.getValueAsString("allName"));

                    idx++;
                }

            }

            //获取数据字典
            List<String> zhzldc = DataUtilsNew.getDictDataItemList("ZHZLDC")
                    .stream().map(DictDataItem::getItemName).collect(Collectors.toList());

            List<String> zhzlqd = DataUtilsNew.getDictDataItemList("ZHZLQD")
                    .stream().map(DictDataItem::getItemName).collect(Collectors.toList());

            // The loop runs to the longer of the two dictionary lists. The shorter column is
            // padded with empty strings, so lists of 5 and 3 give 5 rows, and the last 2 are blank
            // in one column.
            Integer maxSize = Arrays.asList(zhzldc.size(),zhzlqd.size()).stream().max(Integer::compareTo).get();

            for(int i=0;i<maxSize;i++){
                // The sheet at index 2 receives the lists from row 1 down, with channel names in
                // column 0 and ZHZLDC names in column 1. The channel names match what importHelp
                // converts back through ZHZLQD.
                Sheet sheet3 = workbook.getSheetAt(2);
                Row row = sheet3.createRow(i + 1);
                row.createCell(0).setCellValue(zhzlqd.size()>i?zhzlqd.get(i):"");
                row.createCell(1).setCellValue(zhzldc.size()>i?zhzldc.get(i):"");
            }

            // The download headers are set before the output stream is opened for the workbook.
            ExcelDownload.setHeader(fileName, response, request);
            // 写入 OutputStream
            try (OutputStream outputStream = response.getOutputStream()) {
                workbook.write(outputStream);
            }
        }catch (Exception e) {
            // The stack trace is printed, and the caller gets only a generic JsonException without
            // the cause.
            e.printStackTrace(); // 打印详细的错误信息
            throw new JsonException("生成模板文件失败");
        }
    }


}
