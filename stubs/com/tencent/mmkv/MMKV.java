// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load here: one store per id,
// its values kept in a properties file under the app's files dir (files/mmkv/<id>).
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV store = stores.get(mmapID);
        if (store == null) {
            store = new MMKV(new File(rootDir, mmapID));
            stores.put(mmapID, store);
        }
        return store;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        // Every encode rewrites the whole properties file and returns false if that write fails,
        // unlike MMKV, which writes into its memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    // The SharedPreferences-style members split tunnelling reads and writes; a set is kept one
    // element a line.
    public synchronized boolean getBoolean(String key, boolean defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, String.valueOf(value));
        return this;
    }

    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        String value = values.getProperty(key);
        if (value == null) return defValues;
        Set<String> set = new HashSet<>();
        if (!value.isEmpty()) Collections.addAll(set, value.split("\n"));
        return set;
    }

    public MMKV putStringSet(String key, Set<String> set) {
        encode(key, set == null ? null : String.join("\n", set));
        return this;
    }
}
