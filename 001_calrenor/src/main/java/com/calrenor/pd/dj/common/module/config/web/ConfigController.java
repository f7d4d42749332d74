/*
 * Exposes REST endpoints under /module/config for creating, updating and reading configuration
 * subjects and items, mostly by delegating to ConfigService and ConfigUtils. The export endpoint
 * flattens a subject tree, root first and then depth-first, into an Excel workbook whose rows end
 * with generated insert statements, and the upload endpoint hands a parsed workbook back to
 * ConfigService. A three-step dictionary-cleaning workflow runs as follows: download a sample
 * template, upload it filled in to get a per-field comparison workbook stored through FileService,
 * then download that stored file by id. Other endpoints serve whitelisted template files, issue
 * UUIDs, report the caller's party-member identity, rebuild menu data paths recursively, and read
 * or switch the info-safe mode. Handlers share only the injected services, the three type labels,
 * the newline pattern and the download whitelist, and keep no per-request state in fields.
 */
package com.calrenor.pd.dj.common.module.config.web;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.apidata.builder.ApiBaseDataBuilder;
import com.calrenor.kduck.module.apidata.builder.model.BaseData;
import com.calrenor.kduck.module.datadict.service.DictionaryItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.menu.service.Menu;
import com.calrenor.kduck.module.user.UserHodler;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.module.utils.TokenUtils;
import com.calrenor.kduck.module.utils.excelutils.ExcelCell;
import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;
import com.calrenor.kduck.module.utils.excelutils.ExcelUtilsRead;
import com.calrenor.kduck.module.utils.excelutils.export.ExcelExport;
import com.calrenor.kduck.module.utils.excelutils.export.ExcelSheetExport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiJsonResponse;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.constant.ConfigItemEnum;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemValueMap;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigSubjectValueMap;
import com.calrenor.pd.component.adaptivesetting.service.ConfigService;
import com.calrenor.pd.dj.common.config.secretlevel.IgnoreSecretLevel;
import com.calrenor.pd.dj.common.io.ProhibitInputStream;
import com.calrenor.pd.dj.common.module.meeting.meeting.util.MeetingExportUtil;
import com.calrenor.pd.dj.common.module.partyuser.service.User;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.pmd.user.service.PmdUser;
import com.calrenor.pd.dj.common.module.pmd.user.service.PmdUserService;
import com.calrenor.pd.dj.common.util.ConfigUtils;
import com.calrenor.pd.dj.common.util.DataUtils;
import com.calrenor.pd.dj.common.util.DataUtilsNew;
import com.calrenor.pd.dj.domain.config.infoSafe.entity.InfoSafeConfig;
import com.calrenor.pd.dj.domain.config.infoSafe.service.InfoSafeConfigService;
import com.kcloud.ms.authentication.baseaccount.service.Account;
import com.kcloud.ms.authentication.baseaccount.service.AccountService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @description: 适应性配置-党建产品-全局适应性配置接口
 */
@Api(tags = "适应性配置-党建产品-全局适应性配置接口")
@RestController
@ModelResource
@RequestMapping("/module/config")
public class ConfigController {

    /**
     * The three labels are the accepted values of the "原数据类型*" column. downCompleteTemplate
     * compares each uploaded row against them to decide where old dictionary entries come from,
     * and downDictDataTemplate writes one sample row for each label.
     */
    private final String oldDict = "旧码表";
    private final String input = "输入框";
    private final String newDict = "新码表";

    @Autowired
    private ConfigService configService;
    /**
     * Matches a single tab, carriage return or newline. build(String) deletes every match so that
     * a text value fits on one line inside a quoted SQL literal in the export sheet.
     */
    private Pattern p = Pattern.compile("\t|\r|\n");
    //允许下载的模板文件
    private Set<String> files = new HashSet<String>() {
        {
            // Whitelist checked by exportWord. A request is served only if its id equals one of
            // these names exactly, case included, and any other id returns an empty response. A
            // new file placed under the template resource folder stays unreachable until its name
            // is added here.
            add("applyPartyUserImportTemplate.xlsx");
            add("cert_letter_mode.docx");
            add("cpc_care.xlsx");
            add("DANGKE.xml");
            add("DANGXIAOZUHUI.xml");
            add("DANGYUANDAHUI.xml");
            add("developUserImport.xlsx");
            add("expenseApplyExport.docx");
            add("explain.xlsx");
            add("hrOrgImport.xlsx");
            add("hrOrgTreeDoc.doc");
            add("Introduce_letter_mode.docx");
            add("orgImportTemplate.xlsx");
            add("schoolOuterUserTemplate.xlsx");
            add("userImportTemplate.xlsx");
            add("ZHIWEIHUI.xml");
            add("ZHONGXINZU.xml");
            add("ZHUTIDANGRI.xml");
            add("hrOrgRelevanceImport.xlsx");
            add("orgCommitteeMember.xlsx");
            add("orgImport.xlsx");
            add("rewardOrgTemplate.xlsx");
            add("rewardUserTemplate.xlsx");
        }
    };

    /**
     * Used only by the fallback branch of getPmdUserType, to turn the raw bearer token into its
     * stored additional information.
     */
    @Autowired
    private TokenStore tokenStore;
    /**
     * Used in the same fallback to find the account whose name equals the token's user_name.
     */
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;
    @Autowired
    private DefaultService defaultService;
    @Autowired
    private PmdUserService pmdUserService;
    /**
     * Filled from the app.version property and returned unchanged by getVersion.
     */
    @Value("${app.version}")
    private String version;
    /**
     * Stores the comparison workbook built in step 2, and streams it back by id in step 3.
     */
    @Autowired
    private FileService fileService;
    @Autowired
    private InfoSafeConfigService infoSafeConfigService;

    /**
     * Spring binds the documented query parameters into the ConfigSubjectValueMap, and
     * saveConfigSubject persists it. The reply is SUCCESS unless that call throws.
     */
    @ModelOperate
    @PostMapping("configSubject")
    @ApiOperation("新建配置对象（分类）")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "configSubjectCode", value = "配置对象code", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configSubjectName", value = "配置对象名称", required = true, paramType = "query"),
        @ApiImplicitParam(name = "parentId", value = "上级Id", required = true, paramType = "query")
    })
    public JsonObject addConfigSubject(@ApiIgnore ConfigSubjectValueMap valueMap) {
        configService.saveConfigSubject(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * Same binding as addConfigSubject, with configId added so the service can address the
     * existing subject.
     */
    @ModelOperate
    @PutMapping("configSubject")
    @ApiOperation("修改配置对象（分类）")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "configId", value = "配置对象Ii", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configSubjectCode", value = "配置对象code", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configSubjectName", value = "配置对象名称", required = true, paramType = "query"),
        @ApiImplicitParam(name = "parentId", value = "上级Id", required = true, paramType = "query")
    })
    public JsonObject updateConfigSubject(@ApiIgnore ConfigSubjectValueMap valueMap) {
        configService.updateConfigSubject(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * Returns only the direct children of parentId. getChildList reaches deeper levels by calling
     * the same service method again for each child.
     */
    @ModelOperate
    @GetMapping("listConfigSubject")
    @ApiOperation("获取配置对象列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "parentId", value = "上级Id", required = true, paramType = "query")})
    public JsonObject listConfigSubject(String parentId) {
        ValueMapList valueMapList = configService.getConfigSubjectListByParentId(parentId);
        return new JsonObject(valueMapList, JsonObject.SUCCESS.getCode(), null);
    }

    /**
     * Reads through ConfigUtils rather than configService, and returns the whole ConfigSubject
     * found by its code as the payload.
     */
    @ModelOperate
    @GetMapping("getConfigSubject")
    @ApiOperation("获取适应性配置 详细")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "subjectCode", value = "配置对象编码", paramType = "query", required = true,
                    dataType = "String")
    })
    public JsonObject getConfigSubject(String subjectCode) {
        return new JsonObject(ConfigUtils.getConfigSubject(subjectCode));
    }

    @ModelOperate
    @PostMapping("configItem")
    @ApiOperation("新建配置项")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "configItemCode", value = "配置项code", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemValue", value = "配置项全集json", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemPreValue", value = "配置项json", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configId", value = "配置对象id", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemDesc", value = "描述", paramType = "query")
    })
    public JsonObject addConfigItem(@ApiIgnore ConfigItemValueMap valueMap) {
        // The type is set after binding and before saving, so any type a client sends is
        // overwritten with UN_KNOW.
        valueMap.setConfigItemType(ConfigItemEnum.UN_KNOW);
        configService.saveConfigItem(valueMap);
        return JsonObject.SUCCESS;
    }

    @ModelOperate
    @PutMapping("configItem")
    @ApiOperation("修改配置项")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "configItemId", value = "配置项id", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemCode", value = "配置项code", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemValue", value = "配置项全集json", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemPreValue", value = "配置项json", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configId", value = "配置对象id", required = true, paramType = "query"),
        @ApiImplicitParam(name = "configItemDesc", value = "描述", paramType = "query")
    })
    public JsonObject updateConfigItem(@ApiIgnore ConfigItemValueMap valueMap) {
        configService.updateConfigItem(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * Returns a single item addressed by subject code and item code, read through ConfigUtils. Its
     * value field is a JSON string that the caller has to parse.
     */
    @ModelOperate
    @GetMapping("getOrgPartyFee")
    @ApiOperation("获取适应性配置（注意value字段为json格式的字符串）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "subjectCode", value = "配置对象编码", paramType = "query", required = true,
                    dataType = "String"),
            @ApiImplicitParam(name = "itemCode", value = "配置项编码", paramType = "query", required = true,
                    dataType = "String")
    })
    public JsonObject getOrgPartyFee(String subjectCode, String itemCode) {
        return new JsonObject(ConfigUtils.getConfigItem(subjectCode, itemCode));
    }

    @ModelOperate
    @PutMapping("modifyConfigItem")
    @ApiOperation("修改适应性配置")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "subjectCode", value = "配置对象编码", paramType = "query", required = true,
                    dataType = "String"),
            @ApiImplicitParam(name = "itemCode", value = "配置项编码", paramType = "query", required = true,
                    dataType = "String"),
            @ApiImplicitParam(name = "itemValue", value = "配置对象编码", paramType = "query", required = true,
                    dataType = "String")
    })
    public JsonObject modifyConfigItem(String subjectCode, String itemCode, String itemValue) {
        // Passes the three request values unchanged, together with the current user id taken from
        // UserHodler.
        configService.modifyConfigItem(subjectCode, itemCode, itemValue, UserHodler.getUserId());
        return JsonObject.SUCCESS;
    }

    @GetMapping("getDetail")
    @ApiOperation("获取配置对象详细")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "menu-code", value = "配置项编码", paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "tips-code", value = "tips-code", paramType = "query", allowMultiple = true,
                          dataType = "String"),
        @ApiImplicitParam(name = "dic-code", value = "dic-code", paramType = "query", allowMultiple = true,
                          dataType = "String"),
        @ApiImplicitParam(name = "current_page_code", value = "查询tips", paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "current_group_code", value = "查询页面动态字段", paramType = "query",
                          dataType = "String")
    })

    public JsonObject getDetail() {

        return JsonObject.SUCCESS;
    }

    @PostMapping("getDetailPost")
    @ApiOperation("获取配置对象详细")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "menu-code", value = "配置项编码", paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "tips-code", value = "tips-code", paramType = "query", allowMultiple = true,
                          dataType = "String"),
        @ApiImplicitParam(name = "dic-code", value = "dic-code", paramType = "query", allowMultiple = true,
                          dataType = "String"),
        @ApiImplicitParam(name = "current_page_code", value = "查询tips", paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "current_group_code", value = "查询页面动态字段", paramType = "query",
                          dataType = "String")
    })

    public JsonObject getDetailPost() {

        return JsonObject.SUCCESS;
    }


    /**
     * Delegates to DataUtils with the menu code and business id, and wraps the result as the
     * payload without reshaping it.
     */
    @GetMapping("getConfigByBusinessId")
    @ApiOperation("获取配置对象详细-配置项")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuCode", value = "配置项编码", paramType = "query", required = true, dataType
                    = "String"),
            @ApiImplicitParam(name = "businessId", value = "业务主键", paramType = "query", required = true, dataType
                    = "String")
    })
    public JsonObject getConfigByBusinessId(String menuCode, String businessId) {
        return new JsonObject(DataUtils.getConfigItemValue(menuCode, businessId));
    }

    @GetMapping("getDictItemByBusinessId")
    @ApiOperation("获取基础数据列表-基础数据")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictCode", value = "基础数据分类code", paramType = "query", required = true,
                    dataType = "String"),
            @ApiImplicitParam(name = "businessId", value = "业务主键", paramType = "query", required = true, dataType
                    = "String")
    })
    public JsonObject getDictItemByBusinessId(String dictCode, String businessId) {
        // Returns the raw DictionaryItem list that DataUtils finds for the dictionary code and
        // business id.
        return new JsonObject(DataUtils.getDictItems(dictCode, businessId));
    }

    @GetMapping("getDictItemByBusinessIdNew")
    @ApiOperation("获取基础数据列表-基础数据(新)")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "dictCode", value = "基础数据分类code", paramType = "query", required = true,
                          dataType = "String"),
        @ApiImplicitParam(name = "businessId", value = "业务主键", paramType = "query", dataType = "String")
    })
    public JsonObject getDictItemByBusinessIdNew(String dictCode, String businessId) {
        // Performs the same lookup as getDictItemByBusinessId, but here businessId is optional.
        // Each DictionaryItem is reshaped by ApiBaseDataBuilder using its item name and item code
        // extractors, instead of being returned raw.
        return new JsonObject(ApiBaseDataBuilder.buildList(DataUtils.getDictItems(dictCode, businessId),
                DictionaryItem::getItemName, DictionaryItem::getItemCode));
    }


    @GetMapping(value = "exportExcle", produces = "application/octet-stream")
    @ApiOperation("导出适应性配置")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rootCode", value = "分类根rootCode（页面配置-1，业务配置-2）", paramType = "query",
                          dataType = "String")
    })
    public void exportExcle(String rootCode, @ApiIgnore HttpServletRequest request,
        @ApiIgnore HttpServletResponse response) throws Exception {
        // The download name carries a timestamp with second resolution in yyyyMMddHHmmss form
        // after the "配置-" prefix.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = "配置-" + sdf.format(new Date());
        ConfigSubject config = ConfigUtils.getConfigSubject(rootCode);
        // Copies the root's four fields into a ValueMap. This gives the root the same shape as the
        // rows from getConfigSubjectListByParentId, so getChildList and both sheet loops can treat
        // it like any child.
        ValueMap configSubject = new ValueMap();
        configSubject.put("configSubjectName", config.getConfigSubjectName());
        configSubject.put("configSubjectCode", config.getConfigSubjectCode());
        configSubject.put("configId", config.getConfigId());
        configSubject.put("parentId", config.getParentId());
        ExcelExportSXSSF excelExportSXSSF = new ExcelExportSXSSF();
        // getChildList returns descendants only, so the root is inserted at index 0. The sheet
        // then reads: root, then each child followed by its own subtree.
        ValueMapList cateList = getChildList(configSubject);
        cateList.add(0, configSubject);
        ValueMapList itemList = new ValueMapList();
        cateList.forEach(valueMap -> {
            // Each subject is re-read by code to obtain its items. The configId on an item row is
            // copied from the subject row, not read from the item.
            ConfigSubject detail = ConfigUtils.getConfigSubject(valueMap.getValueAsString("configSubjectCode"));
            List<ConfigItem> configItems = detail.getConfigItems();
            if (configItems != null && configItems.size() > 0) {
                configItems.forEach(configItem -> {
                    ValueMap itemMap = new ValueMap();
                    itemMap.put("configItemId", configItem.getConfigItemId());
                    itemMap.put("configItemCode", configItem.getConfigItemCode());
                    // val() stores the enum's raw value, which the insert statement below reads
                    // back with getValueAsInt and writes unquoted.
                    itemMap.put("configItemType", configItem.getConfigItemType().val());
                    itemMap.put("configItemPreValue", configItem.getConfigItemPreValue());
                    itemMap.put("configItemValue", configItem.getConfigItemValue());
                    itemMap.put("configItemDesc", configItem.getConfigItemDesc());
                    itemMap.put("configId", valueMap.getValueAsString("configId"));
                    itemList.add(itemMap);
                });
            }
        });
        if (cateList.size() > 0) {
            ExcelExportSXSSF.ExcelSheet configSubjectSheeet = excelExportSXSSF.creatSheet("config_subject");
            // Header row of field names. The data rows below add their cells in the same order,
            // each with a thin border, centred text and width 20.
            List<ExcelCell> cell = configSubjectSheeet.createRow();
            cell.add(new ExcelCell("configId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configSubjectCode", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configSubjectName", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("parentId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("sql", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cateList.forEach(valueMap -> {
                List<ExcelCell> cellList = configSubjectSheeet.createRow();
                cellList.add(new ExcelCell(valueMap.getValueAsString("configId"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configSubjectCode"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configSubjectName"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("parentId"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                // Builds an insert statement for the subject row. Single quotes in the name and
                // code are doubled, so a name containing O'Neil becomes O''Neil inside the
                // literal. configId and parentId are concatenated exactly as read.
                cellList.add(new ExcelCell("insert into config_subject(config_id,config_subject_name,config_subject_code"
                    + ",parent_id)values('"
                    + valueMap.getValueAsString("configId") + "','" + StringUtils.replace(valueMap.getValueAsString("configSubjectName"), "'", "''")
                    + "','"
                    + StringUtils.replace(valueMap.getValueAsString("configSubjectCode"), "'", "''") + "','" + valueMap.getValueAsString("parentId")
                    + "');",
                    null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, false, 20, null));

            });
        }
        // itemList is empty when no subject in the tree has items, and in that case the item sheet
        // is left out of the workbook entirely.
        if (itemList.size() > 0) {
            ExcelExportSXSSF.ExcelSheet item = excelExportSXSSF.creatSheet("item");
            //添加标题的语句
            List<ExcelCell> cell = item.createRow();
            cell.add(new ExcelCell("configItemId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configItemCode", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configItemType", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configItemPreValue", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configItemValue", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configItemDesc", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("configId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            cell.add(new ExcelCell("sql", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER, null, false, 20, null));
            itemList.forEach(valueMap -> {
                List<ExcelCell> cellList = item.createRow();
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemId"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemCode"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemType"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemPreValue"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemValue"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemDesc"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configId"), null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER,
                    VerticalAlignment.CENTER, null, false, 20, null));
                // configItemDesc becomes an unquoted null when absent, and otherwise a quoted
                // value passed through build(). Pre-value and value also pass through build(),
                // which strips line breaks and doubles quotes. The type is written as a bare
                // integer, and the item id and configId are concatenated as read.
                cellList.add(new ExcelCell("insert into config_item(config_item_id,config_item_code,config_item_desc,"
                    + "config_item_type,config_item_pre_value,config_item_value,config_id)values('" + valueMap
                    .getValueAsString("configItemId") +
                    "','" + StringUtils.replace(valueMap.getValueAsString("configItemCode"), "'", "''") + "',"
                    + (valueMap.getValueAsString("configItemDesc") == null ? "null" : "'" + build(valueMap.getValueAsString("configItemDesc")) + "'")
                    + "," + valueMap.getValueAsInt("configItemType") + ",'" + build(valueMap.getValueAsString("configItemPreValue")) + "','" + build(valueMap
                    .getValueAsString("configItemValue")) + "','" + valueMap
                    .getValueAsString("configId") + "');", null, null, BorderStyle.THIN,
                    HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, false, 20, null));

            });

        }
        // Writes the assembled workbook to the response under fileName. All sheets must be filled
        // before this call.
        ExcelDownload.download(excelExportSXSSF, fileName, response, request);
    }

    /**
     * Returns null or empty input unchanged. Otherwise it removes every tab, CR and LF, then
     * doubles each single quote; for example a'b, a newline and c becomes a''bc. It shares its
     * name with the three-argument menu build, and Java picks between them by argument count.
     */
    private String build(String value) {
        if (StringUtils.isNotEmpty(value)) {
            //去掉换行符回车
            Matcher m = p.matcher(value);
            value = m.replaceAll("").replace("'", "''");
            return value;
        }
        return value;
    }

    @ModelOperate
    @PostMapping("/upload")
    @ApiOperation("适应性配置上传【注意会清空rootCode下所有数据！！！！】")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "rootCode", value = "分类根rootCode（页面配置-1，业务配置-2）", paramType = "query"
                    , dataType = "String")
    })
    public JsonObject upload(MultipartFile file, String rootCode, HttpServletRequest request) throws Exception {
        // The first gate checks the file name suffix only. A name not ending in "xlsx" or "xls"
        // gets code -1 and a message instead of an exception, and the match has no leading dot.
        if (!file.getOriginalFilename().endsWith("xlsx") && !file.getOriginalFilename().endsWith("xls")) {
            return new JsonObject(null, -1, "请上传正确的文件!");
        }
        // A second gate: ProhibitInputStream wraps the upload and is given only the XLS and XLSX
        // file types. Try-with-resources closes it even when parsing or uploaddata throws.
        try (InputStream inputStream = new ProhibitInputStream(file.getInputStream(),
                new ProhibitInputStream.FileType[]{ProhibitInputStream.FILE_TYPE_XLS,
                ProhibitInputStream.FILE_TYPE_XLSX})) {
            //多sheet也放到了map里面了
            Map<String, List<Map<String, Object>>> stringListMap = ExcelUtilsRead.excelConversionMap(inputStream,
                    null);
            // Every sheet becomes an entry keyed by sheet name, with one map per row. The whole
            // structure goes to uploaddata together with rootCode, and the same parsed map is
            // echoed back as the response.
            configService.uploaddata(stringListMap, rootCode);
            return new JsonObject(stringListMap);
        }
    }

    /**
     * Builds a depth-first pre-order list: each child is added, then its own subtree, so a root R
     * with children A (which has child A1) and B yields A, A1, B. Recursion depth equals tree
     * depth. As a side effect, a subject with no children gets isLeaf=true put into its own map;
     * this includes the root passed in by exportExcle. isLeaf is not written to either export
     * sheet.
     */
    private ValueMapList getChildList(ValueMap configSubject) {
        ValueMapList reList = new ValueMapList();
        ValueMapList valueMapList = configService.getConfigSubjectListByParentId(configSubject.getValueAsString("configId"));
        if (valueMapList != null && valueMapList.size() > 0) {
            valueMapList.forEach(valueMap ->
            {
                reList.add(valueMap);
                reList.addAll(getChildList(valueMap));
            });
        } else {
            configSubject.put("isLeaf", true);
        }
        return reList;
    }

    /**
     * 下载模板文件
     */
    @GetMapping(value = "downloadTemp", produces = "application/octet-stream")
    @ApiOperation(value = "下载模板", notes = "")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", dataType = "String", required = true),
            @ApiImplicitParam(name = "name", value = "name", dataType = "String", required = true)
    })
    public void exportWord(String id
        , String name, @ApiIgnore HttpServletRequest request, @ApiIgnore HttpServletResponse response) throws Exception {
        // id must exactly match a whitelist entry, or the method returns with no headers or body.
        // name is used only as the download file name passed to setHeader, so the client chooses
        // the name it receives.
        if (!files.contains(id)) {
            return;
        }
        ExcelDownload.setHeader(name, response, request);
        // The template is loaded through MeetingExportUtil's class loader from template/<id>.
        // getResourceAsStream gives null when the resource is absent, so the read call fails
        // inside the try. Every failure is rethrown as a RuntimeException with no message, after
        // the headers have already been set.
        try (InputStream inputStream = MeetingExportUtil.class.getClassLoader().getResourceAsStream("template/" + id);
            ServletOutputStream outputStream = response.getOutputStream()) {
            int ch;
            // Copies one byte at a time until read returns -1. Both streams are closed by the
            // try-with-resources.
            while ((ch = inputStream.read()) != -1) {
                outputStream.write(ch);
            }
        } catch (Exception ex) {
            throw new RuntimeException();
        }
    }


    @GetMapping("getUuid")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "size", value = "size", dataType = "int", required = true)
    })
    @ApiOperation(value = "getUuid", notes = "")
    public JsonObject getUuid(Integer size) throws Exception {
        // A missing size means one UUID. Zero or a negative number skips the loop and returns an
        // empty list.
        size = size == null ? 1 : size;
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            uuids.add(UUID.randomUUID().toString());
        }
        return new JsonObject(uuids);
    }


    @GetMapping("getPmdUserType")
    @ApiOperation(value = "获取当前发展党员id及身份", notes = "")
    @ApiJsonResponse(name = "getPmdUserType", value = {
            @ApiField(name = "pmdUserId", value = "发展党员id", paramType = "query", dataType = "String"),
            @ApiField(name = "userId", value = "党员id", paramType = "query", dataType = "String"),
            @ApiField(name = "pmdUserType", value = "发展党员类型（10、20、30 发展中党员，40预备党员，50党员）", paramType = "query", dataType =
                    "String")
    })
    public JsonObject getPmdUserType(HttpServletRequest request) throws Exception {
        // The response map is built by one of two branches. The normal branch fills userId and
        // pmdUserType, and the fallback fills pmdUserId and pmdUserType, so the key set tells the
        // caller which branch ran.
        ValueMap valueMap = new ValueMap();
        try {
            String userId = UserHolder.getUserId();
            User user = userService.getUser(userId);
            valueMap.put("userId", user.getUserId());
            // Category "1" reports type 50, and every other category, null included, reports 40.
            // This matches the full-member and probationary codes listed in the response
            // documentation.
            valueMap.put("pmdUserType", "1".equals(user.getUserCategory()) ? 50 : 40);
        } catch (Exception e) {
            // Reads the raw access token from the request, loads its additional information from
            // the TokenStore, and takes user_name from it as a string.
            String accessToken = TokenUtils.getAccessToken(request);
            OAuth2AccessToken oAuth2Access = tokenStore.readAccessToken(accessToken);
            Map<String, Object> additionalInformation = oAuth2Access.getAdditionalInformation();
            String user_name = additionalInformation.get("user_name").toString();
            if (StringUtils.isBlank(user_name)) {
                return JsonObject.FAIL;
            }
            // ignoreStart is paired with ignoreEnd in the finally block, so the suspension ends
            // even if the lookup throws. The first account returned for the exact name supplies
            // the userId that loads the PmdUser from the v_pmd_user view. An empty account list
            // makes get(0) throw, and that exception leaves the method.
            IgnoreSecretLevel.ignoreStart();
            PmdUser pmdUser;
            try {
                List<Account> accountList = accountService.listAccount(ParamMap.create("equalsName", user_name).toMap());
                pmdUser = defaultService.getForBean("v_pmd_user", "userId", accountList.get(0).getUserId(),
                    PmdUser::new);
            } finally {
                IgnoreSecretLevel.ignoreEnd();
            }
            valueMap.put("pmdUserId", pmdUser.getPmdUserId());
            valueMap.put("pmdUserType", pmdUser.getPmdUserType());
        }
        return new JsonObject(valueMap);
    }

    @ApiOperation(value = "getVersion", notes = "")
    @GetMapping("getVersion")
    public JsonObject getVersion() throws Exception {
        // Wraps the injected version in a single-entry map under the key "version".
        return new JsonObject(ParamMap.create("version", version).toMap());
    }


    @ApiOperation(value = "数据字典刷新-1-下载模板", produces = "application/octet-stream")
    @GetMapping("downDictDataTemplate")
    public void downDictDataTemplate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Step 1 of the dictionary refresh. An anonymous ExcelExport defines one sheet named
        // "data", containing the eight-column styled header and three sample rows, one for each
        // type label. buildCache is left empty because nothing is precomputed.
        ExcelExport exporter = new ExcelExport() {
            @Override
            public void setSheetList(final ExcelExportSXSSF excelExportSXSSF, List<ExcelSheetExport> sheetList) {
                sheetList.add(new ExcelSheetExport<String[]>("data", excelExportSXSSF) {
                    @Override
                    public void setTitle(List<ExcelCell> row) {
                        // The header style sets a bold font and a 25% grey solid fill. Each
                        // application creates a new font through the export object.
                        Consumer<CellStyle> styleFunction = cellStyle -> {
                            Font font = excelExportSXSSF.createFont();
                            font.setBold(true);
                            cellStyle.setFont(font);
                            cellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
                            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                        };
                        // These eight header texts must match the ones downCompleteTemplate uses
                        // as keys when it reads the filled template back, because columns are
                        // matched by exact header text.
                        row.add(new ExcelCell("编号").setStyleFunction(styleFunction));
                        row.add(new ExcelCell("功能名称").setStyleFunction(styleFunction));
                        row.add(new ExcelCell("表名*").setStyleFunction(styleFunction));
                        row.add(new ExcelCell("字段名*").setStyleFunction(styleFunction));
                        row.add(new ExcelCell("属性名*").setStyleFunction(styleFunction));
                        row.add(new ExcelCell("原数据类型*").setStyleFunction(styleFunction).setColWidth(14));
                        row.add(new ExcelCell("原数据字典编码").setStyleFunction(styleFunction).setColWidth(18));

                        row.add(new ExcelCell("新数据字典编码*").setStyleFunction(styleFunction).setColWidth(18));

                    }

                    @Override
                    public List<String[]> getDataList() {
                        List<String[]> s = new ArrayList<>();
                        // Each sample array holds exactly eight values, read by index in
                        // buildData. The second row shows the input type with an empty old code,
                        // and the third shows a new-dictionary type whose old and new codes are
                        // the same.
                        s.add(new String[]{"1", "党员管理", "k_user", "性别", "gender", oldDict, "gender", "DM14",});
                        s.add(new String[]{"2", "党员管理", "k_user", "最高学位", "degree", input, "", "DM14",});
                        s.add(new String[]{"3", "党员管理", "k_user", "民族", "nation", newDict, "DM14", "DM14",});

                        return s;
                    }

                    @Override
                    public void buildData(String[] data, List<ExcelCell> row) {
                        // Reads indexes 0 to 7, so every array returned by getDataList needs at
                        // least eight entries.
                        row.add(new ExcelCell(data[0]));
                        row.add(new ExcelCell(data[1]));
                        row.add(new ExcelCell(data[2]));
                        row.add(new ExcelCell(data[3]));
                        row.add(new ExcelCell(data[4]));
                        row.add(new ExcelCell(data[5]));
                        row.add(new ExcelCell(data[6]));
                        row.add(new ExcelCell(data[7]));
                    }
                });
            }

            @Override
            public void buildCache(ExcelExportSXSSF excelExportSXSSF) {
            }
        };
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        // The download name is the template label followed by a yyyyMMddHHmmss timestamp.
        exporter.download("数据字典清洗模板-" + sdf.format(new Date()), response, request);
    }

    @ApiOperation("数据字典刷新-2-完善模板内容")
    @PostMapping("downCompleteTemplate")
    public JsonObject downCompleteTemplate(@RequestPart("完善后端的模板") MultipartFile multipartFiles) throws Exception {
        // Step 2 of the dictionary refresh. The filled template's "data" sheet is copied as the
        // first sheet, then one comparison sheet is added per row. The resulting workbook is
        // stored through fileService, and its FileEntity is returned so step 3 can fetch it by id.
        String fielName = multipartFiles.getOriginalFilename();
        FileEntity templateFile = null;
        // Uses the same suffix test as upload, but signals a bad name by throwing instead of
        // returning code -1.
        if (!fielName.endsWith("xlsx") && !fielName.endsWith("xls")) {
            throw new RuntimeException( "请上传正确的文件!");
        }
        try (InputStream inputStream = new ProhibitInputStream(multipartFiles.getInputStream(),
                new ProhibitInputStream.FileType[]{ProhibitInputStream.FILE_TYPE_XLS,
                ProhibitInputStream.FILE_TYPE_XLSX});
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            //多sheet也放到了map里面了
            Map<String, List<Map<String, Object>>> dataMap = ExcelUtilsRead.excelConversionMap(inputStream, null);
            ExcelExportSXSSF excelExportSXSSF = new ExcelExportSXSSF();
            ExcelExportSXSSF.ExcelSheet dataSheet = excelExportSXSSF.creatSheet("data");
            // The header row stays in dataRow and is reused later. Its cell texts serve as keys
            // when copying uploaded rows, so an uploaded column is copied only if its header text
            // is identical.
            List<ExcelCell> dataRow = dataSheet.createRow();

            //表头样式
            Consumer<CellStyle> styleFunction = cellStyle -> {
                Font font = excelExportSXSSF.createFont();
                font.setBold(true);
                cellStyle.setFont(font);
                cellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
                cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            };
            //data sheet的标题
            {
                dataRow.add(new ExcelCell("编号").setStyleFunction(styleFunction));
                dataRow.add(new ExcelCell("功能名称").setStyleFunction(styleFunction));
                dataRow.add(new ExcelCell("表名*").setStyleFunction(styleFunction));
                dataRow.add(new ExcelCell("字段名*").setStyleFunction(styleFunction));
                dataRow.add(new ExcelCell("属性名*").setStyleFunction(styleFunction));
                dataRow.add(new ExcelCell("原数据类型*").setStyleFunction(styleFunction).setColWidth(14));
                dataRow.add(new ExcelCell("原数据字典编码").setStyleFunction(styleFunction).setColWidth(18));
                dataRow.add(new ExcelCell("新数据字典编码*").setStyleFunction(styleFunction).setColWidth(18));
            }
            // The uploaded workbook must contain a sheet named exactly "data". Otherwise data is
            // null and the forEach below fails.
            List<Map<String, Object>> data = dataMap.get("data");
            // First pass: copies every uploaded row into the new "data" sheet, cell by cell, in
            // header order.
            data.forEach(stringObjectMap -> {
                ValueMap valueMap = new ValueMap(stringObjectMap);
                List<ExcelCell> row = dataSheet.createRow();
                for (ExcelCell excelCell : dataRow) {
                    row.add(new ExcelCell(valueMap.getValueAsString(excelCell.getValueStr())));
                }
            });
            // Second pass: creates one sheet per row, named from function name and field name,
            // such as "党员管理--性别" for the first sample row.
            data.forEach(stringObjectMap -> {
                ValueMap valueMap = new ValueMap(stringObjectMap);
                String sheetName = valueMap.getValueAsString("功能名称") + "--" + valueMap.getValueAsString("字段名*");
                ExcelExportSXSSF.ExcelSheet excelSheet = excelExportSXSSF.creatSheet(sheetName);
                List<ExcelCell> row = excelSheet.createRow();
                row.add(new ExcelCell("旧数据名称").setStyleFunction(styleFunction).setColWidth(26));
                row.add(new ExcelCell("旧字典编码").setStyleFunction(styleFunction).setColWidth(18));
                row.add(new ExcelCell("对应新数据字典项编码*").setStyleFunction(styleFunction).setColWidth(26));
                row.add(new ExcelCell("-SQL-").setStyleFunction(styleFunction));
                row.add(new ExcelCell("新数据字典项名称").setStyleFunction(styleFunction).setColWidth(26));
                row.add(new ExcelCell("新数据字典项编码*").setStyleFunction(styleFunction).setColWidth(18));

                // oldDataList holds the rows for the left side of the comparison. oldDictCodeSet
                // remembers which codes are already listed, so values found in the table are not
                // repeated.
                List<BaseData> oldDataList = new ArrayList<>();
                //已经存在的旧码表项目
                Set<String> oldDictCodeSet = new HashSet<>();
                // An input-type row skips the dictionary lookup and lists only the values found in
                // the table. The old-dictionary type reads BaseData from DataUtils, and the
                // new-dictionary type converts DataUtilsNew items using name as title and code as
                // value. A blank old code skips the lookup in both cases.
                String oldDataType = valueMap.getValueAsString("原数据类型*");
                if (!oldDataType.equals(input)) {
                    String oldDictCode = valueMap.getValueAsString("原数据字典编码");
                    if (oldDataType.equals(oldDict) && StringUtils.isNotBlank(oldDictCode)) {
                        List<BaseData> dictList = DataUtils.getDictList(oldDictCode);
                        if (!CollectionUtils.isEmpty(dictList)) {
                            dictList.forEach(dictItem -> {
                                oldDataList.add(dictItem);
                                oldDictCodeSet.add(dictItem.getValue());
                            });
                        }
                    } else if (oldDataType.equals(newDict) && StringUtils.isNotBlank(oldDictCode)) {

                        List<DictDataItem> dictList = DataUtilsNew.getDictDataItemList(oldDictCode);
                        if (!CollectionUtils.isEmpty(dictList)) {
                            dictList.stream().forEach(dictItem -> {
                                BaseData bd = new BaseData();
                                bd.setTitle(dictItem.getItemName());
                                bd.setValue(dictItem.getItemCode());
                                oldDataList.add(bd);
                                oldDictCodeSet.add(dictItem.getItemCode());
                            });
                        }
                    }
                }

                //旧字典中不存在的项目
                BeanEntityDef entityDef = defaultService.getEntityDef(valueMap.getValueAsString("表名*"));
                // Builds a select on the entity named in 表名*, with only the 属性名* field bound.
                // Every value in that column that is not yet in oldDictCodeSet is appended with an
                // empty title. For example, dictionary codes 1 and 2 plus table values 1, 2 and 9
                // add one extra row, with code 9 and no name.
                SelectBuilder selectBuilder = new SelectBuilder(entityDef, new ValueMap(), true);
                String prop = valueMap.getValueAsString("属性名*");
                selectBuilder.bindFields("",
                    BeanDefUtils.includeField(entityDef.getFieldList(), new String[]{prop}));
                defaultService.list(selectBuilder.build()).stream().forEach(d -> {
                    String valueAsString = d.getValueAsString(prop);
                    if (!oldDictCodeSet.contains(valueAsString)) {
                        oldDictCodeSet.add(valueAsString);
                        BaseData baseData = new BaseData();
                        baseData.setTitle("");
                        baseData.setValue(valueAsString);
                        oldDataList.add(baseData);
                    }
                });


                // newDataList holds the right side of the comparison. newDataNameMap maps each new
                // item name to its code in insertion order; if two items share a name, the later
                // code wins.
                List<BaseData> newDataList = new ArrayList<>();
                //新码表中对应的key
                Map<String, String> newDataNameMap = new LinkedHashMap<>();
                String newDictCode = valueMap.getValueAsString("新数据字典编码*");
                List<DictDataItem> dictList = DataUtilsNew.getDictDataItemList(newDictCode);
                if (!CollectionUtils.isEmpty(dictList) && !CollectionUtils.isEmpty(dictList)) {
                    dictList.stream().forEach(dictItem -> {
                        BaseData bd = new BaseData();
                        bd.setTitle(dictItem.getItemName());
                        bd.setValue(dictItem.getItemCode());
                        newDataList.add(bd);
                        newDataNameMap.put(dictItem.getItemName(), dictItem.getItemCode());
                    });
                }
                // The field definition supplies the column name used in the update formula. The
                // property name comes from 属性名*, while the column name comes from the entity's own
                // definition.
                BeanFieldDef fieldDef = entityDef.getFieldDef(prop);
                // Row count is the longer of the two lists, and the shorter side is padded with
                // empty strings. For example, 5 old entries and 3 new items give 5 rows, with the
                // last two new-item cells empty.
                int maxRowNum = oldDataList.size() > newDataList.size() ? oldDataList.size() : newDataList.size();
                // This is an Excel formula, not literal SQL. It joins the table name, the column
                // name and cell references C2 (mapped new code) and B2 (old code) into an update
                // statement. It is written only in the first data row, which sits in row 2 under
                // the header, so the user can fill it down.
                String updateSql ="=\"update "+valueMap.getValueAsString("表名*")+" set "+fieldDef.getFieldName()+"='\"&C2&\"' where "+fieldDef.getFieldName()+" = '\"&B2&\"' ;\"";
                for (int i = 0; i < maxRowNum; i++) {
                    List<ExcelCell> drow = excelSheet.createRow();
                    String oldDataName = "";
                    String oldDataCode = "";
                    String updateNewDataCode = "";
                    if (oldDataList.size() > i) {
                        BaseData baseData = oldDataList.get(i);
                        oldDataName = baseData.getTitle();
                        oldDataCode = baseData.getValue();
                        // Automatic mapping looks up the old entry's title among new item names
                        // first, then its code among the same names. A match fills column C;
                        // otherwise column C stays empty for the user to complete.
                        if (newDataNameMap.containsKey(oldDataName) || newDataNameMap.containsKey(oldDataCode)) {
                            updateNewDataCode = newDataNameMap.containsKey(oldDataName)
                                    ? newDataNameMap.get(oldDataName) : newDataNameMap.get(oldDataCode);
                        }
                    }
                    drow.add(new ExcelCell(oldDataName));
                    drow.add(new ExcelCell(oldDataCode));
                    drow.add(new ExcelCell(updateNewDataCode));
                    drow.add(new ExcelCell(i==0?updateSql:""));

                    String newDataName = "";
                    String newDataCode = "";

                    if (newDataList.size() > i) {
                        BaseData baseData = newDataList.get(i);
                        newDataName = baseData.getTitle();
                        newDataCode = baseData.getValue();
                    }
                    drow.add(new ExcelCell(newDataName));
                    drow.add(new ExcelCell(newDataCode));
                }
            });
            // Inserts "-待对比" before the last dot, so tpl.xlsx becomes tpl-待对比.xlsx. A name without
            // a dot is kept unchanged.
            int dotIndex = fielName.lastIndexOf('.');
            String fileNmae = dotIndex < 0 ? fielName
                    : fielName.substring(0, dotIndex) + "-待对比" + fielName.substring(dotIndex);
            // buildWorkbook must run before getWorkbook().write. The bytes are buffered in memory,
            // then handed to fileService under the "downCompleteTemplate" category with a
            // spreadsheet content type.
            excelExportSXSSF.buildWorkbook();
            excelExportSXSSF.getWorkbook().write(outputStream);
            try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(outputStream.toByteArray())) {
                templateFile = fileService.addFile("downCompleteTemplate", fileNmae, "",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", 0L,
                        byteArrayInputStream);
            }
        }
        // templateFile is set only inside the try, so any earlier failure throws instead of
        // returning a null file.
        return new JsonObject(templateFile);
    }

    @ApiOperation(value = "数据字典刷新-3-下载完善后的模板", produces = "application/octet-stream")
    @GetMapping("down3DictDataTemplate")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileId", value = "fileId", dataType = "String", required = true)
    })
    public void down3DictDataTemplate(String fileId, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Step 3 of the dictionary refresh. The stored file's own name becomes the download name,
        // and its content is streamed straight into the response.
        FileEntity fileEntity = fileService.getFileEntity(fileId);
        ExcelDownload.setHeader(fileEntity.getFileName(), response, request);
        fileService.getOutputStream(fileId, response.getOutputStream());
    }

    @ModelOperate
    @PostMapping("/initMenuDataPath")
    @ApiOperation("重置菜单的dataPath")
    public JsonObject initMenuDataPath() throws Exception {
        // Loads every k_menu row with no filter, groups the menus by parentId and indexes them by
        // menuId. The recursion then starts from the virtual root id "-2". Every menu needs a
        // non-null parentId and a unique menuId, or the groupingBy and toMap collectors throw.
        SelectBuilder selectBuilder = new SelectBuilder(defaultService.getEntityDef("k_menu"), new HashMap<>());
        List<Menu> menus = defaultService.listForBean(selectBuilder.build(), Menu::new);
        Map<String, List<Menu>> collect = menus.stream().collect(Collectors.groupingBy(Menu::getParentId));
        Map<String, Menu> menuMap = menus.stream().collect(Collectors.toMap(Menu::getMenuId, Function.identity()));
        build("-2", collect, menuMap);
        return new JsonObject();
    }

    /**
     * Sets each child's dataPath to the parent's path plus its own id and a slash. For example, A
     * under "-2" gets "/A/" and B under A gets "/A/B/". A database update is issued only when the
     * path changed, and it uses a fresh Menu carrying just the id and dataPath. Menus whose parent
     * chain never reaches "-2" are not visited.
     */
    private void build(String parentId, Map<String, List<Menu>> collect, Map<String, Menu> menuMap) {
        List<Menu> childMenus = collect.get(parentId);
        if (!CollectionUtils.isEmpty(childMenus)) {
            // Reads the parent path from menuMap. menuMap holds the same Menu instances as
            // collect, so it already reflects the value the caller set just before recursing.
            String parentDataPath = parentId.equals("-2") ? "/" :
                    menuMap.get(parentId).getDataPath();
            for (Menu menu : childMenus) {
                String oldDataPath = menu.getDataPath();
                menu.setDataPath(parentDataPath + menu.getMenuId() + "/");
                if (!menu.getDataPath().equals(oldDataPath)) {
                    Menu update = new Menu();
                    update.setMenuId(menu.getMenuId());
                    update.setDataPath(menu.getDataPath());
                    defaultService.update("k_menu", update);
                }
                build(menu.getMenuId(), collect, menuMap);
            }
        }
    }

    @PutMapping("/updateInfoSafe")
    @ApiOperation("数据安全开关")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型(PARTY_MEMBER 党员,ORG 党组织)", dataType = "String", required = true),
            @ApiImplicitParam(name = "model", value = "模式(TREE 树，ACCURATE 准确查找)", dataType = "String", required = true),
    })
    public JsonObject updateInfoSafe(String type, String model) throws Exception {
        // Passes type and model strings straight to the service without checking them against the
        // documented values.
        infoSafeConfigService.updateInfoSafeConfig(type, model);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/getInfoSafe")
    @ApiOperation("获取数据安全开关")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型(PARTY_MEMBER 党员,ORG 党组织)", dataType = "String", required = true),
    })
    public JsonObject getInfoSafe(String type) throws Exception {
        // Returns whatever configuration the service finds for the given type as the payload.
        InfoSafeConfig infoSafeConfig = infoSafeConfigService.getInfoSafeConfig(type);
        return new JsonObject(infoSafeConfig);
    }
}
