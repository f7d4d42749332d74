/*
 * Exercises the training domain service against a full Spring context. A configuration is saved
 * first, then a class that refers to it by id and carries one unit, and the class is read back by
 * the id the save gave it. The class is then published to a new state, and a user is enrolled and
 * moved from pending to passed. Each check reads through the service again, so the assertions test
 * stored state, not the objects the test built.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.calrenor.pd.dj.domain.training.entity.TrainingClass;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassConfig;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUnit;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUser;
import com.calrenor.pd.dj.domain.training.entity.valueobject.EnterRange;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingClassState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserState;
import com.calrenor.pd.dj.domain.training.service.TrainingDomainService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A training class is stored with its units and configuration, published, and takes its users.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TrainingDomainServiceTest {

    @Autowired
    private TrainingDomainService trainingDomainService;

    @Test
    void aClassIsStoredWithItsUnitsPublishedAndTakesItsUsers() {
        // The configuration is saved before the class so that the class's config id points at an
        // existing row. The read-back class is later expected to carry this config's training
        // type.
        String configId = UUID.randomUUID().toString();
        TrainingClassConfig config = new TrainingClassConfig();
        config.setTrainingClassConfigId(configId);
        config.setSupportTrainingType("online");
        config.setCreateTime(new Date());
        trainingDomainService.saveTrainingClassConfig(Collections.singletonList(config));

        TrainingClassUnit unit = new TrainingClassUnit();
        unit.setOrgId("org-7");
        unit.setOrgName("第七支部");
        unit.setPlanUserNum(20);
        // The builder sets no class id. The starting state is NO_PUTLISH, and publishing later has
        // to replace it.
        TrainingClass trainingClass = TrainingClass.builder().traningClassName("入党积极分子培训班")
                .traningHours(new BigDecimal("12.5")).enterRange(EnterRange.SPECIFIED_RANGE)
                .traningClassState(TrainingClassState.NO_PUTLISH).trainingClassConfigId(configId)
                .trainingClassUnits(Collections.singletonList(unit)).build();
        trainingDomainService.saveTraningClass(trainingClass);
        // The id is read off the same object after saving, so saveTraningClass is expected to
        // write the id it assigns back into the passed class.
        String classId = trainingClass.getTraningClassId();

        TrainingClass stored = trainingDomainService.getTrainingClass(classId);
        assertEquals("入党积极分子培训班", stored.getTraningClassName());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, and
        // 12.5 and 12.50 would differ.
        assertEquals(0, new BigDecimal("12.5").compareTo(stored.getTraningHours()));
        assertEquals(EnterRange.SPECIFIED_RANGE, stored.getEnterRange());
        // The unit has no id or class id of its own here, yet it is expected back on the stored
        // class, so saving the class stores its units with it.
        assertEquals("第七支部", stored.getTrainingClassUnits().get(0).getOrgName());
        assertEquals("online", stored.getTrainingClassConfig().getSupportTrainingType());

        // Publishing names its target state directly. NO_CLASS is the state the read below expects
        // afterwards.
        trainingDomainService.publishTrainingClass(classId, TrainingClassState.NO_CLASS, new Modifier("admin", "管理员", "org-0", "党委"));
        assertEquals(TrainingClassState.NO_CLASS, trainingDomainService.getTrainingClass(classId).getTraningClassState());

        TrainingClassUser user = new TrainingClassUser();
        user.setTrainingClassUserId(UUID.randomUUID().toString());
        user.setTraningClassId(classId);
        user.setUserName("周八");
        user.setUserState(UserState.APPLY_PENDING);
        // The user id is taken from the list the service returns, not from the local object, so
        // the test follows whatever id was stored.
        List<TrainingClassUser> saved = trainingDomainService.saveTrainingClassUser(Collections.singletonList(user));
        String userId = saved.get(0).getTrainingClassUserId();
        // The name is checked after the state change to show that updating the state leaves the
        // other fields as they were.
        trainingDomainService.updateUserState(userId, UserState.APPLY_PASS);
        assertEquals(UserState.APPLY_PASS, trainingDomainService.getTrainingClassUser(userId).getUserState());
        assertEquals("周八", trainingDomainService.getTrainingClassUser(userId).getUserName());
    }
}
