package com.melnelor.common.db.criteria;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * One page of a search and the total count of matching rows.
 */
public class QueryResult<T> implements Serializable {

    private static final long serialVersionUID = 965878832305352658L;

    private List<T> rows;
    private long total;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
