package com.calrenor.kduck.service;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.utils.SpringBeanUtils;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/** an H2 database in MySQL mode with the test table, and the data layer on it */
@Configuration
@Import({BeanDefDepository.class, DefaultService.class, SpringBeanUtils.class, DataLayerTest.TagManager.class})
public class DataLayerTestConfig {

    @Bean
    public DataSource dataSource() {
        return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).setName("stubs;MODE=MySQL;DB_CLOSE_DELAY=-1")
                .addScript("classpath:stubs-test.sql").build();
    }
}
