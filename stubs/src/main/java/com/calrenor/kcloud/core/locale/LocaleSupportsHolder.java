package com.calrenor.kcloud.core.locale;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.core.env.Environment;

/**
 * Stand-in for the kcloud framework's store of field translations (kept in memory) and of the
 * supported languages (setting kcloud.locale.languages, e.g. zh_CN,en_US; default zh_CN).
 */
public final class LocaleSupportsHolder {

    private static final Map<String, List<LocaleFieldItem>> ITEMS = new ConcurrentHashMap<>();

    private LocaleSupportsHolder() {
    }

    /** stores the translation, replacing the one of the same language and country */
    public static void setLocaleFieldItem(String tableName, String primaryKey, String fieldName, String language, String country, String content) {
        List<LocaleFieldItem> items = ITEMS.computeIfAbsent(key(tableName, primaryKey, fieldName), k -> new CopyOnWriteArrayList<>());
        items.removeIf(item -> Objects.equals(item.getLanguage(), language) && Objects.equals(item.getCountry(), country));
        items.add(new LocaleFieldItem(tableName, primaryKey, fieldName, language, country, content));
    }

    public static List<LocaleFieldItem> listItems(String tableName, String primaryKey, String fieldName) {
        return new ArrayList<>(ITEMS.getOrDefault(key(tableName, primaryKey, fieldName), List.of()));
    }

    public static List<LocaleLanguage> getSupportLanguage() {
        String setting = SpringBeanUtils.getBean(Environment.class).getProperty("kcloud.locale.languages", "zh_CN");
        List<LocaleLanguage> languages = new ArrayList<>();
        for (String tag : setting.split(",")) {
            String[] parts = tag.trim().split("_");
            languages.add(new LocaleLanguage(parts[0], parts.length > 1 ? parts[1] : ""));
        }
        return languages;
    }

    private static String key(String tableName, String primaryKey, String fieldName) {
        return tableName + "\u0000" + primaryKey + "\u0000" + fieldName;
    }
}
