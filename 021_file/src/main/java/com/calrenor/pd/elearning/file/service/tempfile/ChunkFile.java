/*
 * Jackson-bound request body for the start and finish phases, with unknown JSON fields ignored.
 * The snake_case getters and setters map to the JSON names session_id and mime_type.
 */
package com.calrenor.pd.elearning.file.service.tempfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 分片上传（VueUploadComponent）start、finish 阶段的请求体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChunkFile {

    private static final String PHASE_START = "start";
    private static final String PHASE_FINISH = "finish";

    /** 阶段（start upload finish） */
    private String phase;
    private String session_id;
    private String name;
    /**
     * A primitive long, so a size missing from the JSON reads as 0.
     */
    private long size;
    private String mime_type;
    /** 文件所在目录 */
    private String path = "/";
    /** 是否覆盖 */
    private Boolean override = false;

    /**
     * Exact, case-sensitive match. A null phase, or any other value such as upload, makes both
     * isStart and isFinish false.
     */
    public boolean isStart() {
        return PHASE_START.equals(phase);
    }

    public boolean isFinish() {
        return PHASE_FINISH.equals(phase);
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Defaults to false, but the setter accepts null, so code that unboxes the value must allow
     * for null.
     */
    public Boolean getOverride() {
        return override;
    }

    public void setOverride(Boolean override) {
        this.override = override;
    }
}
