/*
 * Wraps a single help user id in a ValueMap, read and written through one setter and getter. The
 * getter throws when the id is absent, so an empty response only fails when it is read.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack2;

import com.calrenor.kduck.service.ValueMap;

public class AddHelpResponse extends ValueMap {
    public static final String HELP_USER_ID = "helpUserId";


    public AddHelpResponse() {
    }

    /**
     * A null argument is skipped, which leaves an empty map.
     */
    public AddHelpResponse(ValueMap value) {
        if(value != null)
            super.putAll(value);
    }

    public AddHelpResponse(java.util.Map map) {
        super(map);
    }

    public AddHelpResponse(String helpUserId) {
            super.setValue("helpUserId",helpUserId);
    }

    public void setHelpUserId(String helpUserId) {
        super.setValue("helpUserId", helpUserId);
    }

    public String getHelpUserId() {
        String helpUserId = super.getValueAsString("helpUserId");
        if(helpUserId == null){
            throw new RuntimeException("helpUserId不能为null");
        }
        return helpUserId;
    }

}
