/*
 * Config option that claims option code 2 and inherits its publishing from Option.
 */
package com.calrenor.kduck.module.todo.configoption;

import org.springframework.stereotype.Component;

@Component
public class UpdateOption extends Option implements ConfigOption {



    @Override
    public boolean matchOption(int option) {
        return 2 == option;
    }

}
