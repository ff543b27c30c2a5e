/*
 * Declares read-only HTTP endpoints for data permissions and their roles: fetch one permission or
 * one role by id, query permissions with a QueryFilter body, and list the roles of a permission.
 * The Swagger Operation and Parameter annotations only describe these endpoints for OpenAPI and do
 * not change how arguments bind.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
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
 * Every id is a required query parameter named id. listDataAuthRoles takes a data-permission id,
 * not a role id, and returns the roles of that permission as a list.
 */
public interface DataAuthRemoteService {
    /**
     * 获取数据权限
     */
    @GetMapping("getDataAuthById")
    @Operation(summary = "获取数据权限")
    public DataAuthDTO getDataAuthById(@Parameter(name = "id", description = "数据权限id", required = true) @RequestParam(name = "id") String id);

    /**
     * 查询数据权限
     */
    @PostMapping("searchDataAuth")
    @Operation(summary = "查询数据权限")
    public QueryResult<DataAuthDTO> searchDataAuth(@Parameter(description = "筛选条件") @RequestBody QueryFilter queryFilter);

    /**
     * 获取数据权限角色
     */
    @GetMapping("getDataAuthRoleById")
    @Operation(summary = "获取数据权限角色")
    public DataAuthRoleDTO getDataAuthRoleById(@Parameter(name = "id", description = "数据权限角色id", required = true) @RequestParam(name = "id") String id);

    /**
     * 获取数据权限角色列表
     */
    @GetMapping("listDataAuthRoles")
    @Operation(summary = "获取数据权限")
    public List<DataAuthRoleDTO> listDataAuthRoles(@Parameter(name = "id", description = "数据权限id", required = true) @RequestParam(name = "id") String id);
}
