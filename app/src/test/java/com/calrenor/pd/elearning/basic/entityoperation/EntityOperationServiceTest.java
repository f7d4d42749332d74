package com.calrenor.pd.elearning.basic.entityoperation;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationRecord;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
@AutoConfigureMockMvc
class EntityOperationServiceTest {

    @Autowired
    private EntityOperationService entityOperationService;

    private static EntityOperationRecord like(String entityId, String userId) {
        EntityOperationRecord record = new EntityOperationRecord();
        record.setEntityId(entityId);
        record.setEntityType("information");
        record.setOperationType(1);
        record.setIdentification("1");
        record.setOperationUserId(userId);
        record.setOperationTime(new Date());
        return record;
    }

    private int likes(String entityId) {
        List<EntityOperationData> data = entityOperationService.getEntityList(new String[]{entityId}, "information");
        return data.isEmpty() ? 0 : data.get(0).getOperationNum();
    }

    @Test
    void likesAreCountedOncePerUserAndUndone() {
        String entityId = "eo-" + UUID.randomUUID();
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-1"));
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-1"));
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-2"));
        assertEquals(2, likes(entityId));
        assertEquals(List.of(1), entityOperationService.getUserEntityOperationState(entityId, "information", "eo-user-1"));

        entityOperationService.deleteEntityOperationRecord(like(entityId, "eo-user-1"));
        assertEquals(1, likes(entityId));
        assertEquals(List.of(), entityOperationService.getUserEntityOperationState(entityId, "information", "eo-user-1"));
    }
}
