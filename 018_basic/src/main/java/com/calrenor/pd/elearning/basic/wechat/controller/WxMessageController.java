/*
 * Exposes HTTP POST endpoints under /wx/message that push WeChat Official Account messages through
 * the injected WxMpService. It sends a text or single-article customer-service message to one
 * openid, a template message, or a news article mass-sent to followers. Each handler builds a
 * message bean from request parameters, hands it to the matching sub-service (kefu, template,
 * material or mass-message), and answers with a success JSON object once the call returns.
 * Platform errors leave the handler as exceptions: WxErrorException is declared by most handlers,
 * and sendMessage rethrows it as IllegalStateException.
 */
package com.calrenor.pd.elearning.basic.wechat.controller;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.wechat.entity.GraphicMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import me.chanjar.weixin.common.bean.result.WxMediaUploadResult;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.WxMpMassNews;
import me.chanjar.weixin.mp.bean.WxMpMassOpenIdsMessage;
import me.chanjar.weixin.mp.bean.kefu.WxMpKefuMessage;
import me.chanjar.weixin.mp.bean.result.WxMpMassUploadResult;
import me.chanjar.weixin.mp.bean.result.WxMpUserList;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateData;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/wx/message")
@Api(value = "微信——发送消息")
public class WxMessageController {

    @Autowired
    private WxMpService wxMpService;

    /**
     * 给指定用户发消息
     */
    @PostMapping("/sendMessage")
    @ApiOperation(value = "给指定用户发送消息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "openID", value = "openID", paramType = "query"),
            @ApiImplicitParam(name = "content", value = "消息内容", paramType = "query")
    })
    public JsonObject sendMessage(String openID, String content) {
        // Builds a plain-text customer-service message addressed to a single openid, with the
        // content string sent exactly as received.
        WxMpKefuMessage message = WxMpKefuMessage
                .TEXT()
                .toUser(openID)
                .content(content)
                .build();
        try {
            wxMpService.getKefuService().sendKefuMessage(message);
        } catch (WxErrorException e) {
            // The unchecked wrapper lets this handler declare no checked exception while still
            // propagating the failure, so the success reply below is reached only when the send
            // call returned normally.
            throw new IllegalStateException(e);
        }
        return new JsonSuccessObject("发送成功");
    }

    /**
     * 上传并群发图文消息
     */
    @PostMapping("/sendNoHaveMessage")
    @ApiOperation(value = "上传并群发图文消息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "file", value = "封面图片", dataType = "file", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "content", value = "正文", paramType = "query"),
            @ApiImplicitParam(name = "author", value = "作者", paramType = "query"),
            @ApiImplicitParam(name = "contentSourceUrl", value = "阅读原文url", paramType = "query"),
            @ApiImplicitParam(name = "digest", value = "摘要", paramType = "query")
    })
    public JsonObject sendNoHaveMessage(@ApiIgnore @Valid GraphicMessage graphicMessage) throws WxErrorException {
        // Mass sending needs four platform calls in this order: list followers, upload the cover
        // image to get its media id, upload the news article that references that id, then send
        // the article's own media id to the collected openids. Passing null as the next-openid
        // cursor starts the follower list from its first entry.
        WxMpUserList wxUserList = wxMpService.getUserService().userList(null);
        List<String> list = wxUserList.getOpenids();
        //上传图文消息素材的时候需要一个mediaId
        WxMediaUploadResult uploadMediaRes = wxMpService.getMaterialService().mediaUpload("image",graphicMessage.getFile());
        WxMpMassNews news = new WxMpMassNews();
        WxMpMassNews.WxMpMassNewsArticle article = new WxMpMassNews.WxMpMassNewsArticle();
        article.setTitle(graphicMessage.getTitle());
        article.setContent(graphicMessage.getContent());
        // The cover picture is shown inside the article body, and its thumbnail is the image
        // uploaded just above, referenced by the media id from that upload result.
        article.setShowCoverPic(true);
        article.setThumbMediaId(uploadMediaRes.getMediaId());
        article.setAuthor(graphicMessage.getAuthor());
        article.setContentSourceUrl(graphicMessage.getContentSourceUrl());
        news.addArticle(article);
        //文章上传
        WxMpMassUploadResult massUploadResult = wxMpService.getMassMessageService().massNewsUpload(news);
        // Message type mpnews tells the platform that the media id refers to an uploaded news
        // article rather than to an image or other media.
        WxMpMassOpenIdsMessage massMessage = new WxMpMassOpenIdsMessage();
        massMessage.setMsgType("mpnews");
        massMessage.setMediaId(massUploadResult.getMediaId());
        // Every openid from the fetched follower list is appended to the recipients of this one
        // message, so a single send call reaches all of them.
        for (String openid:list) {
            massMessage.getToUsers().add(openid);
        }
        wxMpService.getMassMessageService().massOpenIdsMessageSend(massMessage);
        return new JsonSuccessObject("发送成功");
    }

    /**
     * Sends a customer-service news message holding exactly one article card, whose link, picture
     * URL, description and title are copied straight from the query parameters without checks.
     */
    @PostMapping("/sendKfMessage")
    @ApiOperation(value = "发送客服图片消息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "url", value = "详情url", paramType = "query"),
            @ApiImplicitParam(name = "PicUrl", value = "图片url", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "描述", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "标题", paramType = "query"),
            @ApiImplicitParam(name = "openID", value = "openID", paramType = "query")
    })
    public JsonObject sendKfMessage(String openID, String url, String PicUrl, String description, String title) throws WxErrorException {
        WxMpKefuMessage.WxArticle wxArticle = new WxMpKefuMessage.WxArticle();
        wxArticle.setUrl(url);
        wxArticle.setPicUrl(PicUrl);
        wxArticle.setDescription(description);
        wxArticle.setTitle(title);
        WxMpKefuMessage kfMessage = WxMpKefuMessage
                .NEWS()
                .toUser(openID)
                .addArticle(wxArticle)
                .build();
        wxMpService.getKefuService().sendKefuMessage(kfMessage);
        return new JsonSuccessObject("发送成功");
    }

    /**
     * Sends a template message to one openid; the template id and detail link come from the
     * request, while the data always carries a single field named message with a fixed text and
     * the colour #FF00FF.
     */
    @PostMapping("/sendTemplateMessage")
    @ApiOperation(value = "发送模板消息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "url", value = "详情url", paramType = "query"),
            @ApiImplicitParam(name = "templateID", value = "模板id", paramType = "query"),
            @ApiImplicitParam(name = "openID", value = "openID", paramType = "query")
    })
    public JsonObject sendTemplateMessage(String openID, String templateID, String url) throws WxErrorException {
        WxMpTemplateMessage templateMessage = WxMpTemplateMessage.builder()
                                .toUser(openID)
                                .templateId(templateID)
                                .url(url)
                                .build();
        templateMessage.addData(new WxMpTemplateData("message","我是jjj，你呢？","#FF00FF"));
        wxMpService.getTemplateMsgService().sendTemplateMsg(templateMessage);
        return new JsonSuccessObject("发送成功");
    }
}
