/*
 * Each build call makes a new Swagger 2 Docket from the constructor's group and path regex plus
 * the overview's texts.
 */
package com.calrenor.kcloud.api;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * Stand-in for the kcloud framework's API document group: a springfox Docket named by its title
 * that documents the paths matching a regular expression.
 */
public class ApiDocket {

    private final String groupName;
    private final String pathRegex;

    public ApiDocket(String groupName, String pathRegex) {
        this.groupName = groupName;
        this.pathRegex = pathRegex;
    }

    public Docket build(ApiOverview overview) {
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName(groupName)
                .apiInfo(new ApiInfoBuilder()
                        .title(overview.getTitle())
                        .description(overview.getDescription())
                        .contact(new Contact(overview.getContact(), "", ""))
                        .build())
                .select()
                .apis(RequestHandlerSelectors.any())
                .paths(PathSelectors.regex(pathRegex))
                .build();
    }
}
