/*
 * Serves the portal's per-user view of notification records: listing, hiding, marking as received
 * and fetching one. Every endpoint takes the caller's user id from the authService.USERID request
 * header and works only with records whose receiver id equals it, either by putting it into the
 * query or by comparing it with the loaded record. Records are not removed here; hiding sets their
 * visible flag to 2, while the list asks for visible 1. All reads and writes go through
 * INotifyRecordService.
 */
package com.calrenor.pd.elearning.basic.message.notify.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.message.notify.service.MessageConstant;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.INotifyRecordService;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/portal/notifyrecord")
@Api(tags = "系统消息前台接口")
public class NotifyRecordPortalController {

    @Autowired
    private INotifyRecordService notifyRecordService;

    /**
     * Overwrites any visibility, receiver and sender code the client sent in the query, so the
     * list is limited to the caller's visible records from the notify sender. The same query
     * object then carries both the results and the paging data into JsonQueryObject.
     */
    @GetMapping(value = "/findNotifyRecordListSelf")
    @ApiOperation(value = "分页查询系统信息列表")
    @ApiImplicitParams({
    })
    public JsonQueryObject<NotifyRecordResult> findListSelf(NotifyRecordQuery query, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) throws Exception {
        query.setQueryVisible(1);
        query.setQueryReceiverId(userID);
        query.setQueryNotifySenderCode("notify");//只查询公共通知
        query.setResultList(notifyRecordService.findNotifyRecordList(query));
        return new JsonQueryObject<NotifyRecordResult>(query);
    }

    /**
     * Hides each listed record owned by the caller by setting visible to 2 and saving the whole
     * loaded record. Ids owned by someone else are skipped silently, and the response is success
     * in every case, including a null or empty id array.
     */
    @DeleteMapping(value = "/delNotifyRecord")
    @ApiImplicitParams(@ApiImplicitParam(name = "mesNotifyIds", value = "通知消息IDs", paramType = "query", allowMultiple = true))
    public JsonObject<Object> delNotifyRecord(String[] mesNotifyIds, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) throws Exception {

        if (mesNotifyIds != null && mesNotifyIds.length > 0) {
            for (String id : mesNotifyIds) {
                NotifyRecordResult findNotifyRecordById = notifyRecordService.findNotifyRecordById(id);
                if (!userID.equals(findNotifyRecordById.getReceiverId())) {
                    continue;
                }
                findNotifyRecordById.setVisible(2);
                notifyRecordService.updateNotifyRecord(findNotifyRecordById);
            }
        }
        return new JsonSuccessObject();
    }

    /**
     * Marks each listed record owned by the caller as received. Ids that find no record, or that
     * belong to someone else, are skipped, and success is returned regardless.
     */
    @PutMapping(value = "/updateNotifyReceiverState")
    @ApiImplicitParams(@ApiImplicitParam(name = "mesNotifyId", value = "通知消息ID", paramType = "query"))
    public JsonObject<Object> updateNotifyReceiverState(String[] mesNotifyId, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) throws Exception {

        if (mesNotifyId != null && mesNotifyId.length > 0) {
            for (String id : mesNotifyId) {
                NotifyRecordResult found = notifyRecordService.findNotifyRecordById(id);
                if (found == null || !userID.equals(found.getReceiverId())) {
                    continue;
                }
                // The update object holds only the id and the receiver state. The loaded record
                // serves only for the ownership check.
                NotifyRecordResult notifyRecord = new NotifyRecordResult();
                notifyRecord.setMesNotifyId(id);
                notifyRecord.setReceiverState(MessageConstant.RECEIVE_STATE_YES);//更新通知记录状态
                notifyRecordService.updateNotifyRecord(notifyRecord);
            }
        }
        return new JsonSuccessObject();
    }

    /**
     * Returns the record only when it exists and its receiver is the caller. A missing record and
     * one owned by another user both give a success response with a null payload, so a client
     * cannot tell the two cases apart.
     */
    @GetMapping(value = "/getNotifyRecord")
    @ApiImplicitParams(@ApiImplicitParam(name = "mesNotifyId", value = "通知消息ID", paramType = "query"))
    public JsonObject<Object> getNotifyRecord(String mesNotifyId, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) throws Exception {
        NotifyRecordResult notifyRecordResult = notifyRecordService.findNotifyRecordById(mesNotifyId);
        return new JsonSuccessObject(notifyRecordResult != null && userID.equals(notifyRecordResult.getReceiverId()) ? notifyRecordResult : null);
    }

}
