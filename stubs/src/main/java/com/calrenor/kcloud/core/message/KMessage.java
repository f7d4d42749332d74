package com.calrenor.kcloud.core.message;

/**
 * Stand-in for the kcloud framework's message: the code it was sent to (exchange, or queue for
 * the default exchange) and its text content.
 */
public class KMessage {

    private String code;
    private String content;

    public KMessage() {
    }

    public KMessage(String code, String content) {
        this.code = code;
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
