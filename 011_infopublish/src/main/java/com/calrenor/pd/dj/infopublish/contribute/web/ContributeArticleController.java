/*
 * Exposes REST endpoints under /infoPublish/article to add, update, delete, read and list
 * contribution articles and to change an article's state. Each handler makes one call to
 * ContributeArticleService and wraps the result in a JsonObject, or returns JsonObject.SUCCESS for
 * write operations. Beans bound from the request are hidden from Swagger with @ApiIgnore, so the
 * @ApiParamRequest lists are what document the accepted query parameters.
 */
package com.calrenor.pd.dj.infopublish.contribute.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.contribute.service.ContributeArticle;
import com.calrenor.pd.dj.infopublish.contribute.service.ContributeArticleService;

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

@RestController
@RequestMapping("/infoPublish")
@Api(tags = "投稿相关接口")
public class ContributeArticleController {

    @Autowired
    private ContributeArticleService contributeArticleService;

    @PostMapping("/article/add")
    @ApiOperation("添加稿件")
    @ApiParamRequest({
            @ApiField(name = "title", value = "稿件标题", paramType = "query"),
            @ApiField(name = "articleContent", value = "稿件正文", paramType = "query"),
            @ApiField(name = "articleType", value = "稿件类型", paramType = "query"),
            @ApiField(name = "isOriginal", value = "是否原创", paramType = "query"),
            @ApiField(name = "articleState", value = "状态(1或2,1草稿,2已发布)", paramType = "query")
    })
    public JsonObject addArticle(@ApiIgnore ContributeArticle article) {
        String articleId = contributeArticleService.addArticle(article);
        return new JsonObject(articleId);
    }

    @PutMapping("/article/update")
    @ApiOperation("修改稿件")
    @ApiParamRequest({
            @ApiField(name = "articleId", value = "稿件ID", paramType = "query"),
            @ApiField(name = "title", value = "稿件标题", paramType = "query"),
            @ApiField(name = "articleContent", value = "稿件正文", paramType = "query"),
            @ApiField(name = "articleType", value = "稿件类型", paramType = "query"),
            @ApiField(name = "isOriginal", value = "是否原创", paramType = "query"),
            @ApiField(name = "articleState", value = "状态(1或2,1草稿,2已发布)", paramType = "query")
    })
    public JsonObject updateArticle(@ApiIgnore ContributeArticle article) {
        contributeArticleService.updateArticle(article);
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/article/delete")
    @ApiOperation("删除稿件")
    @ApiParamRequest({
            @ApiField(name = "ids", value = "稿件ID数组", paramType = "query", allowMultiple = true)
    })
    public JsonObject deleteArticle(String[] ids) {
        contributeArticleService.deleteArticle(ids);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/article/get")
    @ApiOperation("查看稿件")
    @ApiParamRequest({
            @ApiField(name = "articleId", value = "稿件ID", paramType = "query")
    })
    public JsonObject getArticle(@RequestParam("articleId") String articleId) {
        ContributeArticle article = contributeArticleService.getArticle(articleId);
        return new JsonObject(article);
    }

    @GetMapping("/article/list")
    @ApiOperation("查询稿件")
    @ApiParamRequest({
            @ApiField(name = "userId", value = "创建人ID", paramType = "query")
    })
    public JsonObject listArticle(String userId, Page page) {
        List<ContributeArticle> articles = contributeArticleService.listArticle(userId,page);
        return new JsonPageObject(page, articles);
    }

    @PutMapping("/article/state/update")
    @ApiOperation("修改稿件状态")
    @ApiParamRequest({
            @ApiField(name = "articleId", value = "稿件ID", paramType = "query"),
            @ApiField(name = "articleState", value = "稿件状态", paramType = "query")
    })
    public JsonObject updateArticleState(@RequestParam("articleId") String articleId,
                                         @RequestParam("articleState")Integer articleState) {
        contributeArticleService.updateArticleState(articleId,articleState);
        return JsonObject.SUCCESS;
    }
}
