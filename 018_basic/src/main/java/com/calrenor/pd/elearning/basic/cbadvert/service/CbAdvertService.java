package com.calrenor.pd.elearning.basic.cbadvert.service;

import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;

import java.util.List;

/**
 * 广告接口
 */
public interface CbAdvertService {

	/**
	 * 新增广告
	 * @param cbAdvert
	 */
	void addCbAdvert(CbAdvert cbAdvert, AuthUser authUser)throws Exception;

	/**
	 * 修改广告
	 * @param cbAdvert
	 */
	void updateCbAdvert(CbAdvert cbAdvert);

	/**
	 * The method name is spelled as it stands; implementations must use this exact spelling.
	 */
	void updateCbAdvertPrderNum(CbAdvert cbAdvert);

	/**
	 * 批量删除广告
	 * @param ids
	 */
	void deleteCbAdvert(String[] ids);

	/**
	 * 根据ID获取广告
	 * @param id
	 * @return
	 */
	CbAdvert getCbAdvert(String id);

	/**
	 * 获取广告列表
	 * @param query
	 * @return
	 */
	List<CbAdvert> listCbAdvert(CbAdvertQuery query);

    List<CbAdvert> listInfo(CbAdvertQuery query);

    List<CbAdvert> listCbAdvertNoCategory(CbAdvertQuery query);

    /**
     * The new state is passed as a String, the same type as CbAdvert.state.
     */
    void updateCbAdvertRecommendState(String cbAdvertId,String statetemp);

    List<CbAdvert> listCbAdvertHasChild(CbAdvertQuery query);

    /**
     * 根据ID获取广告
     * @param id
     * @return
     */
    CbAdvert getCbAdvertNoCategory(String id);

    /**
     * Returns a String built from the given url.
     */
    String saveQrCode(String url);
}
