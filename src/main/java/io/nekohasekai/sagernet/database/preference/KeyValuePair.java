/*
 * Stores a typed setting as a key plus raw bytes, with valueType recording how to read them: longs
 * as 8 bytes, strings as UTF-8. Readers ask for the type they expect and get null when the row
 * holds the other type.
 */
package io.nekohasekai.sagernet.database.preference;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** One row of the KeyValuePair table: a key, the type of its value and the value's bytes. */
public final class KeyValuePair {
    public static final int TYPE_LONG = 1;
    public static final int TYPE_STRING = 2;

    public String key = "";
    public int valueType;
    public byte[] value = new byte[0];

    public KeyValuePair() {
    }

    public KeyValuePair(String key, long value) {
        this.key = key;
        this.valueType = TYPE_LONG;
        // ByteBuffer is big-endian by default, so 1 is stored as seven zero bytes then 0x01, and
        // getLong reads it back in the same order.
        this.value = ByteBuffer.allocate(8).putLong(value).array();
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.valueType = TYPE_STRING;
        this.value = value.getBytes(StandardCharsets.UTF_8);
    }

    public Long getLong() {
        // A string row read through here gives null, as does a row built with the no-argument
        // constructor, whose valueType is 0.
        return valueType == TYPE_LONG ? ByteBuffer.wrap(value).getLong() : null;
    }

    public String getString() {
        return valueType == TYPE_STRING ? new String(value, StandardCharsets.UTF_8) : null;
    }

    public interface Dao {
        KeyValuePair get(String key);

        long put(KeyValuePair value);
    }
}
