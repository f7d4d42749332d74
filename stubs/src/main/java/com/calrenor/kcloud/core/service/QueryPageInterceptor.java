/*
 * Wraps MyBatis executor queries: for a paged select it runs a derived COUNT(*) over the original
 * SQL, stores the count, then reruns the SQL with LIMIT and OFFSET bound as extra parameters;
 * other calls pass through unchanged.
 */
package com.calrenor.kcloud.core.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.mapping.SqlSource;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kcloud framework's paging of mapper queries: a select whose parameter is a
 * Query (or holds one, e.g. {@code @Param("query")}) with a pageSize above 0 is counted into the
 * Query's count and answers only the Query's current page; pageSize -1 reads every row.
 */
@Component
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class QueryPageInterceptor implements Interceptor {

    private static final String LIMIT = "_queryPageLimit";
    private static final String OFFSET = "_queryPageOffset";

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement statement = (MappedStatement) args[0];
        Object parameter = args[1];
        Query<?> query = findQuery(parameter);
        if (query == null || query.getPageSize() <= 0 || statement.getSqlCommandType() != SqlCommandType.SELECT) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        BoundSql boundSql = statement.getBoundSql(parameter);

        BoundSql countSql = copy(statement, boundSql, "SELECT COUNT(*) FROM (" + boundSql.getSql() + ") QUERY_COUNT",
                boundSql.getParameterMappings());
        MappedStatement countStatement = derive(statement, "_count", countSql, Collections.singletonList(
                new ResultMap.Builder(statement.getConfiguration(), statement.getId() + "_count", Long.class,
                        new ArrayList<>()).build()));
        List<Object> counted = executor.query(countStatement, parameter, RowBounds.DEFAULT, null);
        query.setCount(((Number) counted.get(0)).intValue());

        List<ParameterMapping> mappings = new ArrayList<>(boundSql.getParameterMappings());
        mappings.add(new ParameterMapping.Builder(statement.getConfiguration(), LIMIT, Integer.class).build());
        mappings.add(new ParameterMapping.Builder(statement.getConfiguration(), OFFSET, Integer.class).build());
        BoundSql pageSql = copy(statement, boundSql, boundSql.getSql() + " LIMIT ? OFFSET ?", mappings);
        pageSql.setAdditionalParameter(LIMIT, query.getPageSize());
        // With pageSize 10 and currentPage 3, OFFSET is 20; a count of 25 gives maxPage 3.
        pageSql.setAdditionalParameter(OFFSET, query.getFirstResult());
        MappedStatement pageStatement = derive(statement, "_page", pageSql, statement.getResultMaps());
        return executor.query(pageStatement, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3]);
    }

    private static Query<?> findQuery(Object parameter) {
        if (parameter instanceof Query) {
            return (Query<?>) parameter;
        }
        if (parameter instanceof Map) {
            // In a map parameter the first Query found in iteration order is used.
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Query) {
                    return (Query<?>) value;
                }
            }
        }
        return null;
    }

    private static BoundSql copy(MappedStatement statement, BoundSql source, String sql, List<ParameterMapping> mappings) {
        BoundSql copy = new BoundSql(statement.getConfiguration(), sql, mappings, source.getParameterObject());
        source.getAdditionalParameters().forEach(copy::setAdditionalParameter);
        return copy;
    }

    private static MappedStatement derive(MappedStatement statement, String suffix, BoundSql boundSql, List<ResultMap> resultMaps) {
        SqlSource sqlSource = parameterObject -> boundSql;
        return new MappedStatement.Builder(statement.getConfiguration(), statement.getId() + suffix, sqlSource,
                statement.getSqlCommandType())
                .resource(statement.getResource())
                .statementType(statement.getStatementType())
                .parameterMap(statement.getParameterMap())
                .resultMaps(resultMaps)
                .timeout(statement.getTimeout())
                .useCache(false)
                .build();
    }
}
