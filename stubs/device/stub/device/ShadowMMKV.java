/*
 * Stand-in for MMKV's native library (libmmkv, which does not load under Robolectric): a
 * Robolectric shadow of com.tencent.mmkv.MMKV's native methods, so MMKV's own Java code runs. Each
 * MMKV id is kept in the application's SharedPreferences "mmkv.<id>", every value as text, read
 * back in the type asked for (as MMKV does, a value is not tied to one type). Registered with
 * @Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv"); MMKV.initialize
 * must have run, as on a phone.
 */
package stub.device;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final List<String> IDS = new CopyOnWriteArrayList<>();

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return handle(mmapID);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, String.valueOf(value));
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        String value = get(handle, key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, String.valueOf(value));
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        try {
            return Integer.parseInt(get(handle, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, String.valueOf(value));
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        try {
            return Long.parseLong(get(handle, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, String.valueOf(value));
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        try {
            return Float.parseFloat(get(handle, key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, String.valueOf(value));
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        try {
            return Double.parseDouble(get(handle, key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * Storing null removes the key, as MMKV does.
     */
    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        String value = get(handle, key);
        return value == null ? defaultValue : value;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).contains(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).edit().remove(key).commit();
    }

    private static synchronized long handle(String mmapID) {
        if (!IDS.contains(mmapID)) {
            IDS.add(mmapID);
        }
        return IDS.indexOf(mmapID) + 1;
    }

    private static SharedPreferences store(long handle) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mmkv." + IDS.get((int) handle - 1), 0);
    }

    private static String get(long handle, String key) {
        return store(handle).getString(key, null);
    }

    private static boolean put(long handle, String key, String value) {
        return (value == null ? store(handle).edit().remove(key) : store(handle).edit().putString(key, value)).commit();
    }
}
