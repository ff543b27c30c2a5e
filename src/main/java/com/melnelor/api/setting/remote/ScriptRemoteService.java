/*
 * Declares HTTP endpoints for reading scripts: a filtered search whose criteria arrive as a
 * request body, and a single lookup by id passed as a query parameter.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  <p>
 *  脚本 远程服务
 *  </p>
 */
public interface ScriptRemoteService {

    /**
     * POST is used because the QueryFilter is sent as the JSON request body.
     */
    @PostMapping("searchScript")
    @Operation(summary = "查询脚本")
    QueryResult<ScriptDTO> searchScript(@Parameter(description = "筛选条件") @RequestBody QueryFilter queryFilter);

    /**
     * Spring rejects a request that lacks scriptId, since the parameter is required.
     */
    @GetMapping("getScriptById")
    @Operation(summary = "根据Id获取脚本")
    ScriptDTO getScriptById(@Parameter(name = "scriptId", description = "脚本Id", required = true) @RequestParam(value = "scriptId", required = true) String scriptId);

}
