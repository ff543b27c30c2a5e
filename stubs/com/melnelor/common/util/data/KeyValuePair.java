package com.melnelor.common.util.data;

import java.io.Serializable;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * A key and its value, such as a type and its label.
 */
public class KeyValuePair<K, V> implements Serializable {

    private static final long serialVersionUID = 1692635863719171131L;

    private K key;
    private V value;

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
