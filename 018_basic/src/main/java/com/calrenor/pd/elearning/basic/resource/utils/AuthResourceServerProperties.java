package com.calrenor.pd.elearning.basic.resource.utils;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The file extensions (comma separated) an upload is taken as an image, a flash or a document by,
 * under the settings resource.server.*.
 */
@Component
@ConfigurationProperties(prefix = "resource.server")
public class AuthResourceServerProperties {

    private String image = "jpg,jpeg,png,gif,bmp";

    private String flash = "swf,flv,mp4";

    private String doc = "doc,docx,xls,xlsx,ppt,pptx,pdf,txt";

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFlash() {
        return flash;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }
}
