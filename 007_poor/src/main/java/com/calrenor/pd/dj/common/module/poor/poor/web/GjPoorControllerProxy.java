/*
 * Declares the contract that GjPoorController delegates to, with one method per endpoint. Each
 * method takes the bound request model and returns the response object or list that the controller
 * wraps. Every method may throw JsonException, and the controller turns that into an error reply
 * carrying the exception's data, code and message. Any other exception thrown by an implementation
 * escapes the controller unchanged.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack1.ListPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack10.ConfirmPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack11.StatisticsResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack12.ListUserResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack2.AddPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.GetPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack4.UpdatePoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack5.ReportPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack6.DeletePoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack7.ListHistoryYearResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack8.ImportPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack9.ListConfirmPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack1.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack10.ConfirmPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack11.StatisticsModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack12.ListUserModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2.AddPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack3.GetPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4.UpdatePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack5.ReportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack6.DeletePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack7.ListHistoryYearModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack8.ImportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack9.ListConfirmPoorModel;

import java.util.List;

/**
* 
* 描述： Proxy
*/
public interface GjPoorControllerProxy {
    /**
     * Receives the Page built from the request along with the filters, so an implementation can
     * apply paging when it builds the returned list.
     */
    List<ListPoorResponse> listPoor(ListPoorModel listPoorModel, Page page) throws JsonException;

    AddPoorResponse addPoor(AddPoorModel addPoorModel) throws JsonException;

    GetPoorResponse getPoor(GetPoorModel getPoorModel) throws JsonException;

    UpdatePoorResponse updatePoor(UpdatePoorModel updatePoorModel) throws JsonException;

    /**
     * Takes a model that carries several yearPoorIds, so a single call covers a batch of records.
     */
    ReportPoorResponse reportPoor(ReportPoorModel reportPoorModel) throws JsonException;

    /**
     * Batch delete keyed by the ids in DeletePoorModel, the same shape as reportPoor.
     */
    DeletePoorResponse deletePoor(DeletePoorModel deletePoorModel) throws JsonException;

    /**
     * Has no Page argument, unlike listPoor and listConfirmPoor, so the whole result is returned
     * at once.
     */
    List<ListHistoryYearResponse> listHistoryYear(ListHistoryYearModel listHistoryYearModel) throws JsonException;

    ImportPoorResponse importPoor(ImportPoorModel importPoorModel) throws JsonException;

    /**
     * Paged like listPoor; the Page comes straight from the request through the controller.
     */
    List<ListConfirmPoorResponse> listConfirmPoor(ListConfirmPoorModel listConfirmPoorModel, Page page) throws JsonException;

    ConfirmPoorResponse confirmPoor(ConfirmPoorModel confirmPoorModel) throws JsonException;

    /**
     * Returns a list, so the statistics reply is an array of rows rather than a single object.
     */
    List<StatisticsResponse> statistics(StatisticsModel statisticsModel) throws JsonException;

    List<ListUserResponse> listUser(ListUserModel listUserModel) throws JsonException;

}
