/*
 * Declares HTTP endpoints for reading work date line schedules and their lines: schedules by name,
 * by filtered search or as a full list; lines by schedule id or by their own id; and a schedule
 * container by schedule id.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  <p>
 *  工作时段 远程服务
 *  </p>
 */
public interface WorkDateLineRemoteService {

    @GetMapping("getWorkDateLineScheduleByName")
    @Operation(summary = "通过名称获取工作时段组")
    WorkDateLineScheduleDTO getWorkDateLineScheduleByName(@Parameter(name = "name", description = "工作时段组名称", required = true)
                                                          @RequestParam(value = "name", required = true) String name);

    /**
     * The URL path is getCacheWorkDateLines, not the method name, and the lookup key is the
     * schedule id rather than a name.
     */
    @GetMapping("getCacheWorkDateLines")
    @Operation(summary = "通过名称获取工作时段组容器")
    WorkDateLineScheduleContainer getWorkDateLineScheduleContainer(
            @Parameter(name = "workDateLineScheduleId", description = "工作时段id", required = true)
                                                                   @RequestParam(value = "workDateLineScheduleId", required = true) String workDateLineScheduleId);

    /**
     * Only this search sends its filter as a JSON body, hence POST.
     */
    @PostMapping("searchWorkDateLineSchedules")
    @Operation(summary = "查询工作时段")
    QueryResult<WorkDateLineScheduleDTO> searchWorkDateLineSchedules(@Parameter(description = "筛选条件") @RequestBody QueryFilter queryFilter);


    /**
     * Takes no arguments and returns a plain List rather than a QueryResult, so callers pass no
     * filter.
     */
    @GetMapping("getWorkDateLineSchedules")
    @Operation(summary = "获取工作时段组列表")
    List<WorkDateLineScheduleDTO> getWorkDateLineSchedules();

    /**
     * scheduleId selects the schedule whose lines are returned, and Spring rejects a request
     * without it.
     */
    @GetMapping("getWorkDateLines")
    @Operation(summary = "获取工作时段列表")
    List<WorkDateLineDTO> getWorkDateLines(@Parameter(name = "scheduleId", description = "工作时段组id", required = true)
                                           @RequestParam(value = "scheduleId", required = true) String scheduleId);

    /**
     * Here id is a line's own id, not a schedule id.
     */
    @GetMapping("getWorkDateLine")
    @Operation(summary = "获取工作时段")
    WorkDateLineDTO getWorkDateLine(@Parameter(name = "id", description = "工作时段id", required = true)
                                           @RequestParam(value = "id", required = true) String id);
}
