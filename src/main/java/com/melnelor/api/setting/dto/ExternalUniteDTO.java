/*
 * Serializable record of one integration's id, type code, display name and content. Listing by
 * type returns these. content travels as one opaque string, for example the JSON text {} in the
 * remote test, and this bean never parses it.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * The settings of one third-party integration of a given type.
 */
public class ExternalUniteDTO implements Serializable {

    private static final long serialVersionUID = 229546703727773797L;

    private String id;
    private String type;
    private String name;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
