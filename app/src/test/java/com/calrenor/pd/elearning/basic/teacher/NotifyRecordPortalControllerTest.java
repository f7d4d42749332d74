/*
 * Inserts notification records straight into MES_NOTIFY_RECORD and works them through the portal
 * endpoints, which take the current user from the authService.USERID header. The first test shows
 * that the user's own listing leaves out the record with sender code sms, that marking a notice
 * sets its receiverState to 1, and that a delete removes it from the listing. The second shows
 * that another user's read, state change and delete leave the receiver's record as it was. Each
 * test uses a fresh user, so counts aren't disturbed by earlier runs.
 */
package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class NotifyRecordPortalControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aReceiverSeesOnlyTheirVisibleNotices() throws Exception {
        String user = "r" + UUID.randomUUID();
        String notice = UUID.randomUUID().toString();
        String sms = UUID.randomUUID().toString();
        // Both records are inserted as visible with receiver state 0 and differ only in sender
        // code and title.
        jdbc.update("INSERT INTO MES_NOTIFY_RECORD (MES_NOTIFY_ID, RECEIVER_ID, NOTIFY_SENDER_CODE, TITLE, VISIBLE, RECEIVER_STATE) VALUES (?, ?, 'notify', '通知', 1, 0)", notice, user);
        jdbc.update("INSERT INTO MES_NOTIFY_RECORD (MES_NOTIFY_ID, RECEIVER_ID, NOTIFY_SENDER_CODE, TITLE, VISIBLE, RECEIVER_STATE) VALUES (?, ?, 'sms', '短信', 1, 0)", sms, user);

        // The reply isn't checked; the listing below shows the state changed to 1.
        mockMvc.perform(put("/portal/notifyrecord/updateNotifyReceiverState").param("mesNotifyId", notice).header("authService.USERID", user));
        mockMvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf").header("authService.USERID", user))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].mesNotifyId").value(notice))
                .andExpect(jsonPath("$.data[0].receiverState").value(1));

        // After the delete by mesNotifyIds, the record no longer appears in the user's listing.
        mockMvc.perform(delete("/portal/notifyrecord/delNotifyRecord").param("mesNotifyIds", notice).header("authService.USERID", user));
        mockMvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf").header("authService.USERID", user))
                .andExpect(jsonPath("$.count").value(0));
    }

    @Test
    void anotherUserCanNeitherReadNorChangeANotice() throws Exception {
        String user = "r" + UUID.randomUUID();
        String notice = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MES_NOTIFY_RECORD (MES_NOTIFY_ID, RECEIVER_ID, NOTIFY_SENDER_CODE, TITLE, VISIBLE, RECEIVER_STATE) VALUES (?, ?, 'notify', '通知', 1, 0)", notice, user);

        // The receiver can read the notice by its id.
        mockMvc.perform(get("/portal/notifyrecord/getNotifyRecord").param("mesNotifyId", notice).header("authService.USERID", user))
                .andExpect(jsonPath("$.data.title").value("通知"));
        // For any other user, the same id yields no data field.
        mockMvc.perform(get("/portal/notifyrecord/getNotifyRecord").param("mesNotifyId", notice).header("authService.USERID", "other"))
                .andExpect(jsonPath("$.data").doesNotExist());
        // Neither reply is checked. The listing below proves that both calls by the other user had
        // no effect.
        mockMvc.perform(put("/portal/notifyrecord/updateNotifyReceiverState").param("mesNotifyId", notice).header("authService.USERID", "other"));
        mockMvc.perform(delete("/portal/notifyrecord/delNotifyRecord").param("mesNotifyIds", notice).header("authService.USERID", "other"));
        // The count stays 1 and the state stays 0.
        mockMvc.perform(get("/portal/notifyrecord/findNotifyRecordListSelf").header("authService.USERID", user))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].receiverState").value(0));
    }
}
