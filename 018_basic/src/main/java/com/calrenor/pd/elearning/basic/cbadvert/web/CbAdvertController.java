/*
 * Serves advert records under /workbench/cbadvert as a Spring REST controller, passing every read
 * and write through the injected advert service and wrapping results in JSON success or error
 * objects. Creation and update first check that the title is unique, and creation stamps creator,
 * scope and level from the authService request headers before saving. Order numbers are set at
 * creation as the current record count plus one, and the drag endpoint later shifts them. The pin,
 * publish and withdraw endpoints write small partial records that carry only an id and the changed
 * fields. The controller keeps no per-request state; the only fields it shares are the injected
 * services and one configured role code.
 */
package com.calrenor.pd.elearning.basic.cbadvert.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertQuery;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertService;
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
 * <strong>实现功能:</strong>广告位管理 <br>
 */
@RestController
@RequestMapping("/workbench/cbadvert")
@Api(tags = "广告位管理")
public class CbAdvertController extends CbAdvertBasicController {
    /**
     * Every read and write of advert records goes through this service.
     */
    @Autowired
    private CbAdvertService cbadvertService;
    @Autowired
    private MsFsmFeignClient msFsmFeignClient;
    /**
     * Used only by checkUserIsOneLevel to turn the configured role code into a role ID.
     */
    @Autowired
    private RoleService roleService;
    /**
     * Role code read from the information.oneLevelRoleCode property. It is looked up again on each
     * creation, so a changed role record takes effect without a restart.
     */
    @Value("${information.oneLevelRoleCode}")
    private String oneLevelRoleCode;
    /**
     * 新增广告位管理
     * @param cbadvert 广告位管理信息
     * @return
     */
    @ApiOperation("新增资讯管理")
    @ApiImplicitParams({
            // These entries only document the request for Swagger. Spring binds the actual values
            // onto the ignored CbAdvert parameter by matching field names.
            @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
            @ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
            @ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
            @ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertSource", value = "信息来源", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertUrl", value = "信息链接", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertDetail", value = "正文", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertDetailEn", value = "正文EN", paramType = "query"),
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
            @ApiImplicitParam(name = "categoryID", value = "资讯分类", paramType = "query"),
    })
    @PostMapping
    public JsonObject<Object> addCbAdvert(@ApiIgnore CbAdvert cbadvert,
                                          @ApiParam(name = "authService.USERID", value = "当前用户ID", required = true)
                                          @RequestHeader(name = "authService.USERID") String userID,
                                          @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true)
                                          @RequestHeader(name = "authService.USERNAME") String userName,
                                          @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true)
                                          @RequestHeader(name = "authService.ROLES") String roles,
                                          @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
                                          @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
                                          @ApiParam(name = "authService.DEPARTID", value = "用户单位id", required = true)
                                          @RequestHeader(name = "authService.DEPARTID") String orgId) throws Exception {

        //进行字段解码
        if (userName != null && !"".equals(userName)) {
            // The user-name header arrives as Base64 of UTF-8 bytes and is decoded before it goes
            // into AuthUser. Input that is not valid Base64 makes decode throw
            // IllegalArgumentException, which leaves the method.
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] buffer = decoder.decode(userName);
            userName = new String(buffer, StandardCharsets.UTF_8);
        }
        /** 校验标题的唯一性 */
        boolean flag = true;
        // The title search may return more than exact matches, so the loop below re-checks with
        // equals. If the new title is null, no existing row can equal it and the check passes.
        CbAdvertQuery query = new CbAdvertQuery();
        query.setSearchTitle(cbadvert.getTitle());
        List<CbAdvert> list = cbadvertService.listCbAdvert(query);
            for (CbAdvert in : list) {
                if (in.getTitle() != null && in.getTitle().equals(cbadvert.getTitle())) {
                    flag = false;
                    break;
                }
            }
            // Creation goes ahead only when no existing record has exactly the same title.
            if (flag == true) {
                //校验该用户是否为一级管理员
                boolean isOneLevel = this.checkUserIsOneLevel(roles);
                // Creator ID, organisation and scope come from the request headers, overriding any
                // values bound from the query.
                cbadvert.setCreateUser(userID);
                cbadvert.setCreateUserOrg(orgId);
                cbadvert.setScopeCode(scopeCode);
                cbadvert.setCreateDate(new Date());
                cbadvert.setUpdateTime(new Date());
                // Level 1 is stored for users holding the configured one-level role and 2 for
                // everyone else; submitList later filters on level 2.
                cbadvert.setCreateUserLevel(isOneLevel ? 1 : 2);
                // New records start in state "3", the same value the withdraw branch of
                // CbAdvertState writes back. Publishing moves a record to "5".
                cbadvert.setState("3");
                cbadvert.setIsEnable(CbAdvert.IS_ENABLE_TRUE);
                // The next order number is the size of the full listInfo result plus one, so seven
                // existing records give the new one 8.
                CbAdvertQuery query1 = new CbAdvertQuery();
                query1.setPageSize(-1);
                List<CbAdvert> list1 = cbadvertService.listInfo(query1);
                cbadvert.setOrderNum(list1.size() + 1);
                // The saved record's ID is not read back from this call. Instead the code below
                // repeats the title search, reusing the same query, and copies the ID from the row
                // whose title matches exactly.
                cbadvertService.addCbAdvert(cbadvert, new AuthUser(userID, userName, null, roles));
                // This depends on the uniqueness check above: with exactly one row holding this
                // title, the first exact match is the record just added.
                List<CbAdvert> list2 = cbadvertService.listCbAdvert(query);
                for (CbAdvert in : list2) {
                    if (in.getTitle() != null && in.getTitle().equals(cbadvert.getTitle())) {
                        cbadvert.setInformationID(in.getInformationID());
                        break;
                    }
                }
                // If the repeated search finds no match, the record is still returned, but its
                // informationID is whatever was bound from the request.
                return new JsonSuccessObject(cbadvert);
            } else {
                // Returned when another record already uses the title; nothing is written in that
                // case.
                return new JsonErrorObject("输入的标题不唯一");
            }


    }

    /**
     * 更新资讯管理
     * @param cbadvert 广告位管理信息
     * @return
     */
    @ApiOperation("更新资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "titleEn", value = "标题EN", paramType = "query"),
            @ApiImplicitParam(name = "isShowCoverImg", value = "是否显示首页图", paramType = "query"),
            @ApiImplicitParam(name = "coverImgID", value = "封面图片ID", paramType = "query"),
            @ApiImplicitParam(name = "titleImgID", value = "标题图片ID", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertSource", value = "信息来源", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertUrl", value = "信息链接", paramType = "query"),
            @ApiImplicitParam(name = "keyWords", value = "关键字", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertDetail", value = "正文", paramType = "query"),
            @ApiImplicitParam(name = "cbadvertDetailEn", value = "正文EN", paramType = "query"),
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
    })
    @PutMapping
    public JsonObject<Object> updateCbAdvert(@ApiIgnore CbAdvert cbadvert) {
        /** 校验标题的唯一性 */
        boolean flag = true;
        // A clash here means another row, one with a different non-null informationID, has exactly
        // the same title. The record's own row is skipped, so saving it with its title unchanged
        // passes. For example, updating A to title "X" fails while row B already holds "X".
        CbAdvertQuery query = new CbAdvertQuery();
        query.setSearchTitle(cbadvert.getTitle());
        List<CbAdvert> list = cbadvertService.listCbAdvert(query);
        for (CbAdvert in : list) {
            if (in.getTitle() != null && in.getTitle().equals(cbadvert.getTitle()) && in.getInformationID() != null && !in.getInformationID().equals(cbadvert.getInformationID())) {
                flag = false;
                break;
            }
        }

        if (flag == true) {
            // Only updateTime is set here. Every other field is passed to the service exactly as
            // bound from the request.
            cbadvert.setUpdateTime(new Date());
            cbadvertService.updateCbAdvert(cbadvert);
            return new JsonSuccessObject(cbadvert);
        } else {
            return new JsonErrorObject("输入的标题不唯一");
        }
    }

    /**
     * 批量删除资讯管理
     * @param ids 广告位管理ID
     * @return
     */
    @ApiOperation("批量删除资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true),
    })
    @DeleteMapping
    public JsonObject<Object> deleteCbAdvert(String[] ids) {
        // The IDs are handed to the service unchanged; the reply is the shared SUCCESS constant
        // whatever was deleted.
        cbadvertService.deleteCbAdvert(ids);
        return JsonSuccessObject.SUCCESS;
    }

    /**
     * 置顶资讯管理
     * @param informationID 广告位管理ID
     * @return
     */
    @ApiOperation("置顶资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })

    @PutMapping(value = "/cbadvertIsTop")
    public JsonObject<Object> CbAdvertTop(String informationID, Integer flag) {
        // Flag 1 pins the record. Every currently pinned row (searchIsTop "1") is first given a
        // null isTop, and only then is the target set to 1. Because of this order, the target
        // stays pinned even if it was already pinned, and this path leaves it as the only pinned
        // row.
        if (flag == 1) {
            CbAdvertQuery query = new CbAdvertQuery();
            query.setSearchIsTop("1");
            List<CbAdvert> intformationList = cbadvertService.listCbAdvert(query);
            for (CbAdvert infor : intformationList) {
                infor.setIsTop(null);
                cbadvertService.updateCbAdvertPrderNum(infor);
            }
            // A fresh object carries only the ID and isTop into updateCbAdvertPrderNum.
            CbAdvert cbadvert = new CbAdvert();
            cbadvert.setInformationID(informationID);
            cbadvert.setIsTop(1);
            cbadvertService.updateCbAdvertPrderNum(cbadvert);
            return JsonSuccessObject.SUCCESS;
        } else if (flag == 2) {
            CbAdvert cbadvert = new CbAdvert();
            cbadvert.setInformationID(informationID);
            cbadvert.setIsTop(null);
            cbadvertService.updateCbAdvertPrderNum(cbadvert);
            return JsonSuccessObject.SUCCESS;
        }
        // Any other flag value is answered with this error, and nothing changes.
        return new JsonErrorObject("类型不存在");
    }

    /**
     * 发布撤回资讯管理
     * @param informationID 广告位管理ID
     * @return
     */
    @ApiOperation("发布撤回资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })
    @PutMapping(value = "/cbadvertIsState")
    public JsonObject<Object> CbAdvertState(String informationID, String flag) {
        // Publishing ("5") is refused when any record with the same label is already in state "5".
        // This includes the record itself, so a second publish of an already published advert is
        // also refused.
        if ("5".equals(flag)) {
            CbAdvert ca = cbadvertService.getCbAdvert(informationID);
            CbAdvertQuery query = new CbAdvertQuery();
            query.setSearchState("5");
            query.setSearchLabel(ca.getLabel());
            List<CbAdvert> list = cbadvertService.listInfo(query);
            if (list != null && list.size() > 0) {
                return new JsonErrorObject("您已发布过该位置的广告无法继续发布。");
            } else {
                // The update object is built fresh with only the ID, state "5" and the current
                // time as publish date.
                CbAdvert cbadvert = new CbAdvert();
                cbadvert.setInformationID(informationID);
                cbadvert.setState("5");
                cbadvert.setPublishDate(new Date());
                cbadvertService.updateCbAdvert(cbadvert);
                return JsonSuccessObject.SUCCESS;
            }

        } else if ("3".equals(flag)) {
            // Withdrawing sets state back to "3" through a fresh object that has no publish date
            // set.
            CbAdvert cbadvert = new CbAdvert();
            cbadvert.setInformationID(informationID);
            cbadvert.setState("3");
            cbadvertService.updateCbAdvert(cbadvert);
            return JsonSuccessObject.SUCCESS;
        }
        return new JsonErrorObject("类型不存在");
    }

    /**
     * 查询资讯分类下是否有资讯管理信息
     *
     * @param searchCategoryIDs 分类ID
     * @return
     */
    @GetMapping("/getCategoryData")
    @ApiOperation("查询资讯分类下是否有管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryIDs", value = "查询分类ID", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> getListCbAdvert(String[] searchCategoryIDs) {
        // Each category ID is tried in turn, and the loop stops at the first one that has records.
        // The result is that category's list, or the empty list from the last category tried. An
        // empty ID array returns the initial empty list.
        CbAdvertQuery query = new CbAdvertQuery();
        List<CbAdvert> list = new ArrayList<>();
        for (String id : searchCategoryIDs) {
            query.setSearchCategoryID(id);
            list = cbadvertService.listCbAdvert(query);
            if (list.size() != 0) {
                break;
            }
        }
        // The query's searchCategoryID is left as the last ID tried, and it is sent back along
        // with the results.
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    /**
     * 分页查询资讯管理信息
     * @param query 广告位管理查询对象
     * @return
     */
    @GetMapping("/getHasChild")
    @ApiOperation("分页查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> listCbAdvertHasChild(@ApiIgnore CbAdvertQuery query) {
        // The bound query object carries the request's filter and paging values; it is returned
        // with the service's list attached.
        List<CbAdvert> list = cbadvertService.listCbAdvertHasChild(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    /**
     * 批量删除资讯管理
     * @param ids 资讯管理ID
     * @return
     */
    @ApiOperation("批量删除资讯管理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "资讯管理ID", paramType = "query", allowMultiple = true),
    })
    @DeleteMapping("/getHasChild")
    public JsonObject<Object> deleteCbAdvertHasChild(String[] ids) {
        // Performs the same service deletion as the DELETE mapping at the controller root.
        cbadvertService.deleteCbAdvert(ids);
        return JsonSuccessObject.SUCCESS;
    }

    /**
     * 拖拽资讯管理信息
     * @param informationID 资讯信息Id
     * @param endInforMationID 结束位置的资讯ID
     * @return
     */
    @PutMapping("/changOrderNum")
    @ApiOperation("拖拽资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "endInforMationID", value = "结束位置的资讯ID", paramType = "query")
    })
    public JsonObject<Object> listCbAdvertHasChild(String informationID, String endInforMationID) {
        // Drag reordering: the dragged record takes the target's order number, and the records
        // between the two positions shift by one step to close the gap.
        CbAdvertQuery query = new CbAdvertQuery();
        CbAdvert cbadvert = cbadvertService.getCbAdvert(informationID);
        Integer startOrderNum = cbadvert.getOrderNum();
        CbAdvert endCbAdvert = cbadvertService.getCbAdvert(endInforMationID);
        Integer endOrderNum = endCbAdvert.getOrderNum();

        // If either end of the drag is pinned, the method returns success without changing any
        // order number.
        if((cbadvert.getIsTop() != null && cbadvert.getIsTop() == 1) || (endCbAdvert.getIsTop() != null && endCbAdvert.getIsTop() == 1)){
            return new JsonSuccessObject();
        }
        // Dragging downward (start 3, end 7) gives range 3..7 and a step of -1. Dragging upward
        // (start 7, end 3) swaps the range to 3..7 and uses a step of +1.
        int min = startOrderNum;
        int max = endOrderNum;
        int add = -1;
        if (startOrderNum > endOrderNum) {
            min = endOrderNum;
            max = startOrderNum;
            add = 1;
        }
        // The range query uses the smaller number as the lower bound and the larger as the upper
        // bound, whichever direction the drag went.
        query.setSearchLessOrderNum(min);
        query.setSearchMaxOrderNum(max);
        List<CbAdvert> cbadvertList = cbadvertService.listCbAdvert(query);
        for (CbAdvert infor : cbadvertList) {
            // Rows with no order number, and the dragged row itself, are skipped. With an
            // inclusive range, dragging from 7 to 3 moves rows 3..6 to 4..7.
            if (infor.getOrderNum() != null && !infor.getInformationID().equals(cbadvert.getInformationID())) {
                infor.setOrderNum(infor.getOrderNum() + add);
                cbadvertService.updateCbAdvert(infor);
            }
        }
        // The dragged record is written last, through a fresh object holding only its ID and the
        // target's old order number.
        CbAdvert star = new CbAdvert();
        star.setInformationID(cbadvert.getInformationID());
        star.setOrderNum(endOrderNum);
        cbadvertService.updateCbAdvert(star);
        return new JsonSuccessObject();
    }

    /**
     * 根据广告位管理ID查询广告位管理信息
     * @param informationID 广告位管理ID
     * @return
     */
    @ApiOperation("根据资讯管理ID查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")
    })
    @GetMapping("/noCategory/{informationID}")
    @Override
    public JsonObject<CbAdvert> getCbAdvertNoCategory(@PathVariable("informationID") String informationID,
                                                      HttpServletRequest request) {
        // Overrides the base controller's lookup and wraps the service's getCbAdvertNoCategory
        // result as it is.
        CbAdvert cbadvert = cbadvertService.getCbAdvertNoCategory(informationID);

        return new JsonSuccessObject(cbadvert);
    }

    /**
     * Generic state change. Only businessID and toState reach the update: the integer is turned
     * into text, so 5 is stored as "5".
     */
    @PostMapping(value = "/cbadvertState")
    @ApiOperation("修改状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
            @ApiImplicitParam(name = "businessID", value = "课程ID", paramType = "query"),
            @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
            @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query"),
    })
    public JsonObject<Object> cbadvertState(@RequestParam(value = "modelCode") String modelCode,
                                          @RequestParam(value = "businessID") String businessID,
                                          @RequestParam(value = "fromState") String fromState,
                                          @RequestParam(value = "toState") Integer toState) {
        // A fresh object is used, so the update carries only the ID and the new state.
        CbAdvert info = new CbAdvert();
        info.setInformationID(businessID);
        info.setState(toState+"");
        cbadvertService.updateCbAdvert(info);
        return new JsonSuccessObject();
    }

    /**
     * Resolves the configured role code to a role ID and searches the roles header for that ID as
     * a whole token.
     */
    public boolean checkUserIsOneLevel(String roleIds) {
        Role role = roleService.getRoleByRoleCode(oneLevelRoleCode);
        // The lookarounds reject a letter, digit, underscore or hyphen on either side of the
        // match. With ID "12", the header "12,34" matches, but "112" and "12-a" do not.
        // Pattern.quote makes the ID match literally even if it contains regex characters.
        return Pattern.compile("(?<![\\w-])" + Pattern.quote(role.getRoleID()) + "(?![\\w-])").matcher(roleIds).find();
    }

    @GetMapping("/submitList")
    @ApiOperation("报送列表（仅二级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> submitList(HttpServletRequest request,@ApiIgnore CbAdvertQuery query
            , @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
              @RequestHeader(name = "authService.SCOPECODE") String scopeCode){
        // Creator level 2 and the header's scope override any values the client bound onto the
        // query, so the list shows only records created by users without the one-level role.
        query.setSearchCreateUserLevel(2);
        query.setSearchScopeCode(scopeCode);
        List<CbAdvert> list = cbadvertService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    @GetMapping("/adminList")
    @ApiOperation("资讯管理列表（一级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> adminList(HttpServletRequest request,@ApiIgnore CbAdvertQuery query
            , @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
              @RequestHeader(name = "authService.SCOPECODE") String scopeCode){
        // Only the scope is forced from the header. The creator level is left as the client sent
        // it, so records of both levels can appear.
        query.setSearchScopeCode(scopeCode);
        List<CbAdvert> list = cbadvertService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }


    @GetMapping("/infoList")
    @ApiOperation("审核列表（一级管理员使用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> infoList(HttpServletRequest request,@ApiIgnore CbAdvertQuery query
            , @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
              @RequestHeader(name = "authService.SCOPECODE") String scopeCode){
        // Applies the same filters as adminList: the header scope replaces any client-supplied
        // scope, and the other search fields pass through unchanged.
        query.setSearchScopeCode(scopeCode);
        List<CbAdvert> list = cbadvertService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    @GetMapping("/saveQrCode")
    @ApiOperation("分享二维码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "资讯id", paramType = "query")
    })
    public JsonObject<Object> saveQrCode(@RequestParam(value = "id") String id){
        // The string the service returns for the given ID is sent back as the success payload.
        String qrCode = cbadvertService.saveQrCode(id);
        return new JsonSuccessObject(qrCode);
    }

}
