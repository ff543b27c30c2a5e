package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.data.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 工作日历
 */
public interface HolidayRemoteService {

   /**
     * 获取节假日
     *
     * @param holidayId 节假日id
     */
    @GetMapping("getHolidayById")
    @Operation(summary = "获取节假日")
    public HolidayDTO getHolidayById(@Parameter(name = "holidayId", description = "节假日id", required = true) @RequestParam(value = "holidayId", required = true) String holidayId);

    /**
     * 获取节假日
     *
     * @param scheduleId 假日计划Id
     * @param date       日期
     */
    @GetMapping("getHolidayByDate")
    @Operation(summary = "获取节假日")
    public HolidayDTO getHolidayByDate(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId,
                                       @Parameter(name = "date", description = "日期", required = true) @RequestParam(value = "date", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date date);

    /**
     * 生成常规节假日
     *
     * @param scheduleId 假日计划Id
     * @param year       年份
     */
    @PostMapping("generateCommonHoliday")
    @Operation(summary = "生成常规节假日")
    public Result generateCommonHoliday(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId,
                                        @Parameter(name = "year", description = "年份", required = true) @RequestParam(value = "year", required = true) int year);

    /**
     * 获取年度节假日列表
     *
     * @param scheduleId 假日计划Id
     * @param year       年份
     */
    @GetMapping("listHolidayByYear")
    @Operation(summary = "获取年度节假日列表")
    public List<HolidayDTO> listHolidayByYear(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId,
                                              @Parameter(name = "year", description = "年份", required = true) @RequestParam(value = "year", required = true) int year);

    /**
     * 按Id查询假日计划
     *
     * @param scheduleId 假日计划id
     */
    @GetMapping(value = "/getHolidayScheduleById")
    @Operation(summary = "根据Id获取假日计划")
    HolidayScheduleDTO getHolidayScheduleById(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId);

    /**
     * 按名称查询假日计划
     *
     * @param scheduleName 假日计划名称
     */
    @GetMapping(value = "/getHolidayScheduleByName")
    @Operation(summary = "根据名称获取假日计划")
    HolidayScheduleDTO getHolidayScheduleByName(@Parameter(name = "scheduleName", description = "假日计划名称", required = true) @RequestParam(value = "scheduleName", required = true) String scheduleName);

    /**
     * 查询假日计划列表
     */
    @PostMapping(value = "/searchHolidaySchedule")
    @Operation(summary = "查询节假日列表")
    QueryResult<HolidayScheduleDTO> searchHolidaySchedule(@RequestBody QueryFilter queryFilter);

    /**
     * 计算工作时间（天）
     *
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param scheduleId     假日计划id
     * @param workDateLineId 工作时段id
     */
    @GetMapping(value = "/calculateWorkDays")
    @Operation(summary = "计算工作时间（天）")
    Map<String, Integer> calculateWorkDays(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startDate,
                                           @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date endDate,
                                           @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId,
                                           @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId);


    /**
     * 计算工作时间（毫秒）
     *
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param scheduleId     假日计划id
     * @param workDateLineId 工作时段id
     */
    @GetMapping(value = "/calculateWorkTime")
    @Operation(summary = "计算工作时间（毫秒）")
    Map<String, Long> calculateWorkTime(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startDate,
                                        @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date endDate,
                                        @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId,
                                        @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId);


    /**
     * 计算工作时间（毫秒）
     *
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param scheduleId     假日计划id
     * @param workDateLineId 工作时段id
     */
    @GetMapping(value = "/calculateWorkTime4time")
    @Operation(summary = "计算工作时间（毫秒）")
    Long calculateWorkTime4time(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startTime,
                                @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date endTime,
                                @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId,
                                @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId);

    /**
     * 计算工期dueDate（天）
     *
     * @param startDate      开始时间
     * @param days           工作日
     * @param scheduleId     假日计划id
     * @param workDateLineId 工作时段id
     */
    @GetMapping(value = "/calculateDueDate")
    @Operation(summary = "计算到期时间")
    Map<String, Date> calculateDueDate(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startDate,
                                       @Parameter(name = "days", description = "工作日", required = true) @RequestParam(value = "days", required = true) double days,
                                       @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId,
                                       @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId);

    /**
     * 计算工期dueDate（天），直接返回到期日
     *
     * @param startDate      开始时间
     * @param days           工作日
     * @param scheduleId     假日计划id
     * @param workDateLineId 工作时段id
     */
    @GetMapping(value = "/calculateDueDate4Date")
    @Operation(summary = "计算到期时间")
    Date calculateDueDate4Date(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startDate,
                               @Parameter(name = "days", description = "工作日", required = true) @RequestParam(value = "days", required = true) double days,
                               @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId,
                               @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId);
}
