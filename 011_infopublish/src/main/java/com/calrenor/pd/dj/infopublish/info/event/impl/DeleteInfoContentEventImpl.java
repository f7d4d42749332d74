/*
 * Evicts a category cache entry after content is deleted: the first content ID is loaded from
 * INFO_CONTENT, then its category from INFO_CATEGORY, and the entry keyed by that category code is
 * evicted.
 */
package com.calrenor.pd.dj.infopublish.info.event.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.event.EventListener;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

import org.springframework.stereotype.Component;

@Component
public class DeleteInfoContentEventImpl extends DefaultService implements EventListener<String[]> {


    /**
     * Returns the same code that DeleteInfoContentEvent passes to its super constructor.
     */
    public String eventCode() {
        return "DeleteInfoContent";
    }

    @Override
    public void onEvent(String[] eventObject) {
        // An empty array evicts nothing, and only the first ID's category is evicted whatever the
        // later IDs are.
        if(eventObject.length > 0){
            InfoContent infoContent = super.getForBean("INFO_CONTENT", eventObject[0], InfoContent::new);
            InfoCategory category = super.getForBean("INFO_CATEGORY", infoContent.getCategoryId(), InfoCategory::new);
            CacheHelper.evict(category.getCategoryCode());
        }

    }
}
