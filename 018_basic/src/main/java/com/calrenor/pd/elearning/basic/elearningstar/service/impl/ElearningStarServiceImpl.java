/*
 * Stores, edits and lists learning star records through the DAO, and fills in data that lives
 * elsewhere. Adding a record sets its browse count to zero and inserts it. It then links a
 * category when one is given, and finally builds a QR code whose file ID is written back onto the
 * record. Two of the list methods first widen the category filter with handleInfoQuery, run the
 * DAO query, and then copy like counts (operation type 1) and share counts (type 2) from the
 * entity operation service, using 0 when no entry exists. listElearningStarHasChild widens the
 * filter in a different way, going from category ID to category code to the full category tree.
 */
package com.calrenor.pd.elearning.basic.elearningstar.service.impl;

import com.calrenor.ms.api.dict.DictCacheHelper;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.elearningstar.dao.ElearningStarDao;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.FeignListDate;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsBasicFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Tree;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategory;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.impl.InformationCategoryServiceImpl;
import com.calrenor.pd.elearning.basic.information.client.classes.MsTrainingClassFeignClient;

import java.text.MessageFormat;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ElearningStar 实现类
 */
@Service
public class ElearningStarServiceImpl implements ElearningStarService {

    @Autowired
    private ElearningStarDao elearningstarDao;

	/**
	 * Writes the link between a record and its category; only addElearningStar uses it.
	 */
	@Autowired
	private InformationCategoryServiceImpl categoryServiceImpl;
	/**
	 * Remote basic service; it supplies child category IDs, the category found for an ID, and
	 * category trees.
	 */
	@Autowired
	private MsBasicFeignClient msBasicFeignClient;

	/**
	 * Turns a category code into a list of category IDs for handleInfoQuery.
	 */
	@Autowired
	private CategoryService categoryService;

	/**
	 * Source of the like and share counts that are attached to listed records.
	 */
	@Autowired
	private EntityOperationService entityOperationService;
	
	/**
	 * Turns a share URL into a stored QR code and returns that code's file ID.
	 */
	@Autowired
	private MsTrainingClassFeignClient trainingClassFeignClient;

    @Override
    public void addElearningStar(ElearningStar elearningstar,AuthUser authUser) throws Exception {
		// 浏览量
		elearningstar.setBrowserNum(0);
		// The insert runs before the category link and the QR code step, and both of those read
		// informationID after it.
		elearningstarDao.addElearningStar(elearningstar);

        elearningstar.setInformationID(elearningstar.getInformationID());
		//新增关联分类表
		if(elearningstar.getCategoryID()!=null && !"".equals(elearningstar.getCategoryID())) {
			// A link is made only when categoryID is neither null nor ""; a whitespace-only ID
			// still passes this check.
			InformationCategory category=new InformationCategory();
			category.setCategoryID(elearningstar.getCategoryID());
			category.setCategoryName(elearningstar.getCategoryName());
			category.setInformationID(elearningstar.getInformationID());
			categoryServiceImpl.addInformationCategory(category);
		}
		// When the SHARE_URL dictionary entry is blank, this writes nothing and returns "".
		saveQrCode(elearningstar.getInformationID());
    }

    /**
     * Callers here pass both fully loaded entities and objects that carry only an ID plus one or
     * two fields.
     */
    @Override
    public void updateElearningStar(ElearningStar elearningstar) {
        elearningstarDao.updateElearningStar(elearningstar);
    }

    @Override
    public void deleteElearningStar(String[] ids) {
        elearningstarDao.deleteElearningStar(ids);
    }

    @Override
    public ElearningStar getElearningStar(String id) {
        return elearningstarDao.getElearningStar(id);
    }

    @Override
    public List<ElearningStar> listElearningStar(ElearningStarQuery query) {
		// Changes the caller's query object in place before the DAO sees it.
		this.handleInfoQuery(query);
		List<ElearningStar> list = elearningstarDao.listElearningStar(query);

		// An empty result skips the operation lookup entirely, so getEntityList never receives an
		// empty ID array.
		if(list.size() > 0){
			List<String> ids = list.stream().map(ElearningStar::getInformationID).collect(Collectors.toList());
			//1.点赞，2.分享
			List<EntityOperationData>  entityList = entityOperationService.getEntityList(ids.toArray(new String[ids.size()]),"information");
			// Each record starts at 0 and takes the first matching type 1 and type 2 entries. For
			// example, the entries {A, type 1, 7} and {A, type 2, 3} give record A 7 likes and 3
			// shares. The whole operation list is scanned twice per record.
			list.forEach(info -> {
				info.setLikeNum(0);
				info.setShareNum(0);
				Optional<EntityOperationData> optional = entityList.stream().filter(item-> info.getInformationID().equals(item.getEntityId())).filter(item->item.getOperationType() == 1).findFirst();
				if(optional.isPresent()){
					info.setLikeNum(optional.get().getOperationNum());
				}

				optional = entityList.stream().filter(item-> info.getInformationID().equals(item.getEntityId())).filter(item->item.getOperationType() == 2).findFirst();
				if(optional.isPresent()){
					info.setShareNum(optional.get().getOperationNum());
				}
			});
		}

		return list;
    }

	/**
	 * 处理查询参数
	 */
	public void handleInfoQuery(ElearningStarQuery query){
		// 1、如果以树形结构查询，则查询所有子分类对应的资讯
		if(!(query.getSearchCategoryID()==null||"".equals(query.getSearchCategoryID()))){
			// The ID branch wins over the code branch. When the remote call returns null or empty
			// data, searchCategoryIDs is left as it was.
			FeignListDate<String> childCategoryID = msBasicFeignClient.getChildCategoryID(query.getSearchCategoryID());
			List<String> data = childCategoryID.getData();
			if (data!=null&& !data.isEmpty()){
				query.setSearchCategoryIDs(data.toArray(new String[0]));
			}
			// 2、 如果以分类Code查询
		}else if(!(query.getSearchCategoryCode()==null||"".equals(query.getSearchCategoryCode()))){
			// Reached only when searchCategoryID is empty. If the codes resolve to ["c1","c2"],
			// then searchCategoryID becomes "c1" and searchCategoryIDs becomes [c1, c2].
			List<String> data = categoryService.getChildCategoryCode(query.getSearchCategoryCode());
			if (data!=null && !data.isEmpty()){
				query.setSearchCategoryID(data.get(0));
				query.setSearchCategoryIDs(data.toArray(new String[0]));
			}
		}
	}

	/**
	 * 查询资讯信息
	 */
	@Override
	public List<ElearningStar> listInfo(ElearningStarQuery query){
		// Same filter widening and like/share filling as listElearningStar, but it uses the DAO's
		// listInfo query.
		this.handleInfoQuery(query);
		List<ElearningStar> list = elearningstarDao.listInfo(query);

		if(list.size() > 0){
			List<String> ids = list.stream().map(ElearningStar::getInformationID).collect(Collectors.toList());
			//1.点赞，2.分享
			List<EntityOperationData>  entityList = entityOperationService.getEntityList(ids.toArray(new String[ids.size()]),"information");
			list.forEach(info -> {
				info.setLikeNum(0);
				info.setShareNum(0);
				Optional<EntityOperationData> optional = entityList.stream().filter(item-> info.getInformationID().equals(item.getEntityId())).filter(item->item.getOperationType() == 1).findFirst();
				if(optional.isPresent()){
					info.setLikeNum(optional.get().getOperationNum());
				}

				optional = entityList.stream().filter(item-> info.getInformationID().equals(item.getEntityId())).filter(item->item.getOperationType() == 2).findFirst();
				if(optional.isPresent()){
					info.setShareNum(optional.get().getOperationNum());
				}
			});
		}
		return list;
	}

	@Override
	public void updateElearningStarRecommendState(String id,String state) {
		// Builds a partial entity that carries only the ID and the new state.
		ElearningStar elearningstar= new ElearningStar();
		elearningstar.setInformationID(id);
		elearningstar.setState(state);
		elearningstarDao.updateElearningStar(elearningstar);
	}

	@Override
	public List<ElearningStar> listElearningStarHasChild(ElearningStarQuery query) {
		// Makes two remote calls: the ID is resolved to its category code, then that code to a
		// tree list. If the list has 3 nodes, the result is a 3-element ID array in list order.
		// Without a category ID, the query goes to the DAO unchanged.
		if(!(query.getSearchCategoryID()==null||"".equals(query.getSearchCategoryID()))) {
			String cateID=query.getSearchCategoryID();
			String cateCode=msBasicFeignClient.treeByID(cateID).getData().getCategoryCode();
			List<Tree> treeList=msBasicFeignClient.listTree(cateCode).getData();
			String[] searchCategoryIDs =new String[treeList.size()];
			int i=0;
			for(Tree tree:treeList) {
				searchCategoryIDs[i]=tree.getCategoryID();
				i++;
			}
			query.setSearchCategoryIDs(searchCategoryIDs);
		}
		return elearningstarDao.listElearningStarChild(query);
	}

	@Override
	public void updateElearningStarPrderNum(ElearningStar elearningstar) {
		elearningstarDao.updateElearningStarOrderNum(elearningstar);
		
	}

	@Override
	public List<ElearningStar> listElearningStarNoCategory(ElearningStarQuery query) {
		 return elearningstarDao.listElearningStarNoCategory(query);
	}

	@Override
	public ElearningStar getElearningStarNoCategory(String id) {
		 return elearningstarDao.getElearningStarNoCategory(id);
	}

	@Override
	public String saveQrCode(String informationID) {
		// The dictionary value is used as a MessageFormat pattern, with {0} replaced by the ID.
		// For example, "…?id={0}" with "abc" gives "…?id=abc".
		String url = DictCacheHelper.getDictName("SHARE_URL","INFORMATION_SHARE_URL");
		if(StringUtils.isNotBlank(url)){
			// The returned file ID is stored through a partial update and also returned to the
			// caller.
			String fileId =trainingClassFeignClient.saveBasicQrCode(MessageFormat.format(url,informationID));

			ElearningStar info = new ElearningStar();
			info.setInformationID(informationID);
			info.setQrCode(fileId);
			elearningstarDao.updateElearningStar(info);
			return fileId;
		}
		return "";
	}

}
