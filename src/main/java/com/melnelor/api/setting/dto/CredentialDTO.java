package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A stored credential. type is one of the CredentialEnum values, and content holds the secret in
 * the form that type implies.
 */
public class CredentialDTO implements Serializable {

    private static final long serialVersionUID = 742150091673497082L;

    private String id;
    private String name;
    private String type;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
