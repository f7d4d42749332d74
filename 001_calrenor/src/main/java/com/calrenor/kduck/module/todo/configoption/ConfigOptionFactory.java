/*
 * Resolves an option code to the first injected ConfigOption bean whose matchOption accepts it,
 * and throws NoSuchProviderException when none does.
 */
package com.calrenor.kduck.module.todo.configoption;

import java.security.NoSuchProviderException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConfigOptionFactory {

    @Autowired
    private List<ConfigOption> configOption;



    public ConfigOption getConfigOption(int optionType) throws NoSuchProviderException{
        for (ConfigOption option : configOption) {
            if (option.matchOption(optionType)) {
                return option;
            }
        }
        // The base Option bean is also in the list, but it matches no code, so it is never
        // returned.
        throw new NoSuchProviderException("待办配置同步uum没有匹配的操作");
    }
}
