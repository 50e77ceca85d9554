/*
 * Reads and writes app settings in one SharedPreferences file named after the package, opened with
 * MODE_MULTI_PROCESS. A static field caches the opened preferences: addConfigInfo, getValueByKey
 * and setIfNetworkCheck reopen it on every call, while the other methods open it only when the
 * field is still null. Every write goes through an Editor and ends in a synchronous commit, and
 * each getter supplies its own default for an absent key. A generic put and get by class sit
 * beside typed helpers for the network-check flag, the last top activity, a location, update
 * version info and three notification switches.
 */
package com.obdaza.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdaza.location.MyLocation;
import com.obdaza.model.Version;

public class PreferencesUtils {

    /**
     * Shared by every method and filled lazily, so any method with a valid Context can be the
     * first one called.
     */
    private static SharedPreferences mShareConfig;

    /**
     * Picks the typed put from the runtime class of the value; a value of any other class matches
     * no branch, so the commit writes nothing. The whole call is skipped when StringHelper.notNull
     * rejects the value.
     */
    public static <T> void addConfigInfo(Context context, String key, T type) {
        if (StringHelper.notNull(type)) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor conEdit = mShareConfig.edit();
            if (type instanceof String) {
                // Only String entries have key and value trimmed: key " a " with " b " is stored
                // as "a" -> "b", while a Long under " a " keeps the spaces in its key, so a later
                // read must use the same key form.
                conEdit.putString(key.trim(), ((String) type).trim());
            } else if (type instanceof Long) {
                conEdit.putLong(key, (Long) type);
            } else if (type instanceof Boolean) {
                conEdit.putBoolean(key, (Boolean) type);
            } else if (type instanceof Integer) {
                conEdit.putInt(key, (Integer) type);
            }
            // commit() writes synchronously and returns a success flag, which is ignored here.
            conEdit.commit();
        }
    }

    /**
     * Returns the stored value cast to cls, or null when StringHelper.notNull rejects the key or
     * cls is not String, Long, Boolean or Integer. Missing keys give "", 0L, true and 0; the
     * Boolean default here is true, while getIfNetworkCheck reads its key with a default of false.
     * Each unchecked cast holds because the branch runs only when cls equals the class of the
     * boxed value.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValueByKey(Context context, String key, Class<T> cls) {
        T res = null;
        if (StringHelper.notNull(key)) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
            if (mShareConfig != null) {
                if (cls.equals(String.class)) {
                    res = (T) mShareConfig.getString(key, "");
                } else if (cls.equals(Long.class)) {
                    res = (T) Long.valueOf(mShareConfig.getLong(key, 0L));
                } else if (cls.equals(Boolean.class)) {
                    res = (T) Boolean.valueOf(mShareConfig.getBoolean(key, true));
                } else if (cls.equals(Integer.class)) {
                    res = (T) Integer.valueOf(mShareConfig.getInt(key, 0));
                }
            }

        }
        return res;
    }

    /** 是否进行网络可用性的检测 **/
    public static void setIfNetworkCheck(Context context, boolean isChecked) {
        // Reopens the preferences every time instead of reusing the cached field.
        mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        if (StringHelper.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putBoolean("if_check_network", isChecked);
            editor.commit();
        }
    }

    /**
     * 获取是否进行网络可用性的检测
     */
    public static Boolean getIfNetworkCheck(Context context) {
        // Never set means false; this getter skips the notNull check the others use.
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        return mShareConfig.getBoolean("if_check_network", false);

    }

    /**
     * 保存最近打开的Activity类名
     */
    public static void saveTopActivityName(Context context, String name) {
        // Opens the preferences only when no earlier call has cached them.
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putString("TOP_ACTIVITY_CLASS", name);
            editor.commit();
        }
    }

    /**
     * 获取最近打开的Activity类名
     */
    public static String getTopActivityName(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            // Returns "" both when the key is missing and when no preferences object was obtained.
            return mShareConfig.getString("TOP_ACTIVITY_CLASS", "");
        }
        return "";
    }

    /**
     * 保存用户当前位置
     */
    public static void saveLocation(Context context, MyLocation location) {
        // A null location writes nothing.
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (location != null) {
            if (CommonUtils.notNull(mShareConfig)) {
                SharedPreferences.Editor editor = mShareConfig.edit();
                editor.putString("CITY", location.getCname());
                editor.putString("CITY_ADDRESS", location.getAddress());
                // Coordinates are stored as strings by concatenating with "", e.g. 116.4 becomes
                // "116.4"; getLocation parses them back with Double.valueOf, which throws
                // NumberFormatException on a non-numeric string.
                editor.putString("LONGITUDE", location.getLongitude() + "");
                editor.putString("LATITUDE", location.getLatitude() + "");
                editor.commit();
            }
        }
    }

    /**
     * 获取当前位置
     */
    public static MyLocation getLocation(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        // Always returns a new MyLocation, never null; city and address become "" when unset, and
        // a coordinate setter runs only when its guard finds a non-empty stored string.
        MyLocation location = new MyLocation();
        if (CommonUtils.notNull(mShareConfig)) {
            location.setCname(mShareConfig.getString("CITY", ""));
            location.setAddress(mShareConfig.getString("CITY_ADDRESS", ""));
            String latitude = mShareConfig.getString("LATITUDE", "");
            if (!StringHelper.isEmpty(latitude))
                location.setLatitude(Double.valueOf(latitude));
            String longitude = mShareConfig.getString("LONGITUDE", "");
            if (!StringHelper.isEmpty(latitude))
                location.setLongitude(Double.valueOf(longitude));
        }
        return location;
    }

    /**
     * 存入最新客户端软件版本号信息
     */
    public static void saveNewVersionInfo(Context context, Version version) {
        // version must be non-null because its getters are called without a check.
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putString("VERSION_NUM", version.getVersion());
            editor.putString("VER_CONTENT", version.getContent());
            editor.putString("VER_SOFT_PATH", version.getSoftPath());
            editor.putString("VER_IS_FORCE", version.getIs_force());
            editor.commit();
        }
    }

    /**
     * 获取潜在的最新客户端软件版本号信息
     */
    public static Version getNewVersionInfo(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        // Defaults when unset: version "1.0", a stock content note, soft path "" and force flag
        // "N".
        Version ver = new Version();
        if (CommonUtils.notNull(mShareConfig)) {
            ver.setVersion(mShareConfig.getString("VERSION_NUM", "1.0"));
            ver.setContent(mShareConfig.getString("VER_CONTENT", "做了一些优化"));
            ver.setSoftPath(mShareConfig.getString("VER_SOFT_PATH", ""));
            ver.setIs_force(mShareConfig.getString("VER_IS_FORCE", "N"));
        }
        return ver;
    }

    /**
     * 清空潜在的最新客户端软件版本号信息
     */
    public static void clearNewVersionInfo(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            // Only VERSION_NUM is reset, to "0.0", which differs from the "1.0" returned for a
            // never-written key; content, path and force flag keep their stored values.
            editor.putString("VERSION_NUM", "0.0");
            editor.commit();
        }
    }

    /**
     * The three notification switches each use their own boolean key.
     */
    public static void setNotificationSetting(Context context, boolean enabled) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putBoolean("NOTIFICATIONABLE", enabled);
            editor.commit();
        }
    }

    public static boolean getNotificationSetting(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        // Defaults to true, so notifications start enabled until the user turns them off.
        return mShareConfig.getBoolean("NOTIFICATIONABLE", true);
    }

    public static void setNotificationSoundSetting(Context context, boolean enabled) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putBoolean("NOTIFICATION_SOUND", enabled);
            editor.commit();
        }
    }

    public static boolean getNotificationSoundSetting(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        // Also defaults to true when never written.
        return mShareConfig.getBoolean("NOTIFICATION_SOUND", true);
    }

    public static void setNotificationVibrateSetting(Context context, boolean enabled) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        if (CommonUtils.notNull(mShareConfig)) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putBoolean("NOTIFICATION_VIBRATE", enabled);
            editor.commit();
        }
    }

    public static boolean getNotificationVibrateSetting(Context context) {
        if (null == mShareConfig) {
            mShareConfig = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        // Same pattern as the sound switch: true until set otherwise.
        return mShareConfig.getBoolean("NOTIFICATION_VIBRATE", true);
    }

}
