/*
 * Hands out sequential bank numbers per org from a row in fee_serial_number keyed by the org id.
 * An org's first number is the current year followed by 001, and each later call adds one using a
 * compare-and-set update. getNextBankNum keeps calling getNumber until it returns a number; null
 * means another caller changed the row first.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.service.IBankNum;

import java.util.Calendar;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class BankNumDefaultImpl extends DefaultService implements IBankNum {

	String fee_serial_number = "fee_serial_number";

	@Override
	public Boolean enable() {
		// Because this returns false, the credential service picks this bean only when it is the
		// only IBankNum.
		return false;
	}

	@Override
	public String getNextBankNum(String orgId) {
		if(StringUtils.isEmpty(orgId)){
			throw new RuntimeException("orgId 不能为空 ");
		}
		String number = getNumber(orgId);
		// retry until the optimistic update succeeds
		while (number==null){
			try {
				number = getNumber(orgId);
			}
			catch (Exception e){
				throw e;

			}
		}
		return number;
	}

	private String serialNumberId ="serialNumberId";

	private String serialNumber ="serialNumber";

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public String getNumber( String orgId){
		try {
			ValueMap valueMap1 = super.get(fee_serial_number, orgId);
			if (valueMap1 ==null){
				valueMap1 = new ValueMap();
				valueMap1.put(serialNumberId,orgId);
				// With no row for the org yet, the first number is the year followed by 001.
				String number = Calendar.getInstance().get(Calendar.YEAR)+"001";
				valueMap1.put(serialNumber, number);
				super.add(fee_serial_number, valueMap1,false);
				return number;
			}
			Integer number = valueMap1.getValueAsInteger(serialNumber);
			// oldNumber is the compare value: the update matches only while the row still holds
			// the number that was read, so a stored N becomes N+1 only if no one changed it in
			// between.
			valueMap1.put("oldNumber", number);
			number++;
			valueMap1.put(serialNumber, number);
			UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(fee_serial_number), valueMap1);
			updateBuilder.where().and("serial_number_id", ConditionBuilder.ConditionType.EQUALS, serialNumberId)
					.and("serial_number",ConditionBuilder.ConditionType.EQUALS, "oldNumber");

			int[] ints = super.executeUpdate(updateBuilder.build());
			// If another caller already bumped the row, zero rows match and null makes
			// getNextBankNum read again.
			if(ints[0] !=1){
				return null;
			}
			return number+"";
		} catch (DuplicateKeyException e){
			// another caller added the org's first number at the same time, so getNextBankNum tries again
			return null;
		} catch (Exception e){
			// Any other failure is wrapped unchecked and ends the retry loop.
			e.printStackTrace();
			throw new RuntimeException(e);
		}


	}
}
