/*
 * Runs the life cycle of info records stored under INFO_CONTENT and their audit rows under
 * INFO_AUDIT, all through the DefaultService add, update, delete and query calls. Create and edit
 * methods stamp the current user from OrgUserInfoProvider onto the bean, while the state changes
 * (submit, publish, reject, revoke) build a fresh InfoContent holding only the id and the fields
 * to change. Publish, revoke, delete and move also send an event through EventPublisher. Public
 * listings first resolve a category by id or code, then all go through listInfoContentByDataPath,
 * whose cascadeTop flag picks the query class.
 */
package com.calrenor.pd.dj.infopublish.info.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.event.EventPublisher;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.infopublish.CategoryPermissionChecker;
import com.calrenor.pd.dj.infopublish.OrgUserInfoProvider;
import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService;
import com.calrenor.pd.dj.infopublish.info.event.DeleteInfoContentEvent;
import com.calrenor.pd.dj.infopublish.info.event.MoveInfoContentEvent;
import com.calrenor.pd.dj.infopublish.info.event.PublishInfoContentEvent;
import com.calrenor.pd.dj.infopublish.info.event.RevokeInfoContentEvent;
import com.calrenor.pd.dj.infopublish.info.query.GetGuideInfoQuery;
import com.calrenor.pd.dj.infopublish.info.query.InfoAuditQuery;
import com.calrenor.pd.dj.infopublish.info.query.InfoContentQuery;
import com.calrenor.pd.dj.infopublish.info.query.PublicInfoContentCustomQuery;
import com.calrenor.pd.dj.infopublish.info.query.PublicInfoContentNoTopQuery;
import com.calrenor.pd.dj.infopublish.info.query.PublicInfoContentQuery;
import com.calrenor.pd.dj.infopublish.info.query.PublicTopInfoContentQuery;
import com.calrenor.pd.dj.infopublish.info.service.InfoAudit;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;
import com.calrenor.pd.dj.infopublish.info.service.InfoContentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.PropertyPlaceholderHelper;

/**
 * Spring service bean; the injected collaborators are shared by all calls and the class keeps no
 * per-request state of its own.
 */
@Service
public class InfoContentServiceImpl extends DefaultService implements InfoContentService {

    /**
     * Page size used by the single-code listPublicInfoContent when maxRow is zero or negative, so
     * maxRow 0 or -2 both yield a page of 5.
     */
    public static final int DEFAULT_INFO_NUM = 5;

    /**
     * Optional bean: when none is present, listInfoContent skips the category permission check
     * entirely.
     */
    @Autowired(required = false)
    private CategoryPermissionChecker permissionChecker;

    @Autowired
    private InfoCategoryService categoryService;

    @Autowired
    private OrgUserInfoProvider orgUserInfoProvider;

    @Autowired
    private EventPublisher publisher;

    /**
     * URL template whose {infoId} placeholder is filled per item in
     * listBoePublicInfoByCategoryCode, e.g. "/detail/{infoId}" with id 42 becomes "/detail/42".
     */
    @Value("${boe.infoDetail-url}")
    private String infoDetail;

    /**
     * Uses plain braces as delimiters, so the template must write {infoId}, not ${infoId}; with
     * this constructor, placeholders that cannot be resolved are left as written.
     */
    private PropertyPlaceholderHelper propertyPlaceholderHelper = new PropertyPlaceholderHelper("{", "}");

    @Override
    public String addInfoContent(String categoryId, InfoContent info) {
        // Only categoryId is asserted; a null info fails with a NullPointerException on the next
        // line instead.
        Assert.notNull(categoryId, "新增信息时，必须提供信息分类ID");
        // A state set by the caller is kept; only a missing state falls back to rough draft.
        if (info.getInfoState() == null) {
            info.setInfoState(InfoContent.INFO_STATE_ROUGH_DRAFT);
        }
        info.setCategoryId(categoryId);
        info.setBrowseTotal(0);
        info.setReadTotal(0);
        info.setCreateDate(new Date());
        // Creator user and org come from the current user, and any creator values already on info
        // are overwritten.
        OrgUserInfoProvider.OrgUserInfo orgUserInfo = orgUserInfoProvider.getUserInfo();
        info.setCreateUserId(orgUserInfo.getUserId());
        info.setCreateUserName(orgUserInfo.getUserName());
        info.setCreateOrgId(orgUserInfo.getOrgId());
        info.setCreateOrgName(orgUserInfo.getOrgName());
        // The returned id is read from info after super.add, so it is whatever id the add left on
        // the bean.
        super.add(CODE_INFO_CONTENT, info);
        return info.getInfoId();
    }

    @Override
    public String submitInfoContent(String categoryId, InfoContent info) {
        // Unlike addInfoContent, the state is forced to submit whatever the caller set, and no
        // create date or creator fields are stamped.
        info.setInfoState(InfoContent.INFO_STATE_SUBMIT);
        info.setCategoryId(categoryId);
        info.setBrowseTotal(0);
        info.setReadTotal(0);
        super.add(CODE_INFO_CONTENT, info);
        return info.getInfoId();
    }

    @Override
    public void submitInfoContent(String infoId) {
        // The bean carries only the id and the new state, so this update passes just those two
        // fields.
        InfoContent infoContent = new InfoContent();
        infoContent.setInfoId(infoId);
        infoContent.setInfoState(InfoContent.INFO_STATE_SUBMIT);
        super.update(CODE_INFO_CONTENT, infoContent);
    }

    @Override
    public void revokeInfoContent(String infoId) {
        // Revoker and revoke time come from the current user and clock; the event is sent after
        // the update call.
        OrgUserInfoProvider.OrgUserInfo orgUserInfo = orgUserInfoProvider.getUserInfo();
        InfoContent infoContent = new InfoContent();
        infoContent.setInfoId(infoId);
        infoContent.setInfoState(InfoContent.INFO_STATE_REVOKE);
        infoContent.setRevokeUserId(orgUserInfo.getUserId());
        infoContent.setRevokeUserName(orgUserInfo.getUserName());
        infoContent.setRevokeDate(new Date());
        super.update(CODE_INFO_CONTENT, infoContent);
        this.publisher.publish(new RevokeInfoContentEvent(infoId));
    }

    @Override
    public void publishInfoContent(String infoId) {
        // Publisher user, org and date are stamped; PublishInfoContentEvent is sent only after the
        // state update has been issued.
        OrgUserInfoProvider.OrgUserInfo orgUserInfo = orgUserInfoProvider.getUserInfo();
        InfoContent infoContent = new InfoContent();
        infoContent.setInfoId(infoId);
        infoContent.setInfoState(InfoContent.INFO_STATE_PUBLISHED);
        infoContent.setPublishDate(new Date());
        infoContent.setPublishOrgId(orgUserInfo.getOrgId());
        infoContent.setPublishOrgName(orgUserInfo.getOrgName());
        infoContent.setPublishUserId(orgUserInfo.getUserId());
        infoContent.setPublishUserName(orgUserInfo.getUserName());
        super.update(CODE_INFO_CONTENT, infoContent);
        this.publisher.publish(new PublishInfoContentEvent(infoId));
    }

    @Override
    public void rejectedInfoContent(String infoId) {
        // Unlike publish and revoke, rejection records no user or date on the info row.
        InfoContent infoContent = new InfoContent();
        infoContent.setInfoId(infoId);
        infoContent.setInfoState(InfoContent.INFO_STATE_REJECTED);
        super.update(CODE_INFO_CONTENT, infoContent);
    }

    @Override
    public void addAuditInfo(InfoContent infoContent, String infoId, InfoAudit audit) {
        Assert.notNull(infoId, "新增信息审核记录必须提供信息ID");
        Assert.notNull(audit.getAuditResult(), "审核结果不能为空");
        // A pass result publishes (with its stamps and event), a rejected result rejects; any
        // other value leaves the info state alone, yet the audit row is still stored below.
        if (audit.getAuditResult().intValue() == InfoAudit.AUDIT_RESULT_PASS) {
            publishInfoContent(infoId);
        } else if (audit.getAuditResult().intValue() == InfoAudit.AUDIT_RESULT_REJECTED) {
            rejectedInfoContent(infoId);
        }
        // infoId and the current time overwrite whatever the audit bean carried.
        audit.setInfoId(infoId);
        audit.setAuditDate(new Date());

        super.add(CODE_INFO_AUDIT, audit);
    }

    @Override
    public List<InfoAudit> listInfoAudit(String infoId) {

        // Returns every audit row for the info, unpaged; ordering is whatever InfoAuditQuery
        // defines.
        Map<String, Object> paramMap = ParamMap.create("infoId", infoId).toMap();
        QuerySupport query = super.getQuery(InfoAuditQuery.class, paramMap);
        return super.listForBean(query, InfoAudit::new);
    }

    @Override
    public InfoAudit getInfoAudit(String infoId) {
        Map<String, Object> paramMap = ParamMap.create("infoId", infoId).toMap();
        QuerySupport query = super.getQuery(InfoAuditQuery.class, paramMap);
        // A one-row page takes the first audit row; with no rows an empty InfoAudit is returned,
        // never null, so callers must test its fields.
        Page page = new Page();
        page.setPageSize(1);
        List<InfoAudit> infoAudits = super.listForBean(query, page, InfoAudit::new);
        if (CollectionUtils.isEmpty(infoAudits)) {
            return new InfoAudit();
        }
        return infoAudits.get(0);
    }

    @Override
    public void updateInfoContent(InfoContent info) {
        // Modifier user and time are stamped from the current user before the update.
        info.setModifyDate(new Date());
        OrgUserInfoProvider.OrgUserInfo orgUserInfo = orgUserInfoProvider.getUserInfo();
        info.setModifyUserId(orgUserInfo.getUserId());
        info.setModifyUserName(orgUserInfo.getUserName());
        // Creator user keys are removed so this call cannot change them; createDate and the
        // creator org fields are not removed and pass through.
        info.remove("createUserId");
        info.remove("createUserName");
        super.update(CODE_INFO_CONTENT, info);
    }

    @Override
    public void deleteInfoContent(String[] ids) {
        // The event is sent before the delete, so listeners run while the rows still exist.
        this.publisher.publish(new DeleteInfoContentEvent(ids));
        super.delete(CODE_INFO_CONTENT, ids);
    }

    @Override
    public InfoContent getInfoContent(String infoId) {
        // Same entity code as CODE_INFO_CONTENT, given as a literal.
        return super.getForBean("INFO_CONTENT", infoId, InfoContent::new);
    }

    @Override
    public void moveInfoContent(String[] infoIds, String categoryId) {
        // The event map carries the ids as a List, while the update below uses the raw array.
        Map<String, Object> map = ParamMap.create("infoIds", Arrays.asList(infoIds)).toMap();
        map.put("categoryId", categoryId);
        // The move event is sent before the category update runs.
        this.publisher.publish(new MoveInfoContentEvent(map));
        Map<String, Object> paramMap = ParamMap.create("infoIds", infoIds).set("categoryId", categoryId).toMap();
        // categoryId in paramMap is the value written; infoIds feeds the IN condition on INFO_Id,
        // so every listed row moves to the one category.
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef("INFO_CONTENT"), paramMap);
        updateBuilder.where().and("INFO_Id", ConditionBuilder.ConditionType.IN, "infoIds");
        super.executeUpdate(updateBuilder.build());
    }

    @Override
    public List<InfoContent> listInfoContentForTop(String categoryId, Page page) {
        // Filters by categoryId and published state only, paged by the caller's page.
        Map<String, Object> paramMap = ParamMap.create("categoryId", categoryId).set("infoState", InfoContent.INFO_STATE_PUBLISHED).toMap();
        QuerySupport query = super.getQuery(InfoContentQuery.class, paramMap);
        return super.listForBean(query, page, InfoContent::new);
    }

    @Override
    public List<InfoContent> listInfoContent(String categoryId, Map<String, Object> queryParamMap, Page page) {

        // When a checker exists, a failed check throws RuntimeException before any query runs.
        if (permissionChecker != null) {
            List<CategoryAuthorization> authorizedList = categoryService.listCategoryAuthorization(categoryId);
            if (!permissionChecker.check(categoryId, authorizedList)) {
                throw new RuntimeException("权限不足，您没有操作该资源的权限：" + categoryId);
            }
        }

        Map<String, Object> paramMap = ParamMap.create("categoryId", categoryId).toMap();
        // Caller parameters go in after categoryId, and categoryId is set again afterwards, so the
        // queried category is always the checked one.
        paramMap.putAll(queryParamMap);
        paramMap.put("categoryId", categoryId);
        // createOrgId is set last, so a caller-supplied createOrgId is overwritten with the
        // current user's org.
        OrgUserInfoProvider.OrgUserInfo userInfo = orgUserInfoProvider.getUserInfo();
        paramMap.put("createOrgId", userInfo.getOrgId());
        QuerySupport query = super.getQuery(InfoContentQuery.class, paramMap);
        return super.listForBean(query, page, InfoContent::new);
    }

    @Override
    public List<InfoContent> listPublicInfoContent(String categoryId, Map<String, Object> queryParamMap, Page page) {

        // A missing category fails the assertion; this path lists with cascadeTop true.
        InfoCategory category = categoryService.getCategory(categoryId);
        Assert.notNull(category, "指定的分类不存在：" + categoryId);
        return listInfoContentByDataPath(category, page, true);
    }

    @Override
    public List<InfoContent> listPublicInfoByCategoryCode(String categoryCode, Map<String, Object> queryParamMap,
                                                          Page page) {
        // Same lookup by code, but lists with cascadeTop false.
        InfoCategory category = categoryService.getCategoryByCode(categoryCode);
        Assert.notNull(category, "指定的分类不存在：" + categoryCode);
        return listInfoContentByDataPath(category, page);
    }

    @Override
    public List<InfoContent> listPublicInfoContent(String categoryCode, Map<String, Object> queryParamMap, int maxRow) {
        InfoCategory category = categoryService.getCategoryByCode(categoryCode);
        Assert.notNull(category, "指定的分类编码不存在：" + categoryCode);
        // Zero or negative maxRow falls back to DEFAULT_INFO_NUM before the page is built.
        maxRow = maxRow <= 0 ? DEFAULT_INFO_NUM : maxRow;
        Page page = new Page();
        page.setPageSize(maxRow);

        return listInfoContentByDataPath(category, page);
    }

    /**
     * Both branches query by the category's dataPath and categoryId and use the caller's page:
     * true selects PublicInfoContentCustomQuery, false selects PublicInfoContentQuery.
     */
    private List<InfoContent> listInfoContentByDataPath(InfoCategory category, Page page, boolean cascadeTop) {
        // 查询
        Map<String, Object> paramMap = ParamMap
                .create("dataPath", category.getDataPath())
                .set("categoryId", category.getCategoryId()).toMap();

        if (cascadeTop) {
            QuerySupport infoQuery = super.getQuery(PublicInfoContentCustomQuery.class, paramMap);
            return super.listForBean(infoQuery, page, InfoContent::new);

        } else {
            QuerySupport infoQuery = super.getQuery(PublicInfoContentQuery.class, paramMap);
            return super.listForBean(infoQuery, page, InfoContent::new);
        }
    }

    /**
     * Shorthand that always uses cascadeTop false.
     */
    private List<InfoContent> listInfoContentByDataPath(InfoCategory category, Page page) {
        return listInfoContentByDataPath(category, page, false);
    }

    @Override
    public Map<String, List<InfoContent>> listPublicInfoByCategoryCode(String[] categoryCodes, int maxRow,
                                                                       boolean cascadeTop) {
        // Only negatives become 1; zero passes through as page size 0, unlike the single-code
        // method where 0 becomes 5.
        maxRow = maxRow < 0 ? 1 : maxRow;
        // LinkedHashMap keeps the order of categoryCodes; a repeated code replaces the earlier
        // list under the same key.
        Map<String, List<InfoContent>> infoContentMap = new LinkedHashMap<>();
        for (String categoryCode : categoryCodes) {
            InfoCategory category = categoryService.getCategoryByCode(categoryCode);
            // One unknown code aborts the whole call, so no partial map is returned.
            Assert.notNull(category, "指定的分类编码不存在：" + categoryCode);

            Page page = new Page();
            page.setPageSize(maxRow);
            List<InfoContent> infoList = listInfoContentByDataPath(category, page, cascadeTop);
            infoContentMap.put(categoryCode, infoList);
        }
        return infoContentMap;
    }

    @Override
    public Map<String, List<InfoContent>> listBoePublicInfoByCategoryCode(String[] categoryCodes, int maxRow,
                                                                          boolean cascadeTop) {
        maxRow = maxRow < 0 ? 1 : maxRow;
        Map<String, List<InfoContent>> infoContentMap = new LinkedHashMap<>();
        for (String categoryCode : categoryCodes) {
            // Each item is copied into a fresh InfoContent holding only id, title, publish and
            // create org names and dates, plus infoDetailUrl.
            List<InfoContent> infos=new ArrayList<>();
            InfoCategory category = categoryService.getCategoryByCode(categoryCode);
            Assert.notNull(category, "指定的分类编码不存在：" + categoryCode);

            Page page = new Page();
            page.setPageSize(maxRow);
            List<InfoContent> infoList = listInfoContentByDataPath(category, page, cascadeTop);
            for (InfoContent infoContent:infoList) {
                // Properties is a Hashtable, so an item with a null infoId makes put throw
                // NullPointerException.
                Properties properties=new Properties();
                properties.put("infoId",infoContent.getInfoId());
                String infoDetailUrl=propertyPlaceholderHelper.replacePlaceholders(infoDetail,properties);
                InfoContent info=new InfoContent();
                info.put("infoDetailUrl",infoDetailUrl);
                info.setInfoId(infoContent.getInfoId());
                info.setTitle(infoContent.getTitle());
                info.setPublishOrgName(infoContent.getPublishOrgName());
                info.setCreateOrgName(infoContent.getCreateOrgName());
                info.setPublishDate(infoContent.getPublishDate());
                info.setCreateDate(infoContent.getCreateDate());
                infos.add(info);
            }
            infoContentMap.put(categoryCode, infos);
        }
        return infoContentMap;
    }

    /**
     * 查询置顶信息
     *
     * @return
     */
    private List<InfoContent> listTopInfoContent(InfoCategory category, int maxRow) {
        Map<String, Object> paramMap = ParamMap.create("categoryId", category.getCategoryId()).toMap();
        QuerySupport query = super.getQuery(PublicTopInfoContentQuery.class, paramMap);
        Page page = new Page();
        page.setPageSize(maxRow);
        return super.listForBean(query, page, InfoContent::new);
    }

    /**
     * 查询不置顶信息
     *
     * @param category
     * @param maxRow
     * @return
     */
    private List<InfoContent> listInfoContentNoTop(InfoCategory category, int maxRow) {
        // Passes the category id under the key topCategoryId, alongside dataPath, to
        // PublicInfoContentNoTopQuery.
        Map<String, Object> paramMap = ParamMap
                .create("dataPath", category.getDataPath())
                .set("topCategoryId", category.getCategoryId()).toMap();
        Page page = new Page();
        page.setPageSize(maxRow);
        QuerySupport infoQuery = super.getQuery(PublicInfoContentNoTopQuery.class, paramMap);
        return super.listForBean(infoQuery, page, InfoContent::new);
    }

    @Override
    public InfoContent getPublicInfoContent(String infoId) {
        // The row is read before the counter update, so the returned browseTotal does not include
        // this view.
        InfoContent infoContent = getInfoContent(infoId);
        increaseReadBrowse(infoId);
        return infoContent;
    }

    private void increaseReadBrowse(String infoId) {
        // Only browseTotal is incremented; readTotal is left as is.
        BeanEntityDef entityDef = super.getEntityDef("INFO_CONTENT");

        Map<String, Object> paramMap = ParamMap.create("infoId", infoId).toMap();
        UpdateFragmentTemplate template = new FieldIncrease("browseTotal");
        UpdateBuilder updateBuilder = new UpdateBuilder(entityDef, paramMap, template);
        // The increment applies to the single row whose INFO_ID equals infoId.
        updateBuilder.where().and("INFO_ID", ConditionBuilder.ConditionType.EQUALS, "infoId");
        super.executeUpdate(updateBuilder.build());
    }

    @Override
    public InfoContent getGuideInfo(String categoryCode, Date date) {
        // There is no assertion here, so an unknown code fails with NullPointerException on
        // getCategoryId.
        InfoCategory category = categoryService.getCategoryByCode(categoryCode);
        Map<String, Object> paramMap = ParamMap.create("categoryId", category.getCategoryId()).set("date", date).toMap();
        QuerySupport guideInfoQuery = super.getQuery(GetGuideInfoQuery.class, paramMap);
        List<InfoContent> infoContents = super.listForBean(guideInfoQuery, InfoContent::new);
        // Returns the first row of GetGuideInfoQuery, or null when nothing matches.
        if (infoContents.isEmpty()) {
            return null;
        }
        return infoContents.get(0);

    }

}
