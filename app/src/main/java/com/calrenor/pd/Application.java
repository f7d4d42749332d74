package com.calrenor.pd;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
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
}
