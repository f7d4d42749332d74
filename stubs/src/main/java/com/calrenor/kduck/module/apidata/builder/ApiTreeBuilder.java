package com.calrenor.kduck.module.apidata.builder;

import com.calrenor.kduck.module.apidata.builder.tree.SingleTreeBuilder;

/**
 * Stand-in for the kduck tree builder entry point.
 */
public class ApiTreeBuilder {

    private ApiTreeBuilder() {
    }

    public static SingleTreeBuilder singleTreeBuilder() {
        return new SingleTreeBuilder();
    }
}
