package com.om.mxs.client.japi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Stand-in for the MatrixStore SDK: the typed metadata of an object, kept in the object's
 * attribute file; every write is stored at once.
 */
public class ObjectTypedAttributeView implements Iterable<Attribute> {

    private final Path file;
    private final Properties values = new Properties();

    ObjectTypedAttributeView(Path file) throws IOException {
        this.file = file;
        try (InputStream in = Files.newInputStream(file)) {
            values.load(in);
        }
    }

    static void create(Path file, Attribute[] attributes) throws IOException {
        Properties values = new Properties();
        for (Attribute attribute : attributes) {
            values.setProperty(attribute.getKey(), attribute.encode());
        }
        store(file, values);
    }

    private static void store(Path file, Properties values) throws IOException {
        try (OutputStream out = Files.newOutputStream(file)) {
            values.store(out, null);
        }
    }

    /**
     * The value as text, or null when the object has no such attribute.
     */
    public String readString(String key) throws IOException {
        String stored = values.getProperty(key);
        return stored == null ? null : Attribute.decode(key, stored).getValue().toString();
    }

    /**
     * The last argument is kept for the SDK's signature; the value is always stored.
     */
    public void writeString(String key, String value, boolean index) throws IOException {
        write(new Attribute(key, value));
    }

    public void writeLong(String key, long value, boolean index) throws IOException {
        write(new Attribute(key, value));
    }

    public void writeInt(String key, int value, boolean index) throws IOException {
        write(new Attribute(key, value));
    }

    public void writeBoolean(String key, boolean value, boolean index) throws IOException {
        write(new Attribute(key, value));
    }

    private void write(Attribute attribute) throws IOException {
        values.setProperty(attribute.getKey(), attribute.encode());
        store(file, values);
    }

    @Override
    public Iterator<Attribute> iterator() {
        List<Attribute> attributes = new ArrayList<>();
        for (String key : new TreeSet<>(values.stringPropertyNames())) {
            attributes.add(Attribute.decode(key, values.getProperty(key)));
        }
        return attributes.iterator();
    }
}
