package com.zendevo.vo;

import java.util.List;

/**
 * 信息页中的一行
 * TEXT shows value as text, IMG loads value as an image address, MULTI holds several TEXT lines
 * under one row, and DIVIDER is an empty separator row.
 */
public class LineVo {

    public enum Type {
        TEXT,
        IMG,
        MULTI,
        DIVIDER
    }

    /**
     * Shared separator row; it has no key or value.
     */
    public static final LineVo DIVIDE = new LineVo(null, null, Type.DIVIDER);

    private final String key;
    private final String value;
    private final Type type;
    private List<LineVo> multiLines;

    public LineVo(String key, String value, Type type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * A MULTI row made of the given lines.
     */
    public LineVo(List<LineVo> multiLines) {
        this(null, null, Type.MULTI);
        this.multiLines = multiLines;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Type getType() {
        return type;
    }

    public List<LineVo> getMultiLines() {
        return multiLines;
    }
}
