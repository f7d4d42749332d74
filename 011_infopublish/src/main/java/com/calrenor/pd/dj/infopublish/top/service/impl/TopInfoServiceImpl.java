/*
 * Keeps each category's pinned entries, stored under the INFO_TOP entity code, as a numbered list
 * starting at 1. Additions, moves and deletions shift the order numbers of neighbouring rows so
 * the sequence stays contiguous. Bulk shifts go through updateOrderNumByInfoIds, which selects the
 * affected rows and then updates them in one statement. Deletions end by renumbering the category
 * through reorderByTopInfo. Every mutating method publishes a TopInfoContentEvent for the affected
 * category.
 */
package com.calrenor.pd.dj.infopublish.top.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;
import com.calrenor.kduck.event.EventPublisher;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.infopublish.info.event.TopInfoContentEvent;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;
import com.calrenor.pd.dj.infopublish.top.query.MaxTopNumQuery;
import com.calrenor.pd.dj.infopublish.top.query.TopInfoQuery;
import com.calrenor.pd.dj.infopublish.top.service.TopInfo;
import com.calrenor.pd.dj.infopublish.top.service.TopInfoService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 置顶信息处理服务实现类
 */
@Service
public class TopInfoServiceImpl extends DefaultService implements TopInfoService {

	/**
	 * Receives a TopInfoContentEvent after every write, so listeners for the category's pinned
	 * list are told of the change.
	 */
	@Autowired
	private EventPublisher publisher;

	@Override
	public void saveTopInfo(String categoryId, String[] infoIds) {
		// 先删除栏目下全部置顶信息，再按传入顺序重新添加
		this.deleteTopInfoByCategoryId(categoryId);
		// With the category emptied, no order number is taken, so each addTopInfo call falls
		// through to addLastTopInfo. For ids [a, b, c] this gives a=1, b=2, c=3, keeping the
		// array's order.
		for (int i = 0; i < infoIds.length; i++) {
			addTopInfo(categoryId, infoIds[i], i + 1);
		}
	}

	@Override
	public String addLastTopInfo(String categoryId, String infoId) {
		// Appends after the current maximum; for an empty category getMaxTopInfoNum returns 0, so
		// the first entry gets 1.
		TopInfo topInfo = new TopInfo(categoryId, infoId, getMaxTopInfoNum(categoryId) + 1);
		super.add(CODE_INFO_TOP, topInfo);
		publisher.publish(new TopInfoContentEvent(categoryId));
		// Returns whatever topId the bean holds after super.add has run.
		return topInfo.getTopId();
	}

	@Override
	public void addTopInfo(String categoryId, String infoId, Integer orderNum) {
		// Clamps zero and negative positions to 1, the lowest valid order number.
		orderNum = orderNum <= 0 ? 1 : orderNum;
		// 判断指定的信息是否已置顶
		TopInfo topInfo = getTopInfo(categoryId, infoId);
		if (topInfo == null) {
			// 新添加的信息排在排序号已存在的信息前
			TopInfo existTopInfo = getTopInfoByOrderNum(categoryId, orderNum);
			// A free slot is not filled directly: the entry is appended after the maximum instead,
			// so no gaps appear in the numbering.
			if (existTopInfo == null) {
				addLastTopInfo(categoryId, infoId);
			} else {
				// 从当前选择排序号开始的项顺序号全部加一
				updateOrderNumIncrease(categoryId, orderNum, -1);
				// Runs only after the shift, so the slot at orderNum has been vacated for the new
				// row.
				super.add(CODE_INFO_TOP, new TopInfo(categoryId, infoId, orderNum));
			}

		} else {
			// An info already pinned in this category is moved rather than duplicated.
			updateTopInfo(topInfo.getTopId(), orderNum);
		}
		publisher.publish(new TopInfoContentEvent(categoryId));
	}

	@Override
	public TopInfo getTopInfoByOrderNum(String categoryId, Integer orderNum) {
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId)
				.set(TopInfo.ORDER_NUM, orderNum)
				.toMap();
		QuerySupport query = super.getQuery(TopInfoQuery.class, paramMap);
		TopInfo topInfo = super.getForBean(query, TopInfo::new);
		publisher.publish(new TopInfoContentEvent(categoryId));
		return topInfo;
	}

	/**
	 * 以startNum为开始，增加所有在后面的项的顺序号
	 * @param categoryId 栏目ID
	 * @param startNum	开始顺序号
	 * @param endNum	结束顺序号
	 */
	private void updateOrderNumIncrease(String categoryId, Integer startNum, Integer endNum) {
		updateOrderNumByInfoIds(categoryId, startNum, endNum, true);
	}

	/**
	 *  以startNum为开始，减少所有在后面的项的顺序号
	 * @param categoryId 栏目ID
	 * @param startNum	开始顺序号
	 * @param endNum	结束顺序号
	 */
	private void updateOrderNumReduce(String categoryId, Integer startNum, Integer endNum) {
		updateOrderNumByInfoIds(categoryId, startNum, endNum, false);
	}


	/**
	 *  以startNum为开始，增加或减少所有在后面的项的顺序号，-1表示不限
	 * @param categoryId 栏目ID
	 * @param startNum	开始顺序号
	 * @param endNum	结束顺序号
	 * @param increase	是否是增加
	 */
	private void updateOrderNumByInfoIds(String categoryId, Integer startNum, Integer endNum, boolean increase) {
		// A bound of -1 leaves that side open; callers pass -1 as endNum to shift everything from
		// startNum onward.
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId).toMap();
		if (startNum != -1) {
			paramMap.put("greaterOrderNum",startNum);
		}
		if (endNum != -1) {
			paramMap.put("lessOrderNum",endNum);
		}
		QuerySupport query = super.getQuery(TopInfoQuery.class, paramMap);
		// Loads the matching rows first and then updates by their ids, because the update
		// statement filters only on TOP_ID.
		List<TopInfo> topInfoList = super.listForBean(query, TopInfo::new);
		List<String> topIds = topInfoList.stream().map(TopInfo::getTopId).collect(Collectors.toList());
		Map<String, Object> updateParamMap = ParamMap.create("topIds", topIds).toMap();

		UpdateFragmentTemplate template;
		// FieldIncrease and FieldReduce turn the SET clause into orderNum = orderNum plus or minus
		// a step.
		if (increase) {
			template = new FieldIncrease(TopInfo.ORDER_NUM);
		} else {
			template = new FieldReduce(TopInfo.ORDER_NUM);
		}

		UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(CODE_INFO_TOP), updateParamMap, template);
		updateBuilder.where().and("TOP_ID", ConditionBuilder.ConditionType.IN, "topIds");
		super.executeUpdate(updateBuilder.build());
		publisher.publish(new TopInfoContentEvent(categoryId));
	}

	@Override
	public void updateTopInfo(String topId, Integer orderNum) {
		// An unknown topId is silently ignored.
		TopInfo topInfo = super.getForBean(TopInfoService.CODE_INFO_TOP, topId, TopInfo::new);
		if(topInfo != null) {
			// Returning early for an unchanged position keeps reorderByTopInfo from rewriting rows
			// that are already numbered correctly.
			if(Objects.equals(orderNum, topInfo.getOrderNum())) {
				return;
			}
			Integer maxTopInfoNum = getMaxTopInfoNum(topInfo.getCategoryId());
			Integer sourceOrderNum = topInfo.getOrderNum();
			// Caps the target at the category's current maximum; with a maximum of 5, a request
			// for 9 becomes 5.
			Integer targetOrderNum = Math.min(maxTopInfoNum,orderNum);
			// Moving down (for example, 2 to 5) pulls the rows in between up by one. Moving up (5
			// to 2) pushes them down by one.
			if(sourceOrderNum < targetOrderNum) {
				updateOrderNumReduce(topInfo.getCategoryId(), sourceOrderNum, targetOrderNum);
			} else {
				updateOrderNumIncrease(topInfo.getCategoryId(), targetOrderNum, sourceOrderNum);
			}
			// Puts the passed-in id into the bean so the update is keyed on the row that was
			// loaded.
			topInfo.setTopId(topId);
			topInfo.setOrderNum(targetOrderNum);
			super.update(TopInfoService.CODE_INFO_TOP,topInfo);
			publisher.publish(new TopInfoContentEvent(topInfo.getCategoryId()));
		}
	}

	@Override
	public void deleteTopInfo(String[] ids) {
		// An empty array does nothing and publishes no event.
		if(ids.length == 0) {
			return;
		}
		// The category is taken from the first id only. If that row is missing, the call throws
		// before anything is deleted.
		TopInfo deletedTopInfo = super.getForBean(TopInfoService.CODE_INFO_TOP, ids[0], TopInfo::new);
		if(deletedTopInfo == null) {
			throw new RuntimeException("要删除的置顶数据不存在：" + ids[0]);
		}
		super.delete(CODE_INFO_TOP, ids);
		// Closes the gaps left by the deletion.
		reorderByTopInfo(deletedTopInfo.getCategoryId());
		publisher.publish(new TopInfoContentEvent(deletedTopInfo.getCategoryId()));
	}

	@Override
	public void deleteTopInfoByCategoryId(String categoryId) {
		// Removes all rows whose CATEGORY_ID matches. No renumbering is needed because nothing is
		// left.
		super.delete(CODE_INFO_TOP, TopInfo.CATEGORY_ID, new String[]{categoryId});
		publisher.publish(new TopInfoContentEvent(categoryId));
	}

	@Override
	public void deleteTopInfo(String categoryId, String infoId) {
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId)
				.set(TopInfo.INFO_ID, infoId)
				.toMap();
		DeleteBuilder deleteBuilder = new DeleteBuilder(super.getEntityDef(TopInfoServiceImpl.CODE_INFO_TOP), paramMap);
		// Both conditions are ANDed, so only this info's pin in this category is removed.
		deleteBuilder.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, TopInfo.CATEGORY_ID,true)
				.and("INFO_ID", ConditionBuilder.ConditionType.EQUALS, TopInfo.INFO_ID,true);
		super.executeUpdate(deleteBuilder.build());
		reorderByTopInfo(categoryId);
		publisher.publish(new TopInfoContentEvent(categoryId));
	}

	@Override
	public Integer getMaxTopInfoNum(String categoryId) {
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId).toMap();
		QuerySupport query = super.getQuery(MaxTopNumQuery.class, paramMap);
		ValueMap valueMap = super.get(query);
		// The query returns no value for a category without pins, and that is reported as 0.
		Integer maxOrderNum = valueMap.getValueAsInteger(TopInfo.ORDER_NUM);
		if(maxOrderNum == null) {
			return 0;
		}
		return maxOrderNum;
	}

	@Override
	public TopInfo getTopInfo(String categoryId, String infoId) {
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId)
				.set(TopInfo.INFO_ID, infoId)
				.toMap();
		QuerySupport query = super.getQuery(TopInfoQuery.class, paramMap);
		return super.getForBean(query, TopInfo::new);
	}

	@Override
	public TopInfo getTopInfo(String topId) {
		return super.getForBean(CODE_INFO_TOP, topId, TopInfo::new);
	}

	@Override
	public List<TopInfo> listTopInfo(String categoryId) {
		// Filtered to published infos, so callers see only pins whose info is published.
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId)
				.set("infoState", InfoContent.INFO_STATE_PUBLISHED)
				.toMap();
		QuerySupport query = super.getQuery(TopInfoQuery.class, paramMap);
		return super.listForBean(query, TopInfo::new);
	}

	/**
	 * 根据置顶信息编号重排序
	 * @param categoryId	栏目编号
	 */
	private void reorderByTopInfo(String categoryId) {
		// No state filter here, so unpublished entries are renumbered too. Each row gets its list
		// position plus one.
		Map<String, Object> paramMap = ParamMap.create(TopInfo.CATEGORY_ID, categoryId)
				.toMap();
		QuerySupport query = super.getQuery(TopInfoQuery.class, paramMap);
		List<TopInfo> topInfoList = super.listForBean(query, TopInfo::new);
		List<String> topIds = topInfoList.stream().map(TopInfo::getTopId).collect(Collectors.toList());
		for (int i = 0; i < topIds.size(); i++) {
			updateTopInfo(topIds.get(i), i + 1);
		}
		publisher.publish(new TopInfoContentEvent(categoryId));
	}

	/**
	 * The decrementing counterpart to the library's FieldIncrease, used by updateOrderNumReduce.
	 */
	public static final class FieldReduce implements UpdateFragmentTemplate {

		private final String attrName;

		private final int step;

		public FieldReduce(String attrName, int step) {
			this.attrName = attrName;
			this.step = step;
		}

		public FieldReduce(String attrName) {
			this.attrName = attrName;
			this.step = 1;
		}

		@Override
		public String buildFragment(BeanFieldDef fieldDef, Map<String, Object> paramMap) {
			final String fieldName = fieldDef.getFieldName();
			// Produces, for example, ORDER_NUM = ORDER_NUM-1 with the default step of 1.
			return fieldName + " = " + fieldName + "-" + step;
		}

		@Override
		public String getAttrName() {
			return attrName;
		}
	}

}
