/*
 * Declares the operations the controller delegates to: add, update, batch delete, fetch one and
 * list by type. Each method may throw the checked JsonException, which the controller turns into
 * an error reply.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack1.AddFeeBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack2.UpdateFeeBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack3.DeleteBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack4.GetConfigBpmResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack5.ListBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.AddFeeBpmConfigModel;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.UpdateFeeBpmConfigModel;

import java.util.List;

/**
 * The controller depends only on this contract. Any implementation registered as a Spring bean is
 * injected into it.
 */
public interface ConfigActivityPlanControllerProxy {
	AddFeeBpmConfigResponse addFeeBpmConfig(AddFeeBpmConfigModel addFeeBpmConfigModel) throws JsonException;

	UpdateFeeBpmConfigResponse updateFeeBpmConfig(UpdateFeeBpmConfigModel updateFeeBpmConfigModel) throws JsonException;

	/**
	 * Takes the whole id list in one call, so one call deletes a batch of configurations.
	 */
	DeleteBpmConfigResponse deleteBpmConfig(List<String> activityConfigIds) throws JsonException;

	GetConfigBpmResponse getConfigBpm(String activityConfigId) throws JsonException;

	List<ListBpmConfigResponse> listBpmConfig(String bpmType) throws JsonException;
}
