package com.calrenor.pd;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * The program's start: every part under com.calrenor joins one Spring Boot application.
 */
@SpringBootApplication(scanBasePackages = "com.calrenor")
@EnableFeignClients(basePackages = "com.calrenor")
@EnableSwagger2
@MapperScan(basePackages = "com.calrenor", annotationClass = org.apache.ibatis.annotations.Mapper.class)
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * The document of every endpoint (/v2/api-docs), beside the groups the parts declare.
     */
    @Bean
    public Docket defaultDocket() {
        return new Docket(DocumentationType.SWAGGER_2);
    }
}
