/*
 * Holds an id and its display text, both strings, with an empty constructor and a filling one.
 */
package com.ixtenia.saha.dto;

/**
 * An id with its display text.
 */
public class KeyValueDTO extends BaseDTO {
    private String id;
    private String description;

    /**
     * Leaves both fields null until the setters run.
     */
    public KeyValueDTO() {
        super();
    }

    public KeyValueDTO(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
