/*
 * Serializable record that marks one date as a holiday within the schedule whose
 * HolidayScheduleDTO id is held in scheduleId.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * One holiday of a holiday schedule.
 */
public class HolidayDTO implements Serializable {

    private static final long serialVersionUID = 7203847165675809427L;

    private String id;
    private String scheduleId;
    /**
     * Held as a java.util.Date, so it carries a time of day as well as the day itself.
     */
    private Date date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
