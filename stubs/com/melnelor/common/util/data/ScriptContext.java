package com.melnelor.common.util.data;

import java.io.Serializable;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * What ScriptUtil.eval gives back: the value of the script's last expression.
 */
public class ScriptContext implements Serializable {

    private static final long serialVersionUID = -5497632336718931644L;

    private Object resultValue;

    public Object getResultValue() {
        return resultValue;
    }

    public void setResultValue(Object resultValue) {
        this.resultValue = resultValue;
    }
}
