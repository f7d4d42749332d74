package com.calrenor.kduck.module.support;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the stand-ins of the sign-in service (com.kcloud.ms.authentication: its account service
 * and token store), which lie outside the program's com.calrenor packages.
 */
@Configuration
@ComponentScan(basePackages = "com.kcloud.ms.authentication")
public class SignInServiceStandIns {
}
