/*
 * Declares the HTTP contract for credential records: save one from a JSON body, fetch one by id or
 * by name, page through them with a QueryFilter, list them all, delete a batch by ids, and read
 * the available credential types as key-value pairs. Each method is a separate call, with no
 * shared state and no required order between calls.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.data.KeyValuePair;
import com.melnelor.common.util.data.Result;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Request paths have no leading slash and no type-level prefix is declared here. The name
 * parameter on getCredentialDTOByName is still required, because Spring defaults RequestParam to
 * required even without required = true.
 */
public interface CredentialRemoteService {

    /**
     * 保存凭证
     */
    @PostMapping("saveCredential")
    public CredentialDTO saveCredential(@RequestBody CredentialDTO credentialsDTO);

    /**
     * 根据id获取凭证
     */
    @GetMapping("getCredentialDTOById")
    public CredentialDTO getCredentialDTOById(@RequestParam(value = "id", required = true) String id);

    /**
     * 根据名称获取凭证
     */
    @GetMapping("getCredentialDTOByName")
    public CredentialDTO getCredentialDTOByName(@RequestParam("name") String name);

    /**
     * 按查询条件查询凭证
     */
    @PostMapping("searchCredential")
    public QueryResult<CredentialDTO> searchCredential(@RequestBody QueryFilter queryFilter);

    /**
     * 获取全部凭证
     */
    @GetMapping("listAllCredentialDTO")
    public List<CredentialDTO> listAllCredentialDTO();

    /**
     * 按id批量删除凭证
     */
    @PostMapping("removeCredentialByIds")
    public Result removeCredentialByIds(@RequestParam(value = "ids", required = true) String[] ids);

    /**
     * 获取凭证类型
     */
    @GetMapping("getCredentialTypes")
    public List<KeyValuePair<String, String>> getCredentialTypes();
}
