/*
 * Runnable main that prints what the two containers compute. It first builds a morning and an
 * afternoon line on today's date, passing the afternoon first because the container sorts the
 * lines, and prints the work day span, the total hours, the work time between two clock times and
 * the time five work hours after 10:00:00 fall due. It then prints the operate that three order
 * descriptors give in four cases of role, state and amount parameter.
 */
package com.melnelor.api.setting;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.common.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the two containers as a caller would: work time and a due time over today's work lines,
 * then the operate that a few privilege descriptors give for roles, states and script parameters.
 * Run with: mvn -B -q test-compile exec:java
 */
public class SettingExample {

    public static void main(String[] args) {
        // The lines hold only times of day, so each instant is built as today's date plus a clock
        // time.
        String today = DateUtil.formatDate(DateUtil.getSysTime());
        List<WorkDateLineDTO> lines = new ArrayList<WorkDateLineDTO>();
        lines.add(workDateLine("14:00:00", "18:00:00"));
        lines.add(workDateLine("08:00:00", "12:00:00"));
        WorkDateLineScheduleContainer schedule = new WorkDateLineScheduleContainer("office", lines);
        System.out.println("work day: " + schedule.getStartWorkTime() + " - " + schedule.getEndWorkTime()
                + ", " + hours(schedule.getTotalWorkTime()) + " h of work");

        Date start = DateUtil.parse(today + " 09:00:00");
        Date end = DateUtil.parse(today + " 15:30:00");
        // 09:00 to 12:00 gives 3 h and 14:00 to 15:30 gives 1.5 h, so this prints 4.5 h.
        System.out.println("work time from 09:00:00 to 15:30:00: " + hours(schedule.getWorkTime(start, end)) + " h");
        // From 09:00 to the end of the day: 3 h of morning plus 4 h of afternoon, 7.0 h.
        System.out.println("work time left after 09:00:00: " + hours(schedule.getWorkTime(start)) + " h");
        Date from = DateUtil.parse(today + " 10:00:00");
        // 2 h fit between 10:00 and 12:00, and the other 3 h run from 14:00, so the due time
        // printed is 17:00 today.
        System.out.println("5 h of work from 10:00:00 are due at " + schedule.getDueWorkTime(from, 5 * 3600000L).getTime());

        List<PrivilegeDescriptorDTO> descriptors = new ArrayList<PrivilegeDescriptorDTO>();
        descriptors.add(privilegeDescriptor("order", "0", null, "1", null, 0));
        descriptors.add(privilegeDescriptor("order", "draft", "clerk", "3", null, 1));
        // The manager rule holds in any state but only while amount is below 1000, and its
        // override 2 beats the other two rules.
        descriptors.add(privilegeDescriptor("order", "0", "manager", "7", "amount < 1000", 2));
        PrivilegeDescriptorContainer privileges = new PrivilegeDescriptorContainerImpl("orders", descriptors);

        Map<String, Object> small = new HashMap<String, Object>();
        small.put("amount", 500);
        Map<String, Object> large = new HashMap<String, Object>();
        large.put("amount", 5000);
        // guest matches only the rule for any role and state, so this prints 1.
        System.out.println("guest on a closed order: " + privileges.getOperate("order", Arrays.asList("guest"), "closed"));
        // clerk in draft matches override 0 and 1, so this prints 3.
        System.out.println("clerk on a draft order: " + privileges.getOperate("order", Arrays.asList("clerk"), "draft"));
        // amount 500 makes the condition true, so the manager rule wins and this prints 7.
        System.out.println("manager, amount 500: " + privileges.getOperate("order", Arrays.asList("manager"), Arrays.asList("draft"), small));
        // amount 5000 makes the condition false; the clerk rule does not apply to manager, so the
        // override 0 rule gives 1.
        System.out.println("manager, amount 5000: " + privileges.getOperate("order", Arrays.asList("manager"), Arrays.asList("draft"), large));
    }

    private static WorkDateLineDTO workDateLine(String startTime, String endTime) {
        WorkDateLineDTO line = new WorkDateLineDTO();
        line.setStartTime(startTime);
        line.setEndTime(endTime);
        return line;
    }

    private static PrivilegeDescriptorDTO privilegeDescriptor(String resource, String state, String role, String operate, String condition, int override) {
        PrivilegeDescriptorDTO pd = new PrivilegeDescriptorDTO();
        pd.setResourceid(resource);
        pd.setResourcests(state);
        pd.setRoleguid(role);
        pd.setOperate(operate);
        pd.setCondition(condition);
        pd.setOverride(override);
        return pd;
    }

    private static double hours(long millis) {
        // Divides by a double so partial hours such as 4.5 are kept; long division would drop
        // them.
        return millis / 3600000.0;
    }
}
