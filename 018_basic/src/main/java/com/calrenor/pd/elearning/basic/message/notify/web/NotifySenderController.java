/*
 * Workbench CRUD endpoints for notify senders, with a pre-delete check against notify templates.
 * Listing, fetching and saving pass straight to INotifySenderService. checkDelete asks
 * INotifyTemplateService for templates that reference the given sender ids. Deleting does not run
 * that check itself, so a client that wants to keep templates intact calls checkDelete first and
 * deletes only when its result is false.
 */
package com.calrenor.pd.elearning.basic.message.notify.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.INotifySenderService;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderResult;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.INotifyTemplateService;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateQuery;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("com.calrenor.pd.elearning.basic.message.notify.web.NotifySenderController")
@RequestMapping(value = "/workbench/notifysender")
public class NotifySenderController {

    @Autowired
    private INotifySenderService notifySenderService;
    @Autowired
    private INotifyTemplateService notifyTemplateService;

    @GetMapping(value = "/findNotifySenderList")
    public JsonQueryObject<NotifySenderResult> findList(NotifySenderQuery query) throws Exception {
        query.setResultList(notifySenderService.findNotifySenderList(query));
        return new JsonQueryObject<NotifySenderResult>(query);
    }

    @GetMapping(value = "/findNotifySender")
    public JsonObject<Object> findNotifySender(String id) throws Exception {
        return new JsonSuccessObject(notifySenderService.findNotifySenderById(id));
    }

    /**
     * Returns an empty sender as the starting form for a new record; nothing is stored.
     */
    @PostMapping(value = "/preAdd")
    public JsonObject<Object> preAdd() throws Exception {
        return new JsonSuccessObject(new NotifySenderResult());
    }

    /**
     * A null or blank senderId, such as "  ", means a new sender and goes to add; any other value
     * updates that sender. The same object is echoed back after the service call.
     */
    @PostMapping(value = "/saveOrUpdateNotifySender")
    public JsonObject<Object> saveOrUpdateInfo(NotifySenderResult notifySender) throws Exception {

        String notifySenderId = notifySender.getSenderId();
        if (notifySenderId == null || "".equals(notifySenderId.trim())) {
            notifySenderService.addNotifySender(notifySender);
        } else {
            notifySenderService.updateNotifySender(notifySender);
        }
        return new JsonSuccessObject(notifySender);
    }

    /**
     * A null or empty id array is ignored and still reports success.
     */
    @DeleteMapping(value = "/deleteNotifySenderByIds")
    public JsonObject<Object> deleteNotifySenderByIds(String[] ids) throws Exception {

        if (ids != null && ids.length > 0) {
            notifySenderService.deleteNotifySender(ids);
        }
        return new JsonSuccessObject();
    }

    /**
     * Reports true as the payload, with code "2000" and a message, when at least one template uses
     * any of the ids. With no ids it reports false and an empty message without querying.
     */
    @GetMapping(value = "/checkDelete")
    public JsonObject<Object> checkDelete(String[] ids)throws Exception {
        boolean isExist = false;
        String mess = "";
        if (ids != null && ids.length > 0) {
            NotifyTemplateQuery query = new NotifyTemplateQuery();
            query.setQuerySenderIds(ids);
            List<NotifyTemplateResult> list = notifyTemplateService.findNotifyTemplateList(query);
            isExist = list.size() > 0;
            if (isExist){
                mess = "该发送机下存在模板不能删除";
            }
        }
        return new JsonSuccessObject(isExist,"2000",mess);
    }
}
