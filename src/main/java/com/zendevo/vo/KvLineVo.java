package com.zendevo.vo;

import java.util.List;

/**
 * 详情页中的一行：标题与文字，或标题与附件列表
 */
public class KvLineVo {

    public enum Type {
        TEXT,
        FILES
    }

    private final String key;
    private String value;
    private List<FileVo> files;
    private final Type type;

    public KvLineVo(String key, String value, Type type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * An attachment row.
     */
    public KvLineVo(String key, List<FileVo> files) {
        this.key = key;
        this.files = files;
        this.type = Type.FILES;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<FileVo> getFiles() {
        return files;
    }

    public Type getType() {
        return type;
    }
}
