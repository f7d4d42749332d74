/*
 * Declares the operations the hardship-help controller delegates to, one per endpoint and taking
 * the same request models. The JSON operations return a response object or list for the controller
 * to wrap. The export and template operations return nothing and write their file to the given
 * HttpServletResponse. Every method may throw JsonException, whose data, code and message the
 * controller turns into the error response.
 */
package com.calrenor.pd.dj.common.module.poor.help.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack1.ListPoorHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack2.AddHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack3.GetHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack4.UpdateHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack6.DeleteHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.json.pack7.ImportHelpResponse;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack1.ListPoorHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack2.AddHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack3.GetHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack4.UpdateHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack6.DeleteHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack7.ImportHelpModel;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 困难帮扶逻辑处理代理
 */
public interface GjPoorHelpControllerProxy {

    /**
     * Page comes straight from the request binding, and the returned list becomes the JSON payload
     * as is.
     */
    List<ListPoorHelpResponse> listPoorHelp(ListPoorHelpModel listPoorHelpModel, Page page) throws JsonException;

    AddHelpResponse addHelp(AddHelpModel addHelpModel) throws JsonException;

    GetHelpResponse getHelp(GetHelpModel getHelpModel) throws JsonException;

    UpdateHelpResponse updateHelp(UpdateHelpModel updateHelpModel) throws JsonException;

    /**
     * Has no Page parameter, so any limit on the number of members returned is up to the
     * implementation.
     */
    List<ListPoorResponse> listPoor(ListPoorModel listPoorModel) throws JsonException;

    DeleteHelpResponse deleteHelp(DeleteHelpModel deleteHelpModel) throws JsonException;

    ImportHelpResponse importHelp(ImportHelpModel importHelpModel) throws JsonException;

    /**
     * Must write headers and body to the response itself. The controller marks both orgId and
     * logYear as required, so neither arrives null from that endpoint.
     */
    void exportHelp(String orgId, Integer logYear, HttpServletRequest request, HttpServletResponse response) throws JsonException;

    /**
     * Takes no filter values; the implementation writes the import template to the response.
     */
    void downloadTemplate(HttpServletRequest request, HttpServletResponse response) throws JsonException;
}
