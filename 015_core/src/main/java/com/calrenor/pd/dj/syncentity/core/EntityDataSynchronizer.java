package com.calrenor.pd.dj.syncentity.core;

import com.calrenor.pd.dj.syncentity.core.log.DataSyncLogService;
import com.calrenor.pd.dj.syncentity.core.log.impl.DefaultLogServiceImpl;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Brings the entity tables in line with the business tables: each row a provider gives is judged
 * against the entity table (insert, update, delete or nothing) and the service writes it.
 */
@Component
public class EntityDataSynchronizer {

    private static final DateTimeFormatter MODIFY_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final DataSyncLogService logService = new DefaultLogServiceImpl();

    @Autowired
    private List<DataSyncService> dataSyncServices;

    /**
     * Full load of one entity table, partition by partition, from partition up to partitions - 1,
     * so an interrupted load goes on from the partition it stopped in.
     */
    public void init(int partitions, int partition, DataSyncService dataSyncService) {
        for (int current = partition; current < partitions; current++) {
            Map<String, Object> condition = new HashMap<>();
            condition.put("partitions", partitions);
            condition.put("partition", current);
            List<Map<String, Object>> dataList = dataSyncService.getDataProvider().listBusinessDataAll(condition);
            Map<DataSyncService.OperateType, Integer> counts = sync(dataSyncService, dataList, true);
            logService.addLog(dataSyncService.getCodeEntity() + " 分区 " + current + "/" + partitions + " 完成: " + counts,
                    DataSyncLogService.LogLevel.INFO);
        }
    }

    /**
     * 增量同步：取当前之前 days 天内变化的数据
     */
    public void doSync(int days) {
        sync(days, true);
    }

    /**
     * Runs the increment of every entity table over the rows changed in the last days; with write
     * false the operations are only judged and logged, not carried out.
     *
     * @return per entity code, the number of rows of each operation
     */
    public Map<String, Map<DataSyncService.OperateType, Integer>> sync(int days, boolean write) {
        Map<String, Object> condition = new HashMap<>();
        condition.put("modifyTime", LocalDateTime.now().minusDays(days).format(MODIFY_TIME_FORMAT));
        Map<String, Map<DataSyncService.OperateType, Integer>> result = new HashMap<>();
        for (DataSyncService dataSyncService : dataSyncServices) {
            List<Map<String, Object>> dataList = dataSyncService.getDataProvider().listBusinessData(new HashMap<>(condition));
            Map<DataSyncService.OperateType, Integer> counts = sync(dataSyncService, dataList, write);
            logService.addLog(dataSyncService.getCodeEntity() + (write ? " 增量同步完成: " : " 增量数据: ") + counts,
                    DataSyncLogService.LogLevel.INFO);
            result.put(dataSyncService.getCodeEntity(), counts);
        }
        return result;
    }

    public String getUpdateEncodeMd5Sql(DataSyncService dataSyncService) {
        return dataSyncService.getUpdateENCODE_MD5Sql();
    }

    private Map<DataSyncService.OperateType, Integer> sync(DataSyncService dataSyncService,
                                                           List<Map<String, Object>> dataList, boolean write) {
        BusinessDataProvider dataProvider = dataSyncService.getDataProvider();
        Map<DataSyncService.OperateType, Integer> counts = new EnumMap<>(DataSyncService.OperateType.class);
        for (Map<String, Object> data : dataList) {
            String id = String.valueOf(data.get(dataProvider.identityName()));
            DataSyncService.OperateType type = dataSyncService.typeJudge().judgeType(id, data);
            counts.merge(type, 1, Integer::sum);
            if (!write) {
                if (type != DataSyncService.OperateType.NONE) {
                    logService.addLog(dataSyncService.getCodeEntity() + " " + type + " " + id, DataSyncLogService.LogLevel.INFO);
                }
                continue;
            }
            switch (type) {
                case INSERT:
                    dataSyncService.insertData(id, data);
                    break;
                case UPDATE:
                    dataSyncService.updateData(id, data);
                    break;
                case DELETE:
                    dataSyncService.deleteData(id, data);
                    break;
                default:
            }
        }
        return counts;
    }
}
