/*
 * Declares read-only HTTP endpoints for environment variables: look one up by id, or by name with
 * an optional type, list them by type, and run a paged query.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.EnvVariableDTO;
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
 * searchVariable combines a JSON QueryFilter body with a type query parameter. That parameter has
 * no required = false, so Spring treats it as mandatory and a call without it fails at binding.
 */
public interface EnvVariableRemoteService {

    @GetMapping("getEnvVariableById")
    @Operation(summary = "获取环境变量")
    public EnvVariableDTO getEnvVariableById(@Parameter(name = "id", description = "环境变量id", required = true) @RequestParam(name = "id") String id);

    /**
     * Here type is optional: when it is absent it binds as null and is passed on that way.
     */
    @GetMapping("getEnvVariableByName")
    @Operation(summary = "获取环境变量")
    public EnvVariableDTO getEnvVariableByName(@Parameter(name = "name", description = "环境变量名称", required = true) @RequestParam(name = "name") String name,
                                               @Parameter(name = "type", description = "环境变量类型", required = false) @RequestParam(name = "type", required = false) String type);

    /**
     * Unlike getEnvVariableByName, this endpoint requires type.
     */
    @GetMapping("getEnvVariableListByType")
    @Operation(summary = "获取环境变量列表")
    public List<EnvVariableDTO> getEnvVariableListByType(@Parameter(name = "type", description = "环境变量类型", required = true) @RequestParam(name = "type") String type);

    /**
     * 查询环境变量
     */
    @PostMapping("searchVariable")
    @Operation(summary = "查询环境变量")
    public QueryResult<EnvVariableDTO> searchVariable(@Parameter(description = "筛选条件") @RequestBody QueryFilter queryFilter, @RequestParam("type")String type);

}
