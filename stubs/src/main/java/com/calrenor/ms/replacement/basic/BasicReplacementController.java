package com.calrenor.ms.replacement.basic;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-basic endpoints that no controller of this program serves (category names,
 * users' operations such as likes on objects, the dicts of a type named by its code), serving the endpoints the project's Feign clients
 * call, over the basic service's categories (BASIC_CATEGORY) and the table MS_BASIC_ENTITY_OPERATION (the other
 * ms-basic calls go to this program's own controllers, see ProjectForwardController).
 */
@RestController
@RequestMapping("/ms-basic/workbench")
public class BasicReplacementController {

    private final MsTables tables;

    public BasicReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** The category's name as data (none for an unknown category). */
    @GetMapping("/category/getCategoryName/{categoryID}")
    public Map<String, Object> getCategoryName(@PathVariable("categoryID") String categoryID) {
        return MsAnswer.ok(tables.strings("SELECT CATEGORY_NAME FROM BASIC_CATEGORY WHERE CATEGORY_ID = :categoryID",
                params("categoryID", categoryID)).stream().findFirst().orElse(null));
    }

    /**
     * For each operation type done on the object: operationType, operationNum (how many users did it)
     * and state (whether the user userID did it).
     */
    @GetMapping("/entityoperation/listEntityOperation")
    public Map<String, Object> listEntityOperation(@RequestParam(name = "entityID") String entityID,
                                                   @RequestParam(name = "entityType") String entityType,
                                                   @RequestParam(name = "userID", required = false) String userID) {
        return MsAnswer.ok(tables.rows("SELECT OPERATION_TYPE, COUNT(*) AS OPERATION_NUM,"
                + " MAX(CASE WHEN USER_ID = :userID THEN 1 ELSE 0 END) = 1 AS STATE FROM MS_BASIC_ENTITY_OPERATION"
                + " WHERE ENTITY_ID = :entityID AND ENTITY_TYPE = :entityType GROUP BY OPERATION_TYPE ORDER BY OPERATION_TYPE",
                params("entityID", entityID, "entityType", entityType, "userID", userID)));
    }

    /**
     * The dicts of the type the code names, in their order (this program's own dict list, which the
     * ms-basic dict calls with a type id reach, lists by type id only).
     */
    @GetMapping(value = "/dict", params = "queryDictTypeCode")
    public Map<String, Object> listDictByTypeCode(@RequestParam(name = "queryDictTypeCode") String dictTypeCode) {
        return MsAnswer.ok(tables.rows("SELECT d.DICT_ID AS \"dictID\", d.DICT_CODE AS \"dictCode\", d.DICT_NAME AS \"dictName\","
                + " t.DICT_TYPE_CODE AS \"dictTypeCode\" FROM BASIC_DICT d JOIN BASIC_DICT_TYPE t ON t.DICT_TYPE_ID = d.DICT_TYPE_ID"
                + " WHERE t.DICT_TYPE_CODE = :dictTypeCode ORDER BY d.ORDER_NUM", params("dictTypeCode", dictTypeCode)));
    }
}
