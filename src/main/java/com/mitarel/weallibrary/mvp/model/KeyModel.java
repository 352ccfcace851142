package com.mitarel.weallibrary.mvp.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of a request, key by key, in the order they were added.
 */
public class KeyModel {
    /**
     * A LinkedHashMap keeps insertion order; a repeated key keeps its first place but takes the
     * new value.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();

    public static KeyModel create() {
        return new KeyModel();
    }

    public static Map<String, Object> getEmpty() {
        // The map returned is immutable: putting into it throws.
        return Collections.emptyMap();
    }

    public KeyModel of(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        // This is the live map, not a copy.
        return map;
    }
}
