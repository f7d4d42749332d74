/*
 * Exposes REST endpoints under /workbench/elearningstar that create, edit, delete, pin, publish,
 * reorder and list ElearningStar records. Each handler builds an ElearningStar or
 * ElearningStarQuery and hands the work to ElearningStarService. Create and update both keep
 * titles unique: they query by title and compare exact matches before writing. A new record takes
 * its creator identity from authService request headers, a creator level of 1 or 2 from
 * checkUserIsOneLevel, state "3" and an order number one past the current count. That order number
 * and the isTop flag are shared by the create, drag-reorder and pin endpoints, and the list
 * endpoints narrow results by the caller's scope code header.
 */
package com.calrenor.pd.elearning.basic.elearningstar.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsFsmFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.roleauth.role.service.Role;
import com.calrenor.pd.elearning.basic.roleauth.role.service.RoleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 描述 管理控制层
 *
 */
@RestController
@RequestMapping("/workbench/elearningstar")
@Api(tags = { "学习之星管理" })
public class ElearningStarController extends ElearningStarBasicController {

    // Backs every read and write in this controller; no handler touches storage directly.
    @Autowired
    private ElearningStarService elearningstarService;

    @Autowired
    private MsFsmFeignClient msFsmFeignClient;

    // Resolves the configured one-level role code to a Role, whose ID checkUserIsOneLevel then
    // looks for in the caller's role header.
    @Autowired
    private RoleService roleService;

    // Role code from the information.oneLevelRoleCode property that marks a first-level
    // administrator. It is looked up on each call to checkUserIsOneLevel, not cached.
    @Value("${information.oneLevelRoleCode}")
    private String oneLevelRoleCode;

    // Creates a record after checking that no existing record has exactly the same title. Creator
    // fields, dates, level, state, enable flag and order number are set on the server, overwriting
    // any request values. Because the service's add call returns nothing used here, the record is
    // read back by title afterwards to copy its generated informationID into the response.
    @ApiOperation("新增资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
            @ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
            @ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
            @ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarSource", value = "信息来源", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarUrl", value = "信息链接", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarDetail", value = "正文", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarDetailEn", value = "正文EN", paramType = "query"),
            @ApiImplicitParam(name = "introduction", value = "简介", paramType = "query"),
            @ApiImplicitParam(name = "introductionEn", value = "简介EN", paramType = "query"),
            @ApiImplicitParam(name = "isComment", value = "是否需要评论", paramType = "query"),
            @ApiImplicitParam(name = "browserNum", value = "浏览次数", paramType = "query"),
            @ApiImplicitParam(name = "commentNum", value = "评论数量", paramType = "query"),
            @ApiImplicitParam(name = "praiseNumber", value = "点赞数量", paramType = "query"),
            @ApiImplicitParam(name = "videoGroupID", value = "视频组ID", paramType = "query"),
            @ApiImplicitParam(name = "attGroupID", value = "附件组ID", paramType = "query"),
            @ApiImplicitParam(name = "updateTime", value = "最后操作日期", paramType = "query"),
            @ApiImplicitParam(name = "createUser", value = "创建用户", paramType = "query"),
            @ApiImplicitParam(name = "createDate", value = "创建日期", paramType = "query"),
            @ApiImplicitParam(name = "isEnable", value = "是否为启用", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query"),
            @ApiImplicitParam(name = "publishDate", value = "发布日期", paramType = "query"),
            @ApiImplicitParam(name = "scopeCode", value = "权限编码", paramType = "query"),
            @ApiImplicitParam(name = "categoryID", value = "资讯分类", paramType = "query")
    })
    @PostMapping
    public JsonObject<Object> addElearningStar(@ApiIgnore ElearningStar elearningstar,
                                               @ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID,
                                               @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true) @RequestHeader(name = "authService.USERNAME") String userName,
                                               @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles,
                                               @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
                                               @ApiParam(name = "authService.DEPARTID", value = "用户单位id", required = true) @RequestHeader(name = "authService.DEPARTID") String orgId) throws Exception {

        // The USERNAME header arrives Base64-encoded and is decoded as UTF-8 before it is put into
        // AuthUser. An empty or null header is passed through unchanged, and malformed Base64
        // makes the decoder throw IllegalArgumentException.
        if (userName !=null && !"".equals(userName)) {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] buffer = decoder.decode(userName);
            userName = new String(buffer, StandardCharsets.UTF_8);
        }

        //添加时校验标题,在后端进行判断
        boolean flag = true;
        // The title search may return near matches, so the loop below accepts only a record whose
        // title equals the new title exactly. Records with a null title are skipped.
        ElearningStarQuery query = new ElearningStarQuery();
        query.setSearchTitle(elearningstar.getTitle());
        List<ElearningStar> list = elearningstarService.listElearningStar(query);
        for (ElearningStar in : list) {
            if (in.getTitle() != null) {
                if (in.getTitle().equals(elearningstar.getTitle())) {
                    flag = false;
                    break;
                }
            }
        }
        if (flag) {
            // A caller holding the one-level role ID gets creator level 1, anyone else level 2.
            // submitList later filters on level 2, so this value decides which list a record
            // appears in.
            boolean isOneLevel = this.checkUserIsOneLevel(roles);
            //创建者
            elearningstar.setCreateUser(userID);
            elearningstar.setCreateUserOrg(orgId);
            elearningstar.setScopeCode(scopeCode);
            elearningstar.setCreateDate(new Date());
            elearningstar.setUpdateTime(new Date());
            elearningstar.setCreateUserLevel(isOneLevel ? 1 : 2);
            //默认为待提交状态
            elearningstar.setState("3");
            //默认设置为可以使用
            elearningstar.setIsEnable(ElearningStar.IS_ENABLE_TRUE);
            // Fetches the records with page size -1 and counts them. With 7 records returned, the
            // new record gets orderNum 8, placing it after the existing ones in the drag ordering.
            ElearningStarQuery query1 = new ElearningStarQuery();
            query1.setPageSize(-1);
            List<ElearningStar> list1 = elearningstarService.listInfo(query1);
            elearningstar.setOrderNum(list1.size() + 1);
            elearningstarService.addElearningStar(elearningstar, new AuthUser(userID, userName, null, roles));
            // Re-runs the original title query after insertion. Since titles were just confirmed
            // unique, the exact-title match found here is the record just added.
            List<ElearningStar> list2 = elearningstarService.listElearningStar(query);
            for (ElearningStar in : list2) {
                if (in.getTitle() != null) {
                    if (in.getTitle().equals(elearningstar.getTitle())) {
                        elearningstar.setInformationID(in.getInformationID());
                        break;
                    }
                }
            }
            return new JsonSuccessObject(elearningstar);
        }
        // Reached only when an exact title match already existed; nothing is written in that case.
        return new JsonErrorObject("输入的标题不唯一");
    }

    // Updates a record unless another record already uses the same title. A match with the same
    // informationID is the record itself and is allowed, so saving without renaming succeeds.
    // Matches whose informationID is null are ignored. Only updateTime is set on the server; all
    // other fields come from the request binding.
    @ApiOperation("更新资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
            @ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
            @ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
            @ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarSource", value = "信息来源", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarUrl", value = "信息链接", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarDetail", value = "正文", paramType = "query"),
            @ApiImplicitParam(name = "elearningstarDetailEn", value = "正文EN", paramType = "query"),
            @ApiImplicitParam(name = "introduction", value = "简介", paramType = "query"),
            @ApiImplicitParam(name = "introductionEn", value = "简介EN", paramType = "query"),
            @ApiImplicitParam(name = "isComment", value = "是否需要评论", paramType = "query"),
            @ApiImplicitParam(name = "browserNum", value = "浏览次数", paramType = "query"),
            @ApiImplicitParam(name = "commentNum", value = "评论数量", paramType = "query"),
            @ApiImplicitParam(name = "praiseNumber", value = "点赞数量", paramType = "query"),
            @ApiImplicitParam(name = "videoGroupID", value = "视频组ID", paramType = "query"),
            @ApiImplicitParam(name = "attGroupID", value = "附件组ID", paramType = "query"),
            @ApiImplicitParam(name = "updateTime", value = "最后操作日期", paramType = "query"),
            @ApiImplicitParam(name = "createUser", value = "创建用户", paramType = "query"),
            @ApiImplicitParam(name = "createDate", value = "创建日期", paramType = "query"),
            @ApiImplicitParam(name = "isEnable", value = "是否为启用", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query"),
            @ApiImplicitParam(name = "publishDate", value = "发布日期", paramType = "query"),
            @ApiImplicitParam(name = "scopeCode", value = "权限编码", paramType = "query")
    })
    @PutMapping
    public JsonObject<Object> updateElearningStar(@ApiIgnore ElearningStar elearningstar) {
        //更新时校验标题,在后端进行判断
        boolean flag = true;
        ElearningStarQuery query = new ElearningStarQuery();
        query.setSearchTitle(elearningstar.getTitle());
        List<ElearningStar> list = elearningstarService.listElearningStar(query);
        for (ElearningStar in : list) {
            if (in.getTitle() != null) {
                if (in.getTitle().equals(elearningstar.getTitle())) {
                    if (in.getInformationID() != null) {
                        if (!in.getInformationID().equals(elearningstar.getInformationID())) {
                            flag = false;
                            break;
                        }
                    }
                }
            }
        }
        if (flag) {
            elearningstar.setUpdateTime(new Date());
            elearningstarService.updateElearningStar(elearningstar);
            return new JsonSuccessObject(elearningstar);
        }
        return new JsonErrorObject("输入的标题不唯一");
    }

    // Deletes every record whose ID is in the ids array, in a single service call, and reports
    // success without checking how many were removed.
    @ApiOperation("批量删除资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true)
    })
    @DeleteMapping
    public JsonObject<Object> deleteElearningStar(String ids[]) {
        elearningstarService.deleteElearningStar(ids);
        return JsonSuccessObject.SUCCESS;
    }

    // Pins or unpins a record through the isTop flag. A flag of 1 first clears isTop on every
    // record currently searched as pinned, then pins the chosen one, so pinning through this
    // endpoint leaves a single pinned record. A flag of 2 clears the chosen record only, and any
    // other value returns an error without writing.
    @ApiOperation("置顶资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })
    @PutMapping("/elearningstarIsTop")
    public JsonObject<Object> ElearningStarTop(String informationID, Integer flag) {
        if (flag == 1) {
            ElearningStarQuery query = new ElearningStarQuery();
            query.setSearchIsTop("1");
            List<ElearningStar> intformationList = elearningstarService.listElearningStar(query);
            // Each currently pinned record is written back with isTop set to null before the new
            // one is pinned; the order of these two steps keeps the new pin from being cleared.
            for (ElearningStar infor : intformationList) {
                infor.setIsTop(null);
                elearningstarService.updateElearningStarPrderNum(infor);
            }

            ElearningStar elearningstar = new ElearningStar();
            elearningstar.setInformationID(informationID);
            elearningstar.setIsTop(1);
            elearningstarService.updateElearningStarPrderNum(elearningstar);
            return JsonSuccessObject.SUCCESS;
        } else if (flag == 2) {
            ElearningStar elearningstar = new ElearningStar();
            elearningstar.setInformationID(informationID);
            elearningstar.setIsTop(null);
            elearningstarService.updateElearningStarPrderNum(elearningstar);

            return JsonSuccessObject.SUCCESS;
        }
        return new JsonErrorObject("类型不存在");

    }

    // Switches a record's state: "5" sets it to 5 and stamps publishDate with the current time,
    // "3" sets it back to 3 and leaves publishDate as it was. Any other flag returns an error and
    // changes nothing. State "3" is also the state addElearningStar gives new records.
    @ApiOperation("发布撤回资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })
    @PutMapping("/elearningstarIsState")
    public JsonObject<Object> ElearningStarState(String informationID, String flag) {
        if ("5".equals(flag)) {
            ElearningStar elearningstar = new ElearningStar();
            elearningstar.setInformationID(informationID);
            elearningstar.setState("5");
            elearningstar.setPublishDate(new Date());
            elearningstarService.updateElearningStar(elearningstar);
            return JsonSuccessObject.SUCCESS;
        } else if ("3".equals(flag)) {
            ElearningStar elearningstar = new ElearningStar();
            elearningstar.setInformationID(informationID);
            elearningstar.setState("3");
            elearningstarService.updateElearningStar(elearningstar);
            return JsonSuccessObject.SUCCESS;
        }
        return new JsonErrorObject("类型不存在");
    }

    // Tries each category ID in turn and returns the first non-empty list of records for it, so
    // the response shows whether any listed category has content. If every category is empty, or
    // the array has no entries, the result list is empty. The same query object is reused, and
    // only its category ID changes between iterations.
    @GetMapping("/getCategoryData")
    @ApiOperation(value = "查询资讯分类下是否有管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryIDs", value = "查询分类ID", paramType = "query")
    })
    public JsonQueryObject<ElearningStar> getListElearningStar(String[] searchCategoryIDs) {
        ElearningStarQuery query = new ElearningStarQuery();
        List<ElearningStar> list = new ArrayList<>();
        for (String id : searchCategoryIDs) {
            query.setSearchCategoryID(id);
            list = elearningstarService.listElearningStar(query);
            if (list.size() != 0) {
                break;
            }
        }

        query.setResultList(list);
        return new JsonQueryObject<ElearningStar>(query);
    }

    // Lists records through the service's has-child query, binding the search fields straight from
    // the request and returning them with the results in one JsonQueryObject.
    @GetMapping("/getHasChild")
    @ApiOperation(value = "分页查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")
    })
    public JsonQueryObject<ElearningStar> listElearningStarHasChild(@ApiIgnore ElearningStarQuery query) {
        List<ElearningStar> list = elearningstarService.listElearningStarHasChild(query);
        query.setResultList(list);
        return new JsonQueryObject<ElearningStar>(query);
    }

    // Same deletion as deleteElearningStar, exposed on the /getHasChild path.
    @ApiOperation("批量删除资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true)
    })
    @DeleteMapping("/getHasChild")
    public JsonObject<Object> deleteElearningStarHasChild(String ids[]) {
        elearningstarService.deleteElearningStar(ids);
        return JsonSuccessObject.SUCCESS;
    }

    // Moves the dragged record to the position of the target record and shifts the records in
    // between by one step toward the gap it leaves. Moving down (start smaller than end) subtracts
    // 1 from the others, and moving up adds 1. For example, dragging order 2 onto order 5 gives
    // min 2, max 5 and add -1, so others returned in that range such as 3, 4 and 5 become 2, 3 and
    // 4 while the dragged record takes 5.
    @PutMapping("/changOrderNum")
    @ApiOperation("拖拽资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "endInforMationID", value = "结束位置的资讯ID", paramType = "query")
    })
    public JsonObject<Object> listElearningStarHasChild(String informationID, String endInforMationID) {
        ElearningStarQuery query = new ElearningStarQuery();
        //当前活动的顺序号
        ElearningStar elearningstar = elearningstarService.getElearningStar(informationID);
        Integer startOrderNum = elearningstar.getOrderNum();
        //查询末尾活动的顺序号

        ElearningStar endElearningStar = elearningstarService.getElearningStar(endInforMationID);
        Integer endOrderNum = endElearningStar.getOrderNum();

        //如果当前活动或者目标活动有置顶的那么不能操作
        if ((elearningstar.getIsTop() != null && elearningstar.getIsTop() == 1) || (endElearningStar.getIsTop() != null && endElearningStar.getIsTop() == 1)) {
            return new JsonSuccessObject();
        }

        int min = startOrderNum;
        int max = endOrderNum;
        int add = -1;
        if (startOrderNum > endOrderNum) {
            min = endOrderNum;
            max = startOrderNum;
            add = 1;
        }

        //需要更新的信息
        query.setSearchLessOrderNum(min);
        query.setSearchMaxOrderNum(max);
        List<ElearningStar> elearningstarList = elearningstarService.listElearningStar(query);
        //更新顺序号
        for (ElearningStar infor : elearningstarList) {
            // Records without an order number are skipped, and the dragged record is excluded by
            // ID so it is written only once, with endOrderNum, after the loop.
            if (infor.getOrderNum() != null) {
                //更新起始位置的顺序号
                if (!infor.getInformationID().equals(elearningstar.getInformationID())) {
                    infor.setOrderNum(infor.getOrderNum() + add);
                    elearningstarService.updateElearningStar(infor);
                }
            }
        }

        //更新拖动的信息顺序号
        ElearningStar star = new ElearningStar();
        // A fresh object carrying only the ID and new order number is sent, so the update does not
        // rewrite the dragged record's other fields with the values loaded earlier.
        star.setInformationID(elearningstar.getInformationID());
        star.setOrderNum(endOrderNum);
        elearningstarService.updateElearningStar(star);
        return new JsonSuccessObject();
    }

    // Returns a single record by ID using the service's no-category lookup, overriding the base
    // controller's version of this endpoint.
    @Override
    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })
    @GetMapping("/noCategory/{informationID}")
    public JsonObject<ElearningStar> getElearningStarNoCategory(@PathVariable("informationID") String informationID, HttpServletRequest request) {
        ElearningStar elearningstar = elearningstarService.getElearningStarNoCategory(informationID);
        return new JsonSuccessObject<ElearningStar>(elearningstar);
    }

    // Sets the state of the record identified by businessID to toState, converted to its string
    // form, for example 5 becomes "5". Only the ID and state are sent, so the record's other
    // fields are not part of this update.
    @PostMapping("/elearningstarState")
    @ApiOperation(value = "修改状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
            @ApiImplicitParam(name = "businessID", value = "课程ID", paramType = "query"),
            @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
            @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query")
    })
    public JsonObject<Object> elearningstarState(@RequestParam("modelCode") String modelCode, @RequestParam("businessID") String businessID, @RequestParam("fromState") String fromState, @RequestParam("toState") Integer toState) {
        ElearningStar info = new ElearningStar();
        info.setInformationID(businessID);
        info.setState(toState + "");
        elearningstarService.updateElearningStar(info);
        return new JsonSuccessObject();
    }

    /**
     * @Description 判断用户是否为一级管理员
     */
    public boolean checkUserIsOneLevel(String roleIds) {
        Role role = this.roleService.getRoleByRoleCode(this.oneLevelRoleCode);
        return Pattern.compile("(?<![\\w-])" + Pattern.quote(role.getRoleID()) + "(?![\\w-])").matcher(roleIds).find();
    }

    // Lists records created by level-2 users within the caller's scope code header. Both filters
    // are set on the server, overriding any request values for them.
    @GetMapping("/submitList")
    @ApiOperation(value = "报送列表（仅二级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")
    })
    public JsonQueryObject<ElearningStar> submitList(HttpServletRequest request, @ApiIgnore ElearningStarQuery query,
                                                     @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        query.setSearchCreateUserLevel(2);
        query.setSearchScopeCode(scopeCode);
        List<ElearningStar> list = elearningstarService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    // Lists records within the caller's header scope code with no creator-level filter, so records
    // from both levels appear.
    @GetMapping("/adminList")
    @ApiOperation(value = "资讯管理列表（一级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query")
    })
    public JsonQueryObject<ElearningStar> adminList(HttpServletRequest request, @ApiIgnore ElearningStarQuery query,
                                                    @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        query.setSearchScopeCode(scopeCode);
        List<ElearningStar> list = elearningstarService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    // Same scope-limited listing as adminList, exposed on a separate path for the review view; any
    // other filtering comes only from the bound query fields.
    @GetMapping("/infoList")
    @ApiOperation(value = "审核列表（一级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query")
    })
    public JsonQueryObject<ElearningStar> infoList(HttpServletRequest request, @ApiIgnore ElearningStarQuery query,
                                                   @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        query.setSearchScopeCode(scopeCode);
        List<ElearningStar> list = elearningstarService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    // Asks the service to produce the share QR code for the given record ID and returns the string
    // it gives back as the response payload.
    @GetMapping("/saveQrCode")
    @ApiOperation(value = "分享二维码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "资讯id", paramType = "query")
    })
    public JsonObject<Object> saveQrCode(@RequestParam("id") String id) {
        String qrCode = elearningstarService.saveQrCode(id);
        return new JsonSuccessObject(qrCode);
    }
}
