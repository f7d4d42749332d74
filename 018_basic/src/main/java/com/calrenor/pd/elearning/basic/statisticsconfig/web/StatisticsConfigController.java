/*
 * REST endpoints under /workbench/statisticsconfig that seed, list, read and edit report settings.
 * Each report is one StatisticsConfig record keyed by configCode, whose configContent holds a
 * StatementConfig serialized to JSON with json-lib. An edit fetches the record, parses that JSON
 * back with Jackson, changes selected fields on the parsed copy, re-serializes it and writes the
 * whole content string back through the service. The edit endpoints look records up by
 * statementNumber, and they match because seeding gives configCode the same value.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.web;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.Column;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatementConfig;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfig;
import com.calrenor.pd.elearning.basic.statisticsconfig.service.StatisticsConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/workbench/statisticsconfig")
@Api("统计分析")
public class StatisticsConfigController {
    /**
     * Injected by Spring. Every endpoint reaches the stored records only through this service.
     */
    @Autowired
    private StatisticsConfigService statisticsConfigService;

    /**
     * Builds fifteen report records from parallel arrays, where index i in each array describes
     * the same report, and inserts each one. Nothing checks for existing codes, so each call
     * inserts the full set again.
     */
    @PostMapping("/addStatisticsConfig")
    @ApiOperation("初始化数据")
    public JsonObject<Object> addStatisticsConfig(){
        // The loop runs to this array's length and indexes every other array with the same i. Each
        // array must therefore hold at least as many entries as this one (fifteen here). A shorter
        // one throws ArrayIndexOutOfBoundsException partway through, after the earlier records are
        // already inserted.
        String[] statementNames = new String[]{"课程统计","面授培训项目统计","在线培训项目统计","资讯统计","考试统计",
                                                "试卷统计","试题统计","考试成绩统计","选课情况统计","课程评价统计",
                                                "班级成绩单统计","学习资源情况统计","课程标签统计","资源标签统计",
                                                "个人培训情况统计"};
        //课程统计|面授培训项目统计|在线培训项目统计|资讯统计|
        // 考试统计|试卷统计|试题统计|考试成绩统计|选课情况统计
        //课程评价统计|班级成绩单统计|学习资源情况统计|课程标签统计|
        // 资源标签统计|个人培训情况统计

        //bb_kctj|bb_mspxtj|bb_zxpxtj|bb_zxtj|bb_kstj|bb_sjtj|bb_sttj|bb_kscjtj|bb_xkqktj|bb_kcpjtj|bb_bjcjtj|bb_xxzytj|bb_kcbqtj|bb_zybqtj|bb_grpxqktj
        String[] statementNumbers = new String[]{"bb_kctj","bb_mspxtj","bb_zxpxtj","bb_zxtj","bb_kstj",
                                                    "bb_sjtj","bb_sttj","bb_kscjtj","bb_xkqktj","bb_kcpjtj",
                                                    "bb_bjcjtj","bb_xxzytj","bb_kcbqtj","bb_zybqtj","bb_grpxqktj"};
        String dataSource = "172.16.140.109";
        // Null entries mark reports seeded without a statement. Non-null ones are stored only as
        // text inside the JSON and are not run here, including the #{query.searchState}
        // placeholder, which stays literal text.
        String[] statementSqls = new String[]{"SELECT b.CATEGORY_NAME as categoryName,COUNT(c.COURSE_ID) as courseNum from k_basic_category b LEFT JOIN k_course_category c ON b.CATEGORY_ID = c.CATEGORY_ID where b.IS_ENABLE = 1 GROUP BY b.CATEGORY_ID,b.CATEGORY_NAME",
                                                null,null,
                "SELECT b.CATEGORY_NAME as categoryName,COUNT(c.INFORMATION_ID) as informationNum,sum(i.BROWSER_NUM) as browserNum from k_basic_category b LEFT JOIN k_information_category c   ON b.CATEGORY_ID = c.CATEGORY_ID LEFT JOIN k_information i on c.INFORMATION_ID = i.INFORMATION_ID where b.IS_ENABLE = 1 GROUP BY b.CATEGORY_ID,b.CATEGORY_NAME",
                                                null,"SELECT EXAMINEE_ID from exam_examinee_paper",
                                                null,null,"select C.COURSE_ID,C.COURSE_NAME,(select COUNT(*) from K_USER_COURSE U where U.COURSE_ID in (select kc.COURSE_ID from K_COURSE kc where kc.COURSE_NAME = c.COURSE_NAME)) COURSE_NUM,kcc.CATEGORY_ID,C.IS_ENABLE,C.STATE,GROUP_CONCAT(CT.TEACHER_NAME) TEACHER_NAME from K_COURSE C RIGHT JOIN K_COURSE_CATEGORY kcc ON kcc.COURSE_ID = C.COURSE_ID LEFT JOIN K_COURSE_TEACHER CT ON CT.COURSE_ID = C.COURSE_ID GROUP BY C.COURSE_NAME having C.IS_ENABLE = 1 and C.STATE=#{query.searchState}",
                                            "SELECT c.COURSE_NAME as 'courseName',round(AVG(e.SCORE),1) as 'score',COUNT(e.USER_ID) as 'statisticNum' from k_course c LEFT JOIN k_course_evaluate e on c.COURSE_ID = e.COURSE_ID where c.STATE = 5 and c.IS_ENABLE = 1 GROUP BY c.COURSE_ID ORDER BY e.SCORE DESC",
                                                "SELECT MAX_SCORE maxScore FROM exam_examinee ee",
                                                    null,"SELECT COURSE_LABEL courseLabel,COUNT(COURSE_ID) courseNum from k_course WHERE COURSE_LABEL is not NULL GROUP BY COURSE_LABEL",
                                                    null,null};
        // Index i gives the print value for report i. For example, index 4 (bb_kstj) is 1 and
        // index 5 (bb_sjtj) is 0.
        Integer[] prints = new Integer[]{1,1,1,1,1,0,1,0,1,1,0,0,0,0,1};
        // Uses the same indexing for export. The two values can differ for one report: index 0
        // (bb_kctj) has print 1 and export 0.
        Integer[] exports = new Integer[]{0,1,1,0,1,0,1,0,1,0,0,0,0,0,1};

        // Builds the column lists for the six reports that receive a visual, each Column made from
        // a label and the value 1. The loop attaches each list object to exactly one record.
        List<Column> bb_kctj = new ArrayList<>();
        bb_kctj.add(new Column("课程分类",1));
        bb_kctj.add(new Column("课程数量",1));
        bb_kctj.add(new Column("占比",1));

        List<Column> bb_zxtj = new ArrayList<>();
        bb_zxtj.add(new Column("资讯分类",1));
        bb_zxtj.add(new Column("资讯数量",1));
        bb_zxtj.add(new Column("浏览量",1));
        bb_zxtj.add(new Column("占比",1));

        List<Column> bb_kstj = new ArrayList<>();
        bb_kstj.add(new Column("考试名称",1));
        bb_kstj.add(new Column("考试时间",1));
        bb_kstj.add(new Column("报名人数",1));
        bb_kstj.add(new Column("实际参考人数",1));
        bb_kstj.add(new Column("平均分",1));
        bb_kstj.add(new Column("考试通过率",1));
        bb_kstj.add(new Column("操作",1));

        List<Column> bb_sttj = new ArrayList<>();
        bb_sttj.add(new Column("试题题目",1));
        bb_sttj.add(new Column("题型",1));
        bb_sttj.add(new Column("错题率",1));
        bb_sttj.add(new Column("使用次数",1));
        bb_sttj.add(new Column("培训年份",1));

        List<Column> bb_xkqktj = new ArrayList<>();
        bb_xkqktj.add(new Column("课程名称",1));
        bb_xkqktj.add(new Column("主讲人",1));
        bb_xkqktj.add(new Column("选课人数",1));

        List<Column> bb_grpxqktj = new ArrayList<>();
        bb_grpxqktj.add(new Column("姓名",1));
        bb_grpxqktj.add(new Column("脱产培训学时",1));
        bb_grpxqktj.add(new Column("在岗培训学时",1));
        bb_grpxqktj.add(new Column("党委中心组学习学时",1));
        bb_grpxqktj.add(new Column("专题培训学时",1));
        bb_grpxqktj.add(new Column("网络培训学时",1));
        bb_grpxqktj.add(new Column("外单位在线学时",1));
        bb_grpxqktj.add(new Column("培训总学时",1));
        bb_grpxqktj.add(new Column("近五年平均学时",1));

        for(int i = 0;i<statementNames.length;i++){
            StatisticsConfig statisticsConfig = new StatisticsConfig();
            // configCode and statementNumber receive the same value. This is what lets getParamSql
            // and the update endpoints find the record from a statementNumber.
            statisticsConfig.setConfigCode(statementNumbers[i]);
            StatementConfig statementConfig = new StatementConfig();
            statementConfig.setStatementName(statementNames[i]);
            statementConfig.setStatementNumber(statementNumbers[i]);
            statementConfig.setDataSource("172.16.140.109");
            statementConfig.setStatementSql(statementSqls[i]);
            statementConfig.setPrint(prints[i]);
            statementConfig.setExport(exports[i]);
            // Only six codes match a branch, so the other nine reports keep a null visual. For
            // example, i=3 gives bb_zxtj, which matches the second branch and gets the four-column
            // list.
            if(statementNumbers[i].equals("bb_kctj")){
                statementConfig.setVisual(bb_kctj);
            }else if(statementNumbers[i].equals("bb_zxtj")){
                statementConfig.setVisual(bb_zxtj);
            }else if(statementNumbers[i].equals("bb_kstj")){
                statementConfig.setVisual(bb_kstj);
            }else if(statementNumbers[i].equals("bb_sttj")){
                statementConfig.setVisual(bb_sttj);
            }else if(statementNumbers[i].equals("bb_xkqktj")){
                statementConfig.setVisual(bb_xkqktj);
            }else if(statementNumbers[i].equals("bb_grpxqktj")){
                statementConfig.setVisual(bb_grpxqktj);
            }

            // json-lib turns the bean's properties into a JSON object. This text, stored as
            // configContent, is the only place the report settings are kept.
            JSONObject jsonResult = JSONObject.fromObject(statementConfig);
            statisticsConfig.setConfigContent(jsonResult.toString());
            // Inserts one record per pass, so a failure on a later report leaves the earlier ones
            // stored.
            statisticsConfigService.addStatisticsConfig(statisticsConfig);
        }
        return JsonSuccessObject.SUCCESS;
    }

    @GetMapping("/listStatisticsConfig")
    @ApiOperation("统计分析列表")
    public JsonObject<Object> listStatisticsConfig(){
        // Returns the records as stored, with configContent still a JSON string rather than
        // parsed.
        return new JsonSuccessObject(statisticsConfigService.listStatisticsConfig());
    }

    @GetMapping("/getStatisticsConfig")
    @ApiOperation("查看统计分析")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configCode",value="报表编号",paramType="query")
    })
    public JsonObject<Object> getStatisticsConfig(@RequestParam("configCode") String configCode){
        // Wraps whatever the service returns as a success, with no check here for an unknown code.
        return new JsonSuccessObject(statisticsConfigService.getStatisticsConfig(configCode));
    }

    /**
     * Returns the bare statement text parsed out of the record's stored JSON, not wrapped in a
     * JsonObject. A report seeded with a null statement yields null.
     */
    @GetMapping("/getParamSql")
    @ApiOperation("查看参数sql")
    @ApiImplicitParams({
            @ApiImplicitParam(name="configCode",value="报表编号",paramType="query")
    })
    public String getParamSql(@RequestParam("configCode") String configCode) throws IOException {
        StatisticsConfig statisticsConfig = statisticsConfigService.getStatisticsConfig(configCode);
        ObjectMapper objectMapper=new ObjectMapper();
        // Jackson maps the JSON that json-lib wrote back onto StatementConfig. An IOException from
        // content it cannot parse propagates to the caller.
        StatementConfig statementConfig  = objectMapper.readValue(statisticsConfig.getConfigContent(), StatementConfig.class);
        return statementConfig.getStatementSql();
    }

    /**
     * Updates the print, export and statement values of several reports from one request body.
     */
    @PutMapping("/updateStatisticsConfig")
    @ApiOperation("修改保存")
    @ApiImplicitParams({
            @ApiImplicitParam(name="statementNumber",value="报表编号",paramType="query"),
            @ApiImplicitParam(name="print",value="打印",paramType="query"),
            @ApiImplicitParam(name="export",value="导出",paramType="query"),
            @ApiImplicitParam(name="statementSql",value="参数(SQL)",paramType="query"),
    })
    public JsonObject<Object> updateStatisticsConfig(@RequestBody List<StatementConfig> statementConfigs) throws IOException {
        // Checks every statementNumber before any write. One unknown number fails the whole
        // request with IllegalArgumentException and leaves every record unchanged. An empty list
        // skips both loops and still returns SUCCESS.
        for(StatementConfig statementConfig: statementConfigs){
            if(statisticsConfigService.getStatisticsConfig(statementConfig.getStatementNumber()) == null){
                throw new IllegalArgumentException("statementNumber not found: " + statementConfig.getStatementNumber());
            }
        }
        for(StatementConfig statementConfig: statementConfigs){
            // Re-reads the record on each pass. If the same number appears twice, the second entry
            // is applied on top of the first and its values win.
            StatisticsConfig statisticsConfig = statisticsConfigService.getStatisticsConfig(statementConfig.getStatementNumber());
            ObjectMapper objectMapper=new ObjectMapper();
            StatementConfig statementConfigCopy = objectMapper.readValue(statisticsConfig.getConfigContent(), StatementConfig.class);
            // These three values are copied even when they are null in the request, which
            // overwrites the stored value. Name, number, data source and visual come from the
            // stored copy and are kept.
            statementConfigCopy.setExport(statementConfig.getExport());
            statementConfigCopy.setPrint(statementConfig.getPrint());
            statementConfigCopy.setStatementSql(statementConfig.getStatementSql());
            // Re-serializes the whole bean and writes it back as the complete content string, not
            // as a patch.
            JSONObject jsonResult = JSONObject.fromObject(statementConfigCopy);
            statisticsConfig.setConfigContent(jsonResult.toString());
            statisticsConfigService.updateStatisticsConfig(statisticsConfig);

        }

        return JsonSuccessObject.SUCCESS;
    }

    /**
     * Replaces only one report's visual list, keeping every other stored field from the parsed
     * copy. Example: sending bb_kctj with two Columns keeps its stored print, export and
     * statement, and swaps its three seeded columns for those two.
     */
    @PutMapping("/updateConfiguration")
    @ApiOperation("修改配置")
    @ApiImplicitParams({
            @ApiImplicitParam(name="statementNumber",value="报表编号",paramType="query"),
            @ApiImplicitParam(name="visual",value="可视化",paramType="query"),
    })
    public JsonObject<Object> updateConfiguration(@RequestBody StatementConfig statementConfig) throws IOException {
            StatisticsConfig statisticsConfig = statisticsConfigService.getStatisticsConfig(statementConfig.getStatementNumber());
            ObjectMapper objectMapper=new ObjectMapper();
            StatementConfig statementConfigCopy = objectMapper.readValue(statisticsConfig.getConfigContent(), StatementConfig.class);

            // Replaces the list as a whole, so a null or empty visual in the request clears the
            // stored columns rather than merging with them.
            statementConfigCopy.setVisual(statementConfig.getVisual());

            JSONObject jsonResult = JSONObject.fromObject(statementConfigCopy);
            statisticsConfig.setConfigContent(jsonResult.toString());
            statisticsConfigService.updateStatisticsConfig(statisticsConfig);

        return JsonSuccessObject.SUCCESS;
    }
}
