package com.calrenor.kduck.module.datadictionary.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck dictionary item service: items of the K_DICT_DATA_ITEM table.
 */
@Service
public class DictDataItemService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Every item of the dictionary with this code, in ORDER_NUM order; empty for an unknown code. */
    public List<DictDataItem> getDictDataItemList(String dictCode) {
        return JdbcRows.query(jdbcTemplate, DictDataItem::new,
                "SELECT i.* FROM K_DICT_DATA_ITEM i JOIN K_DICT_DATA d ON d.DICT_DATA_ID = i.DICT_DATA_ID"
                        + " WHERE d.DICT_CODE = ? ORDER BY i.ORDER_NUM, i.ITEM_CODE", dictCode);
    }

    /**
     * Items filtered by the given keys that are set: dictDataId, parentId, state, itemCode; ordered
     * by ORDER_NUM, descending when orderNumSort is "DESC". A page limits the rows and gets the count.
     */
    public ValueMapList listDictDataItem(Map<String, Object> paramMap, Page page) {
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        for (String name : new String[]{"dictDataId", "parentId", "state", "itemCode"}) {
            Object value = paramMap == null ? null : paramMap.get(name);
            if (value != null && !"".equals(value)) {
                where.append(" AND ").append(column(name)).append(" = ?");
                args.add(value);
            }
        }
        String order = paramMap != null && "DESC".equalsIgnoreCase(String.valueOf(paramMap.get("orderNumSort")))
                ? " DESC" : " ASC";
        String sql = "SELECT * FROM K_DICT_DATA_ITEM" + where + " ORDER BY ORDER_NUM" + order + ", ITEM_CODE";
        if (page != null && page.isPaging()) {
            page.calculate(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM K_DICT_DATA_ITEM" + where, Long.class,
                    args.toArray()));
            sql += " LIMIT ? OFFSET ?";
            args.add(page.getPageSize());
            args.add(page.getFirstResult());
        }
        return new ValueMapList(JdbcRows.query(jdbcTemplate, row -> row, sql, args.toArray()));
    }

    private static String column(String attribute) {
        return attribute.replaceAll("([A-Z])", "_$1").toUpperCase();
    }
}
