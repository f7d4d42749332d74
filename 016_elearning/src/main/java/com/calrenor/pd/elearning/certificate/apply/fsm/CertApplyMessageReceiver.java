/*
 * Receives state-machine transfer notices and, for the "certaudit" model only, writes the new
 * state onto the certificate application whose id is the business id. Reaching "pass" also
 * generates certificate users for that application.
 */
package com.calrenor.pd.elearning.certificate.apply.fsm;

import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransferSync;
import com.calrenor.pd.elearning.certificate.apply.service.CertificateApply;
import com.calrenor.pd.elearning.certificate.apply.service.CertificateApplyService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.calrenor.pd.elearning.certificate.apply.fsm.CertApplyMessageReceiver")
public class CertApplyMessageReceiver implements FsmInsStateTransferSync {

	@Autowired
	private CertificateApplyService certificateApplyService;

	@Override
	public void receive(String modelCode, String businessID, String fromState, String toState, String executorID) throws Exception {
		if ("certaudit".equals(modelCode)) {
			// This object carries only the id, the new state and possibly the apply time.
			CertificateApply certApply = new CertificateApply();
			certApply.setApplyId(businessID);
			certApply.setApplyState(toState);
			if ("toAudit".equals(toState)) {
				CertificateApply certificateApply = certificateApplyService.getCertificateApply(businessID);
				// The apply time is set only the first time the application reaches toAudit, so a
				// later resubmission keeps the original time.
				if (certificateApply.getApplyTime() == null) {
					certApply.setApplyTime(new Date());
				}
			}
			certificateApplyService.updateCertificateApply(certApply);
			// Certificate users are generated after the state update, so they are created only
			// once the application is saved as passed.
			if (toState.equals("pass")) {
				certificateApplyService.generateCertificateUserByApplyId(businessID);
			}
		}
	}
}
