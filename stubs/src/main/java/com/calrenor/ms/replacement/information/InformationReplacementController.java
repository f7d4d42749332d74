package com.calrenor.ms.replacement.information;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-information service's evaluations (users' scores of objects such as
 * resources, per evaluation item) and training classes recommended on its recommendation places,
 * serving the endpoints the project's Feign clients call, over the tables MS_INFORMATION_EVALUATE and
 * MS_INFORMATION_RECOMMEND_CLASS.
 */
@RestController
@RequestMapping("/ms-information")
public class InformationReplacementController {

    private final MsTables tables;

    public InformationReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** The average score of each object for the item; objects nobody evaluated are left out. */
    @GetMapping("/portal/open/eval/evaluate/listAvgEval")
    public Map<String, Object> listAvgEval(@RequestParam(name = "sourceIDs", required = false) String[] sourceIDs,
                                           @RequestParam(name = "itemID") String itemID) {
        return MsAnswer.ok(tables.rows("SELECT SOURCE_ID AS \"sourceID\", ITEM_ID AS \"itemID\", AVG(CAST(SCORE AS DOUBLE)) AS SCORE"
                + " FROM MS_INFORMATION_EVALUATE WHERE SOURCE_ID IN (:sourceIDs) AND ITEM_ID = :itemID"
                + " GROUP BY SOURCE_ID, ITEM_ID ORDER BY SOURCE_ID", params("sourceIDs", MsTables.in(sourceIDs), "itemID", itemID)));
    }

    /** The objects among searchSourceIDList the user has evaluated for the item. */
    @GetMapping("/workbench/eval/evaluate/listEvalByUser")
    public Map<String, Object> listEvalByUser(@RequestParam(name = "searchSourceIDList", required = false) String[] sourceIDs,
                                              @RequestParam(name = "searchItemID") String itemID,
                                              @RequestParam(name = "searchUserId") String userId) {
        return MsAnswer.ok(tables.strings("SELECT DISTINCT SOURCE_ID FROM MS_INFORMATION_EVALUATE WHERE SOURCE_ID IN (:sourceIDs)"
                + " AND ITEM_ID = :itemID AND USER_ID = :userId",
                params("sourceIDs", MsTables.in(sourceIDs), "itemID", itemID, "userId", userId)));
    }

    /** Takes the classes off every recommendation place. */
    @DeleteMapping("/workbench/recommend/delRecommendClass")
    public Map<String, Object> delRecommendClass(@RequestParam(name = "classIDs", required = false) String[] classIDs) {
        tables.update("DELETE FROM MS_INFORMATION_RECOMMEND_CLASS WHERE CLASS_ID IN (:classIDs)",
                params("classIDs", MsTables.in(classIDs)));
        return MsAnswer.ok(null);
    }
}
