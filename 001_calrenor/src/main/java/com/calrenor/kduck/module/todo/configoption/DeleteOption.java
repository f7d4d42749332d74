/*
 * Config option that claims option code 3 and inherits its publishing from Option.
 */
package com.calrenor.kduck.module.todo.configoption;

import org.springframework.stereotype.Component;

@Component
public class DeleteOption extends Option implements ConfigOption {


    @Override
    public boolean matchOption(int option) {
        return 3 == option;
    }

}
