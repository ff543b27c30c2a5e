/*
 * Declares HTTP endpoints for privilege descriptors: read the privileges of a business form at
 * design time and at runtime, list descriptors by group name and resource ids or by several
 * parallel filter lists, list resource privileges by name, and save one descriptor. Several
 * endpoints return a String rather than a typed DTO, so callers receive the payload as text. Every
 * mapping uses the general RequestMapping form with an explicit HTTP method.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * listRunBusinessFormPrivilege requires businessformid, formid and revisionid. It accepts
 * resourceid, resourcests and roleguid as optional filters, and each binds as null when absent.
 */
public interface PrivilegeDescriptorRemoteService {


    /**
     * businessformid and revisionid are boxed Integers bound from query parameters. data is a
     * required array that Spring fills from repeated data parameters or from one comma-separated
     * value. The privileges come back as a single String.
     */
    @ResponseBody
    @Operation(summary = "获取：业务表单权限", description = "获取：业务表单权限")
    @RequestMapping(value = "/businessform/list", method = RequestMethod.GET)
    public String listBusinessFormPrivilege(@Parameter(name = "businessformid", description = "业务表单Id", required = true) @RequestParam(value = "businessformid", required = true) Integer businessformid,
                                            @Parameter(name = "revisionid", description = "表单版本Id", required = true) @RequestParam(value = "revisionid", required = true) Integer revisionid,
                                            @Parameter(name = "data", description = "表单权限数组", required = true) @RequestParam(value = "data", required = true) String[] data);

    /**
     * 获取运行时业务表单权限
     */
    @RequestMapping(value = "/businessform/listrun", method = RequestMethod.GET)
    public String listRunBusinessFormPrivilege(@Parameter(name = "businessformid", description = "业务表单Id", required = true) @RequestParam(value = "businessformid", required = true) Integer businessformid,
                                               @Parameter(name = "formid", description = "业务表单Id", required = true) @RequestParam(value = "formid", required = true) Integer formid,
                                               @Parameter(name = "revisionid", description = "业务表单Id", required = true) @RequestParam(value = "revisionid", required = true) Integer revisionid,
                                               @Parameter(name = "resourceid", description = "业务表单Id", required = false) @RequestParam(value = "resourceid", required = false) List<String> resourceid,
                                               @Parameter(name = "resourcests", description = "业务表单Id", required = false) @RequestParam(value = "resourcests", required = false) List<String> resourcests,
                                               @Parameter(name = "roleguid", description = "业务表单Id", required = false) @RequestParam(value = "roleguid", required = false) String[] roleguid);

    /**
     * groupName is required and resourceids is optional, so a call with only a group name binds
     * resourceids as null.
     */
    @ResponseBody
    @Operation(summary = "获取：业务表单权限描述符")
    @RequestMapping(value = "/listPrivilegeDescriptorDTOByGroupNameIds", method = RequestMethod.GET)
    public List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@Parameter(name = "groupName", description = "组名", required = true) @RequestParam(value = "groupName", required = true) String groupName,
                                                                                 @Parameter(name = "resourceids", description = "ids", required = false) @RequestParam(value = "resourceids", required = false) String[] resourceids);

    /**
     * This method reuses the previous method's name with a different parameter list and a
     * different path. Java tells the two apart by argument types, while HTTP callers reach them by
     * path. All five lists are required and are sent as query parameters on a GET.
     */
    @ResponseBody
    @Operation(summary = "获取：业务表单权限描述符")
    @RequestMapping(value = "/listPrivilegeDescriptorDTO", method = RequestMethod.GET)
    public List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@Parameter(name = "groupNameList", description = "groupNameList", required = true) @RequestParam(value = "groupNameList", required = true) List<String> groupNameList,
                                                                                 @Parameter(name = "resourceIdList", description = "resourceIdList", required = true) @RequestParam(value = "resourceIdList", required = true) List<String> resourceIdList,
                                                                                 @Parameter(name = "roleGuidList", description = "roleGuidList", required = true) @RequestParam(value = "roleGuidList", required = true) List<String> roleGuidList,
                                                                                 @Parameter(name = "resourceStsList", description = "resourceStsList", required = true) @RequestParam(value = "resourceStsList", required = true) List<String> resourceStsList,
                                                                                 @Parameter(name = "operateList", description = "operateList", required = true) @RequestParam(value = "operateList", required = true) List<String> operateList);


    /**
     * This endpoint is mapped to POST, yet it reads name and resourceid from request parameters
     * rather than from a body. resourceid may be omitted, and then it binds as null.
     */
    @ResponseBody
    @Operation(summary = "获取：权限列表", description = "获取：权限列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public String listResourcePrivilegeDescriptor(@Parameter(name = "name", description = "名称", required = true) @RequestParam(value = "name", required = true) String name,
                                                  @Parameter(name = "resourceid", description = "资源id", required = false) @RequestParam(value = "resourceid", required = false) String[] resourceid);


    /**
     * The descriptor arrives as a JSON request body, and the outcome comes back as a String rather
     * than as the saved DTO.
     */
    @ResponseBody
    @Operation(summary = "保存：权限", description = "保存：权限")
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public String savePrivilegeDescriptor(@RequestBody PrivilegeDescriptorDTO privilegeDescriptorDTO);
}
