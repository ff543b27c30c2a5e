package com.melnelor.api.setting.dto;

import java.io.Serializable;

/**
 * One privilege rule: the operate a role gets on a resource in a resource state. A resourcests of
 * "0" matches any state, a null roleguid matches any role, and among matching rules the highest
 * override wins. condition, when set, is a JavaScript expression that must evaluate to true.
 */
public class PrivilegeDescriptorDTO implements Serializable {

    private static final long serialVersionUID = 1180646987738534418L;

    private String resourceid;
    private String resourcests;
    private String roleguid;
    private String operate;
    private String condition;
    private Integer override;

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getResourcests() {
        return resourcests;
    }

    public void setResourcests(String resourcests) {
        this.resourcests = resourcests;
    }

    public String getRoleguid() {
        return roleguid;
    }

    public void setRoleguid(String roleguid) {
        this.roleguid = roleguid;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getOverride() {
        return override;
    }

    public void setOverride(Integer override) {
        this.override = override;
    }
}
