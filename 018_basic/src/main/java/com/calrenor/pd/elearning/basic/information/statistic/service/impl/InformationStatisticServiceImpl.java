/*
 * Spring service that forwards both statistics calls to the injected MyBatis mapper unchanged. The
 * query object and the sql string pass through exactly as given, with no validation, defaults or
 * result processing added at this layer.
 */
package com.calrenor.pd.elearning.basic.information.statistic.service.impl;

import com.calrenor.pd.elearning.basic.information.statistic.dao.InformationStatisticDao;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticBean;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticQuery;
import com.calrenor.pd.elearning.basic.information.statistic.service.InformationStatisticService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InformationStatisticServiceImpl implements InformationStatisticService {
    @Autowired
    private InformationStatisticDao statisticDao;

    @Override
    public List<InformationStatisticBean> getInformationClassify(InformationStatisticQuery<InformationStatisticBean> query, String sql) {
        // No checks here, so a null sql string from the controller reaches the mapper as is.
        return statisticDao.getInformationClassify(query,sql);
    }

    @Override
    public List<InformationStatisticBean> getTreePath(InformationStatisticQuery<InformationStatisticBean> query) {
        // Returns the mapper's category rows unchanged. The controller relies on each row's tree
        // path and name.
        return statisticDao.getTreePath(query);
    }

}
