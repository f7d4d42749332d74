/*
 * Tests task item time limits, then the visits and achievement keys of a contact point, through
 * their domain services. Limits are added as a batch under one task item, listed, refused when
 * input is missing, and then deleted along with the task item. Visits and keys are created out of
 * order under fresh random keys, so each listing shows only the service's own ordering.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.condition.ContactPointAchieveKeyCondition;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.entity.ContactPointAchieveKey;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.service.ContactPointAchieveKeyService;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.condition.MassVisitCondition;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.entity.MassVisit;
import com.calrenor.pd.dj.domain.contactpoint.massvisit.service.MassVisitService;
import com.calrenor.pd.dj.domain.task.entity.TaskItemLimit;
import com.calrenor.pd.dj.domain.task.service.TaskItemLimitDomainService;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Task item time limits with their required fields, and the contact point visits and
 * achievement keys in their order.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ItemLimitAndVisitTest {

    @Autowired
    private TaskItemLimitDomainService taskItemLimitDomainService;
    @Autowired
    private MassVisitService massVisitService;
    @Autowired
    private ContactPointAchieveKeyService contactPointAchieveKeyService;

    private static String unique() {
        return UUID.randomUUID().toString();
    }

    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    /**
     * Sets only an id and a limit time; the task item id is left for the service to fill in.
     */
    private static TaskItemLimit limit(Date limitTime) {
        TaskItemLimit limit = new TaskItemLimit();
        limit.setItemTimeId(unique());
        limit.setLimitTime(limitTime);
        return limit;
    }

    @Test
    void timeLimitsNeedTheirItemAndAreRemovedWithIt() {
        String taskItemId = unique();
        // Two limits in one batch under a single task item.
        taskItemLimitDomainService.batchAddTaskItemLimit(taskItemId,
                new TaskItemLimit[]{limit(date(2024, 3, 1)), limit(date(2024, 6, 1))});
        List<TaskItemLimit> limits = taskItemLimitDomainService.listTaskItemLimit(new String[]{taskItemId});
        assertEquals(2, limits.size());
        // The service has stamped the task item id passed to the batch onto each stored limit.
        assertEquals(taskItemId, limits.get(0).getTaskItemId());

        // An empty batch is refused with a runtime exception.
        assertThrows(RuntimeException.class, () -> taskItemLimitDomainService.batchAddTaskItemLimit(taskItemId, new TaskItemLimit[0]));
        // A blank task item id is refused before anything is saved.
        assertThrows(IllegalArgumentException.class, () -> taskItemLimitDomainService.addTaskItemLimit("", limit(new Date())));

        // Deleting by task item id takes every limit of that item with it.
        taskItemLimitDomainService.deleteByTaskItemId(new String[]{taskItemId});
        assertEquals(0, taskItemLimitDomainService.listTaskItemLimit(new String[]{taskItemId}).size());
    }

    @Test
    void visitsComeNewestFirstAndKeysInTheirOrder() {
        String pointId = unique();
        // Days 1, 20 and 10 are saved out of order, so the expected order can only come from
        // sorting by visit date.
        for (int day : new int[]{1, 20, 10}) {
            MassVisit visit = new MassVisit();
            visit.setPointId(pointId);
            visit.setVisitDate(date(2023, 5, day));
            visit.setVisitName("走访" + day);
            massVisitService.create(visit);
        }
        MassVisitCondition byPoint = new MassVisitCondition();
        byPoint.setPointId(pointId);
        // Newest visit date first: 20, 10, 1.
        assertEquals(List.of("走访20", "走访10", "走访1"), massVisitService.listMassVisit(byPoint, null).stream()
                .map(MassVisit::getVisitName).collect(Collectors.toList()));

        String pointType = unique();
        // Created with order 2 before 1.
        for (int order : new int[]{2, 1}) {
            ContactPointAchieveKey key = new ContactPointAchieveKey();
            key.setPointType(pointType);
            key.setKeyName("成果" + order);
            key.setOrderNum(order);
            contactPointAchieveKeyService.create(key);
        }
        ContactPointAchieveKeyCondition byType = new ContactPointAchieveKeyCondition();
        byType.setPointType(pointType);
        // Keys come back by ascending orderNum, not in creation order.
        assertEquals(List.of("成果1", "成果2"), contactPointAchieveKeyService.listKey(byType, null).stream()
                .map(ContactPointAchieveKey::getKeyName).collect(Collectors.toList()));
    }
}
