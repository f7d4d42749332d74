package com.calrenor.kcloud.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class QueryPageInterceptorTest {

    interface NumberMapper {
        @Update("CREATE TABLE NUMBERS AS SELECT X AS N FROM SYSTEM_RANGE(1, 23)")
        void create();

        @Select("SELECT N FROM NUMBERS WHERE N > #{min} ORDER BY N")
        List<Integer> list(@Param("min") int min, @Param("query") Query<Integer> query);
    }

    @Test
    void selectWithQueryIsCountedAndPagedAndPageSizeMinusOneReadsAll() {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:querypage;MODE=MySQL;DB_CLOSE_DELAY=-1");
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(), dataSource));
        configuration.addInterceptor(new QueryPageInterceptor());
        configuration.addMapper(NumberMapper.class);
        try (SqlSession session = new SqlSessionFactoryBuilder().build(configuration).openSession()) {
            NumberMapper mapper = session.getMapper(NumberMapper.class);
            mapper.create();

            Query<Integer> page = new Query<>();
            page.setCurrentPage(3);
            page.setPageSize(5);
            assertEquals(List.of(14, 15, 16, 17, 18), mapper.list(3, page));
            assertEquals(20, page.getCount());
            assertEquals(4, page.getMaxPage());

            Query<Integer> all = new Query<>();
            all.setPageSize(-1);
            assertEquals(20, mapper.list(3, all).size());
        }
    }
}
