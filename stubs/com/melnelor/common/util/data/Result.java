package com.melnelor.common.util.data;

import java.io.Serializable;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * Outcome of a remote operation that returns no data.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = -1766540950614853903L;

    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
