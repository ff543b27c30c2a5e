package com.melnelor.common.util;

import com.melnelor.common.util.data.ScriptContext;

import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * Evaluates JavaScript with the engine that javax.script finds (Nashorn, from nashorn-core).
 */
public class ScriptUtil {

    private static final ScriptEngineManager MANAGER = new ScriptEngineManager();

    /**
     * Evaluates script with each entry of params bound as a variable of that name. Returns null
     * when no JavaScript engine is found or the script cannot be evaluated.
     */
    public static ScriptContext eval(String script, Map<String, Object> params) {
        ScriptEngine engine = MANAGER.getEngineByName("javascript");
        if (engine == null) {
            return null;
        }
        Bindings bindings = engine.createBindings();
        if (params != null) {
            bindings.putAll(params);
        }
        try {
            ScriptContext context = new ScriptContext();
            context.setResultValue(engine.eval(script, bindings));
            return context;
        } catch (ScriptException e) {
            return null;
        }
    }
}
