/*
 * Title and description are fixed; contact is null until set.
 */
package com.calrenor.kcloud.api;

/**
 * Stand-in for the kcloud framework's API document overview: title, description and contact.
 */
public class ApiOverview {

    private final String title;
    private final String description;
    private String contact;

    public ApiOverview(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
