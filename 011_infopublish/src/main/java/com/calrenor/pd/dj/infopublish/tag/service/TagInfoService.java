package com.calrenor.pd.dj.infopublish.tag.service;

import com.calrenor.kduck.service.Page;

import java.util.List;

/**
 * 标签信息（Tag）表 业务逻辑类
 * 
 * @ClassName TagInfoService
 **/
public interface TagInfoService {

	/** 标签信息（Tag）表编码 **/
	String CODE_TAG = "TAG";

	/**
	 * Code of the article–tag link entity. Its rows are removed by tagId when tags are deleted,
	 * and by infoId when an article's tags are saved.
	 */
	String CODE_INFO_TAG = "INFO_TAG";

	/**
	 * 标签信息（Tag）分页查询
	 * @param tagName 标签信息名称
	 * @param page 分页信息
	 * @return 标签信息（Tag）数据列表
	 * 
	 */
	List<Tag> listTagInfo(String tagName, Page page);

	/**
	 * 标签信息（Tag）获取单条记录
	 * @param tagId 标签ID
	 * @return 单条数据对象
	 * 
	 */
	Tag getTagInfo(String tagId);

	/**
	 * 标签信息（Tag）添加
	 * @param tagInfo 标签信息
	 * @return 标签ID
	 * 
	 */
	String addTagInfo(Tag tagInfo);

	/**
	 * 标签信息（Tag）删除
	 * @param ids 标签ID数组
	 * 
	 */
	void deleteTagInfo(String[] ids);

	/**
	 * 标签信息（Tag）更新
	 * @param tagInfo 标签信息
	 *
	 */
	void updateTagInfo(Tag tagInfo);

	/**
	 * 保存资讯文章和标签的关系，先删除再添加
	 * @param infoId 资讯文章ID
	 * @param tagIds 标签ID数组
	 *
	 */
	void saveInfoTag(String infoId, String[] tagIds);

}
