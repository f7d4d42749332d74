/*
 * MyBatis mapper for the information statistics. getTreePath returns category rows that carry a
 * tree path and a name, and getInformationClassify returns statistic rows for a query, with an
 * extra sql string bound beside it.
 */
package com.calrenor.pd.elearning.basic.information.statistic.dao;

import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticBean;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InformationStatisticDao {
    /**
     * The query is bound under the name query and the string under sql. The statistics controller
     * always passes null for sql.
     */
    List<InformationStatisticBean> getInformationClassify(@Param("query") InformationStatisticQuery<InformationStatisticBean> query,@Param("sql") String sql);

    List<InformationStatisticBean> getTreePath(@Param("query") InformationStatisticQuery<InformationStatisticBean> query);
}
