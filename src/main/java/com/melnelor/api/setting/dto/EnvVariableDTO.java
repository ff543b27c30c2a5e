/*
 * Serializable record of a variable's id, name, type and value. The remote lookup takes a name and
 * a type and returns one of these, so a caller finds a value by that pair and not by name alone.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * An environment variable; the same name may exist once per type.
 */
public class EnvVariableDTO implements Serializable {

    private static final long serialVersionUID = 7555646458917652397L;

    private String id;
    private String name;
    private String type;
    /**
     * Plain text, whatever kind of value the variable stands for.
     */
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
