/*
 * Serves REST endpoints under /adaptive/config for a tree of configuration subjects, each linked
 * to its parent by parentId, and for the configuration items attached to each subject, plus export
 * to and import from a spreadsheet. Create, update and list handlers bind query parameters into
 * value maps and hand them to ConfigService, while single reads go through the static ConfigUtils;
 * each handler answers with a JsonObject. Export walks the subtree below a root code with
 * getChildList, gathers the items of every subject found, and writes two sheets whose last column
 * holds an INSERT statement assembled with escape and build. Upload parses a workbook into a map
 * of row lists and passes it with the root code to the service.
 */
package com.calrenor.pd.component.adaptivesetting.web;

import com.calrenor.kduck.module.user.UserHodler;
import com.calrenor.kduck.module.utils.excelutils.ExcelCell;
import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.constant.ConfigItemEnum;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigItemValueMap;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigSubjectValueMap;
import com.calrenor.pd.component.adaptivesetting.service.ConfigService;
import com.calrenor.pd.component.adaptivesetting.utils.ConfigUtils;
import com.calrenor.pd.component.adaptivesetting.utils.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

/**
 * The controller keeps no per-request state in fields; handlers share only the injected service
 * and the compiled pattern used by build.
 */
@Api(tags = "产品适应性配置")
@RestController
@ModelResource
@RequestMapping("/adaptive/config")
public class PdConfigController {

    /**
     * All writes go through this service, and it also supplies the direct children of a subject
     * for listConfigSubject and getChildList; reads of a single subject or item go through
     * ConfigUtils instead.
     */
    @Autowired
    private ConfigService configService;

    /**
     * 保存配置对象
     */
    @ModelOperate
    @PostMapping("configSubject")
    @ApiOperation(value = "新建配置对象（分类）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configSubjectCode",value="配置对象code",required=true,paramType="query"),
            @ApiImplicitParam(name="configSubjectName",value="配置对象名称",required=true,paramType="query"),
            @ApiImplicitParam(name="parentId",value="上级Id",required=true,paramType="query")}
    )
    public JsonObject addConfigSubject(@ApiIgnore ConfigSubjectValueMap valueMap) {
        // Persistence and any checks on the bound fields are left to the service; the handler
        // returns SUCCESS whenever the call returns, and an exception from the service propagates
        // out of the handler.
        configService.saveConfigSubject(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * 修改配置对象
     */
    @ModelOperate
    @PutMapping("configSubject")
    @ApiOperation(value = "修改配置对象（分类）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configId",value="配置对象Ii",required=true,paramType="query"),
            @ApiImplicitParam(name="configSubjectCode",value="配置对象code",required=true,paramType="query"),
            @ApiImplicitParam(name="configSubjectName",value="配置对象名称",required=true,paramType="query"),
            @ApiImplicitParam(name="parentId",value="上级Id",required=true,paramType="query")}
    )
    public JsonObject updateConfigSubject(@ApiIgnore ConfigSubjectValueMap valueMap) {
        // The bound map, including configId, goes to the service unchanged; the handler itself
        // checks none of the documented required parameters.
        configService.updateConfigSubject(valueMap);
        return JsonObject.SUCCESS;
    }
    @ModelOperate
    @GetMapping("listConfigSubject")
    @ApiOperation(value = "获取配置对象列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name="parentId",value="上级Id",required=true,paramType="query")}
    )
    public JsonObject listConfigSubject(String parentId) {
        // Only the direct children of parentId come back here; the full subtree used by
        // exportExcle is built by getChildList calling this same service method recursively.
        ValueMapList valueMapList = configService.getConfigSubjectListByParentId(parentId);
        // The list is wrapped together with the success code and a null message, so callers get
        // the same code as the plain SUCCESS responses.
        return new JsonObject(valueMapList, JsonObject.SUCCESS.getCode(), null);
    }

    @ModelOperate
    @GetMapping("getConfigSubject")
    @ApiOperation(value = "获取适应性配置 详细")
    @ApiImplicitParams({@ApiImplicitParam(name = "subjectCode", value = "配置对象编码", paramType = "query", required = true, dataType = "String")})
    public JsonObject getConfigSubject(String subjectCode) {
        // The subject returned by ConfigUtils also carries its items, which is why exportExcle
        // calls the same method for every subject to collect item rows.
        return new JsonObject(ConfigUtils.getConfigSubject(subjectCode));
    }

    /**
     * 保存配置子项，类型固定为未知
     */
    @ModelOperate
    @PostMapping("configItem")
    @ApiOperation(value = "新建配置项")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configItemCode",value="配置项code",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemValue",value="配置项全集json",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemPreValue",value="配置项json",required=true,paramType="query"),
            @ApiImplicitParam(name="configId",value="配置对象id",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemDesc",value="描述",paramType="query")

    })
    public JsonObject addConfigItem(@ApiIgnore ConfigItemValueMap valueMap) {
        // The type is overwritten before saving, so any configItemType a client sends is ignored
        // for new items; updateConfigItem does not reset it this way.
        valueMap.setConfigItemType(ConfigItemEnum.UN_KNOW);
        configService.saveConfigItem(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * 修改配置子项
     */
    @ModelOperate
    @PutMapping("configItem")
    @ApiOperation(value = "修改配置项")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configItemId",value="配置项id",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemCode",value="配置项code",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemValue",value="配置项全集json",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemPreValue",value="配置项json",required=true,paramType="query"),
            @ApiImplicitParam(name="configId",value="配置对象id",required=true,paramType="query"),
            @ApiImplicitParam(name="configItemDesc",value="描述",paramType="query")

    })
    public JsonObject updateConfigItem(@ApiIgnore ConfigItemValueMap valueMap) {
        // Unlike addConfigItem, the type is not forced here, so whatever configItemType the bound
        // map holds is what reaches the service.
        configService.updateConfigItem(valueMap);
        return JsonObject.SUCCESS;
    }

    /**
     * 获取配置对象下的某个配置项
     */
    @ModelOperate
    @GetMapping("getOrgPartyFee")
    @ApiOperation(value = "获取适应性配置（注意value字段为json格式的字符串）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="subjectCode",value="配置对象编码", paramType = "query", required = true,dataType = "String"),
            @ApiImplicitParam(name="itemCode",value="配置项编码", paramType = "query", required = true,dataType = "String")}
    )
    public JsonObject getOrgPartyFee(String subjectCode, String itemCode) {
        // The item is located by the pair of subject code and item code, not by id; its value
        // field comes back as a JSON string that the caller must parse.
        return new JsonObject(ConfigUtils.getConfigItem(subjectCode,itemCode));
    }
    @ModelOperate
    @PutMapping("modifyConfigItem")
    @ApiOperation(value = "修改适应性配置")
    @ApiImplicitParams({
            @ApiImplicitParam(name="subjectCode",value="配置对象编码", paramType = "query", required = true,dataType = "String"),
            @ApiImplicitParam(name="itemCode",value="配置项编码", paramType = "query", required = true,dataType = "String"),
            @ApiImplicitParam(name="itemValue",value="配置对象编码", paramType = "query", required = true,dataType = "String")}
    )
    public JsonObject modifyConfigItem(String subjectCode, String itemCode, String itemValue) {
        // The item is addressed by subject and item code rather than id, and the current user id
        // from UserHodler is passed to the service along with the new value.
        configService.modifyConfigItem(subjectCode, itemCode, itemValue, UserHodler.getUserId());
        return JsonObject.SUCCESS;
    }

    /**
     * 只返回成功，不查询任何数据
     */
    @GetMapping("getDetail")
    @ApiOperation(value = "获取配置对象详细")
    @ApiImplicitParams({
            @ApiImplicitParam(name="menu-code",value="配置项编码", paramType = "query",dataType = "String"),
            @ApiImplicitParam(name="tips-code",value="tips-code", paramType = "query",allowMultiple = true,dataType = "String")
    })
    public JsonObject getDetail(){
        // The documented menu-code and tips-code parameters are not bound to any argument, so the
        // request content never changes the response.
        return JsonObject.SUCCESS;
    }

    @GetMapping(value = "exportExcle", produces = "application/octet-stream")
    @ApiOperation(value = "导出适应性配置")
    @ApiImplicitParams({
            @ApiImplicitParam(name="rootCode",value="分类根rootCode（页面配置-1，业务配置-2）", paramType = "query",dataType = "String"),
    })
    public void exportExcle(String rootCode,@ApiIgnore HttpServletRequest request, @ApiIgnore HttpServletResponse response) throws Exception {
        // The pattern yields fourteen digits down to the second, appended after the prefix to form
        // the download name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = "配置-" + sdf.format(new Date());

        // The root's four fields are copied into a ValueMap using the same keys the child rows
        // from the service are read with, so the root can lead the same list and be handled like
        // any child below.
        ConfigSubject config = ConfigUtils.getConfigSubject(rootCode);
        ValueMap configSubject = new ValueMap();
        configSubject.put("configSubjectName", config.getConfigSubjectName());
        configSubject.put("configSubjectCode", config.getConfigSubjectCode());
        configSubject.put("configId", config.getConfigId());
        configSubject.put("parentId", config.getParentId());
        //创建Excel对象
        ExcelExportSXSSF excelExportSXSSF = new ExcelExportSXSSF();
        //获取目录
        ValueMapList cateList = getChildList(configSubject);
        // getChildList returns descendants in depth-first pre-order without the root, so the root
        // is inserted at index 0; for a root R with children A (which has child A1) and B the list
        // becomes R, A, A1, B.
        cateList.add(0,configSubject);

        // Each subject in the list, root included, is fetched again by code so its items come with
        // it; each item row takes configId from the subject being visited, not from the item
        // object.
        ValueMapList itemList =new ValueMapList();
        cateList.forEach(valueMap->{
            ConfigSubject detail = ConfigUtils.getConfigSubject(valueMap.getValueAsString("configSubjectCode"));
            List<ConfigItem> configItems = detail.getConfigItems();
            // A null item list and an empty one are treated the same: that subject adds no rows to
            // itemList.
            if(configItems!=null&&configItems.size()>0){
                configItems.forEach(configItem->{
                    ValueMap itemMap=new ValueMap();
                    itemMap.put("configItemId",configItem.getConfigItemId());
                    itemMap.put("configItemCode",configItem.getConfigItemCode());
                    // The enum is stored through val(), which the item INSERT later reads back
                    // with getValueAsInt.
                    itemMap.put("configItemType",configItem.getConfigItemType().val());
                    itemMap.put("configItemPreValue",configItem.getConfigItemPreValue());
                    itemMap.put("configItemValue",configItem.getConfigItemValue());
                    itemMap.put("configItemDesc",configItem.getConfigItemDesc());
                    itemMap.put("configId",valueMap.getValueAsString("configId"));
                    itemList.add(itemMap);
                });
            }
        });
        // The root was added at index 0 above, so cateList holds at least one entry and this sheet
        // is written on every export.
        if (cateList.size() > 0) {
            // The header row must be created first, and each data row below has to add its cells
            // in the same five-column order: id, code, name, parent, sql.
            ExcelExportSXSSF.ExcelSheet configSubjectSheeet = excelExportSXSSF.creatSheet("config_subject");
            List<ExcelCell> cell = configSubjectSheeet.createRow();
            cell.add(new ExcelCell("configId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configSubjectCode", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configSubjectName", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("parentId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("sql", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cateList.forEach(valueMap->{
                List<ExcelCell> cellList = configSubjectSheeet.createRow();
                cellList.add(new ExcelCell(valueMap.getValueAsString("configId"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configSubjectCode"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configSubjectName"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("parentId"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                // In the INSERT the column order is id, name, code, parent, which differs from the
                // sheet order; only name and code pass through escape, so a name such as a'b is
                // written as 'a''b', while configId and parentId are concatenated as read.
                cellList.add(new ExcelCell("insert into config_subject(config_id,config_subject_name,config_subject_code,parent_id)values('"+
                        valueMap.getValueAsString("configId")+"','"+escape(valueMap.getValueAsString("configSubjectName"))+"','"+escape(valueMap.getValueAsString("configSubjectCode"))+"','"+valueMap.getValueAsString("parentId")+"');",null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
            });
        }
        // The item sheet is created only when at least one subject in the tree has items, so a
        // tree without items exports a workbook holding only config_subject.
        if (itemList.size() > 0) {
            ExcelExportSXSSF.ExcelSheet item = excelExportSXSSF.creatSheet("item");
            List<ExcelCell> cell = item.createRow();
            // Eight header columns, ending with sql; the data rows below add their cells in
            // exactly this order.
            cell.add(new ExcelCell("configItemId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configItemCode", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configItemType", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configItemPreValue", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configItemValue", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configItemDesc", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            cell.add(new ExcelCell("configId", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));

            cell.add(new ExcelCell("sql", null, null, BorderStyle.THIN, HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null, Boolean.valueOf(false), Integer.valueOf(20), null));
            itemList.forEach(valueMap->{
                List<ExcelCell> cellList = item.createRow();
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemId"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemCode"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemType"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemPreValue"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemValue"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configItemDesc"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
                cellList.add(new ExcelCell(valueMap.getValueAsString("configId"),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));

                // The item type is written without quotes because it is read back with
                // getValueAsInt. Every other value is quoted, except a missing desc, which is
                // written as null. Only desc, preValue and value pass
                // through build, because they are the free-text json and description fields.
                cellList.add(new ExcelCell("insert into config_item(config_item_id,config_item_code,config_item_desc,config_item_type,config_item_pre_value,config_item_value,config_id)values('"+
                        valueMap.getValueAsString("configItemId")+"','"+escape(valueMap.getValueAsString("configItemCode"))+"',"+(valueMap.getValueAsString("configItemDesc")==null?"null":"'"+escape(build(valueMap.getValueAsString("configItemDesc")))+"'")+","+valueMap.getValueAsInt("configItemType")+
                        ",'"+escape(build(valueMap.getValueAsString("configItemPreValue")))+"','"+escape(build(valueMap.getValueAsString("configItemValue")))
                        +"','"+valueMap.getValueAsString("configId")+"');",null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,Boolean.valueOf(false),Integer.valueOf(20),null));
            });
        }
        // The workbook is streamed into the response under the timestamped name, matching the
        // octet-stream produces type on the mapping; the method returns nothing itself.
        ExcelDownload.download(excelExportSXSSF, fileName, response, request);
    }
    /**
     * Matches a single tab, carriage return or line feed; build removes each match outright rather
     * than replacing it with a space, so a value holding a, a line break, then b becomes ab.
     * Pattern is immutable and a new Matcher is made per call, so one instance serves every
     * request.
     */
    private  Pattern p = Pattern.compile("\t|\r|\n");
    //去掉制表符和换行，使生成的sql保持在一行
    private String build(String value){
        // Null or empty input is returned as it came, so null reaches escape unchanged and escape
        // returns null for it.
        if(!StringUtils.isEmpty(value)){
            Matcher m = p.matcher(value);
            return m.replaceAll("");
        }
        return value;
    }
    //单引号转义为两个单引号，使值留在sql字符串内
    private String escape(String value){
        // A JSON value such as {"k":"it's"} is written as {"k":"it''s"} inside the quoted literal,
        // so the statement still ends at the intended quote.
        return value==null?null:value.replace("'","''");
    }
    @ModelOperate
    @PostMapping("/upload")
    @ApiOperation(value = "适应性配置上传【注意会清空rootCode下所有数据！！！！】")
    @ApiImplicitParams({
            @ApiImplicitParam(name="rootCode",value="分类根rootCode（页面配置-1，业务配置-2）", paramType = "query",dataType = "String"),
    })
    public JsonObject upload(MultipartFile file, String rootCode, HttpServletRequest request) throws Exception {

        // The whole workbook is read into memory before the service writes anything, and the
        // second argument to the parser is passed as null.
        Map<String, List<Map<String, Object>>> stringListMap = ExcelUtils.excelConversionMap(file.getInputStream(), null);
        // The operation description warns that all data under rootCode is cleared by this call;
        // the parsed map is then echoed back as the response body.
        configService.uploaddata(stringListMap,rootCode);
        return new JsonObject(stringListMap);
    }
    //递归获取所有下级配置对象，没有下级的标记为叶子
    private ValueMapList getChildList(ValueMap configSubject){
        // Children of each subject are appended before that subject's own subtree, which gives
        // pre-order; recursion depth equals the depth of the tree below the starting subject.
        ValueMapList reList = new ValueMapList();
        ValueMapList valueMapList = configService.getConfigSubjectListByParentId(configSubject.getValueAsString("configId"));
        // A null list and an empty list both mean the subject has no children.
        if(valueMapList!=null&&valueMapList.size()>0){
            valueMapList.forEach(valueMap -> {
                reList.add(valueMap);
                reList.addAll(getChildList(valueMap));
            });
        }else{
            // The flag is put on the map that was passed in, so it lands on entries already held
            // in the caller's list and, for a root with no children, on the root map in
            // exportExcle; neither sheet writes this key.
            configSubject.put("isLeaf",true);
        }
        return reList;
    }
}
