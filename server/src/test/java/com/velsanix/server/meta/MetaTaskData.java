/*
 * Implements TaskData over a string map. A second map records every write so that getChangedValues
 * can report what was set since the last clearChangedFlag. Typed reads and writes go through a
 * Key's name and its string conversion. The job, id, step, retry-count and extra-data accessors
 * return null, zero or false, and applyMessageHeaders does nothing.
 */
package com.velsanix.server.meta;

import com.velsanix.types.Identifiable;
import com.velsanix.types.Key;
import com.velsanix.types.RunnableJob;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Message;

/** The task data a job step hands a plugin: named string values, typed through their keys. */
class MetaTaskData implements TaskData, Serializable {

    private final Map<String, String> values = new HashMap<String, String>();
    /**
     * Holds only the keys written since the last clearChangedFlag. getChangedValues hands out a
     * copy, so callers cannot change this map.
     */
    private final Map<String, String> changed = new HashMap<String, String>();

    public RunnableJob getJob() {
        return null;
    }

    public Identifiable getId() {
        return null;
    }

    public short getStep() {
        return 0;
    }

    public short getRetryCount() {
        return 0;
    }

    public String getExtraData() {
        return null;
    }

    public boolean doesExtraDataContains(String value) {
        return false;
    }

    public void applyMessageHeaders(Message message, TaskReturnValue.ReturnCode returnCode) {
    }

    public String getData(String key) {
        return values.get(key);
    }

    public void setData(String key, String value) {
        values.put(key, value);
        // A null value is stored in both maps. getChangedValues then lists the key with null, and
        // getData returns null for it.
        changed.put(key, value);
    }

    public void setErrorCause(String message) {
        // The message is stored under the plain key errorMessage, so it also appears in
        // getChangedValues.
        setData("errorMessage", message);
    }

    public <V> V getData(Key<V> key) {
        String value = values.get(key.getName());
        // A missing key and a stored null both give null without calling key.fromString.
        return value == null ? null : key.fromString(value);
    }

    public <V> V getData(Key<V> key, V defaultValue) {
        V value = getData(key);
        // The default is also returned when the stored string converts to null.
        return value == null ? defaultValue : value;
    }

    public <V> void setData(Key<V> key, V value) {
        // A null value skips key.toString and stores null, which isSetData then reports as not
        // set.
        setData(key.getName(), value == null ? null : key.toString(value));
    }

    public <V> boolean isSetData(Key<V> key) {
        return values.get(key.getName()) != null;
    }

    public Map<String, String> getChangedValues() {
        return new HashMap<String, String>(changed);
    }

    public void clearChangedFlag() {
        changed.clear();
    }
}
