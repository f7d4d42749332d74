/*
 * Translates web requests about workflow activity configuration into ConfigActivityPlan entities,
 * passes them to BpmConfigApplicationService, and turns stored entities back into flat response
 * objects. Writes copy each model field onto a fresh entity and convert the organisation, mode and
 * type strings to enum constants with valueOf before delegating. Reads do the reverse, writing
 * each enum out through name(), so the strings match what valueOf accepts on the way in. The class
 * holds no state besides the injected service, so its methods can be called in any order.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web.impl;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.ConfigActivityPlanControllerProxy;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack1.AddFeeBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack2.UpdateFeeBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack3.DeleteBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack4.GetConfigBpmResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack5.ListBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.AddFeeBpmConfigModel;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.UpdateFeeBpmConfigModel;
import com.calrenor.pd.dj.partyfee.application.service.BpmConfigApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.ConfigActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BpmConfigType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ProcessingModeEnum;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ProcessingOrgEnum;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as a Spring bean, so callers receive it through the ConfigActivityPlanControllerProxy
 * interface.
 */
@Service
public class ConfigActivityPlanControllerProxyImpl implements ConfigActivityPlanControllerProxy {

    /**
     * Sole collaborator: every read and write goes through this service, and any exception it
     * throws reaches the caller unchanged.
     */
    @Autowired
    private BpmConfigApplicationService bpmConfigApplicationService;

    @Override
    public AddFeeBpmConfigResponse addFeeBpmConfig(
            AddFeeBpmConfigModel addFeeBpmConfigModel) throws JsonException {
        // The new entity gets no activityConfigId here, so any id must come from the service. The
        // response reports true whenever addConfigActivity returns without throwing.
        ConfigActivityPlan configActivity = new ConfigActivityPlan();
        configActivity.setLinkName(addFeeBpmConfigModel.getLinkName());
        // Enum valueOf needs the exact constant name. An unknown string throws
        // IllegalArgumentException and a null one throws NullPointerException, both before
        // anything is saved; the same holds for the mode and type conversions below.
        configActivity.setProcessingOrg(
                ProcessingOrgEnum.valueOf(addFeeBpmConfigModel.getProcessingOrg()));
        configActivity.setProcessingRoles(addFeeBpmConfigModel.getProcessingRoles());
        configActivity.setProcessingStation(addFeeBpmConfigModel.getProcessingStations());
        configActivity.setProcessingMode(
                ProcessingModeEnum.valueOf(addFeeBpmConfigModel.getProcessingMode()));
        configActivity.setSendTask(addFeeBpmConfigModel.getSendTask());
        configActivity.setSendNotice(addFeeBpmConfigModel.getSendNotice());
        configActivity.setRejectName(addFeeBpmConfigModel.getRejectName());
        configActivity.setBpmType(BpmConfigType.valueOf(addFeeBpmConfigModel.getBpmType()));
        // The creation audit fields come from the server, not the model. UserHolder.get() must
        // return the current user, because its user id is read directly.
        configActivity.setCreateTime(new Date());
        configActivity.setCreateUser(UserHolder.get().getUserId());
        configActivity.setOrderNum(addFeeBpmConfigModel.getOrderNum());
        bpmConfigApplicationService.addConfigActivity(configActivity);
        return new AddFeeBpmConfigResponse(true);
    }

    @Override
    public UpdateFeeBpmConfigResponse updateFeeBpmConfig(
            UpdateFeeBpmConfigModel updateFeeBpmConfigModel) throws JsonException {
        // Unlike add, this copies activityConfigId to name the record to change. It sets only
        // lastModifyTime, so createTime and createUser stay unset on the entity passed to the
        // service.
        ConfigActivityPlan configActivity = new ConfigActivityPlan();
        configActivity.setActivityConfigId(updateFeeBpmConfigModel.getActivityConfigId());
        configActivity.setLinkName(updateFeeBpmConfigModel.getLinkName());
        configActivity.setProcessingOrg(
                ProcessingOrgEnum.valueOf(updateFeeBpmConfigModel.getProcessingOrg()));
        configActivity.setProcessingRoles(updateFeeBpmConfigModel.getProcessingRoles());
        configActivity.setProcessingStation(updateFeeBpmConfigModel.getProcessingStations());
        configActivity.setProcessingMode(
                ProcessingModeEnum.valueOf(updateFeeBpmConfigModel.getProcessingMode()));
        configActivity.setSendTask(updateFeeBpmConfigModel.getSendTask());
        configActivity.setSendNotice(updateFeeBpmConfigModel.getSendNotice());
        configActivity.setRejectName(updateFeeBpmConfigModel.getRejectName());
        configActivity.setBpmType(BpmConfigType.valueOf(updateFeeBpmConfigModel.getBpmType()));
        configActivity.setLastModifyTime(new Date());
        configActivity.setOrderNum(updateFeeBpmConfigModel.getOrderNum());
        bpmConfigApplicationService.updateConfigActivity(configActivity);
        return new UpdateFeeBpmConfigResponse(true);
    }

    @Override
    public DeleteBpmConfigResponse deleteBpmConfig(List<String> activityConfigIds)
            throws JsonException {
        // A null or empty id list skips the service call entirely, yet the response is still true.
        // Otherwise the ids are passed as one array in list order, so ["a","b"] becomes {"a","b"}.
        if (!CollectionUtils.isEmpty(activityConfigIds)) {
            bpmConfigApplicationService.deleteConfigActivityById(activityConfigIds.toArray(new String[0]));
        }
        return new DeleteBpmConfigResponse(true);
    }

    @Override
    public GetConfigBpmResponse getConfigBpm(String activityConfigId) throws JsonException {
        ConfigActivityPlan configActivity = bpmConfigApplicationService.getConfigActivity(activityConfigId);
        // An unknown id yields a null response rather than an exception.
        if (configActivity == null) {
            return null;
        }
        GetConfigBpmResponse result = new GetConfigBpmResponse();
        result.setActivityConfigId(configActivity.getActivityConfigId());
        result.setLinkName(configActivity.getLinkName());
        // name() is called on processingOrg, processingMode and bpmType, so a stored entity with
        // any of them null throws NullPointerException here.
        result.setProcessingOrg(configActivity.getProcessingOrg().name());
        result.setProcessingRoles(configActivity.getProcessingRoles());
        result.setProcessingStation(configActivity.getProcessingStation());
        result.setProcessingMode(configActivity.getProcessingMode().name());
        result.setSendTask(configActivity.getSendTask());
        result.setSendNotice(configActivity.getSendNotice());
        result.setRejectName(configActivity.getRejectName());
        result.setBpmType(configActivity.getBpmType().name());
        result.setOrderNum(configActivity.getOrderNum());
        return result;
    }

    @Override
    public List<ListBpmConfigResponse> listBpmConfig(String bpmType) throws JsonException {
        List<ListBpmConfigResponse> result = Lists.newArrayListWithCapacity(16);
        // A probe entity with only bpmType set is passed to the service as the query criteria, so
        // results are limited to that one type. The same valueOf rules as add apply to the bpmType
        // string.
        ConfigActivityPlan configActivityPlan = new ConfigActivityPlan();
        configActivityPlan.setBpmType(BpmConfigType.valueOf(bpmType));
        List<ConfigActivityPlan> configActivityPlans = bpmConfigApplicationService.listConfigActivity(configActivityPlan);
        // A null or empty result returns the shared immutable empty list, so callers must not add
        // to it. Otherwise the new mutable list built below is returned.
        if (CollectionUtils.isEmpty(configActivityPlans)) {
            return Collections.emptyList();
        }
        // Builds one response per entity, in the order the service returns them, using the same
        // field mapping and enum-to-name conversion as getConfigBpm.
        configActivityPlans.forEach(configActivity -> {
            ListBpmConfigResponse listBpmConfigResponse = new ListBpmConfigResponse();
            listBpmConfigResponse.setActivityConfigId(configActivity.getActivityConfigId());
            listBpmConfigResponse.setLinkName(configActivity.getLinkName());
            listBpmConfigResponse.setProcessingOrg(configActivity.getProcessingOrg().name());
            listBpmConfigResponse.setProcessingRoles(configActivity.getProcessingRoles());
            listBpmConfigResponse.setProcessingStation(configActivity.getProcessingStation());
            listBpmConfigResponse.setProcessingMode(configActivity.getProcessingMode().name());
            listBpmConfigResponse.setSendTask(configActivity.getSendTask());
            listBpmConfigResponse.setSendNotice(configActivity.getSendNotice());
            listBpmConfigResponse.setRejectName(configActivity.getRejectName());
            listBpmConfigResponse.setBpmType(configActivity.getBpmType().name());
            listBpmConfigResponse.setOrderNum(configActivity.getOrderNum());
            result.add(listBpmConfigResponse);
        });
        return result;
    }
}
