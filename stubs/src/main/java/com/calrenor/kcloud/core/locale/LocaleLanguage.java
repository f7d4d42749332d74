package com.calrenor.kcloud.core.locale;

/**
 * Stand-in for the kcloud framework's supported language (language and country code).
 */
public class LocaleLanguage {

    private final String language;
    private final String country;

    public LocaleLanguage(String language, String country) {
        this.language = language;
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }
}
