/*
 * Serializable bean with an id and a name, read and written only through plain accessors;
 * DataAuthRoleDTO refers to one of these by its id.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A data permission.
 */
public class DataAuthDTO implements Serializable {

    private static final long serialVersionUID = -5811192318054690950L;

    private String id;
    private String name;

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
}
