/*
 * Workbench endpoints for notify models: listing, fetching, saving and deleting, plus two checks
 * the client runs before making changes. checkDelete looks for notify templates tied to the model
 * ids, and checkModelCode looks for another model already using a code. Both checks answer with a
 * boolean payload, code "2000" and a message that is empty when the answer is false. Neither check
 * is invoked by the save or delete endpoints.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.INotifyModelService;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelQuery;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelResult;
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

@RestController
@RequestMapping(value = "/workbench/notifymodel")
public class NotifyModelController {

    @Autowired
    private INotifyModelService notifyModelService;
    @Autowired
    private INotifyTemplateService notifyTemplateService;

    @GetMapping(value = "/findNotifyModelList")
    public JsonQueryObject<NotifyModelResult> findList(NotifyModelQuery query) throws Exception {
        query.setResultList(notifyModelService.findNotifyModelList(query));
        return new JsonQueryObject<NotifyModelResult>(query);
    }

    @GetMapping(value = "/findNotifyModel")
    public JsonObject<Object> findNotifyModel(String id) throws Exception {
        return new JsonSuccessObject(notifyModelService.findNotifyModelById(id));
    }

    @PostMapping(value = "/preAdd")
    public JsonObject<Object> preAdd() throws Exception {
        return new JsonSuccessObject(new NotifyModelResult());
    }

    /**
     * Chooses add when notifyModelId is null or blank after trimming, otherwise update, and
     * returns the same object after the call.
     */
    @PostMapping(value = "/saveOrUpdateNotifyModel")
    public JsonObject<Object> saveOrUpdateInfo(NotifyModelResult notifyModel) throws Exception {

        String notifyModelId = notifyModel.getNotifyModelId();
        if (notifyModelId == null || "".equals(notifyModelId.trim())) {
            notifyModelService.addNotifyModel(notifyModel);
        } else {
            notifyModelService.updateNotifyModel(notifyModel);
        }
        return new JsonSuccessObject(notifyModel);
    }

    /**
     * Deletes with no template check here; checkDelete is the separate step that looks for
     * templates still using the models.
     */
    @DeleteMapping(value = "/deleteNotifyModelByIds")
    public JsonObject<Object> deleteNotifyModelByIds(String[] ids) throws Exception {

        if (ids != null && ids.length > 0) {
            notifyModelService.deleteNotifyModel(ids);
        }
        return new JsonSuccessObject();
    }

    /**
     * Same shape as the sender check: true with a message when any template references one of the
     * model ids, and false without querying when ids is null or empty.
     */
    @GetMapping(value = "/checkDelete")
    public JsonObject<Object> checkDelete(String[] ids)throws Exception {
        boolean isExist = false;
        String mess = "";
        if (ids != null && ids.length > 0) {
            NotifyTemplateQuery query = new NotifyTemplateQuery();
            query.setQueryModelIds(ids);
            List<NotifyTemplateResult> list = notifyTemplateService.findNotifyTemplateList(query);
            isExist = list.size() > 0;
            if (isExist){
                mess = "该模型下存在模板不能删除";
            }
        }
        return new JsonSuccessObject(isExist,"2000",mess);
    }

    /**
     * The query sets the code to match and passes notifyModelId as the id to exclude. For example,
     * when model 5 is edited and keeps its code "A", model 5 is left out of the comparison, and
     * the result is true only if another model already uses "A". A null or empty code skips the
     * lookup and answers false.
     */
    @GetMapping(value = "/checkModelCode")
    public JsonObject<Object> checkModelCode(String modelCode, String notifyModelId) throws Exception {

        boolean isExist = false;
        String mess = "";
        if (modelCode != null && !modelCode.equals("")) {
            NotifyModelQuery query = new NotifyModelQuery();
            query.setQueryUniqueCode(modelCode);
            query.setQueryNotInNotifyModelId(notifyModelId);
            List<NotifyModelResult> list = notifyModelService.findNotifyModelList(query);
            isExist = list.size() > 0;
            if (isExist) {
                mess = "该模型编码重复，请重试";
            }
        }
        return new JsonSuccessObject(isExist,"2000",mess);
    }
}
