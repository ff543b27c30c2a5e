/*
 * Serializable record of one working interval within a day, tied by scheduleId to a
 * WorkDateLineScheduleDTO. WorkDateLineScheduleContainer reads lists of these lines to work out
 * work time, due times and whether an instant falls inside a line.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * One work line of a schedule. startTime and endTime are times of day as "HH:mm:ss".
 */
public class WorkDateLineDTO implements Serializable {

    private static final long serialVersionUID = 7806171390803537929L;

    private String id;
    private String scheduleId;
    /**
     * Text such as "08:00:00" rather than a time type; the container's test finds 12:00:00 inside
     * an 08:00:00 to 12:00:00 line.
     */
    private String startTime;
    private String endTime;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
