/*
 * Serializable id and name of a work schedule. The times live in WorkDateLineDTO records that
 * carry this id as scheduleId, so this record holds none.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A named group of work lines.
 */
public class WorkDateLineScheduleDTO implements Serializable {

    private static final long serialVersionUID = -2276881540989120128L;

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
