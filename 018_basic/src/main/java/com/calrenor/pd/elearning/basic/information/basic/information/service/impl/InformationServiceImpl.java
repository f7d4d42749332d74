/*
 * Stores information records through a DAO and returns them with like and share counts taken from
 * a separate entity-operation service. Category filters on a query are first expanded into sets of
 * child category IDs, using either a remote category client or the local category service, and
 * only then passed to the DAO. Creating a record inserts it, links its category and then generates
 * a QR code that is written back onto the same record by ID. addSystemData either tops up a
 * recommendation list with remote courses or attaches full information records to its entries.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.service.impl;

import com.calrenor.ms.api.dict.DictCacheHelper;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;
import com.calrenor.pd.elearning.basic.information.basic.information.dao.InformationDao;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Category;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.FeignListDate;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsBasicFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Tree;
import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategory;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.impl.InformationCategoryServiceImpl;
import com.calrenor.pd.elearning.basic.information.client.classes.MsTrainingClassFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.Course;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.CourseFeignClient;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InformationServiceImpl implements InformationService {

    @Autowired
    private InformationDao informationDao;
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
    @Autowired
    private CourseFeignClient courseFeignClient;


    @Override
    public void addInformation(Information information, AuthUser authUser) throws Exception {
        // Every new record starts with a browse count of zero, whatever the caller supplied.
        information.setBrowserNum(0);
        // The steps below read the ID from this same object, so they depend on it being filled in
        // by the time the insert returns.
        informationDao.addInformation(information);
        information.setInformationID(information.getInformationID());
        // A category link row is written only for a non-null, non-empty category ID; otherwise the
        // record is stored without one.
        if (information.getCategoryID() != null && !"".equals(information.getCategoryID())) {
            InformationCategory category = new InformationCategory();
            category.setCategoryID(information.getCategoryID());
            category.setCategoryName(information.getCategoryName());
            category.setInformationID(information.getInformationID());
            categoryServiceImpl.addInformationCategory(category);
        }
        // The QR code is generated last because saveQrCode updates the already stored record by
        // its ID.
        saveQrCode(information.getInformationID());
    }

    @Override
    public void updateInformation(Information information) {
        // saveQrCode and updateInformationRecommendState also call this DAO method, with objects
        // that hold only an ID plus one other field.
        informationDao.updateInformation(information);
    }

    @Override
    public void deleteInformation(String[] ids) {
        informationDao.deleteInformation(ids);
    }

    @Override
    public Information getInformation(String id) {
        Information information = informationDao.getInformation(id);
        if (information != null) {
            // Operation type 1 holds likes and type 2 holds shares, matching the like and forward
            // comments in the list methods; any other type is ignored.
            List<EntityOperationData> entity = entityOperationService.getEntity(information.getInformationID(), "information");
            for (EntityOperationData entityOperationData : entity) {
                if (entityOperationData.getOperationType() == 1) {
                    information.setLikeNum(entityOperationData.getOperationNum());
                    // A type-1 entry cannot also be type 2, so the second check is skipped.
                    continue;
                }
                if (entityOperationData.getOperationType() == 2) {
                    information.setShareNum(entityOperationData.getOperationNum());
                }
            }
        }
        // If no operation entry exists, the counts keep whatever values the DAO loaded, unlike the
        // list methods, which reset them to zero.
        return information;
    }

    @Override
    public List<Information> listInformation(InformationQuery query) {
        // The query is changed in place here, so the caller's query object also carries the
        // expanded category IDs afterwards.
        handleInfoQuery(query);
        List<Information> list = informationDao.listInformation(query);
        // For an empty result the batch lookup is skipped, so no empty ID array reaches the
        // operation service.
        if (list.size() > 0) {
            List<String> ids = list.stream().map(Information::getInformationID).collect(Collectors.toList());
            // One batched lookup covers all returned IDs instead of one call per record.
            List<EntityOperationData> entityList = entityOperationService.getEntityList(ids.toArray(new String[ids.size()]), "information");
            list.forEach(info -> {
                // Zero is set first so that records with no operation entry report 0 rather than
                // whatever the DAO returned.
                info.setLikeNum(0);
                info.setShareNum(0);
                // 点赞
                Optional<EntityOperationData> optional = entityList.stream().filter(item -> (info.getInformationID().equals(item.getEntityId()))).filter(item -> item.getOperationType().intValue() == 1).findFirst();
                if (optional.isPresent()) {
                    info.setLikeNum(optional.get().getOperationNum());
                }
                // 转发
                optional = entityList.stream().filter(item -> (info.getInformationID().equals(item.getEntityId()))).filter(item -> item.getOperationType().intValue() == 2).findFirst();
                if (optional.isPresent()) {
                    info.setShareNum(optional.get().getOperationNum());
                }
            });
        }
        return list;
    }

    /**
     * A category ID takes precedence: when it is set, the category code is ignored entirely. If
     * either lookup returns null or an empty list, the ID array is left as the caller set it.
     */
    public void handleInfoQuery(InformationQuery query) {
        if (query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            FeignListDate<String> childCategoryID = msBasicFeignClient.getChildCategoryID(query.getSearchCategoryID());
            List<String> data = childCategoryID.getData();
            if (data != null && !data.isEmpty()) {
                query.setSearchCategoryIDs(data.toArray(new String[0]));
            }
        } else {
            if (query.getSearchCategoryCode() != null && !"".equals(query.getSearchCategoryCode())) {
                List<String> data = categoryService.getChildCategoryCode(query.getSearchCategoryCode());
                if (data != null && !data.isEmpty()) {
                    // The first child entry also becomes the single-ID filter; for a returned list
                    // ["A","B"], searchCategoryID becomes "A" and searchCategoryIDs becomes [A,
                    // B].
                    query.setSearchCategoryID(data.get(0));
                    query.setSearchCategoryIDs(data.toArray(new String[0]));
                }
            }
        }
    }

    @Override
    public List<Information> listInfo(InformationQuery query) {
        // Apart from using the DAO's listInfo query, this follows the same expand, query and
        // count-merge steps as listInformation.
        handleInfoQuery(query);
        List<Information> list = informationDao.listInfo(query);
        if (list.size() > 0) {
            List<String> ids = list.stream().map(Information::getInformationID).collect(Collectors.toList());
            List<EntityOperationData> entityList = entityOperationService.getEntityList(ids.toArray(new String[ids.size()]), "information");
            list.forEach(info -> {
                info.setLikeNum(0);
                info.setShareNum(0);
                // 点赞
                Optional<EntityOperationData> optional = entityList.stream().filter(item -> (info.getInformationID().equals(item.getEntityId()))).filter(item -> item.getOperationType().intValue() == 1).findFirst();
                if (optional.isPresent()) {
                    info.setLikeNum(optional.get().getOperationNum());
                }
                // 转发
                optional = entityList.stream().filter(item -> (info.getInformationID().equals(item.getEntityId()))).filter(item -> item.getOperationType().intValue() == 2).findFirst();
                if (optional.isPresent()) {
                    info.setShareNum(optional.get().getOperationNum());
                }
            });
        }
        return list;
    }

    @Override
    public void updateInformationRecommendState(String id, String state) {
        // Only the ID and state are set, so this update carries just those two values.
        Information information = new Information();
        information.setInformationID(id);
        information.setState(state);
        informationDao.updateInformation(information);
    }

    @Override
    public List<Information> listInformationHasChild(InformationQuery query) {
        // 获取分类编码对应的所有子分类
        if (query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            // The category ID is resolved to its code, and then every category in the tree under
            // that code becomes part of the filter. Neither response is checked for null data, so
            // a missing category surfaces here as an exception.
            String cateCode = msBasicFeignClient.treeByID(query.getSearchCategoryID()).getData().getCategoryCode();
            List<Tree> treeList = msBasicFeignClient.listTree(cateCode).getData();
            // The array is sized to the tree list and filled in list order.
            String[] searchCategoryIDs = new String[treeList.size()];
            int i = 0;
            for (Tree tree : treeList) {
                searchCategoryIDs[i] = tree.getCategoryID();
                i++;
            }
            query.setSearchCategoryIDs(searchCategoryIDs);
        }
        // Without a category ID, the DAO runs with whatever searchCategoryIDs the caller already
        // set.
        return informationDao.listInformationChild(query);
    }

    @Override
    public void updateInformationPrderNum(Information information) {
        informationDao.updateInformationOrderNum(information);
    }

    @Override
    public List<Information> listInformationNoCategory(InformationQuery query) {
        return informationDao.listInformationNoCategory(query);
    }

    @Override
    public Information getInformationNoCategory(String id) {
        return informationDao.getInformationNoCategory(id);
    }

    @Override
    public String saveQrCode(String informationID) {
        // The share URL template comes from the dictionary cache, and MessageFormat puts the
        // information ID into its {0} placeholder: a template ending in id={0} with ID 42 yields
        // id=42. MessageFormat also treats single quotes in the template as escapes.
        String url = DictCacheHelper.getDictName("SHARE_URL", "INFORMATION_SHARE_URL");
        if (StringUtils.isNotBlank(url)) {
            // The remote call returns a file ID, which is stored as the record's qrCode and also
            // returned.
            String fileId = this.trainingClassFeignClient.saveBasicQrCode(MessageFormat.format(url, informationID));
            Information info = new Information();
            info.setInformationID(informationID);
            info.setQrCode(fileId);
            informationDao.updateInformation(info);
            return fileId;
        } else {
            // With a blank template, no remote call and no update happen.
            return "";
        }
    }


    @Override
    public List<RecommendBusiness> addSystemData(RecommendLabel label, List<RecommendBusiness> list, RecommendQuery query, String userID) {
        // Content type 2 tops the list up with system-chosen courses and then caps it; any other
        // type only attaches information records to INDEX_INFO labels.
        if (label.getRecommendContentType() == 2) {
            //说明直选不满
            if (list.size() < label.getRecommendContentNum()) {
                List<String> notSelectID = new ArrayList<>();
                for (RecommendBusiness recommendBusiness : list) {
                    // The courses already in the list are excluded from the remote query, so every
                    // entry here must carry a course.
                    notSelectID.add(recommendBusiness.getCourse().getCourseID());
                }
                String[] noSelects = notSelectID.toArray(new String[0]);
                // "NEW" is tested before "HOT", so a code containing both takes the new-course
                // path. In both paths, only searchType "course" fetches anything.
                if (label.getRecommendLabelCode().contains("NEW")) {
                    if (!"classes".equals(query.getSearchType())) {
                        if ("course".equals(query.getSearchType())) {
                            List<Course> courseList = this.courseFeignClient.courseInfos(null, noSelects).getData();
                            // The fetched list is cut to the free slots: with a target of 5, 2
                            // entries present and 10 courses fetched, it becomes subList(0, 3);
                            // with 1 course fetched, that course is kept.
                            courseList = courseList.subList(0, courseList.size() > label.getRecommendContentNum() - list.size() ? label.getRecommendContentNum() - list.size() : courseList.size());
                            for (Course course : courseList) {
                                // Added courses are marked content type 2 and use the course ID as
                                // their business ID.
                                course.setContentType(2);
                                RecommendBusiness business = new RecommendBusiness();
                                business.setCourse(course);
                                business.setBusinessID(course.getCourseID());
                                list.add(business);
                            }
                        }
                    }
                } else {
                    if (label.getRecommendLabelCode().contains("HOT")) {
                        if (!"classes".equals(query.getSearchType())) {
                            if ("course".equals(query.getSearchType())) {
                                List<Course> courseList = this.courseFeignClient.getHotCourseIDs(userID, noSelects).getData();
                                // The same cut to free slots as in the NEW path, applied to the
                                // hot-course list.
                                courseList = courseList.subList(0, courseList.size() > label.getRecommendContentNum() - list.size() ? label.getRecommendContentNum() - list.size() : courseList.size());
                                for (Course course : courseList) {
                                    course.setContentType(2);
                                    RecommendBusiness business = new RecommendBusiness();
                                    business.setCourse(course);
                                    business.setBusinessID(course.getCourseID());
                                    list.add(business);
                                }
                            }
                        }
                    }
                }
            }
            // Final cap: with a target of 3 and 5 entries, only the first 3 remain. subList
            // returns a view backed by the list passed in.
            list = list.subList(0, list.size() > label.getRecommendContentNum() ? label.getRecommendContentNum() : list.size());
        } else {
            // For other content types, only labels whose code starts with INDEX_INFO are enriched;
            // all other lists are returned unchanged.
            if (label.getRecommendLabelCode().startsWith("INDEX_INFO")) {
                if (list != null && !list.isEmpty()) {
                    String[] infoIds = list.stream().map(item -> item.getBusinessID()).toArray(String[]::new);
                    InformationQuery infoQuery = new InformationQuery();
                    infoQuery.setSearchInformationIDs(infoIds);
                    infoQuery.setPageSize(-1);
                    // Reusing listInformation means the attached records carry like and share
                    // counts.
                    List<Information> information = this.listInformation(infoQuery);
                    // The merge function keeps the later record when an ID repeats, where toMap
                    // would otherwise throw IllegalStateException.
                    Map<String, Information> collect = information.stream().collect(Collectors.toMap(k -> k.getInformationID(), v -> v, (k1, k2) -> k2));
                    list.stream().forEach(item -> {
                        // A business ID with no matching record gets a null information value.
                        item.setInformation(collect.get(item.getBusinessID()));
                    });
                }
            }
        }
        return list;
    }

    @Override
    public List<Information> listNewInfo() {
        // A fixed query is built from a category code and a label constant, with no input from the
        // caller.
        InformationQuery query = new InformationQuery();
        query.setSearchCategoryCode("xxzx");
        query.setSearchLabel("INFORMATION_LABEL_1");

        // The hasChild flag is sent as text, or "2" when it is unset. The first returned category
        // is used, so an empty list throws IndexOutOfBoundsException.
        List<Category> categoryList = msBasicFeignClient.listCategory((query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2"), query.getSearchCategoryCode(), "informationCategory").getData();
        String cateID = categoryList.get(0).getCategoryID();
        // Because the category ID is now set, handleInfoQuery inside listInformation expands this
        // ID through the remote client and ignores the category code.
        query.setSearchCategoryID(cateID);
        query.setSearchState("5");
        // Range defaults to 1 only when the query has no range yet.
        if (query.getSearchInformationRange() == null) {
            query.setSearchInformationRange(1);
        }
        query.setSortColumn("PUBLISH_DATE");
        query.setSortDirection(2);
        return listInformation(query);
    }
}
