/*
 * Service contract for the two statistics lookups, matching the mapper's methods and including the
 * separate sql string argument.
 */
package com.calrenor.pd.elearning.basic.information.statistic.service;

import java.util.List;

public interface InformationStatisticService {
    List<InformationStatisticBean> getInformationClassify(InformationStatisticQuery<InformationStatisticBean> query, String sql);

    List<InformationStatisticBean> getTreePath(InformationStatisticQuery<InformationStatisticBean> query);
}
