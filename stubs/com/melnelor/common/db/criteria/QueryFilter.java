package com.melnelor.common.db.criteria;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * A paged search: page, page size and the search parameters by name.
 */
public class QueryFilter implements Serializable {

    private static final long serialVersionUID = -2509369103438076075L;

    private Integer page;
    private Integer pageSize;
    private Map<String, Object> params;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
