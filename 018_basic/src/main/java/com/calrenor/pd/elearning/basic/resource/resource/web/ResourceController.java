/*
 * REST endpoints under /workbench/resource that create, update, delete, publish, pin, reorder,
 * list and upload resources, mostly by handing request-bound Resource or ResourceQuery objects to
 * ResourceService. User identity, name, roles and management scope arrive as authService request
 * headers. Both create endpoints place the new resource after the highest order number in its
 * category, insert it, and then add one visible-range row per comma-separated entry. Uploads first
 * reject a title already used in the category, then pass the parsed request to the first
 * ResourceUploadService that supports the file extension. The statistics endpoints count distinct
 * linked files per category subtree and page a deduplicated resource list in memory.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryQuery;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.core.category.service.Node;
import com.calrenor.pd.elearning.basic.resource.client.fsm.MsFsmFeignClient;
import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.dao.ResourceDao;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceQuery;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceUploadService;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.UploadModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * Every handler returns a JSON wrapper. Failures reported through CustomerResourceException or
 * caught upload errors become a JsonErrorObject carrying the exception message, not an HTTP error
 * status.
 */
@RestController
@RequestMapping("/workbench/resource")
@Api(tags = "资源")
public class ResourceController {

    @Autowired
    private ResourceService resourceService;

    @Autowired
    private MsFsmFeignClient msFsmFeignClient;

    /**
     * Spring injects every ResourceUploadService bean into this list. uploadResource walks it in
     * list order, so when two services support the same extension, the earlier one always handles
     * the file.
     */
    @Autowired
    private List<ResourceUploadService> uploadServiceList;

    @Autowired
    private ResourceDao resourceDao;

    @Autowired
    private CategoryService categoryService;

    private ExecutorService executor = Executors.newCachedThreadPool();

    @ApiOperation("新增资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "resourceID",value = "资源Id", paramType = "query"),
            @ApiImplicitParam(name = "resourceTitle",value = "资源标题", paramType = "query"),
            @ApiImplicitParam(name = "resourceType",value = "资源类型", paramType = "query"),
            @ApiImplicitParam(name = "resourceCategoryID",value = "资源分类Id", paramType = "query"),
            @ApiImplicitParam(name = "resourceDesc",value = "资源描述", paramType = "query"),
            @ApiImplicitParam(name = "linkFileID",value = "文件ID", paramType = "query"),
            @ApiImplicitParam(name = "downloadNum",value = "下载数", paramType = "query"),
            @ApiImplicitParam(name = "visibleRange",value = "可见范围", paramType = "query"),
            @ApiImplicitParam(name = "scopeCode",value = "管理范围", paramType = "query"),
            @ApiImplicitParam(name = "useScope",value = "使用范围", paramType = "query"),
    })
    @PostMapping
    public JsonObject<Object> addResource(@RequestParam(required = false) Integer userType, @ApiIgnore Resource resource,
                                          @RequestHeader(name = "authService.USERID") String userID,
                                          @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true)
                                          @RequestHeader(name = "authService.USERNAME") String userName,
                                          @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true)
                                          @RequestHeader(name = "authService.ROLES") String roles) {
        // The new resource is appended at the end of its category. For example, if the category's
        // highest order number is 7, the resource gets 8.
        Integer maxOrderNum = resourceDao.getMaxOrderNum(resource.getResourceCategoryID());
        resource.setOrderNum(maxOrderNum + 1);
        // The name header is Base64, decoded with the platform default charset. Input that is not
        // valid Base64 makes the decoder throw IllegalArgumentException before anything is stored.
        if (userName != null && !"".equals(userName)) {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] buffer = decoder.decode(userName);
            userName = new String(buffer);
        }
        resource.setCreateUser(userID);
        // The resource is inserted before its ranges are written, because the range loop reads
        // resourceID from this same object after addResource has run.
        resourceService.addResource(resource);
        if(!StringUtils.isEmpty(resource.getVisibleRange())){
            String resourceID = resource.getResourceID();
            // Each comma-separated entry becomes one range row. For example, "o1,o2" gives two
            // addResourceRange calls, and "o1,,o2" also passes an empty string for the middle
            // entry. String.split drops trailing empty entries.
            String[] split = resource.getVisibleRange().split(",");
            for (String s:split){
                resourceService.addResourceRange(resourceID,s);
            }
        }

        return new JsonSuccessObject(resource);
    }

    @ApiOperation("新增资源多图片")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "resourceTitle",value = "资源标题", paramType = "query"),
            @ApiImplicitParam(name = "resourceCategoryID",value = "资源分类Id", paramType = "query"),
            @ApiImplicitParam(name = "resourceDesc",value = "资源描述", paramType = "query"),
            @ApiImplicitParam(name = "useScope",value = "使用范围", paramType = "query"),
    })
    @PostMapping("/addMutiImage")
    public JsonObject<Object> addMutiImage(@RequestParam(required = false) Integer userType, @ApiIgnore Resource resource,
                                          @RequestHeader(name = "authService.USERID") String userID,
                                          @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true)
                                          @RequestHeader(name = "authService.USERNAME") String userName,
                                          @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true)
                                          @RequestHeader(name = "authService.ROLES") String roles,
                                          @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
                                          @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        Integer maxOrderNum = resourceDao.getMaxOrderNum(resource.getResourceCategoryID());
        resource.setOrderNum(maxOrderNum + 1);
        resource.setCreateUser(userID);
        // Here the management scope comes from the header rather than the bound request
        // parameters, so any scopeCode sent in the query string is overwritten.
        resource.setScopeCode(scopeCode);
        // Only CustomerResourceException from the insert or the range writes is turned into an
        // error response. Any other exception propagates out of the handler.
        try{
            resourceService.addMutiImage(resource);
            if(!StringUtils.isEmpty(resource.getVisibleRange())){
                String resourceID = resource.getResourceID();
                String[] split = resource.getVisibleRange().split(",");
                for (String s:split){
                    resourceService.addResourceRange(resourceID,s);
                }
            }
        }catch (CustomerResourceException e){
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(resource);
    }

    @ApiOperation("更新资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "resourceID",value = "资源Id", paramType = "query"),
            @ApiImplicitParam(name = "resourceTitle",value = "资源标题", paramType = "query"),
            @ApiImplicitParam(name = "resourceDesc",value = "资源描述", paramType = "query"),
            @ApiImplicitParam(name = "state",value = "状态", paramType = "query"),
            @ApiImplicitParam(name = "useScope",value = "使用范围", paramType = "query"),
            @ApiImplicitParam(name = "linkFileID",value = "资源文件", paramType = "query"),
            @ApiImplicitParam(name = "publishScope",value = "发布范围", paramType = "query"),
            @ApiImplicitParam(name = "resourceLabel",value = "标签", paramType = "query")
    })
    @PutMapping
    public JsonObject<Object> updateResource(@ApiIgnore Resource resource) {
        // Ranges and labels are replaced, not merged. Existing rows are deleted first, so an empty
        // publishScope or resourceLabel leaves the resource with none. These rewrites happen
        // before updateResource runs.
        try{
            String resourceID = resource.getResourceID();
            resourceService.deleteResourceRange(resourceID);
            String publishScope = resource.getPublishScope();
            if(StringUtils.isNotEmpty(publishScope)) {
                String[] split = publishScope.split(",");
                for (String s:split){
                    resourceService.addResourceRange(resourceID,s);
                }
            }
            resourceService.deleteResourceLabel(resourceID);
            String resourceLabel = resource.getResourceLabel();
            if(StringUtils.isNotEmpty(resourceLabel)) {
                // Labels use the same comma format that getResource produces through listToString,
                // so a value read from getResource can be sent back unchanged.
                String[] labels = resourceLabel.split(",");
                for (String s:labels){
                    resourceService.addResourceLabel(resourceID,s);
                }
            }
            resourceService.updateResource(resource);
        }catch (CustomerResourceException e){
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(resource);
    }

    @PutMapping("/updateMutiImageSize")
    @ApiOperation(value = "更新多图片资源大小")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "resourceID", value = "资源Id", paramType = "query"),
            @ApiImplicitParam(name = "size", value = "资源大小", paramType = "query")
    })
    public JsonObject<Object> updateMutiImageSize(@RequestParam("resourceID") String resourceID,
                                                  @RequestParam(name = "size", required = false) Long size){
        // size is optional, so the service may receive null when the parameter is absent.
        resourceService.updateMutiImageSize(resourceID,size);
        return new JsonSuccessObject();
    }

    @ApiOperation("批量置顶/取消")
    @ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "资源ID", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "state", value = "置顶状态"+"1."+"置顶"+"2."+"取消", paramType = "query") })
    @PutMapping(value = "/updateTop")
    public JsonObject<Object> updateTop(String [] ids,Integer state) {
        resourceService.updateTop(ids, state);
        return JsonSuccessObject.SUCCESS;
    }

    @ApiOperation("批量发布/撤销")
    @ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "资源ID", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "state", value = "发布状态", paramType = "query") })
    @PutMapping(value = "/updateResourceState")
    public JsonObject<Object> updateResourceState(String [] ids,Integer state) {
        // The whole batch and its target state are passed to the service in one call.
        resourceService.updateResourceState(ids, state);
        return JsonSuccessObject.SUCCESS;
    }

    @ApiOperation("批量删除资源")
    @ApiImplicitParams(@ApiImplicitParam(name = "ids", value = "资源ID", paramType = "query", allowMultiple = true))
    @DeleteMapping
    public JsonObject<Object> deleteResource(String[] ids) {
        // ids binds from repeated query parameters and is handed over in one batch call.
        resourceService.deleteResource(ids);
        return JsonSuccessObject.SUCCESS;
    }


    @ApiOperation("根据资源ID查询资源信息")
    @ApiImplicitParams(@ApiImplicitParam(name = "resourceID", value = "资源ID", paramType = "path"))
    @GetMapping(value = "/{resourceID}")
    public JsonObject<ResourceModel> getResource(@PathVariable("resourceID") String resourceID) {
        // The base record is enriched with its range and label rows, each joined into a comma
        // string. A resource with no rows gets null for that field rather than an empty string.
        ResourceModel resource = resourceService.getResource(resourceID);
        List<String> orgs = resourceService.listResourceRange(resourceID);
        resource.setPublishScope(listToString(orgs));
        List<String> labels = resourceService.listResourceLabel(resourceID);
        resource.setResourceLabel(listToString(labels));
        return new JsonSuccessObject(resource);
    }

    /**
     * Builds ",a,b" by prefixing each element with a comma, then drops the first character. For
     * example, ["x","y"] gives "x,y". A null or empty list returns null.
     */
    String listToString(List<String> list){
        if(list!=null&&!list.isEmpty()){
            String res ="";
            for(String s:list){
                res+=","+s;
            }
            return res.substring(1);
        }
        return null;
    }

    @GetMapping
    @ApiOperation("分页查询资源信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchResourceTitle", value = "查询资源标题", paramType = "query"),
            @ApiImplicitParam(name = "searchResourceType", value = "查询资源类型", paramType = "query"),
            @ApiImplicitParam(name = "searchState", value = "查询状态", paramType = "query"),
            @ApiImplicitParam(name = "searchUseScope", value = "查询使用范围", paramType = "query"),
            @ApiImplicitParam(name = "searchNotRecommendLabelId", value = "推荐标签id", paramType = "query")
    })
    public JsonQueryObject<ResourceModel> listResource(@ApiIgnore ResourceQuery<ResourceModel> query,
                                       @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
                                       @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        // The scope header always overrides any searchScopeCode bound from the query string, so
        // results are limited to the caller's management scope.
        query.setSearchScopeCode(scopeCode);
        List<ResourceModel> list = resourceService.listResource(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    @GetMapping("/listRecommendResource")
    @ApiOperation("分页查询推荐资源信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchResourceTitle", value = "查询资源标题", paramType = "query"),
            @ApiImplicitParam(name = "searchRecommendLabelId", value = "推荐标签", paramType = "query")
    })
    public JsonQueryObject<ResourceModel> listRecommendResource(@ApiIgnore ResourceQuery<ResourceModel> query,
                                                   @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
                                                   @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        // Without a recommend label ID the query is echoed back with no result list, and the
        // service is never called.
        if(StringUtils.isEmpty(query.getSearchRecommendLabelId())){
            return new JsonQueryObject<ResourceModel>(query);
        }
        query.setSearchScopeCode(scopeCode);
        List<ResourceModel> list = resourceService.listRecommendResource(query);
        query.setResultList(list);

        return new JsonQueryObject<ResourceModel>(query);
    }

    @PostMapping("/getDataQuery")
    @ApiOperation("分页查询资源信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchResourceTitle", value = "查询资源标题", paramType = "query"),
            @ApiImplicitParam(name = "searchResourceType", value = "查询资源类型", paramType = "query"),
            @ApiImplicitParam(name = "searchState", value = "查询状态", paramType = "query"),
            @ApiImplicitParam(name = "searchUseScope", value = "查询使用范围", paramType = "query")
    })
    public JsonSuccessObject<ResourceQuery<ResourceModel>> listResources(@RequestBody ResourceQuery<ResourceModel> query) {
        // A missing or empty ID array is replaced by an array holding one empty string, so the
        // query passed on always carries a non-empty searchResourceIDs.
        if(query.getSearchResourceIDs()==null || query.getSearchResourceIDs().length==0){
            query.setSearchResourceIDs(new String[]{""});
        }
        List<ResourceModel> list = resourceService.listResource(query);
        query.setResultList(list);
        return new JsonSuccessObject<>(query);
    }


    @PostMapping("/uploadResource")
    @ApiOperation("上传资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "resourceID", value = "资源id", paramType = "query"),
            @ApiImplicitParam(name = "categoryID", value = "分类id", paramType = "query"),
            @ApiImplicitParam(name = "path", value = "文件路径", required = true, paramType = "query"),
            @ApiImplicitParam(name = "fileName", value = "文件名", required = true, paramType = "query"),
            @ApiImplicitParam(name = "calssID", value = "班级ID", required = true, paramType = "query")})
    public JsonObject<Object> uploadResource(HttpServletRequest request,
                                             @RequestHeader(name = "authService.USERID", required=false) String userID,
                                             @RequestParam(required = false) Integer userType,
                                             @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true)
                                             @RequestHeader(name = "authService.SCOPECODE") String scopeCode,
                                             @ApiParam(name = "authService.USERNAME", value = "当前用户姓名(base64)", required = true)
                                             @RequestHeader(name = "authService.USERNAME") String userName,
                                             @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true)
                                             @RequestHeader(name = "authService.ROLES") String roles) {
        //资源名存在，则提示存在
        String fileName = request.getParameter("fileName");
        // FilenameUtils takes the text after the last dot as the extension and strips both the
        // path and the extension for the base name. For example, "a/report.v2.pdf" gives "pdf" and
        // "report.v2".
        String extension = FilenameUtils.getExtension(fileName);
        String baseName = FilenameUtils.getBaseName(fileName);
        ResourceQuery<ResourceModel> query = new ResourceQuery<ResourceModel>();
        // The duplicate check matches the base name within the category given by the categoryID
        // request parameter. Any hit rejects the upload before a handler is chosen.
        query.setSearchPullTitle(baseName);
        query.setSearchCategoryID(request.getParameter("categoryID"));
        List<ResourceModel> listResource = resourceService.listResource(query);
        if (listResource != null && !listResource.isEmpty()) {
            return (JsonObject) new JsonErrorObject("资源名：" + baseName + "已存在");
        }
        // the first upload service supporting the extension handles the file
        ResourceUploadService handleService = null;
        try{
            // The loop returns on the first service whose support accepts the extension, so later
            // services are never consulted for that file.
            for (ResourceUploadService resourceUploadService : uploadServiceList) {
                if(resourceUploadService.support(extension)){
                    handleService = resourceUploadService;
                    // reverse can throw on missing or malformed parameters. Because it runs inside
                    // this try, such failures also come back as JsonErrorObject.
                    UploadModel uploadModel = reverse(request.getParameterMap());
                    uploadModel.setScopeCode(scopeCode);
                    uploadModel.setUserID(userID);
                    Resource result = handleService.handleResource(uploadModel);
                    // Visible ranges are taken from the Resource the handler returns, not from the
                    // request, and are written after the handler finishes.
                    if(!StringUtils.isEmpty(result.getVisibleRange())){
                        String resourceID = result.getResourceID();
                        String[] split = result.getVisibleRange().split(",");
                        for (String s:split){
                            resourceService.addResourceRange(resourceID,s);
                        }
                    }
                    return new JsonSuccessObject(result);
                }
            }
        }catch(Exception e){
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        // Reached only when no upload service supports the extension.
        return (JsonObject) new JsonErrorObject("上传报错");
    }

    @PutMapping(value = "/changOrderNum")
    @ApiOperation(value="拖拽资讯管理信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "resourceID", value = "资讯信息Id", paramType = "query"),
            @ApiImplicitParam(name = "endRow", value = "结束位置", paramType = "query")})
    public JsonObject<Object> listInformationHasChild(String resourceID,Integer endRow) {
        // The resource is loaded only to find its category, and moveToRow then repositions it to
        // endRow within that category.
        ResourceModel startResource = resourceService.getResource(resourceID);
        resourceService.moveToRow(startResource.getResourceCategoryID(),endRow,resourceID);
        return new JsonSuccessObject();
    }

    /**
     * Copies the raw request parameters into an UploadModel. Only resourceID is optional. A
     * missing fileName, path, categoryID, useScope or class ID makes the array lookup throw
     * NullPointerException.
     */
    public UploadModel reverse(Map<String, String[]> paramMap) {
        UploadModel base = new UploadModel();
        String[] resourceID = paramMap.get("resourceID");
        if(resourceID!=null && resourceID.length>0){
            base.setResourceID(resourceID[0]);
        }
        base.setFileName(paramMap.get("fileName")[0]);
        base.setPath(paramMap.get("path")[0]);
        base.setCategoryID(paramMap.get("categoryID")[0]);
        // The class ID is accepted under "classID" or under "calssID", the name declared in the
        // API parameters. "classID" wins when both are sent.
        String[] classID = paramMap.containsKey("classID") ? paramMap.get("classID") : paramMap.get("calssID");
        base.setClassID(classID[0]);
        // useScope must be an integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        base.setUseScope(Integer.parseInt(paramMap.get("useScope")[0]));
        return base;
    }

    @GetMapping("/getResourceStatisticTree")
    @ApiOperation("资料统计树")
    public JsonObject<Object> getResourceStatisticTree(){
        List<Node<Category>> listCategoryTree = categoryService.listCategoryTree("resourceCategory", null);
        // Maps each category ID to its resources' linkFileIDs. When several resources share a
        // category, the merge joins their values with commas, so rows f1 and f2 in category c give
        // "f1,f2".
        Map<String, String> collect = resourceDao.listResourceSum().stream().collect(Collectors.toMap(Resource::getResourceCategoryID, Resource::getLinkFileID,(A,B)->A+","+B));
        prefectTreeInfo(listCategoryTree, collect);
        return new JsonSuccessObject(listCategoryTree);
    }

    /**
     * Children are processed before their parent, and each node runs its own listCategory query
     * for its whole subtree by tree path. A parent's count therefore covers all descendant
     * categories. Because file IDs are collected in a set, a file shared by parent and child
     * counts once. For example, f1,f2 in the parent and f2,f3 in a child give " (3)" appended to
     * the parent's title.
     */
    private void prefectTreeInfo(List<Node<Category>> listCategoryTree, Map<String, String> collect) {
        if(listCategoryTree!=null) {
            for (Node<Category> categoryNode : listCategoryTree) {
                if(categoryNode.getChildren()!=null){
                    prefectTreeInfo(categoryNode.getChildren(),collect);
                }
                CategoryQuery query = new CategoryQuery();
                query.setQueryTreePathHasChild(String.valueOf(categoryNode.getData().getTreeValue()));
                List<Category> categories = categoryService.listCategory(query);
                Set<String> link = new HashSet<>();
                if(categories!=null){
                    for (Category category : categories) {
                        if(collect.get(category.getCategoryID())!=null){
                            link.addAll(Arrays.asList(collect.get(category.getCategoryID()).split(",")));
                        }
                    }
                }
                // Null and blank IDs are dropped before counting, so a category whose only entries
                // are empty strings shows (0).
                List<String> linkList = link.stream().filter(item -> item != null && !"".equals(item.trim())).collect(Collectors.toList());
                categoryNode.setTitle(categoryNode.getTitle()+" ("+linkList.size()+")");
            }
        }
    }

    @GetMapping("/listResourceStatistic")
    @ApiOperation("分页查询资源信息 (统计使用)")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchResourceTitle", value = "查询资源标题", paramType = "query"),
            @ApiImplicitParam(name = "searchResourceType", value = "查询资源类型", paramType = "query"),
            @ApiImplicitParam(name = "searchState", value = "查询状态", paramType = "query"),
            @ApiImplicitParam(name = "searchUseScope", value = "查询使用范围", paramType = "query")
    })
    public JsonQueryObject<Resource> listResourceStatistic(@ApiIgnore ResourceQuery<Resource> query) {
        // The requested page size is saved before the query is changed to a page size of -1 for
        // the service call. Paging is then done in memory with the saved value.
        int pageSize = query.getPageSize();
        // The search state is forced to 5 whatever the request sent.
        query.setSearchState(5);
        query.setPageSize(-1);
        List<Resource> list = resourceService.listResourceStatistic(query);
        // ids starts with every returned resource ID. An item whose linkResourceId is already in
        // ids is removed, otherwise that link ID is added. For example, with A (id a) and B (link
        // a), B is removed. C (link x) is kept and records x, so a later item also linking x is
        // removed. remove(i--) keeps the index on the element that shifts into the removed slot.
        List<String> ids = list.stream().map(item -> item.getResourceID()).collect(Collectors.toList());
        for(int i=0;i<list.size();i++){
            String linkResourceId = list.get(i).getLinkResourceId();
            if(linkResourceId!=null){
                if(!ids.contains(linkResourceId)){
                    ids.add(linkResourceId);
                }else{
                    list.remove(i--);
                }
            }
        }
        // The page is cut after deduplication. The start is (page-1)*pageSize capped at the list
        // size, or 0 when currentPage is below 1, and the end is page*pageSize capped at the size.
        // With 23 items and pageSize 10, page 3 gives items 20 to 22, and page 5 gives an empty
        // list.
        list = list.subList(Math.min((query.getCurrentPage()-1)<0?0:(query.getCurrentPage()-1)*pageSize, list.size()),query.getCurrentPage()*pageSize>list.size()?list.size():query.getCurrentPage()*pageSize);
        list.forEach(item->{
                if(item.getPreviewNum() == null) {
                    // A missing preview count defaults to 0 for types 2 and 5 or for mp4 and pdf
                    // files, compared case-insensitively, and to -1 for everything else. The
                    // suffix is read only when the type is neither 2 nor 5.
                    if (item.getResourceType() == 2 || item.getResourceType() == 5 || Arrays.asList("mp4", "pdf").contains(item.getResourceSuffix().toLowerCase())) {
                        item.setPreviewNum(0);
                    } else {
                        item.setPreviewNum(-1);
                    }
                }
                // A missing download count is reported as 0.
                if(item.getDownloadNum()==null){
                    item.setDownloadNum(0);
                }
        });
        // Only the current page is returned as the result list, not the full deduplicated list.
        query.setResultList(list);
        return new JsonQueryObject<Resource>(query);
    }
}
