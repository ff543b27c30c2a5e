/*
 * Declares read-only HTTP endpoints for proxy configurations: fetch one by id or by name, page
 * through them with a QueryFilter body, and list the enabled ones. The first three use the
 * GetMapping and PostMapping shortcuts, and the last uses RequestMapping with GET, which maps the
 * same way.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * listEnabledProxyConfig takes no arguments, so which configurations count as enabled is decided
 * entirely on the endpoint side. The id and name lookups each take one required query parameter.
 */
public interface ProxyConfigRemoteService {

    /**
     * 通过id获取代理
     */
    @GetMapping("getProxyConfigById")
    @Operation(summary = "通过id获取代理")
    public ProxyConfigDTO getProxyConfigById(@Parameter(name = "id", description = "代理id", required = true) @RequestParam(value = "id", required = true) String id);

    /**
     * 通过名称获取代理
     */
    @GetMapping("getProxyConfigByName")
    @Operation(summary = "通过名称获取代理")
    public ProxyConfigDTO getProxyConfigByName(@Parameter(name = "name", description = "代理名称", required = true) @RequestParam(value = "name", required = true) String name);


    /**
     * 查询代理
     */
    @PostMapping("searchProxyConfig")
    @Operation(summary = "查询代理")
    public QueryResult<ProxyConfigDTO> searchProxyConfig(@Parameter(description = "筛选条件") @RequestBody QueryFilter queryFilter);

    /**
     * 获取已启用的代理配置
     */
    @ResponseBody
    @Operation(summary = "获取：获取启动的代理配置")
    @RequestMapping(value = "/listEnabledProxyConfig", method = RequestMethod.GET)
    public List<ProxyConfigDTO> listEnabledProxyConfig();
}
