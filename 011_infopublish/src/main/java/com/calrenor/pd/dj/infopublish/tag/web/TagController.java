/*
 * Exposes tag operations as REST endpoints under /tagInfo/tag: list, get, add, update, delete and
 * setting an article's tags. Each handler passes its request values straight to TagInfoService. It
 * wraps the result in a JsonObject, or returns JsonObject.SUCCESS when the service returns
 * nothing. Add and update take a Tag bean filled from request parameters, whose names the Swagger
 * annotations on them list.
 */
package com.calrenor.pd.dj.infopublish.tag.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.tag.service.Tag;
import com.calrenor.pd.dj.infopublish.tag.service.TagInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 标签信息（Tag）表 接口类
 *
 * @ClassName TagController
 **/
@RestController
@Api(tags = "文章标签相关接口--标签信息")
@RequestMapping(value = "/tagInfo")
public class TagController {
    /**
     * Injected by Spring; every handler delegates to it, and the controller holds no other state.
     */
    @Autowired
    private TagInfoService tagInfoService;

    /**
     * 查询标签信息
     * @param tagName  标签名称
     * @param page 分页信息
     */
    @GetMapping(value ="/tag/list")
    @ApiOperation(value = "查询标签信息")
    @ApiParamRequest(@ApiField(name = "tagName", value = "标签名称", paramType = "query"))
    public JsonObject listTagInfo(String tagName, @ApiIgnore Page page) {
        List<Tag> tagList = tagInfoService.listTagInfo(tagName, page);
        // Built after the service call with the same Page object that listTagInfo received and
        // handed on to listForBean with the query.
        return new JsonPageObject(page, tagList);
    }


    /**
     * 查询详细标签信息
     * @param tagId  标签ID
     */
    @GetMapping(value ="/tag/get")
    @ApiOperation(value = "查看标签信息")
    @ApiParamRequest(@ApiField(name = "tagId", value = "标签ID", paramType = "query"))
    public JsonObject getTagInfo(@RequestParam("tagId") String tagId) {
        Tag tagInfo = tagInfoService.getTagInfo(tagId);
        return new JsonObject(tagInfo);
    }

    /**
     * 添加标签
     * @param tag  标签信息实体
     * @return 标签ID
     */
    @PostMapping(value ="/tag/add")
    @ApiOperation(value = "添加标签信息")
    @ApiParamRequest(@ApiField(name = "tagName", value = "标签名称", paramType = "query"))
    public JsonObject addTagInfo(@ApiIgnore Tag tag) {
        String tagId = tagInfoService.addTagInfo(tag);
        // The response carries only the id returned by addTagInfo, not the full Tag.
        return new JsonObject(tagId);
    }

    /**
     * 修改标签信息
     * @param  tag 标签信息实体
     */
    @PutMapping(value ="/tag/update")
    @ApiOperation(value = "修改标签信息")
    @ApiParamRequest({@ApiField(name = "tagId", value = "标签ID", paramType = "query"),
                 @ApiField(name = "tagName", value = "标签名称", paramType = "query")})
    public JsonObject updateTagInfo(@ApiIgnore Tag tag) {
        tagInfoService.updateTagInfo(tag);
        // Update answers with the fixed success object and carries no data back from the update.
        return JsonObject.SUCCESS;
    }

    /**
     * 删除标签信息
     * @param  ids 标签ID数组
     */
    @DeleteMapping(value ="/tag/delete")
    @ApiOperation(value = "删除标签信息")
    @ApiParamRequest(@ApiField(name = "ids", value = "标签ID数组", paramType = "query",allowMultiple = true))
    public JsonObject deleteTagInfo(String[] ids) {
        // The service deletes the tags' article links before the tags themselves.
        tagInfoService.deleteTagInfo(ids);
        return JsonObject.SUCCESS;
    }

    /**
     * 为信息设置标签
     * @param  infoId 信息ID
     * @param  tagIds 标签ID数组
     */
    @DeleteMapping(value ="/tag/save")
    @ApiOperation(value = "为信息设置标签")
    @ApiParamRequest({@ApiField(name = "infoId", value = "信息文章ID", paramType = "query"),
                      @ApiField(name = "tagIds", value = "标签ID数组", paramType = "query",allowMultiple = true)})
    public JsonObject saveInfoTag(@RequestParam("infoId") String infoId, String[] tagIds) {
        // Answers DELETE requests on /tagInfo/tag/save. The infoId parameter is required through
        // @RequestParam, while tagIds may be absent. In that case it arrives as null and the
        // service clears every tag of that article.
        tagInfoService.saveInfoTag(infoId, tagIds);
        return JsonObject.SUCCESS;
    }

}
