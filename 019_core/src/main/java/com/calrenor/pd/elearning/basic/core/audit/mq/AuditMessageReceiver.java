/*
 * Consumes messages from the "audit" RabbitMQ queue and saves each one as an audit log plus
 * detail. receive passes each KMessage to the inherited MessageReceiver. onReceive parses a JSON
 * string into an AuditTarget, copies its flat fields into an AuditLog, and flattens the before and
 * after maps into text for an AuditDetail. Both objects then go to AuditLogService.addAuditLog in
 * a single call.
 */
package com.calrenor.pd.elearning.basic.core.audit.mq;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.message.KMessage;
import com.calrenor.kcloud.core.message.MessageReceiver;
import com.calrenor.ms.api.audit.AuditTarget;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditDetail;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLog;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogService;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuditMessageReceiver extends MessageReceiver {

    @Autowired
    private AuditLogService auditLogService;

    @Override
    @RabbitListener(queues = "audit")
    @RabbitHandler
    public void receive(KMessage kMessage) {
        super.receive(kMessage);
    }

    protected void onReceive(String content) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            AuditTarget audit = mapper.readValue(content, AuditTarget.class);
            AuditLog auditLog = new AuditLog();
            AuditDetail auditDetail = new AuditDetail();
            // beforeData and afterData are skipped here; they are stored only as the flattened
            // strings built below.
            BeanUtils.copyProperties(audit, auditLog, new String[]{"beforeData", "afterData"});
            StringBuilder beforeDataStr = new StringBuilder();
            StringBuilder afterDataStr = new StringBuilder();
            StringBuilder compareDataStr = new StringBuilder();
            Map<String, String> beforeData = audit.getBeforeData();
            Map<String, String> afterData = audit.getAfterData();
            // Only keys present in afterData are walked, so a key found only in beforeData is left
            // out; e.g. before {name=A}, after {name=B} gives name:A, name:B and name:A -> B.
            Set<String> keySet = afterData.keySet();
            Iterator<String> ite = keySet.iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                beforeDataStr.append(";" + key + ":" + getValue(beforeData, key));
                afterDataStr.append(";" + key + ":" + getValue(afterData, key));
                compareDataStr.append(";" + key + ":" + getValue(beforeData, key) + " -> " + getValue(afterData, key));
            }
            // Each entry is prefixed with ';', so substring(1) drops the first one; an empty
            // afterData leaves all three strings empty.
            auditDetail.setBeforeData(beforeDataStr.length() == 0 ? "" : beforeDataStr.substring(1));
            auditDetail.setAfterData(afterDataStr.length() == 0 ? "" : afterDataStr.substring(1));
            auditDetail.setCompareData(compareDataStr.length() == 0 ? "" : compareDataStr.substring(1));
            auditLogService.addAuditLog(auditLog, auditDetail);
        } catch (Exception e) {
            // Any failure, including a null map, is logged and not rethrown.
            Logger.getLogger(this.getClass()).error(e);
        }
    }

    /**
     * A missing or empty value becomes the literal 空, so each pair still reads key:value.
     */
    private String getValue(Map<String, String> map, String key) {
        String v = map.get(key);
        return (v != null && !"".equals(v)) ? v : "空";
    }
}
