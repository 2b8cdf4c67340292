/*
 * Keeps Serializable values in two lazily created instances, each with its own directory and
 * in-memory map. put writes to memory and then to the key's file, getSerializable reads memory
 * first and on a miss loads the file and caches what it read, and remove clears both. Every method
 * that touches the map or the files is synchronized on the instance, so calls on one instance
 * never interleave.
 */
package cache.file;

import android.content.Context;

import com.ai.guard.taltelor.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable values by key, kept in memory and in one file per key under "cacheUtils": in the
 * app's cache directory for getInstance(true), in its data directory for getInstance(false).
 */
public final class Preferences {
    /**
     * Created on first request; getInstance is a static synchronized method, so each instance is
     * built at most once.
     */
    private static Preferences inCache;
    private static Preferences inData;
    private final File dir;
    private final Map<String, Serializable> memory = new HashMap<>();

    private Preferences(File dir) {
        this.dir = dir;
    }

    public static synchronized Preferences getInstance(boolean cacheDir) {
        Context context = MyApp.getInstance();
        if (cacheDir) {
            if (inCache == null) {
                inCache = new Preferences(new File(context.getCacheDir(), "cacheUtils"));
            }
            return inCache;
        }
        if (inData == null) {
            // The parent of the files directory is the app's data directory root.
            inData = new Preferences(new File(context.getFilesDir().getParentFile(), "cacheUtils"));
        }
        return inData;
    }

    private File file(String key) {
        // The hex hash tells apart keys that sanitize alike, such as "a.b" and "a-b", which both
        // become "a_b".
        return new File(dir, "cu_" + Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_]", "_"));
    }

    public synchronized void put(String key, Serializable value) {
        // A null value deletes the key rather than storing null.
        if (value == null) {
            remove(key);
            return;
        }
        // Memory is updated first, so if mkdirs or the write fails the value is still returned in
        // this process but is gone after a restart.
        memory.put(key, value);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized Object getSerializable(String key) {
        // A memory hit returns without reading the disk.
        Serializable value = memory.get(key);
        if (value != null) {
            return value;
        }
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            value = (Serializable) in.readObject();
            // The loaded value is cached, so later reads skip the file.
            memory.put(key, value);
            return value;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            // An unreadable file yields null and stays on disk.
            return null;
        }
    }

    /**
     * Not synchronized itself; the one-argument call it makes is. The default is also returned
     * when the file cannot be read.
     */
    public Object getSerializable(String key, Object defaultValue) {
        Object value = getSerializable(key);
        return value != null ? value : defaultValue;
    }

    public synchronized void remove(String key) {
        memory.remove(key);
        File f = file(key);
        // The result of delete is not checked.
        if (f.exists()) {
            f.delete();
        }
    }
}
