/*
 * Exposes REST endpoints under /workbench/teacherCollection on top of TeacherCollectionService.
 * Each handler builds or passes along the request values, makes one service call and wraps the
 * outcome in a JSON response object. The toggle endpoint takes the current user from the
 * authService.USERID request header. listCollectionTeacherID instead takes the user from a query
 * parameter.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollection;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollectionQuery;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollectionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/teacherCollection")
@Api(value = "教师收藏")
public class TeacherCollectionController {

  @Autowired
  private TeacherCollectionService teacherCollectionService;

  @ApiOperation(value = "收藏/取消收藏")
  @ApiImplicitParams({
      @ApiImplicitParam(name = "teacherID", value = "教师ID", paramType = "query")
  })
  @PutMapping
  public JsonObject<Object> collection(@RequestParam("teacherID") String teacherID,
                                       @RequestHeader(name = "authService.USERID") String userID) {
    // Both @RequestParam and @RequestHeader are required by default, so Spring rejects the request
    // before this point if teacherID or the header is missing.
    TeacherCollection teacherCollection = new TeacherCollection();
    teacherCollection.setTeacherID(teacherID);
    teacherCollection.setUserID(userID);
    // Although this is a PUT, the call toggles. It adds the collection when the pair is absent and
    // removes it when present, so sending the same request twice leaves no collection behind.
    teacherCollectionService.addTeacherCollection(teacherCollection);
    // The success object carries no data because the service call returns nothing.
    return new JsonSuccessObject();
  }

  @ApiOperation(value = "批量删除教师收藏")
  @ApiImplicitParams({
      @ApiImplicitParam(name = "ids", value = "教师收藏ID", paramType = "query", allowMultiple = true)
  })
  @DeleteMapping
  public JsonObject<Object> deleteTeacherCollection(String[] ids) {
    teacherCollectionService.deleteTeacherCollection(ids);
    // Returns the shared SUCCESS constant instead of a new instance; the result of the delete is
    // not reported.
    return JsonSuccessObject.SUCCESS;
  }

  @ApiOperation(value = "根据教师收藏ID查询教师收藏信息")
  @ApiImplicitParams({
      @ApiImplicitParam(name = "teacherCollectionID", value = "教师收藏ID", paramType = "path")
  })
  @GetMapping("/{teacherCollectionID}")
  public JsonObject<TeacherCollection> getTeacherCollection(@PathVariable("teacherCollectionID") String id) {
    // MyBatis returns null when no row matches, so an unknown ID still yields a success wrapper,
    // just with null data.
    TeacherCollection teacherCollection = teacherCollectionService.getTeacherCollection(id);
    return new JsonSuccessObject(teacherCollection);
  }

  @GetMapping
  @ApiOperation(value = "分页查询教师收藏信息")
  @ApiImplicitParams({})
  public JsonQueryObject<TeacherCollection> listTeacherCollection(@ApiIgnore TeacherCollectionQuery query) {
    // The service returns the mapper's list unchanged.
    List<TeacherCollection> list = teacherCollectionService.listTeacherCollection(query);
    // The results are stored on the query itself so that JsonQueryObject returns them together
    // with the query's own fields.
    query.setResultList(list);
    return new JsonQueryObject<>(query);
  }

  @GetMapping("/listCollectionTeacherID")
  @ApiOperation(value = "查询收藏教师id")
  @ApiImplicitParams({
      @ApiImplicitParam(name = "userID", value = "用户ID", paramType = "query")
  })
  public JsonObject<Object> listCollectionTeacherID(@RequestParam("userID") String userID) {
    // Returns only the teacher IDs that the given user has collected, not full collection records.
    List<String> listCollectionTeacherID = teacherCollectionService.listCollectionTeacherID(userID);
    return new JsonSuccessObject(listCollectionTeacherID);
  }

}
