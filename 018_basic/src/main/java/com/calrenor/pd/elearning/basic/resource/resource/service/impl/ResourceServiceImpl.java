/*
 * Keeps resource records in ResourceDao and adds data from other services: category names and
 * child categories from the basic client, class names from the classes client, average scores and
 * per-user evaluations from the information client, and file renames and sizes from the file
 * client. Saving checks for duplicate titles, then inserts or updates, and keeps a ResourceClass
 * link when the use scope is 3. Pinning is stored through ResourceTopService with a log row for
 * each pin, and moveToRow reorders rows by order number. The list methods change the query they
 * are given by adding child category IDs to it.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service.impl;

import com.calrenor.pd.elearning.basic.resource.client.basic.BasicFeignClient;
import com.calrenor.pd.elearning.basic.resource.client.basic.CategoryModel;
import com.calrenor.pd.elearning.basic.resource.client.classes.ClassNameData;
import com.calrenor.pd.elearning.basic.resource.client.classes.ClassesFeifnClient;
import com.calrenor.pd.elearning.basic.resource.client.file.FileFeignClient;
import com.calrenor.pd.elearning.basic.resource.client.file.FileInfo;
import com.calrenor.pd.elearning.basic.resource.client.information.EvaluateInfo;
import com.calrenor.pd.elearning.basic.resource.client.information.InformationFeignClient;
import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.dao.ResourceDao;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceQuery;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceUser;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;
import com.calrenor.pd.elearning.basic.resource.resourceclass.service.ResourceClass;
import com.calrenor.pd.elearning.basic.resource.resourceclass.service.ResourceClassService;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTop;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTopQuery;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTopService;
import com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.ResourceTopLog;
import com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.ResourceTopLogService;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ResourceServiceImpl implements ResourceService {
    @Autowired
    private ResourceDao resourceDao;

    @Autowired
    private FileFeignClient fileFeignClient;

    @Autowired
    private BasicFeignClient basicFeignClient;

    @Autowired
    private ResourceTopService resourceTopService;

    @Autowired
    private ResourceTopLogService resourceTopLogService;

    @Autowired
    private InformationFeignClient informationFeignClient;

    @Autowired
    private ResourceClassService resourceClassService;

    @Autowired
    private ClassesFeifnClient classesFeifnClient;

    /**
     * Chooses insert or update by whether resourceID is set; both paths need a non-null useScope,
     * because comparing it with 3 unboxes it.
     */
    @Override
    public void saveResource(Resource resource) throws CustomerResourceException {
        String resourceID = resource.getResourceID();
        // A title that already belongs to a different resource is rejected before anything is
        // written.
        if (checkName(resourceID, resource.getResourceTitle())) {
            throw new CustomerResourceException("资源名：" + resource.getResourceTitle() + "已存在");
        }
        if (resourceID != null && !"".equals(resourceID)) {
            updateResource(resource);
            Integer useScope = resource.getUseScope();
            if (useScope == 3 && StringUtils.isNotBlank(resource.getClassID())) {
                List<ResourceClass> listResourceClass = resourceClassService.listResourceClass(resource.getResourceID());
                // Only the first existing class link is reused and given the new class; if there
                // is none, a new link is created.
                if (listResourceClass.size() > 0) {
                    ResourceClass resourceClass = listResourceClass.get(0);
                    resourceClass.setClassID(resource.getClassID());
                    ClassNameData classNameByID = classesFeifnClient.getClassNameByID(resource.getClassID());
                    resourceClass.setClassName(classNameByID.getData());
                    resourceClassService.updateResourceClass(resourceClass);
                } else {
                    ResourceClass resourceClass = new ResourceClass();
                    resourceClass.setResourceID(resource.getResourceID());
                    resourceClass.setClassID(resource.getClassID());
                    ClassNameData classNameByID = classesFeifnClient.getClassNameByID(resource.getClassID());
                    resourceClass.setClassName(classNameByID.getData());
                    resourceClassService.addResourceClass(resourceClass);
                }
            }
        } else {
            // On insert, the class link is only created after addResource, so it can use the ID
            // present on the object after the insert.
            addResource(resource);
            Integer useScope = resource.getUseScope();
            if (useScope == 3 && StringUtils.isNotBlank(resource.getClassID())) {
                ResourceClass resourceClass = new ResourceClass();
                resourceClass.setResourceID(resource.getResourceID());
                resourceClass.setClassID(resource.getClassID());
                ClassNameData classNameByID = classesFeifnClient.getClassNameByID(resource.getClassID());
                resourceClass.setClassName(classNameByID.getData());
                resourceClassService.addResourceClass(resourceClass);
            }
        }
    }

    /**
     * Every new row gets the current time as its creation date and 1 for both the enabled flag and
     * the state.
     */
    @Override
    public void addResource(Resource resource) {
        resource.getUseScope();
        resource.setCreateDate(new Date());
        resource.setIsEnable(1);
        resource.setState(1);
        resourceDao.addResource(resource);
    }

    /**
     * Multi-image resources are type 5 and point linkFileID at their own resource ID, so they need
     * a second write once the insert has set the ID.
     */
    @Override
    public void addMutiImage(Resource resource) throws CustomerResourceException {
        if (checkName(null, resource.getResourceTitle())) {
            throw new CustomerResourceException("资源名：" + resource.getResourceTitle() + "已存在");
        }
        resource.setResourceType(5);
        this.addResource(resource);

        // Because linkFileID is the resource ID and not a file ID, updateResource skips the file
        // rename for type 5.
        resource.setLinkFileID(resource.getResourceID());
        resourceDao.updateResource(resource);

        Integer useScope = resource.getUseScope();
        if (useScope == 3) {
            ResourceClass resourceClass = new ResourceClass();
            resourceClass.setResourceID(resource.getResourceID());
            resourceClass.setClassID(resource.getClassID());
            ClassNameData classNameByID = classesFeifnClient.getClassNameByID(resource.getClassID());
            resourceClass.setClassName(classNameByID.getData());
            resourceClassService.addResourceClass(resourceClass);
        }
    }

    /**
     * Returns true when the title conflicts. Only the first row found is checked: with no
     * resourceID, any match is a conflict; with an ID, a match is a conflict only when the row has
     * a different ID. Example: saving ID "A" titled "x" when the first "x" row is "A" returns
     * false.
     */
    public boolean checkName(String resourceID, String name) {
        ResourceQuery<ResourceModel> query = new ResourceQuery<>();
        query.setSearchPullTitle(name);
        List<ResourceModel> listResource = this.listResource(query);
        if (listResource == null || listResource.isEmpty()) {
            return false;
        }
        ResourceModel resourceDb = listResource.get(0);
        // An empty resourceID counts the same as null, so any match blocks the title.
        if (resourceID == null || "".equals(resourceID)) {
            return true;
        } else if (!resourceDb.getResourceID().equals(resourceID)) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same title check as checkName, then requires a linked file, because the rename call
     * below needs it.
     */
    @Override
    public void updateResource(Resource resource) throws CustomerResourceException {
        ResourceQuery<ResourceModel> query = new ResourceQuery<>();
        String resourceTitle = resource.getResourceTitle();
        query.setSearchPullTitle(resourceTitle);
        List<ResourceModel> listResource = this.listResource(query);
        if (listResource != null && !listResource.isEmpty()) {
            ResourceModel resourceDb = listResource.get(0);
            if (!resourceDb.getResourceID().equals(resource.getResourceID())) {
                throw new CustomerResourceException("资源名：" + resourceTitle + "已存在");
            }
        }
        //修改文件名
        String linkFileID = resource.getLinkFileID();
        if (linkFileID == null || "".equals(linkFileID)) {
            throw new CustomerResourceException("资源文件不存在");
        }
        // A null type is treated as not 5, so the file service still gets the new title as the
        // file name.
        if (resource.getResourceType() == null || 5 != resource.getResourceType()) {
            fileFeignClient.updateFileName(linkFileID, resourceTitle);
        }
        resourceDao.updateResource(resource);
        resource.getUseScope();
    }

    @Override
    public void deleteResource(String[] ids) {
        resourceDao.deleteResource(ids);
    }

    /**
     * Returns null when the ID is not found; otherwise it copies the entity's properties into a
     * ResourceModel and adds the category name only when a category ID is set.
     */
    @Override
    public ResourceModel getResource(String id) {
        Resource resource = resourceDao.getResource(id);
        if (resource == null)
            return null;
        ResourceModel model = new ResourceModel();
        BeanUtils.copyProperties(resource, model);
        String categoryID = model.getResourceCategoryID();
        if (categoryID != null && !"".equals(categoryID)) {
            CategoryModel data = basicFeignClient.getCategory(categoryID).getData();
            model.setCategoryName(data.getCategoryName());
        }
        return model;
    }

    /**
     * A non-null searchChild together with a non-empty category ID adds the child category IDs to
     * the query; an empty child list leaves the query as it was.
     */
    @Override
    public List<ResourceModel> listResource(ResourceQuery<ResourceModel> query) {
        //如果包含子集分类并且资源分类id不为空
        if (query.getSearchChild() != null && query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            //获取子资源分类
            List<String> data = basicFeignClient.getChildCategoryID(query.getSearchCategoryID()).getData();
            //设置查询条件
            if (data != null && !data.isEmpty()) {
                query.setSearchCategoryIDs(data.toArray(new String[data.size()]));
            }
        }
        //查询资源列表
        return resourceDao.listResource(query);
    }

    @Override
    public void updateResourceState(String[] ids, Integer state) {
        resourceDao.updateResourceState(ids, state);
    }

    /**
     * State 1 pins the given ids at the top in the order passed; any other value, null included,
     * only removes their pins.
     */
    @Override
    public void updateTop(String[] ids, Integer state) {
        // 置顶
        if (state != null && 1 == state) {
            // 先删除此次更新的置顶
            resourceTopService.deleteResourceTop(ids);
            ResourceTopQuery query = new ResourceTopQuery();
            // 其次查询所有置顶信息
            List<ResourceTop> listResourceTop = resourceTopService.listResourceTop(query);
            // 更新置顶信息的顺序
            int length = ids.length;
            // Remaining pins are moved down past the new ones in the order they are listed.
            // Example: ids [a, b] with existing pins [x, y] gives x=3, y=4, then a=1, b=2.
            int n = 1;
            for (ResourceTop top : listResourceTop) {
                top.setOrderNum(length + n++);
                resourceTopService.updateResourceTop(top);
            }
            Date now = new Date();
            // Each new pin also gets a log row; all log rows in one call share the same time and
            // record the same position as the pin.
            for (int i = 0; i < length; i++) {
                ResourceTop top = new ResourceTop();
                top.setResourceID(ids[i]);
                top.setOrderNum(i + 1);
                resourceTopService.addResourceTop(top);
                ResourceTopLog resourceTopLog = new ResourceTopLog();
                resourceTopLog.setTopTime(now);
                resourceTopLog.setResourceID(ids[i]);
                resourceTopLog.setTopIdx(i + 1);
                resourceTopLogService.addResourceTopLog(resourceTopLog);
            }
        }
        // 取消置顶
        else {
            // 先删除此次更新的置顶
            resourceTopService.deleteResourceTop(ids);
        }
    }

    /**
     * Same category expansion as listResource, then each row gets its average evaluation score
     * and, when a user ID is given, a flag showing whether that user has rated it.
     */
    @Override
    public List<ResourceModel> listPcResource(ResourceQuery<ResourceModel> query) {
        //如果包含子集分类并且资源分类id不为空
        if (query.getSearchChild() != null && query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            //获取子资源分类
            List<String> data = basicFeignClient.getChildCategoryID(query.getSearchCategoryID()).getData();
            //设置查询条件
            if (data != null && !data.isEmpty()) {
                query.setSearchCategoryIDs(data.toArray(new String[data.size()]));
            }
        }

        //查询资源列表
        List<ResourceModel> list = resourceDao.listPcResource(query);

        //设置平均评价
        if (list != null && !list.isEmpty()) {
            //资源ID列表
            String[] sourceIDs = list.stream().map(ResourceModel::getResourceID).toArray(String[]::new);

            //获取资源平均评价
            List<EvaluateInfo> evalList = informationFeignClient.listAvgEval(sourceIDs, "RESOURCE_EVAL_ITEM").getData();
            // Both lookups use the IDs of the rows just fetched, so the extra data comes from one
            // remote call per kind and not one call per row.
            if (evalList != null && !evalList.isEmpty()) {
                list.stream().forEach(item -> {
                    // Matches each row to its score by a linear scan of evalList, so the cost
                    // grows with rows times scores.
                    Optional<EvaluateInfo> findFirst = evalList.stream().filter(eval -> item.getResourceID().equals(eval.getSourceID())).findFirst();
                    // A row without a score gets the score of an empty EvaluateInfo, so every row
                    // is overwritten, not only the rows that have a match.
                    EvaluateInfo orElse = findFirst.orElse(new EvaluateInfo());
                    item.setAvgEval(orElse.getScore());
                });
            }

            //userid不为空时才需要获取用户评价
            if (query.getSearchUserID() != null && !"".equals(query.getSearchUserID())) {
                //获取用户资源评价的
                List<String> data = informationFeignClient.listEvalByUser(sourceIDs, "RESOURCE_EVAL_ITEM", query.getSearchUserID()).getData();
                // Only rows the user has evaluated are set to 1; other rows keep the hasEval value
                // the DAO returned.
                if (data != null && !data.isEmpty()) {
                    list.stream().forEach(item -> {
                        if (data.contains(item.getResourceID())) {
                            item.setHasEval(1);
                        }
                    });
                }
            }

            return list;
        }
        return list;
    }

    @Override
    public List<ResourceModel> listRecommendResource(ResourceQuery<ResourceModel> query) {
        return resourceDao.listRecommendResource(query);
    }

    /**
     * synchronized makes the read, increment and write run one at a time on this bean, so calls to
     * it cannot lose each other's counts; a null count starts at 0. The ID must exist, since the
     * row is used without a null check.
     */
    @Override
    public synchronized void updateDownload(String resourceID) {
        Resource resource = resourceDao.getResource(resourceID);
        Integer downloadNum = resource.getDownloadNum() != null ? resource.getDownloadNum() : 0;
        resource.setDownloadNum(downloadNum + 1);
        resourceDao.updateResource(resource);
    }

    /**
     * A non-null size is a change added to the stored size (null counts as 0) and kept at 0 or
     * more. Example: stored 100, size -150 gives 0. A null size instead sets the size to the sum
     * of the sizes the file service lists for the resource.
     */
    @Override
    public void updateMutiImageSize(String resourceID, Long size) {
        Resource resource = resourceDao.getResource(resourceID);
        if (size != null) {
            Long rsize = resource.getSize() == null ? 0L : resource.getSize();
            Long s = rsize + size < 0 ? 0L : rsize + size;
            resource.setSize(s);
            resourceDao.updateResource(resource);
        } else {
            // The resource ID is passed as the second argument, so the sizes of files stored under
            // this resource are added up; an empty or null list gives 0.
            List<FileInfo> data = fileFeignClient.listFileInfo("", resourceID).getData();
            if (data != null && !data.isEmpty()) {
                Long orElse = data.stream().map(FileInfo::getSize).reduce(Long::sum).orElse(0L);
                resource.setSize(orElse);
            } else {
                resource.setSize(0L);
            }
            resourceDao.updateResource(resource);
        }
    }

    @Override
    public void addResourceRange(String resourceID, String orgId) {
        resourceDao.addResourceRange(resourceID, orgId);
    }

    @Override
    public void deleteResourceRange(String resourceId) {
        resourceDao.deleteResourceRange(resourceId);
    }

    @Override
    public List<String> listResourceRange(String resourceId) {
        return resourceDao.listResourceRange(resourceId);
    }

    @Override
    public void addResourceLabel(String resourceID, String labelId) {
        resourceDao.addResourceLabel(resourceID, labelId);
    }

    @Override
    public void deleteResourceLabel(String resourceId) {
        resourceDao.deleteResourceLabel(resourceId);
    }

    @Override
    public List<String> listResourceLabel(String resourceId) {
        return resourceDao.listResourceLabel(resourceId);
    }

    /**
     * Finds the ID at the target row and passes it to the ID-based method. That call goes through
     * this and not the Spring proxy, so the transaction comes from this method's annotation.
     */
    @Override
    @Transactional
    public void moveToRow(String parentID, int targetRow, String sourceID) {
        String id = resourceDao.getIdByRow(parentID, targetRow);
        moveToRow(parentID, id, sourceID);
    }

    @Override
    @Transactional
    public void moveToRow(String parentID, String targetID, String sourceID) {

        // 目标和源为一条记录则直接返回
        if (targetID.equals(sourceID)) {
            // Moving a row onto itself changes nothing.
            return;
        }

        // 获取源于目标的排序号
        Integer tn = resourceDao.getOrderNum(targetID);
        // Both order numbers must be non-null, since the comparisons below unbox them. Moving down
        // (tn > sn) gives the source tn + 1, the place after the target; moving up (tn < sn) gives
        // it tn, the target's old place. Example: tn=5, sn=2 sets the source to 6; tn=2, sn=5 sets
        // it to 2. Equal numbers change nothing.
        Integer sn = resourceDao.getOrderNum(sourceID);

        // 目标排序号大于源
        if (tn > sn) {
            // 目标和源之间的数据全部减1
            resourceDao.increaseOrderNum(parentID, tn + 1, -1);

            // 源的序号改为tn+1
            resourceDao.updateOrderNum(sourceID, tn + 1);
        }
        // 源排序号大于目标
        else if (tn < sn) {
            // 目标和源之间的数据全部加1
            resourceDao.increaseOrderNum(parentID, tn, sn);

            // 源的序号改为tn
            resourceDao.updateOrderNum(sourceID, tn);
        }

    }

    /**
     * Same category expansion as listResource, used here for the statistics query.
     */
    @Override
    public List<Resource> listResourceStatistic(ResourceQuery<Resource> query) {
        //如果包含子集分类并且资源分类id不为空
        if (query.getSearchChild() != null && query.getSearchCategoryID() != null && !"".equals(query.getSearchCategoryID())) {
            //获取子资源分类
            List<String> data = basicFeignClient.getChildCategoryID(query.getSearchCategoryID()).getData();
            //设置查询条件
            if (data != null && !data.isEmpty()) {
                query.setSearchCategoryIDs(data.toArray(new String[data.size()]));
            }
        }

        //查询资源列表
        return resourceDao.listResourceStatistic(query);
    }

    /**
     * Returns the stored entity as it is, without the category name that getResource adds.
     */
    @Override
    public Resource getResourceInfo(String id) {
        return resourceDao.getResource(id);
    }

    @Override
    public void increasePreviewNum(Resource resource, String userID) {
        // The user-resource view is recorded only when both IDs are non-empty, and only once for
        // each pair. The preview count below goes up on every call.
        if (userID != null && !"".equals(userID) && resource.getResourceID() != null && !"".equals(resource.getResourceID())) {
            //更新用户所查看的资源
            String resUserID = resourceDao.getResourceUser(userID, resource.getResourceID());

            if (resUserID == null || "".equals(resUserID)) {
                ResourceUser resourceUser = new ResourceUser();
                resourceUser.setCreateDate(new Date());
                resourceUser.setUserID(userID);
                resourceUser.setResourceID(resource.getResourceID());
                resourceDao.addResourceUser(resourceUser);
            }
        }
        // Runs whether or not a user was recorded, so anonymous views also raise the count.
        resourceDao.increasePreviewNum(resource);
    }
}
