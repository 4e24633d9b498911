/*
 * Holds one job step's data in memory so a test can pass it straight to a task bean's step. Values
 * put with with() or setData are read back by getData, either as plain strings or through a Key
 * that converts to and from their string form. Each setData also records the value as changed
 * until clearChangedFlag empties that record. The job, id, step, retry count and extra data are
 * fixed empty answers, and applying message headers does nothing.
 */
package com.velsanix.server.project;

import com.velsanix.types.Identifiable;
import com.velsanix.types.Key;
import com.velsanix.types.RunnableJob;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Message;

/** The data of one job step given by name, for calling a task bean's step directly. */
class MapTaskData implements TaskData, Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> data = new HashMap<String, String>();
    /**
     * Holds only values written through setData, not those seeded by with(), so getChangedValues
     * reports what the step itself set, as a copy.
     */
    private final Map<String, String> changed = new HashMap<String, String>();

    MapTaskData with(String key, String value) {
        data.put(key, value);
        return this;
    }

    @Override
    public RunnableJob getJob() {
        return null;
    }

    @Override
    public Identifiable getId() {
        return null;
    }

    @Override
    public short getStep() {
        return 0;
    }

    @Override
    public short getRetryCount() {
        return 0;
    }

    @Override
    public String getExtraData() {
        return null;
    }

    @Override
    public boolean doesExtraDataContains(String oid) {
        return false;
    }

    @Override
    public void applyMessageHeaders(Message message, TaskReturnValue.ReturnCode returnCode) {
    }

    @Override
    public String getData(String key) {
        return data.get(key);
    }

    @Override
    public void setData(String key, String value) {
        data.put(key, value);
        changed.put(key, value);
    }

    @Override
    public void setErrorCause(String message) {
        // Stored under errorMessage like any other value, so it is also reported as changed.
        setData("errorMessage", message);
    }

    @Override
    public <V> V getData(Key<V> key) {
        String value = data.get(key.getName());
        // A missing key gives null without calling fromString; the overload below then substitutes
        // its default, as it also does when a stored value converts to null.
        return value == null ? null : key.fromString(value);
    }

    @Override
    public <V> V getData(Key<V> key, V defaultValue) {
        V value = getData(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public <V> void setData(Key<V> key, V value) {
        setData(key.getName(), key.toString(value));
    }

    @Override
    public <V> boolean isSetData(Key<V> key) {
        return data.containsKey(key.getName());
    }

    @Override
    public Map<String, String> getChangedValues() {
        return new HashMap<String, String>(changed);
    }

    @Override
    public void clearChangedFlag() {
        changed.clear();
    }
}
