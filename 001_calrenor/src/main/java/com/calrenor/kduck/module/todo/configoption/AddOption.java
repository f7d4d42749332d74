/*
 * Config option that claims option code 1 and inherits its publishing from Option.
 */
package com.calrenor.kduck.module.todo.configoption;

import org.springframework.stereotype.Component;

@Component
public class AddOption extends Option implements ConfigOption {


    @Override
    public boolean matchOption(int option) {
        return 1 == option;
    }

}
