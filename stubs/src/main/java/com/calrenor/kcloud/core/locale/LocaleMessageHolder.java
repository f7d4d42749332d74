package com.calrenor.kcloud.core.locale;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Stand-in for the kcloud framework's message lookup: the text of a message code in the request's
 * locale from the program's MessageSource (spring.messages), the code itself when none is found.
 */
public final class LocaleMessageHolder {

    private LocaleMessageHolder() {
    }

    public static String getMessage(String code) {
        return SpringBeanUtils.getBean(MessageSource.class).getMessage(code, null, code, LocaleContextHolder.getLocale());
    }
}
