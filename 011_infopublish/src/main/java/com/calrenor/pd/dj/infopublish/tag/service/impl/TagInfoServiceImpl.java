/*
 * Implements the tag service over DefaultService, using CODE_TAG for the tag table and
 * CODE_INFO_TAG for the article-tag link table. Listing goes through TagInfoQuery, while the other
 * calls use the two codes directly.
 */
package com.calrenor.pd.dj.infopublish.tag.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.infopublish.tag.query.TagInfoQuery;
import com.calrenor.pd.dj.infopublish.tag.service.InfoTag;
import com.calrenor.pd.dj.infopublish.tag.service.Tag;
import com.calrenor.pd.dj.infopublish.tag.service.TagInfoService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class TagInfoServiceImpl extends DefaultService implements TagInfoService {

    @Override
    public List<Tag> listTagInfo(String tagName, Page page) {
        QuerySupport querySupport = super.getQuery(TagInfoQuery.class, ParamMap.create("tagName", tagName).toMap());
        return super.listForBean(querySupport, page, Tag::new);
    }

    @Override
    public Tag getTagInfo(String tagId) {
        return super.getForBean(CODE_TAG, tagId, Tag::new);
    }

    @Override
    public String addTagInfo(Tag tagInfo) {
        super.add(CODE_TAG, tagInfo);
        // The id is read back from the same bean after add, so the caller gets whatever tagId the
        // bean holds once add returns.
        return tagInfo.getTagId();
    }

    /**
     * Link rows for the given tags are removed before the tags themselves, so no link row is left
     * pointing at a deleted tag.
     */
    @Override
    public void deleteTagInfo(String[] ids) {
        // 删除infoTag关联表
        super.delete(CODE_INFO_TAG, "tagId", ids);
        // 删除标签表
        super.delete(CODE_TAG, ids);
    }

    @Override
    public void updateTagInfo(Tag tagInfo) {
        super.update(CODE_TAG, tagInfo);
    }

    @Override
    public void saveInfoTag(String infoId, String[] tagIds) {
        // All links of the article are removed first, so tagIds replaces the old set, and null
        // tagIds leaves the article with none. For example, links {a,b} with tagIds {b,c} end as
        // rows for b and c, one per array element.
        super.delete(CODE_INFO_TAG, "infoId", new String[]{infoId});
        if (tagIds != null){
            List<InfoTag> infoTagList = new ArrayList<>();
            for (String tagId : tagIds) {
                infoTagList.add(new InfoTag(infoId, tagId));
            }
            super.batchAdd(CODE_INFO_TAG, infoTagList);
        }
    }
}
