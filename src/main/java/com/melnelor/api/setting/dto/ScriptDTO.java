/*
 * Serializable id, name and content record. content is the script text held as one string, such as
 * the expression a > 1, and paged searches return these records as QueryResult rows.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A named script and its content.
 */
public class ScriptDTO implements Serializable {

    private static final long serialVersionUID = -906629343526223572L;

    private String id;
    private String name;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
