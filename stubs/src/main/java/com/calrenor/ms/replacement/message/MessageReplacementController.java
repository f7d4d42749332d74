package com.calrenor.ms.replacement.message;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-message service's notification records, serving the endpoint the project's
 * Feign client calls that no controller of this program serves, over the tables
 * MS_MESSAGE_NOTIFY_RECORD (a notice sent for a source, such as a class), MS_MESSAGE_NOTIFY_USER (its
 * receivers) and MS_MESSAGE_NOTIFY_VALUE (the values filled into its template, in order).
 */
@RestController
@RequestMapping("/ms-message/workbench")
public class MessageReplacementController {

    private final MsTables tables;

    public MessageReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** The notices of the source, the latest first, each as userList and valuesList; pageSize above 0 caps them. */
    @GetMapping("/notifyRecord")
    public Map<String, Object> listNotifyRecord(@RequestParam(name = "sourceType") String sourceType,
                                                @RequestParam(name = "sourceID") String sourceID,
                                                @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        List<String> recordIDs = tables.strings("SELECT NOTIFY_RECORD_ID FROM MS_MESSAGE_NOTIFY_RECORD"
                + " WHERE SOURCE_TYPE = :sourceType AND SOURCE_ID = :sourceID ORDER BY CREATE_DATE DESC, NOTIFY_RECORD_ID",
                params("sourceType", sourceType, "sourceID", sourceID));
        if (pageSize != null && pageSize > 0 && recordIDs.size() > pageSize) {
            recordIDs = recordIDs.subList(0, pageSize);
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (String recordID : recordIDs) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("userList", tables.rows("SELECT USER_ID AS \"userId\", OPEN_ID, USER_NAME, MOBILE_NUMBER, EMAIL"
                    + " FROM MS_MESSAGE_NOTIFY_USER WHERE NOTIFY_RECORD_ID = :id ORDER BY USER_ID", params("id", recordID)));
            record.put("valuesList", tables.strings("SELECT VALUE_TEXT FROM MS_MESSAGE_NOTIFY_VALUE WHERE NOTIFY_RECORD_ID = :id"
                    + " ORDER BY ORDER_NUM", params("id", recordID)));
            records.add(record);
        }
        return MsAnswer.ok(records);
    }
}
