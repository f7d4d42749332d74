/*
 * Mirrors state-machine transitions of the activityaudit model onto the stored activity, saving
 * the new state and, on state 6, stamping the publish time.
 */
package com.calrenor.pd.elearning.studymap.cbactivity.service.impl;

import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransferSync;
import com.calrenor.pd.elearning.studymap.cbactivity.service.CbActivity;
import com.calrenor.pd.elearning.studymap.cbactivity.service.CbActivityService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.calrenor.pd.elearning.studymap.cbactivity.service.impl.ActivityReceiver")
public class ActivityReceiver implements FsmInsStateTransferSync {

	@Autowired
	private CbActivityService cbActivityService;

	@Override
	public void receive(String modelCode, String businessID, String fromState, String toState, String executorID)
			throws Exception {
		// Other models are ignored; businessID is used as the activity ID, while fromState and
		// executorID go unused.
		if ("activityaudit".equals(modelCode)) {
			CbActivity cbActivity = new CbActivity();
			cbActivity.setActivityID(businessID);
			cbActivity.setActivityState(toState);
			// toState为"6"时，则更新发布时间
			if (toState.equals("6")) {
				cbActivity.setPublishTime(new Date());
			}
			// Only the ID, the state and possibly the publish time are set on the new object
			// passed to the update.
			cbActivityService.updateCbActivity(cbActivity);
		}
	}

}
