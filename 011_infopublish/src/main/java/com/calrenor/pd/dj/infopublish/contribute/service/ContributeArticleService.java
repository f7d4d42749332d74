package com.calrenor.pd.dj.infopublish.contribute.service;

import com.calrenor.kduck.service.Page;

import java.util.List;

/**
 *@Description 稿件业务类
 */
public interface ContributeArticleService {

    String CODE_CONTRIBUTE_ARTICLE = "CONTRIBUTE_ARTICLE";

    /**
    *@Description 添加稿件
    *@return 稿件Id
    */
    String addArticle(ContributeArticle article);

    /**
    *@Description 更新稿件
    */
    void updateArticle(ContributeArticle article);

    /**
    *@Description 删除稿件
    */
    void deleteArticle(String[] articleIds);

    /**
    *@Description 查询单个稿件
    */
    ContributeArticle getArticle(String articleId);

    /**
    *@Description 查询稿件
    */
    List<ContributeArticle> listArticle(String userId,Page page);

    /**
    *@Description 修改状态
    */
    void updateArticleState(String articleId,Integer articleState);
}
