/*
 * Serializable link record joining one data permission to one role: dataAuthId holds a DataAuthDTO
 * id and roleguid names the role. The remote listing for a permission id returns these records,
 * each carrying that same dataAuthId.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * A role granted a data permission.
 */
public class DataAuthRoleDTO implements Serializable {

    private static final long serialVersionUID = -8645729591982987643L;

    private String id;
    private String dataAuthId;
    private String roleguid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataAuthId() {
        return dataAuthId;
    }

    public void setDataAuthId(String dataAuthId) {
        this.dataAuthId = dataAuthId;
    }

    public String getRoleguid() {
        return roleguid;
    }

    public void setRoleguid(String roleguid) {
        this.roleguid = roleguid;
    }
}
