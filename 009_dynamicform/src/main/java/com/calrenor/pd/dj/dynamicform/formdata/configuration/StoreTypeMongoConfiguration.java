package com.calrenor.pd.dj.dynamicform.formdata.configuration;

import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.formdata.service.impl.MongoDataServiceImpl;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import java.net.InetSocketAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Default store: active when pd.dfs.storeType is db-mongo or not set at all, so it never overlaps
 * the db-disk bean. The store runs against an in-process MongoDB-protocol server started here
 * (port pd.dfs.mongo.port, 0 for a free one); the MongoTemplate is built on its client.
 */
@Configuration
@ConditionalOnProperty(value = "pd.dfs.storeType", havingValue = "db-mongo", matchIfMissing = true)
public class StoreTypeMongoConfiguration {

    @Bean(destroyMethod = "shutdownNow")
    public MongoServer mongoServer(@Value("${pd.dfs.mongo.port:0}") int port) {
        MongoServer mongoServer = new MongoServer(new MemoryBackend());
        mongoServer.bind("localhost", port);
        return mongoServer;
    }

    @Bean(destroyMethod = "close")
    public MongoClient mongoClient(MongoServer mongoServer) {
        InetSocketAddress address = mongoServer.getLocalAddress();
        return MongoClients.create("mongodb://" + address.getHostString() + ":" + address.getPort());
    }

    @Bean
    public CustomDataService getCustomDataService() {
        return new MongoDataServiceImpl();
    }
}
