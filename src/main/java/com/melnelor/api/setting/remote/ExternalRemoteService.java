/*
 * Declares HTTP endpoints for third-party integration settings: list the integration types, list
 * externalized configurations, and fetch one configuration by id or by a type value.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface ExternalRemoteService {

   @GetMapping("getExternalType")
   @Operation(summary = "获取第三方集成类型")
   public List<ExternalTypeDTO> getExternalType();

    /**
     * Here queryFilter is an optional plain-string query parameter, not a QueryFilter body; if it
     * is omitted it binds as null.
     */
    @PostMapping("listExternal")
    @Operation(summary = "获取:所有的外部化配置")
    public List<ExternalUniteDTO> listExternal(@Parameter(description = "类型", required = false) @RequestParam(value = "queryFilter", required = false) String queryFilter);

    /**
     * This single-record lookup is mapped to POST and sends externalId as a required query
     * parameter.
     */
    @PostMapping("searchExternalDTOById")
    @Operation(summary = "获取:所有的外部化配置")
    public ExternalUniteDTO searchExternalDTOById(@Parameter(description = "外部配置Id", required = true) @RequestParam(value = "externalId", required = true) String externalId);

    @GetMapping("getExternalByType")
    @Operation(summary = "获取外部化配置")
    public ExternalUniteDTO getExternalByType(@Parameter(description = "smsType", required = true) @RequestParam(value = "smsType", required = true) String smsType);

}
