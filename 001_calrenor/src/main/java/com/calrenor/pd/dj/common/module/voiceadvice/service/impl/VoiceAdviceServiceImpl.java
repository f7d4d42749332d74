package com.calrenor.pd.dj.common.module.voiceadvice.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.domain.todo.entity.TodoItem;
import com.calrenor.kduck.domain.todo.entity.valueobject.ItemState;
import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.service.TodoItemDomainService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.BizToDoItemFactory;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.voiceadvice.condition.VoiceAdviceCondition;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.AuditResult;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.AuditState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleType;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.VoiceAdviceStepCode;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.YesOrNo;
import com.calrenor.pd.dj.common.module.voiceadvice.service.AuditOrgInfo;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceAudit;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceHandle;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceType;
import com.calrenor.pd.dj.common.module.partyuser.service.User;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.uum.proxy.service.UumProxyService;
import com.calrenor.uum.proxy.service.UumUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The voices and advices of the members and their way: submitted to an organisation (todo xsjyjs
 * to its 工会群团专员), received, handled there directly or given to a handler (todo xsjycl), the
 * handling audited (distributed: the handler's superior, todo xsjysh; then the 群团专员 and the
 * 群团负责人/工会主席, todo xsjyejsh) until it is finished; a refusal hands it back to the handler.
 */
@Service
public class VoiceAdviceServiceImpl extends DefaultService implements VoiceAdviceService {

    /**
     * Item codes given to BizToDoItemFactory: receiving at the organisation, the superior's audit
     * of a distributed handling, and the later audits. The last code is also the only audit of a
     * direct handling. The handler's own item is the literal "xsjycl" in audit.
     */
    private static final String ITEM_RECEIVE = "xsjyjs";
    private static final String ITEM_AUDIT = "xsjysh";
    private static final String ITEM_SECOND_AUDIT = "xsjyejsh";

    /**
     * Injected through a lazy proxy, so the factory bean is resolved at its first use rather than
     * when this service is created.
     */
    @Lazy
    @Autowired
    private BizToDoItemFactory bizToDoItemFactory;
    @Autowired
    private TodoItemDomainService todoItemDomainService;
    @Autowired
    private OrganizationService organizationService;
    /**
     * Tried first by userName; uumProxyService below is the fallback for ids this service does not
     * know.
     */
    @Autowired
    private UserService userService;
    @Autowired
    private UumProxyService uumProxyService;

    /**
     * Creates the advice. Its create time, and its advice time when none is given, are now. A
     * submitted advice (isSubmit yes) starts at waitReceive; any other value starts it as draft.
     */
    @Override
    @Transactional
    public void addVoiceAdvice(VoiceAdvice voiceAdvice, String[] typeCodes) {
        Date now = new Date();
        voiceAdvice.setCreateTime(now);
        if (voiceAdvice.getAdviceTime() == null) {
            voiceAdvice.setAdviceTime(now);
        }
        boolean submit = YesOrNo.yes.name().equals(voiceAdvice.getIsSubmit());
        voiceAdvice.setHandleState(submit ? HandleState.waitReceive.name() : HandleState.draft.name());
        String voiceAdviceId = String.valueOf(super.add(TABLE_VOICE_ADVICE, voiceAdvice));
        voiceAdvice.setVoiceAdviceId(voiceAdviceId);
        addTypes(voiceAdviceId, typeCodes);
        // Submission comes last, once the advice row and its type rows exist.
        if (submit) {
            submitted(voiceAdvice);
        }
    }

    @Override
    @Transactional
    public void updateVoiceAdvice(VoiceAdvice voiceAdvice, String[] typeCodes) {
        VoiceAdvice old = getVoiceAdvice(voiceAdvice.getVoiceAdviceId());
        boolean submit = !YesOrNo.yes.name().equals(old.getIsSubmit()) && YesOrNo.yes.name().equals(voiceAdvice.getIsSubmit());
        if (submit) {
            voiceAdvice.setHandleState(HandleState.waitReceive.name());
        }
        super.update(TABLE_VOICE_ADVICE, voiceAdvice);
        // A null typeCodes keeps the stored types. An empty array deletes them all and adds none.
        if (typeCodes != null) {
            super.delete(TABLE_VOICE_ADVICE_TYPE, VoiceAdviceType.VOICE_ADVICE_ID, new String[]{voiceAdvice.getVoiceAdviceId()});
            addTypes(voiceAdvice.getVoiceAdviceId(), typeCodes);
        }
        if (submit) {
            submitted(getVoiceAdvice(voiceAdvice.getVoiceAdviceId()));
        }
    }

    /**
     * One type row per code, in array order, duplicates included.
     */
    private void addTypes(String voiceAdviceId, String[] typeCodes) {
        for (String typeCode : typeCodes == null ? new String[0] : typeCodes) {
            VoiceAdviceType type = new VoiceAdviceType();
            type.setTypeCode(typeCode);
            type.setVoiceAdviceId(voiceAdviceId);
            super.add(TABLE_VOICE_ADVICE_TYPE, type);
        }
    }

    private void submitted(VoiceAdvice voiceAdvice) {
        addAuditLog(voiceAdvice.getVoiceAdviceId(), voiceAdvice.getUserId(), voiceAdvice.getUserName(), voiceAdvice.getOrgId(),
                voiceAdvice.getOrgName(), VoiceAdviceStepCode.add, null);
        bizToDoItemFactory.addTodoItem(ITEM_RECEIVE, voiceAdvice.getVoiceAdviceId(), new Submitter(voiceAdvice.getUserId(),
                voiceAdvice.getUserName(), voiceAdvice.getOrgId(), voiceAdvice.getOrgName(), new Date()));
    }

    /**
     * The advice of the id; an unknown id is an error.
     */
    @Override
    public VoiceAdvice getVoiceAdvice(String voiceAdviceId) {
        VoiceAdvice voiceAdvice = super.getForBean(TABLE_VOICE_ADVICE, voiceAdviceId, VoiceAdvice::new);
        if (voiceAdvice == null) {
            throw new IllegalArgumentException("心声建议不存在：" + voiceAdviceId);
        }
        return voiceAdvice;
    }

    /**
     * The type rows of the advice (the argument is the advice's id).
     */
    @Override
    public List<VoiceAdviceType> getVoiceAdviceType(String adviceTypeId) {
        // Selects the type rows whose VOICE_ADVICE_ID equals the given id, bound from the
        // one-entry parameter map.
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_VOICE_ADVICE_TYPE),
                ParamMap.create(VoiceAdviceType.VOICE_ADVICE_ID, adviceTypeId).toMap());
        builder.where().and("VOICE_ADVICE_ID", ConditionType.EQUALS, VoiceAdviceType.VOICE_ADVICE_ID, true);
        return super.listForBean(builder.build(), VoiceAdviceType::new);
    }

    @Override
    @Transactional
    public void deleteVoiceAdvice(String voiceAdviceId) {
        String[] ids = {voiceAdviceId};
        super.delete(TABLE_VOICE_ADVICE_TYPE, VoiceAdviceType.VOICE_ADVICE_ID, ids);
        super.delete(TABLE_VOICE_ADVICE_HANDLE, VoiceAdviceHandle.VOICE_ADVICE_ID, ids);
        super.delete(TABLE_VOICE_ADVICE_AUDIT, VoiceAdviceAudit.VOICE_ADVICE_ID, ids);
        super.delete(TABLE_VOICE_ADVICE, voiceAdviceId);
        bizToDoItemFactory.deleteToDo(voiceAdviceId);
    }

    /**
     * The advices matching the condition, the newest first.
     */
    @Override
    public List<VoiceAdvice> listVoiceAdvice(VoiceAdviceCondition condition, Page page) {
        // Subquery selecting only VOICE_ADVICE_ID from the type rows whose TYPE_CODE equals the
        // condition's type.
        SelectBuilder types = new SelectBuilder(getEntityDef(TABLE_VOICE_ADVICE_TYPE), condition);
        types.bindFields("", com.calrenor.kduck.utils.BeanDefUtils.includeField(
                getEntityDef(TABLE_VOICE_ADVICE_TYPE).getFieldList(), VoiceAdviceType.VOICE_ADVICE_ID));
        types.where().and("TYPE_CODE", ConditionType.EQUALS, VoiceAdviceCondition.VOICE_ADVICE_TYPE, true);
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_VOICE_ADVICE), condition);
        // Each and() ties a column to a condition key. Title, user name, organisation name and
        // description match by contains. The two time pairs give inclusive ranges, for example
        // ADVICE_TIME_START to ADVICE_TIME_END.
        builder.where()
                .and("TITLE", ConditionType.CONTAINS, VoiceAdviceCondition.TITLE)
                .and("USER_ID", ConditionType.EQUALS, VoiceAdviceCondition.USER_ID)
                .and("USER_NAME", ConditionType.CONTAINS, VoiceAdviceCondition.USER_NAME)
                .and("ORG_ID", ConditionType.EQUALS, VoiceAdviceCondition.ORG_ID)
                .and("ORG_NAME", ConditionType.CONTAINS, VoiceAdviceCondition.ORG_NAME)
                .and("HANDLE_ORG_ID", ConditionType.EQUALS, VoiceAdviceCondition.HANDLE_ORG_ID)
                .and("IS_SUBMIT", ConditionType.EQUALS, VoiceAdviceCondition.IS_SUBMIT)
                .and("HANDLE_STATE", ConditionType.EQUALS, VoiceAdviceCondition.HANDLE_STATE)
                .and("HANDLE_STATE", ConditionType.IN, VoiceAdviceCondition.HANDLE_STATES)
                .and("IS_PUBLIC", ConditionType.EQUALS, VoiceAdviceCondition.IS_PUBLIC)
                .and("ADVICE_DESC", ConditionType.CONTAINS, VoiceAdviceCondition.ADVICE_DESC)
                .and("ADVICE_TIME", ConditionType.GREATER_OR_EQUALS, VoiceAdviceCondition.ADVICE_TIME_START)
                .and("ADVICE_TIME", ConditionType.LESS_OR_EQUALS, VoiceAdviceCondition.ADVICE_TIME_END)
                .and("FINISH_TIME", ConditionType.GREATER_OR_EQUALS, VoiceAdviceCondition.FINISH_TIME_START)
                .and("FINISH_TIME", ConditionType.LESS_OR_EQUALS, VoiceAdviceCondition.FINISH_TIME_END);
        // The type subquery is added only when a type is given, as an IN on the advice id. An
        // advice with several types matches when any one of them equals the code.
        if (StringUtils.isNotEmpty(condition.getVoiceAdviceType())) {
            builder.where().and("VOICE_ADVICE_ID", ConditionType.IN, types.build());
        }
        builder.where().orderBy().desc("CREATE_TIME");
        return super.listForBean(builder.build(), page, VoiceAdvice::new);
    }

    @Override
    public Page listVoiceAdvicePage(VoiceAdviceCondition condition, Page page) {
        // The returned list is dropped; the caller gets back the same Page object it passed in.
        listVoiceAdvice(condition, page);
        return page;
    }

    /**
     * Finishing stamps the advice's finish time.
     */
    @Override
    public void updateHandleState(String voiceAdviceId, HandleState handleState) {
        // Builds a bean holding only the id, the new state and, on finish, the finish time.
        VoiceAdvice update = new VoiceAdvice();
        update.setVoiceAdviceId(voiceAdviceId);
        update.setHandleState(handleState.name());
        if (handleState == HandleState.finish) {
            update.setFinishTime(new Date());
        }
        super.update(TABLE_VOICE_ADVICE, update);
    }

    /**
     * Records direct or distributed. updateVoiceAdviceHandle later reads it with
     * HandleType.valueOf, which throws on null, so it must be set before a handling is submitted
     * that way.
     */
    @Override
    public void updateHandleType(String voiceAdviceId, HandleType handleType) {
        VoiceAdvice update = new VoiceAdvice();
        update.setVoiceAdviceId(voiceAdviceId);
        update.setHandleType(handleType.name());
        super.update(TABLE_VOICE_ADVICE, update);
    }

    /**
     * The handling record of the advice (the one before is replaced) by the handle's user, at the
     * organisation orgId (the advice's handling organisation when none is given). A direct
     * handling is submitted at once and goes to the second audit.
     */
    @Override
    @Transactional
    public void addVoiceAdviceHandle(HandleType handleType, VoiceAdviceHandle voiceAdviceHandle, String orgId) {
        VoiceAdvice voiceAdvice = getVoiceAdvice(voiceAdviceHandle.getVoiceAdviceId());
        // Uses the given organisation, or the advice's handling organisation when orgId is null or
        // empty.
        Organization org = organizationService.getOrganization(StringUtils.defaultIfEmpty(orgId, voiceAdvice.getHandleOrgId()));
        voiceAdviceHandle.setOrgId(org.getOrgId());
        voiceAdviceHandle.setOrgName(org.getOrgName());
        // The name is looked up from the user id, replacing any name the caller sent.
        voiceAdviceHandle.setUserName(userName(voiceAdviceHandle.getUserId()));
        voiceAdviceHandle.setHandleTime(new Date());
        boolean submit = YesOrNo.yes.name().equals(voiceAdviceHandle.getIsSubmit());
        // An unsubmitted handling gets no audit state.
        voiceAdviceHandle.setAuditState(submit ? firstAuditState(handleType) : null);
        // The previous handling is deleted before the insert, so getVoiceAdviceHandle keeps
        // finding a single row.
        super.delete(TABLE_VOICE_ADVICE_HANDLE, VoiceAdviceHandle.VOICE_ADVICE_ID, new String[]{voiceAdvice.getVoiceAdviceId()});
        super.add(TABLE_VOICE_ADVICE_HANDLE, voiceAdviceHandle);
        // On submission the handle step is logged with the process content as its remark, and the
        // advice moves to waitAudit.
        if (submit) {
            addAuditLog(voiceAdvice.getVoiceAdviceId(), voiceAdviceHandle.getUserId(), voiceAdviceHandle.getUserName(), org.getOrgId(),
                    org.getOrgName(), VoiceAdviceStepCode.handle, voiceAdviceHandle.getProcessContent());
            toAudit(voiceAdvice.getVoiceAdviceId(), handleType, voiceAdviceHandle);
        }
    }

    /**
     * Saves the handling; its submission (isSubmit yes, the first) sends it to audit.
     */
    @Override
    @Transactional
    public void updateVoiceAdviceHandle(VoiceAdviceHandle voiceAdviceHandle) {
        // A caller may give only the advice id. The handling id is then taken from the stored
        // handling, and an advice with none is an error.
        if (StringUtils.isEmpty(voiceAdviceHandle.getHandleId()) && StringUtils.isNotEmpty(voiceAdviceHandle.getVoiceAdviceId())) {
            VoiceAdviceHandle current = getVoiceAdviceHandle(voiceAdviceHandle.getVoiceAdviceId());
            if (current == null) {
                throw new IllegalArgumentException("心声建议尚未分发处理：" + voiceAdviceHandle.getVoiceAdviceId());
            }
            voiceAdviceHandle.setHandleId(current.getHandleId());
        }
        VoiceAdviceHandle old = super.getForBean(TABLE_VOICE_ADVICE_HANDLE, voiceAdviceHandle.getHandleId(), VoiceAdviceHandle::new);
        if (old == null) {
            throw new IllegalArgumentException("处理记录不存在：" + voiceAdviceHandle.getHandleId());
        }
        // Submits only on the first move of isSubmit to yes, as in updateVoiceAdvice.
        boolean submit = YesOrNo.yes.name().equals(voiceAdviceHandle.getIsSubmit()) && !YesOrNo.yes.name().equals(old.getIsSubmit());
        // The advice is loaded only when submitting, because only then is its handle type needed.
        VoiceAdvice voiceAdvice = submit ? getVoiceAdvice(old.getVoiceAdviceId()) : null;
        if (submit) {
            voiceAdviceHandle.setHandleTime(new Date());
            voiceAdviceHandle.setAuditState(firstAuditState(HandleType.valueOf(voiceAdvice.getHandleType())));
        }
        super.update(TABLE_VOICE_ADVICE_HANDLE, voiceAdviceHandle);
        if (submit) {
            addAuditLog(old.getVoiceAdviceId(), old.getUserId(), old.getUserName(), old.getOrgId(), old.getOrgName(),
                    VoiceAdviceStepCode.handle, voiceAdviceHandle.getProcessContent());
            completeTodo(old.getVoiceAdviceId(), old.getUserId(), old.getUserName());
            toAudit(old.getVoiceAdviceId(), HandleType.valueOf(voiceAdvice.getHandleType()), old);
        }
    }

    /** A distributed handling is audited first by the handler's superior, a direct one by the second audit. */
    private String firstAuditState(HandleType handleType) {
        // Direct gives two, which a single agreeing audit finishes. Distributed gives wait, which
        // needs three agreeing audits: wait to one, one to two, two to finish.
        return handleType == HandleType.direct ? AuditState.two.name() : AuditState.wait.name();
    }

    private void toAudit(String voiceAdviceId, HandleType handleType, VoiceAdviceHandle handle) {
        updateHandleState(voiceAdviceId, HandleState.waitAudit);
        bizToDoItemFactory.addTodoItem(handleType == HandleType.direct ? ITEM_SECOND_AUDIT : ITEM_AUDIT, voiceAdviceId,
                new Submitter(handle.getUserId(), handle.getUserName(), handle.getOrgId(), handle.getOrgName(), new Date()));
    }

    /**
     * The handling record of the advice, or null before it is handled.
     */
    @Override
    public VoiceAdviceHandle getVoiceAdviceHandle(String voiceAdviceId) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_VOICE_ADVICE_HANDLE),
                ParamMap.create(VoiceAdviceHandle.VOICE_ADVICE_ID, voiceAdviceId).toMap());
        builder.where().and("VOICE_ADVICE_ID", ConditionType.EQUALS, VoiceAdviceHandle.VOICE_ADVICE_ID, true);
        List<VoiceAdviceHandle> list = super.listForBean(builder.build(), VoiceAdviceHandle::new);
        // Returns the first row of the advice's handlings.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * An audit of the handling by one of its current auditors: agreeing moves it to the next
     * auditors (superior, 群团专员, 群团负责人/工会主席) and at last finishes the advice; refusing
     * hands it back to the handler.
     */
    @Override
    @Transactional
    public void audit(VoiceAdviceAudit voiceAdviceAudit) {
        String voiceAdviceId = voiceAdviceAudit.getVoiceAdviceId();
        VoiceAdvice voiceAdvice = getVoiceAdvice(voiceAdviceId);
        VoiceAdviceHandle handle = getVoiceAdviceHandle(voiceAdviceId);
        // An audit needs a handling and the advice in waitAudit; anything else throws before a row
        // is written.
        if (handle == null || !HandleState.waitAudit.name().equals(voiceAdvice.getHandleState())) {
            throw new IllegalStateException("心声建议不在待审核状态：" + voiceAdviceId);
        }
        // The current auditors are a comma-separated id list, compared exactly and without
        // trimming. With "u1,u2", u1 or u2 may audit. A null or empty list becomes one empty
        // entry, so no user with a non-empty id passes.
        String auditUsers = StringUtils.defaultString(handle.getCurrentAuditUserId());
        if (!Arrays.asList(auditUsers.split(",")).contains(voiceAdviceAudit.getUserId())) {
            throw new IllegalStateException("当前用户不是该心声建议的审核人");
        }
        // The organisation depends on the audit state: the handler's for the superior's audit
        // (wait), else the handling organisation.
        AuditOrgInfo org = getCurrentAuditUserInfo(voiceAdviceId, voiceAdviceAudit.getUserId());
        voiceAdviceAudit.setOrgId(org.getOrgId());
        voiceAdviceAudit.setOrgName(org.getOrgName());
        voiceAdviceAudit.setStepCode(VoiceAdviceStepCode.audit.name());
        voiceAdviceAudit.setStepName(VoiceAdviceStepCode.audit.getStepName());
        voiceAdviceAudit.setAuditTime(new Date());
        boolean agree = AuditResult.agree.name().equals(voiceAdviceAudit.getAuditResult());
        voiceAdviceAudit.setShowText(agree ? "审核通过" : "审核不通过");
        super.add(TABLE_VOICE_ADVICE_AUDIT, voiceAdviceAudit);
        completeTodo(voiceAdviceId, voiceAdviceAudit.getUserId(), voiceAdviceAudit.getUserName());

        VoiceAdviceHandle update = new VoiceAdviceHandle();
        update.setHandleId(handle.getHandleId());
        Submitter submitter = new Submitter(voiceAdviceAudit.getUserId(), voiceAdviceAudit.getUserName(), org.getOrgId(), org.getOrgName(), new Date());
        if (!agree) {
            update.setAuditState(AuditState.refuse.name());
            // Setting isSubmit back to no lets the handler's next save with yes count as a first
            // submission in updateVoiceAdviceHandle, which sends it to audit again.
            update.setIsSubmit(YesOrNo.no.name());
            update.setCurrentAuditUserId("");
            super.update(TABLE_VOICE_ADVICE_HANDLE, update);
            updateHandleState(voiceAdviceId, HandleState.handling);
            bizToDoItemFactory.addTodoItem("xsjycl", voiceAdviceId, submitter);
            return;
        }
        // valueOf throws when the stored audit state is null or not a constant of AuditState.
        AuditState state = AuditState.valueOf(handle.getAuditState());
        // Agreeing at two is the last audit: the handling finishes and the advice is set to
        // finish, which stamps its finish time.
        if (state == AuditState.two) {
            update.setAuditState(AuditState.finish.name());
            update.setCurrentAuditUserId("");
            super.update(TABLE_VOICE_ADVICE_HANDLE, update);
            VoiceAdvice finish = new VoiceAdvice();
            finish.setVoiceAdviceId(voiceAdviceId);
            // isPublic is written only when the audit carries a value; otherwise the advice keeps
            // its own.
            if (StringUtils.isNotEmpty(voiceAdviceAudit.getIsPublic())) {
                finish.setIsPublic(voiceAdviceAudit.getIsPublic());
                super.update(TABLE_VOICE_ADVICE, finish);
            }
            updateHandleState(voiceAdviceId, HandleState.finish);
            return;
        }
        // Wait moves to one and any other state to two. For example, a distributed handling goes
        // wait, one, two across its first two agreeing audits.
        update.setAuditState(state == AuditState.wait ? AuditState.one.name() : AuditState.two.name());
        super.update(TABLE_VOICE_ADVICE_HANDLE, update);
        bizToDoItemFactory.addTodoItem(ITEM_SECOND_AUDIT, voiceAdviceId, submitter);
    }

    @Override
    public void addAuditLog(String voiceAdviceId, String userId, String userName, String orgId, String orgName,
                            VoiceAdviceStepCode stepCode, String remark) {
        VoiceAdviceAudit audit = new VoiceAdviceAudit();
        audit.setVoiceAdviceId(voiceAdviceId);
        audit.setUserId(userId);
        audit.setUserName(userName);
        audit.setOrgId(orgId);
        audit.setOrgName(orgName);
        audit.setStepCode(stepCode.name());
        audit.setStepName(stepCode.getStepName());
        audit.setAuditContent(remark);
        // The shown text is the remark, or the step's name when there is no remark.
        audit.setShowText(remark == null ? stepCode.getStepName() : remark);
        audit.setAuditTime(new Date());
        super.add(TABLE_VOICE_ADVICE_AUDIT, audit);
    }

    /**
     * The log of the advice, oldest first.
     */
    @Override
    public List<VoiceAdviceAudit> listAudit(String voiceAdviceId) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_VOICE_ADVICE_AUDIT),
                ParamMap.create(VoiceAdviceAudit.VOICE_ADVICE_ID, voiceAdviceId).toMap());
        // Ascending AUDIT_TIME gives the oldest step first.
        builder.where().and("VOICE_ADVICE_ID", ConditionType.EQUALS, VoiceAdviceAudit.VOICE_ADVICE_ID, true)
                .orderBy().asc("AUDIT_TIME");
        return super.listForBean(builder.build(), VoiceAdviceAudit::new);
    }

    /**
     * The ids of the users holding, in the organisation orgId, the position named (or coded)
     * positionName; a new list the caller may add to.
     */
    @Override
    public List<String> listPositionUser(String orgId, String positionName) {
        // One parameter map binds both the position subquery and the holder query.
        ParamMap.Param params = ParamMap.create("orgId", orgId).set("positionName", positionName);
        // Subquery selecting only positionId from the positions of the organisation with exactly
        // that name.
        SelectBuilder positions = new SelectBuilder(getEntityDef("k_position"), params.toMap());
        positions.bindFields("", com.calrenor.kduck.utils.BeanDefUtils.includeField(getEntityDef("k_position").getFieldList(), "positionId"));
        positions.where().and("ORG_ID", ConditionType.EQUALS, "orgId", true)
                .and("POSITION_NAME", ConditionType.EQUALS, "positionName", true);
        SelectBuilder holders = new SelectBuilder(getEntityDef("k_position_user"), params.toMap());
        // Holders of any of those positions.
        holders.where().and("POSITION_ID", ConditionType.IN, positions.build());
        // distinct keeps each user once, in order of first appearance. The result is collected
        // into an ArrayList so the caller can add to it.
        return super.list(holders.build()).stream().map(row -> row.getValueAsString("userId")).distinct()
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The organisation at which the advice's current auditors audit: the handler's for the
     * superior's audit, else the advice's handling organisation.
     */
    @Override
    public AuditOrgInfo getCurrentAuditUserInfo(String voiceAdviceId, String orgId) {
        VoiceAdvice voiceAdvice = getVoiceAdvice(voiceAdviceId);
        VoiceAdviceHandle handle = getVoiceAdviceHandle(voiceAdviceId);
        AuditOrgInfo info = new AuditOrgInfo();
        // In the wait state the handler's organisation is used. In one, two, or with no handling
        // at all, the advice's handling organisation is used.
        if (handle != null && AuditState.wait.name().equals(handle.getAuditState())) {
            info.setOrgId(handle.getOrgId());
            info.setOrgName(handle.getOrgName());
        } else {
            Organization org = organizationService.getOrganization(voiceAdvice.getHandleOrgId());
            info.setOrgId(org.getOrgId());
            info.setOrgName(org.getOrgName());
        }
        return info;
    }

    /**
     * Back to the organisation to be received again; its handling is dropped.
     */
    @Override
    @Transactional
    public void sendBack(String voiceAdviceId) {
        VoiceAdvice voiceAdvice = getVoiceAdvice(voiceAdviceId);
        VoiceAdviceHandle handle = getVoiceAdviceHandle(voiceAdviceId);
        if (handle != null) {
            completeTodo(voiceAdviceId, handle.getUserId(), handle.getUserName());
        }
        // The handling row is deleted, so the next receiver starts with no handling.
        super.delete(TABLE_VOICE_ADVICE_HANDLE, VoiceAdviceHandle.VOICE_ADVICE_ID, new String[]{voiceAdviceId});
        updateHandleState(voiceAdviceId, HandleState.waitReceive);
        bizToDoItemFactory.addTodoItem(ITEM_RECEIVE, voiceAdviceId, new Submitter(voiceAdvice.getUserId(),
                voiceAdvice.getUserName(), voiceAdvice.getOrgId(), voiceAdvice.getOrgName(), new Date()));
    }

    /**
     * Received by the user at the organisation: now to be handled.
     */
    @Override
    @Transactional
    public void receive(String voiceAdviceId, String receiveUserId, String receiveOrgId) {
        VoiceAdvice voiceAdvice = getVoiceAdvice(voiceAdviceId);
        // Only an advice waiting to be received can be received; a second receive throws.
        if (!HandleState.waitReceive.name().equals(voiceAdvice.getHandleState())) {
            throw new IllegalStateException("心声建议不在待接收状态：" + voiceAdviceId);
        }
        updateHandleState(voiceAdviceId, HandleState.waitHandle);
        // The log uses the given organisation, or the handling organisation when none is given.
        Organization org = organizationService.getOrganization(StringUtils.defaultIfEmpty(receiveOrgId, voiceAdvice.getHandleOrgId()));
        String userName = userName(receiveUserId);
        addAuditLog(voiceAdviceId, receiveUserId, userName, org.getOrgId(), org.getOrgName(), VoiceAdviceStepCode.receive, null);
        completeTodo(voiceAdviceId, receiveUserId, userName);
    }

    /**
     * Checks the local user service first, then the UUM proxy. Returns null when neither knows the
     * id.
     */
    private String userName(String userId) {
        User user = userService.getUser(userId);
        if (user != null) {
            return user.getUserName();
        }
        UumUserInfo uumUser = uumProxyService.getUumUser(userId);
        return uumUser == null ? null : uumUser.getUserName();
    }

    /** Completes the advice's open todo item, if it has one. */
    private void completeTodo(String voiceAdviceId, String userId, String userName) {
        ValueMap open = new ValueMap();
        open.put("businessId", voiceAdviceId);
        open.put("itemState", ItemState.TODO.getValue());
        List<TodoItem> items = todoItemDomainService.listTodoItem(open, null);
        if (!items.isEmpty()) {
            // Only the first open item is completed; any others stay open.
            bizToDoItemFactory.completeTodoItem(items.get(0).getItemCode(), voiceAdviceId, new ProcessUser(userId, userName));
        }
    }
}
