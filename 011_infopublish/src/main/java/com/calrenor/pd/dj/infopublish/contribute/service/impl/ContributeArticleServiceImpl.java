/*
 * Implements the article service on DefaultService by passing the entity code CONTRIBUTE_ARTICLE
 * to each generic add, update, delete and fetch call. Adding is the only step with its own logic:
 * it stamps creator details from OrgUserInfoProvider and defaults the state. Listing goes through
 * ContributeArticleQuery with the userId parameter.
 */
package com.calrenor.pd.dj.infopublish.contribute.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.infopublish.OrgUserInfoProvider;
import com.calrenor.pd.dj.infopublish.contribute.query.ContributeArticleQuery;
import com.calrenor.pd.dj.infopublish.contribute.service.ContributeArticle;
import com.calrenor.pd.dj.infopublish.contribute.service.ContributeArticleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContributeArticleServiceImpl extends DefaultService implements ContributeArticleService {

    @Autowired
    private OrgUserInfoProvider orgUserInfoProvider;

    @Override
    public String addArticle(ContributeArticle article) {
        // Creator data always comes from the current user info, overwriting whatever creator
        // fields the bound article carried.
        OrgUserInfoProvider.OrgUserInfo userInfo = orgUserInfoProvider.getUserInfo();
        article.orgUserArticle(userInfo.getUserId(),userInfo.getUserName(),userInfo.getOrgId(),userInfo.getOrgName());
        // Only a missing state is defaulted. For example, null becomes 1 (draft), while an
        // explicit 2 is kept as published.
        if (article.getArticleState() == null) {
            article.setArticleState(ContributeArticle.ARTICLE_STATE_DRAFT);
        }
        super.add(CODE_CONTRIBUTE_ARTICLE, article);
        // Returns whatever articleId the bean holds after super.add has run.
        return article.getArticleId();
    }

    @Override
    public void updateArticle(ContributeArticle article) {
        super.update(CODE_CONTRIBUTE_ARTICLE, article);
    }

    @Override
    public void deleteArticle(String[] articleIds) {
        super.delete(CODE_CONTRIBUTE_ARTICLE,articleIds);
    }

    @Override
    public ContributeArticle getArticle(String articleId) {
        return super.getForBean(CODE_CONTRIBUTE_ARTICLE,articleId,ContributeArticle::new);
    }

    @Override
    public List<ContributeArticle> listArticle(String userId, Page page) {
        // The map key "userId" must match the parameter name used in ContributeArticleQuery's
        // condition, or the filter gets no value.
        QuerySupport query = super.getQuery(ContributeArticleQuery.class, ParamMap.create("userId",userId).toMap());
        return super.listForBean(query, page, ContributeArticle::new);
    }

    @Override
    public void updateArticleState(String articleId, Integer articleState) {
        // Only the id and the state are set on this bean, so the call targets the state field
        // without loading the stored article first.
        super.update(CODE_CONTRIBUTE_ARTICLE,new ContributeArticle(articleId,articleState));
    }
}
