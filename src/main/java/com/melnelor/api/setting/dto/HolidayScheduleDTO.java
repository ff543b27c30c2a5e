/*
 * Serializable id and name for a holiday schedule. Each HolidayDTO points back to one through its
 * scheduleId, so this record holds no dates itself.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A named holiday schedule.
 */
public class HolidayScheduleDTO implements Serializable {

    private static final long serialVersionUID = 5220019451612021477L;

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
