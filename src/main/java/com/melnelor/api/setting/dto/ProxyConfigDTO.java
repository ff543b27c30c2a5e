/*
 * Carries one proxy configuration record as plain serializable bean properties: identity and
 * description, a match expression, a target URL, a connect timeout, several Integer-valued
 * settings, a MIME type, content, a sort position and a credential id.
 */
package com.melnelor.api.setting.dto;

import java.io.Serializable;

public class ProxyConfigDTO implements  Serializable {

    /**
     * Pins the serialized form's version, so that serialized instances stay readable as long as
     * the fields remain compatible.
     */
    private static final long serialVersionUID = -6477684006296704573L;

    private String id;
    private String name;
    private String desc;
    private String matchExpr;
    private String targetUrl;
    /**
     * The numeric properties are Integer, not int, so any of them can be null when unset, and
     * callers must check before unboxing.
     */
    private Integer connectTimeout;
    private Integer enabled;
    private Integer replace;
    private Integer replaceContext;
    private String replaceMimeType;
    private Integer sslTrusted;
    private String content;
    private Integer sortId;
    private String credentialId;

    /**
     * The accessors below store and return values exactly as given, with no validation or
     * defaults.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMatchExpr() {
        return matchExpr;
    }

    public void setMatchExpr(String matchExpr) {
        this.matchExpr = matchExpr;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Integer getReplace() {
        return replace;
    }

    public void setReplace(Integer replace) {
        this.replace = replace;
    }

    public Integer getReplaceContext() {
        return replaceContext;
    }

    public void setReplaceContext(Integer replaceContext) {
        this.replaceContext = replaceContext;
    }

    public String getReplaceMimeType() {
        return replaceMimeType;
    }

    public void setReplaceMimeType(String replaceMimeType) {
        this.replaceMimeType = replaceMimeType;
    }

    public Integer getSslTrusted() {
        return sslTrusted;
    }

    public void setSslTrusted(Integer sslTrusted) {
        this.sslTrusted = sslTrusted;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }
}
