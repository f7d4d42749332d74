/*
 * Spring configuration that registers one xxl-job executor bean built from the xxl.job.*
 * properties. It is active only when xxl.job.executor.enabled equals "true".
 */
package com.calrenor.pd.elearning.schedule;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The xxl-job executor that runs the scheduled tasks of this part (ExamMessageTask "examMessage",
 * ClassMessageTask "classMessage") when the scheduler triggers them (xxl.job.*, on when
 * xxl.job.executor.enabled is true).
 */
@Configuration
@ConditionalOnProperty(name = "xxl.job.executor.enabled", havingValue = "true")
public class XxlJobConfig {

    /**
     * Admin addresses and access token default to empty, and log retention defaults to 7 days.
     * appname, port and logpath have no default, so bean creation fails when any of them is
     * missing, or when port or logretentiondays is not an integer.
     */
    @Bean
    public XxlJobSpringExecutor xxlJobExecutor(@Value("${xxl.job.admin.addresses:}") String adminAddresses,
                                               @Value("${xxl.job.accessToken:}") String accessToken,
                                               @Value("${xxl.job.executor.appname}") String appname,
                                               @Value("${xxl.job.executor.port}") int port,
                                               @Value("${xxl.job.executor.logpath}") String logPath,
                                               @Value("${xxl.job.executor.logretentiondays:7}") int logRetentionDays) {
        // Each setter copies one resolved property onto a new executor, which is returned as the
        // only bean this class defines.
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAccessToken(accessToken);
        executor.setAppname(appname);
        executor.setPort(port);
        executor.setLogPath(logPath);
        executor.setLogRetentionDays(logRetentionDays);
        return executor;
    }
}
