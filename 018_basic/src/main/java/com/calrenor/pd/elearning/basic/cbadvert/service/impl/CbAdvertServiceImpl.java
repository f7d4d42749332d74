/*
 * Provides the advert service on top of CbAdvertDao. Writes pass straight to the DAO. The two
 * paged listings first widen the category filter, then overlay like and share counts that are
 * fetched in one batch from the entity-operation service. handleInfoQuery changes the caller's
 * query before the DAO reads it, so it must run before the listing call. Child categories come
 * from the remote basic service when an ID is given, or from the local category service when a
 * code is given. Creating an advert also writes an information-category link, and QR-code saving
 * stores the generated file ID back on the record.
 */
package com.calrenor.pd.elearning.basic.cbadvert.service.impl;

import com.calrenor.ms.api.dict.DictCacheHelper;
import com.calrenor.pd.elearning.basic.cbadvert.dao.CbAdvertDao;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertQuery;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertService;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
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

@Service
public class CbAdvertServiceImpl implements CbAdvertService {

    @Autowired
    private CbAdvertDao cbadvertDao;
    @Autowired
    private InformationCategoryServiceImpl categoryServiceImpl;
    @Autowired
    private MsBasicFeignClient msBasicFeignClient;
    @Autowired
    private CategoryService categoryService;
    @Autowired
    private EntityOperationService entityOperationService;
    @Autowired
    private MsTrainingClassFeignClient trainingClassFeignClient;

    @Override
    public void addCbAdvert(CbAdvert cbadvert, AuthUser authUser) throws Exception {
        // The browse count always starts at 0, whatever the caller sent.
        cbadvert.setBrowserNum(0);
        cbadvertDao.addCbAdvert(cbadvert);

        cbadvert.setInformationID(cbadvert.getInformationID());
        // The link is written only after the insert and takes the information ID from the same
        // object. A null or empty category ID skips the link entirely.
        if (cbadvert.getCategoryID() != null && !"".equals(cbadvert.getCategoryID())) {
            InformationCategory category = new InformationCategory();
            category.setCategoryID(cbadvert.getCategoryID());
            category.setCategoryName(cbadvert.getCategoryName());
            category.setInformationID(cbadvert.getInformationID());
            categoryServiceImpl.addInformationCategory(category);
        }
    }

    @Override
    public void updateCbAdvert(CbAdvert cbadvert) {
        cbadvertDao.updateCbAdvert(cbadvert);
    }

    @Override
    public void deleteCbAdvert(String[] ids) {
        cbadvertDao.deleteCbAdvert(ids);
    }

    @Override
    public CbAdvert getCbAdvert(String id) {
        return cbadvertDao.getCbAdvert(id);
    }

    /**
     * Expands the category filter, then sets likeNum from operation type 1 and shareNum from
     * operation type 2, matching on information ID. It matches listInfo except for the DAO query
     * used.
     */
    @Override
    public List<CbAdvert> listCbAdvert(CbAdvertQuery query) {
        handleInfoQuery(query);
        List<CbAdvert> list = cbadvertDao.listCbAdvert(query);
        // An empty page skips the remote count lookup.
        if (list.size() > 0) {
            List<String> ids = list.stream().map(CbAdvert::getInformationID)
                    .collect(Collectors.toList());
            // One batched lookup covers every ID on the page under entity type "information",
            // instead of one call per row.
            List<EntityOperationData> entityList = entityOperationService.getEntityList(
                    ids.toArray(new String[ids.size()]),"information");
            list.forEach(info -> {
                // Both counts are reset to 0 first, so an advert with no matching operation record
                // reports zero. When several records match, only the first one found is used.
                info.setLikeNum(0);
                info.setShareNum(0);
                Optional<EntityOperationData> optional = entityList.stream()
                        .filter(item -> info.getInformationID().equals(item.getEntityId()))
                        .filter(item -> item.getOperationType() == 1).findFirst();
                if(optional.isPresent()){
                    info.setLikeNum(optional.get().getOperationNum());
                }

                // Each advert scans the whole batch twice, once per operation type, so the work
                // grows with page size times record count.
                optional = entityList.stream()
                        .filter(item -> info.getInformationID().equals(item.getEntityId()))
                        .filter(item -> item.getOperationType() == 2).findFirst();
                if(optional.isPresent()){
                    info.setShareNum(optional.get().getOperationNum());
                }
            });
        }
        return list;
    }

    /**
     * 按分类ID或分类编码补全查询的子分类ID
     */
    public void handleInfoQuery(CbAdvertQuery query) {
        // A category ID takes priority over a category code. With neither set, the query is left
        // unchanged.
        if (query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            FeignListDate<String> childCategoryID = msBasicFeignClient.getChildCategoryID(query.getSearchCategoryID());
            List<String> data = childCategoryID.getData();
            // A null or empty child list leaves searchCategoryIDs as it was.
            if(data!=null && !data.isEmpty()){
                query.setSearchCategoryIDs(data.toArray(new String[0]));
            }
        }else if (query.getSearchCategoryCode() != null && !"".equals(query.getSearchCategoryCode())) {
            List<String> data = categoryService.getChildCategoryCode(query.getSearchCategoryCode());
            if(data!=null && !data.isEmpty()){
                // For a code, the first returned entry also becomes the single category ID. For
                // example, children [X, Y] give searchCategoryID X and searchCategoryIDs [X, Y].
                query.setSearchCategoryID(data.get(0));
                query.setSearchCategoryIDs(data.toArray(new String[0]));
            }
        }
    }

    @Override
    public List<CbAdvert> listInfo(CbAdvertQuery query) {
        // Performs the same expansion and count overlay as listCbAdvert, but reads through the
        // DAO's listInfo query.
        handleInfoQuery(query);
        List<CbAdvert> list = cbadvertDao.listInfo(query);
        if (list.size() > 0) {
            List<String> ids = list.stream().map(CbAdvert::getInformationID)
                    .collect(Collectors.toList());
            List<EntityOperationData> entityList = entityOperationService.getEntityList(
                    ids.toArray(new String[ids.size()]),"information");
            list.forEach(info -> {
                info.setLikeNum(0);
                info.setShareNum(0);
                Optional<EntityOperationData> optional = entityList.stream()
                        .filter(item -> info.getInformationID().equals(item.getEntityId()))
                        .filter(item -> item.getOperationType() == 1).findFirst();
                if(optional.isPresent()){
                    info.setLikeNum(optional.get().getOperationNum());
                }

                optional = entityList.stream()
                        .filter(item -> info.getInformationID().equals(item.getEntityId()))
                        .filter(item -> item.getOperationType() == 2).findFirst();
                if(optional.isPresent()){
                    info.setShareNum(optional.get().getOperationNum());
                }
            });
        }
        return list;
    }

    @Override
    public void updateCbAdvertRecommendState(String id,String state) {
        // Goes through the regular DAO update with an object that carries only the ID and the new
        // state.
        CbAdvert cbadvert = new CbAdvert();
        cbadvert.setInformationID(id);
        cbadvert.setState(state);
        cbadvertDao.updateCbAdvert(cbadvert);
    }

    @Override
    public List<CbAdvert> listCbAdvertHasChild(CbAdvertQuery query) {
        // Resolves the category's code from its ID, then uses every node of the tree under that
        // code as the ID filter. For example, a tree of three nodes yields a three-element
        // searchCategoryIDs. Without a category ID, the query reaches the DAO unchanged.
        if (query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            String cateCode = msBasicFeignClient.treeByID(query.getSearchCategoryID()).getData().getCategoryCode();
            List<Tree> treeList = msBasicFeignClient.listTree(cateCode).getData();
            String[] searchCategoryIDs = new String[treeList.size()];
            int i = 0;
            for (Tree tree : treeList) {
                searchCategoryIDs[i] = tree.getCategoryID();
                i++;
            }
            query.setSearchCategoryIDs(searchCategoryIDs);
        }
        return cbadvertDao.listCbAdvertChild(query);
    }

    @Override
    public void updateCbAdvertPrderNum(CbAdvert cbadvert){
        cbadvertDao.updateCbAdvertOrderNum(cbadvert);
    }

    @Override
    public List<CbAdvert> listCbAdvertNoCategory(CbAdvertQuery query) {
        return cbadvertDao.listCbAdvertNoCategory(query);
    }

    @Override
    public CbAdvert getCbAdvertNoCategory(String id) {
        return cbadvertDao.getCbAdvertNoCategory(id);
    }

    @Override
    public String saveQrCode(String informationID){
        // The share address pattern comes from the dictionary cache. MessageFormat fills {0} with
        // the information ID, so the pattern "share/{0}" with ID "A1" gives "share/A1".
        String url = DictCacheHelper.getDictName("SHARE_URL","INFORMATION_SHARE_URL");
        if(StringUtils.isNotBlank(url)){
            // The training-class service builds the QR code and returns a file ID, which is saved
            // as qrCode on the record and also returned.
            String fileId = trainingClassFeignClient.saveBasicQrCode(MessageFormat.format(url,informationID));
            CbAdvert info = new CbAdvert();
            info.setInformationID(informationID);
            info.setQrCode(fileId);
            cbadvertDao.updateCbAdvert(info);
            return fileId;
        }
        // A blank pattern returns an empty string and leaves the record untouched.
        return "";
    }


}
