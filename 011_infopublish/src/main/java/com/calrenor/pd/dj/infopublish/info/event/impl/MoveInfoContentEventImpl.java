/*
 * Evicts up to two category cache entries after content is moved: the one keyed by the category
 * code of the first listed content, and the one for the category given under categoryId.
 */
package com.calrenor.pd.dj.infopublish.info.event.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.event.EventListener;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class MoveInfoContentEventImpl extends DefaultService implements EventListener<Map<String, Object>> {


    public String eventCode() {
        return "MoveInfoContent";
    }

    @Override
    public void onEvent(Map<String, Object> eventObject) {
        List infoIds = (List) eventObject.get("infoIds");
        // The map must hold a List under infoIds; an empty list skips the first eviction, but the
        // categoryId one still runs.
        if(infoIds.size()>0){
            InfoContent infoContent = super.getForBean("INFO_CONTENT", infoIds.get(0).toString(), InfoContent::new);
            InfoCategory category = super.getForBean("INFO_CATEGORY", infoContent.getCategoryId(), InfoCategory::new);
            CacheHelper.evict(category.getCategoryCode());
        }

        // Both branches resolve a category ID to its code because CacheHelper.evict is called with
        // the code.
        String categoryId = (String) eventObject.get("categoryId");
        InfoCategory category = super.getForBean("INFO_CATEGORY", categoryId, InfoCategory::new);
        CacheHelper.evict(category.getCategoryCode());

    }
}
