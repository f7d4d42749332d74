/*
 * REST endpoints under /workbench/sensitiveWords that add, update, batch-delete, fetch by id and
 * list sensitive words, each delegating to SensitiveWordsService and wrapping the result in a JSON
 * success or error object. Only the add endpoint checks for duplicates: it searches by the
 * submitted word and refuses the insert when another record with a different id has exactly the
 * same text. Update writes whatever it receives, with no such check.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWords;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWordsQuery;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWordsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/sensitiveWords")
@Api(tags = "敏感词管理")
public class SensitiveWordsController {

	@Autowired
	private SensitiveWordsService sensitiveWordsService;
	
	@ApiOperation(value = "新增敏感词管理")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "sensitiveWords", value = "敏感词", required = true, paramType = "query"),
			@ApiImplicitParam(name = "sensitiveInfo", value = "敏感词备注", paramType = "query") })
	@PostMapping
	public JsonObject<Object> addSensitiveWords(@ApiIgnore SensitiveWords sensitiveWords,@RequestHeader(name="authService.USERID") @ApiParam(name = "authService.USERID", value = "用户ID", required = true) String userId) {
		// The creator comes from the request header named authService.USERID. These fields are set
		// before the duplicate check, but nothing is persisted if the check fails.
		sensitiveWords.setCreateUser(userId);
		sensitiveWords.setCreateDate(new Date());
		sensitiveWords.setIsEnable("1");
		Boolean flag = true;
		// The search uses the submitted text as its filter. Whatever it returns, only records
		// whose text equals the word exactly block the insert, because of the equals test below.
		SensitiveWordsQuery query = new SensitiveWordsQuery();
		query.setSearchSensitiveWords(sensitiveWords.getSensitiveWords());
		List<SensitiveWords> list = sensitiveWordsService.listSensitiveWords(query);
		for(SensitiveWords item: list){
			// Records without an id are skipped, so they can never cause a rejection.
			if(item.getSensitiveWordsID() != null){
				// A new word normally arrives without an id, so any existing id differs. For
				// example, an existing record "abc" with id "7" and a submitted "abc" set flag to
				// false.
				if(!item.getSensitiveWordsID().equals(sensitiveWords.getSensitiveWordsID()) && item.getSensitiveWords().equals(sensitiveWords.getSensitiveWords())){
					flag = false;
				}
			}
		}
		if(flag){
			sensitiveWordsService.addSensitiveWords(sensitiveWords);
			return new JsonSuccessObject(sensitiveWords);
		}
		// The error message quotes the rejected word, for example "abc" followed by the text
		// saying the keyword already exists.
		return (JsonObject) new JsonErrorObject("\""+sensitiveWords.getSensitiveWords() + "\"关键词已存在");
	}
	
	@ApiOperation(value = "更新敏感词管理")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "sensitiveWordsID", value = "敏感词id", required = true, paramType = "query"),
			@ApiImplicitParam(name = "sensitiveWords", value = "敏感词", paramType = "query"),
			@ApiImplicitParam(name = "sensitiveInfo", value = "敏感词备注", paramType = "query") })
	@PutMapping
	public JsonObject<Object> updateSensitiveWords(@ApiIgnore SensitiveWords sensitiveWords) {
		// Unlike add, update runs no duplicate check, so an update can change a word to text
		// another record already has.
		sensitiveWordsService.updateSensitiveWords(sensitiveWords);
		return new JsonSuccessObject(sensitiveWords);
	}
	
	@ApiOperation(value = "批量删除敏感词管理")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "ids", value = "敏感词管理ID", paramType = "query",allowMultiple=true)
	})
	@DeleteMapping
	public JsonObject<Object> deleteSensitiveWords(String[] ids) {
		// The ids arrive as a repeated query parameter, and the whole array is passed to the
		// service in one call.
		sensitiveWordsService.deleteSensitiveWords(ids);
		return JsonSuccessObject.SUCCESS;
	}
	  @ApiOperation(value = "根据敏感词管理ID查询敏感词管理信息")
	    @ApiImplicitParams(
	    	@ApiImplicitParam(name = "sensitiveWordsID", value = "敏感词管理ID", paramType = "path")
	    )
	    @GetMapping(value = {"/{sensitiveWordsID}"})
	    public JsonObject<SensitiveWords> getSensitiveWords(@PathVariable("sensitiveWordsID") String sensitiveWordsID) {

		  SensitiveWords sensitiveWords = sensitiveWordsService.getSensitiveWords(sensitiveWordsID);
	        return new JsonSuccessObject(sensitiveWords);
	    }
	  
	  @GetMapping
	  @ApiOperation(value = "分页查询敏感词管理信息")
		@ApiImplicitParams({
			@ApiImplicitParam(name = "searchSensitiveWordsID", value = "查询敏感词id", paramType = "query"),
			@ApiImplicitParam(name = "searchSensitiveWords", value = "查询敏感词", paramType = "query")
		})
	    public JsonQueryObject<SensitiveWords> listSensitiveWords(@ApiIgnore SensitiveWordsQuery query) {
	        List<SensitiveWords> list = sensitiveWordsService.listSensitiveWords(query);
	        // The results are stored back on the query object, so the response carries both the
	        // filter fields and the list.
	        query.setResultList(list);
	        return new JsonQueryObject(query);
	    }

}
