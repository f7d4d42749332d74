/*
 * Open counterpart of the portal controller under /portal/open/entityOpertaion, which
 * EntityOperationMobileOpenController also serves under a mobile prefix. It offers add and read
 * but no delete, and accepts requests without user headers. An anonymous type-1 request is
 * acknowledged with an empty success and nothing is stored; other anonymous operations are saved
 * without a user and earn no points. Reading works as in the portal controller, marking the
 * caller's own operation types when a user header is present.
 */
package com.calrenor.pd.elearning.basic.entityoperation.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationRecord;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.information.client.classes.MsTrainingClassFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/portal/open/entityOpertaion")
public class EntityOperationOpenController {
    @Autowired
    private EntityOperationService entityOperationService;
    @Autowired
    private MsTrainingClassFeignClient msTrainingClassFeignClient;
    @Autowired
    private InformationService informationService;

    /**
     * 新增实体记录
     *
     * @param resourceEntityOperationRecord 操作记录
     */
    @PostMapping
    @ApiOperation(value = "新增实体操作")
    @ApiImplicitParams({@ApiImplicitParam(name = "entityId", value = "实体ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "entityType", value = "实体类型", paramType = "query", required = true),
            @ApiImplicitParam(name = "operationType", value = "操作类型", paramType = "query", required = true)
    })
    public JsonObject<Object> addEntityOperationRecord(@ApiIgnore @Valid EntityOperationRecord resourceEntityOperationRecord, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID, @ApiParam(name = "authService.USERNAME", value = "用户姓名", required = false) @RequestHeader(name = "authService.USERNAME", required = false) String userName) {
        // StringUtils.isBlank treats null, empty and whitespace-only ids alike, so type 1 with
        // header "  " returns an empty success before any write.
        if (resourceEntityOperationRecord.getOperationType() == 1 && StringUtils.isBlank(userID)) {
            return new JsonSuccessObject();
        }
        // Identification as in the portal controller: constant "1" for type 1, a current
        // second-level timestamp for type 2, the bound value otherwise.
        if (resourceEntityOperationRecord.getOperationType() == 1) {
            resourceEntityOperationRecord.setIdentification(resourceEntityOperationRecord.getOperationType().toString());
        } else if (resourceEntityOperationRecord.getOperationType() == 2) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            resourceEntityOperationRecord.setIdentification(sdf.format(new Date()));
        }
        // Operation time is always server time, replacing any bound value.
        resourceEntityOperationRecord.setOperationTime(new Date());
        // This check only rejects null and empty, so a whitespace id such as " " is stored as the
        // operation user for non-type-1 requests.
        if (userID != null && !"".equals(userID)) {
            resourceEntityOperationRecord.setOperationUserId(userID);
            resourceEntityOperationRecord.setOperationUserName(userName);
        }
        try {
            // Saved, and the recount event published, whether or not a user is known.
            entityOperationService.addEntityOperationRecord(resourceEntityOperationRecord);
            // Points need a user id with non-whitespace text; e.g. type 2 with header " " is saved
            // as above but earns none.
            if (userID != null && userID.trim().length() > 0) {
                String type = "";
                String businessName = "";
                // Same mapping as the portal controller; unmatched entity types send an empty type
                // code.
                switch (resourceEntityOperationRecord.getEntityType()) {
                    case "activity":
                        type = "HD";
                        break;
                    case "course":
                        type = "KCCS";
                        break;
                    case "classes":
                        type = "PXXM";
                        break;
                    case "information":
                        type = "ZX";
                        // Information entities also send their stored title as the business name.
                        Information information = informationService.getInformation(resourceEntityOperationRecord.getEntityId());
                        businessName = information.getTitle();
                        break;
                    default:
                        break;
                }
                String action = "DZ";
                // Type 2 sends "FX", every other type "DZ".
                if (resourceEntityOperationRecord.getOperationType() == 2) {
                    action = "FX";
                }
                msTrainingClassFeignClient.addPoints(type, action, userID, resourceEntityOperationRecord.getEntityId(),businessName);
            }
        } catch (CustomerUserException e) {
            // Only CustomerUserException becomes an error response; the record may already be
            // saved by then.
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(resourceEntityOperationRecord);
    }


    /**
     * 获取实体记录
     *
     * @param resourceEntityOperationRecord 查询条件
     */
    @GetMapping(value = "/getEntity")
    @ApiOperation(value = "获取实体操作")
    @ApiImplicitParams({@ApiImplicitParam(name = "entityId", value = "实体ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "entityType", value = "实体类型", paramType = "query", required = true)
    })
    public JsonObject<Object> getEntity(@ApiIgnore @Valid EntityOperationRecord resourceEntityOperationRecord, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID, @ApiParam(name = "authService.USERNAME", value = "用户姓名", required = false) @RequestHeader(name = "authService.USERNAME", required = false) String userName) {
        List<EntityOperationData> resourceEntityOperationData = new ArrayList<>();
        try {

            resourceEntityOperationData = entityOperationService.getEntity(resourceEntityOperationRecord.getEntityId(), resourceEntityOperationRecord.getEntityType());

            // Rows are marked only when a non-empty user header is present.
            if (userID != null && !"".equals(userID)) {
                Map<Integer, Boolean> map = new HashMap<>();
                List<Integer> userEntityOperationState = entityOperationService.getUserEntityOperationState(resourceEntityOperationRecord.getEntityId(), resourceEntityOperationRecord.getEntityType(), userID);
                for (Integer type : userEntityOperationState) {
                    map.put(type, true);
                }
                for (EntityOperationData data : resourceEntityOperationData) {
                    // State is true for types the user performed and null for the rest, never
                    // false.
                    data.setState(map.get(data.getOperationType()));
                }
            }
        } catch (CustomerUserException e) {
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(resourceEntityOperationData);
    }


}
