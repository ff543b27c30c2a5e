/*
 * Tests the work schedule container on today's date: the order and span of its lines, the work
 * time between two instants or up to the end of the day, the due time of an amount of work,
 * whether the bounds of a line count as inside it, the dropping of an overlapping line, and
 * intervals that start after a line has ended.
 */
package com.melnelor.api.setting.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnelor.common.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class WorkDateLineScheduleContainerTest {

    /**
     * One hour in milliseconds, the unit the container uses for durations.
     */
    private static final long HOUR = 3600000L;

    /**
     * The date part used by at(); lines hold only clock times, so every instant is built on this
     * day.
     */
    private static final String TODAY = DateUtil.formatDate(DateUtil.getSysTime());

    static WorkDateLineScheduleContainer container(String... times) {
        List<WorkDateLineDTO> lines = new ArrayList<WorkDateLineDTO>();
        // times must come in start and end pairs, one pair per line.
        for (int i = 0; i < times.length; i += 2) {
            WorkDateLineDTO line = new WorkDateLineDTO();
            line.setStartTime(times[i]);
            line.setEndTime(times[i + 1]);
            lines.add(line);
        }
        return new WorkDateLineScheduleContainer("s1", lines);
    }

    static Date at(String time) {
        return DateUtil.parse(TODAY + " " + time);
    }

    @Test
    void workTimeAndDueTimeOverADay() {
        WorkDateLineScheduleContainer schedule = container("14:00:00", "18:00:00", "08:00:00", "12:00:00");

        // Lines given afternoon first come back sorted by their start.
        assertEquals("08:00:00", schedule.getWorkDateLines().get(0).getStartTime());
        assertEquals("08:00:00", schedule.getStartWorkTime());
        assertEquals("18:00:00", schedule.getEndWorkTime());
        assertEquals(8 * HOUR, schedule.getTotalWorkTime());
        // From 10:00 the rest of the day holds 2 h of morning and 4 h of afternoon.
        assertEquals(6 * HOUR, schedule.getWorkTime(at("10:00:00")));
        // 09:00 to 15:00 covers 3 h of morning plus 1 h of afternoon; the gap between the lines
        // adds nothing.
        assertEquals(4 * HOUR, schedule.getWorkTime(at("09:00:00"), at("15:00:00")));
        // 3 h from 10:00: 2 h up to 12:00, then 1 h from 14:00, so the work is due at 15:00.
        assertEquals(at("15:00:00"), schedule.getDueWorkTime(at("10:00:00"), 3 * HOUR).getTime());
        assertTrue(schedule.isInWorkLine(at("08:00:00")));
        // Both bounds count as inside a line, so 12:00:00 is in the line and one second later is
        // not.
        assertTrue(schedule.isInWorkLine(at("12:00:00")));
        assertFalse(schedule.isInWorkLine(at("12:00:01")));
    }

    @Test
    void overlappingLineIsLeftOut() {
        WorkDateLineScheduleContainer schedule = container("08:00:00", "12:00:00", "10:00:00", "14:00:00");

        // The 10:00 to 14:00 line overlaps 08:00 to 12:00 and is dropped, leaving 4 h in all.
        assertEquals(1, schedule.getWorkDateLines().size());
        assertEquals(4 * HOUR, schedule.getTotalWorkTime());
    }

    @Test
    void linesEndingBeforeTheStartAddNothing() {
        WorkDateLineScheduleContainer schedule = container("08:00:00", "12:00:00", "14:00:00", "18:00:00");

        // The morning line ends before 15:00 and adds nothing; 15:00 to 17:00 lies wholly in the
        // afternoon.
        assertEquals(2 * HOUR, schedule.getWorkTime(at("15:00:00"), at("17:00:00")));
        // 13:00 to 15:00 overlaps only 14:00 to 15:00, giving 1 h.
        assertEquals(1 * HOUR, schedule.getWorkTime(at("13:00:00"), at("15:00:00")));
    }
}
