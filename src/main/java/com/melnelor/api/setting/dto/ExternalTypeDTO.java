/*
 * Serializable pair of a type code and its display name, with no id of its own; the code is what
 * ExternalUniteDTO.type and the listing by type refer to.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A kind of third-party integration.
 */
public class ExternalTypeDTO implements Serializable {

    private static final long serialVersionUID = -1805737807622260695L;

    private String type;
    private String name;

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
}
