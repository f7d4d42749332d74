package com.calrenor.pd.dj.dynamicform.formdata.configuration;

import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.formdata.service.impl.MongoDataServiceImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Default store: active when pd.dfs.storeType is db-mongo or not set at all, so it never overlaps
 * the db-disk bean.
 */
@Configuration
@ConditionalOnProperty(value = "pd.dfs.storeType", havingValue = "db-mongo", matchIfMissing = true)
public class StoreTypeMongoConfiguration {

    @Bean
    public CustomDataService getCustomDataService() {
        return new MongoDataServiceImpl();
    }
}
