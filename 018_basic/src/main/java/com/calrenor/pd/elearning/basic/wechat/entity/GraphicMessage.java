package com.calrenor.pd.elearning.basic.wechat.entity;

import lombok.Data;

import java.io.File;

/**
 * A picture-and-text message sent to every follower: the cover picture, title, body, author,
 * the "read the original" URL and the digest.
 */
@Data
public class GraphicMessage {

    private File file;
    private String title;
    private String content;
    private String author;
    private String contentSourceUrl;
    private String digest;
}
