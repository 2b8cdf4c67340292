/*
 * Wraps a native logging library that the static block loads. Each instance holds a handle
 * returned by jniInitialize, and many operations come in two forms: an instance method that passes
 * that handle to a native call, and a static method that names the logger by its key string
 * instead. Logging calls check whether they run on the main Looper and pass that flag to native
 * code along with the tag, placeholder, level and message. Level, console output, disk size and
 * disk age are mirrored in Java fields that only their setters write, while the on/off switch
 * lives only in Java. Rotation callbacks, before/after hooks, sanitization settings and trace/span
 * calls are forwarded to native code. Many instance methods skip the native call, or return a
 * fixed value, when the handle is 0.
 */
package com.evtaza.clogger;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TextFormatKt;

/**
 * 日志系统 Java 封装
 *
 * 提供完整的日志功能封装，包括基础日志、分布式追踪、敏感信息处理等功能
 */
public class CLogger {
    /**
     * Level passed by the 7-argument constructor; at 0 it equals the value debug passes to log.
     */
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // Loading the library in the static initializer links every native method before any
        // constructor or static method can call it; if the library is missing, loading the class
        // throws an UnsatisfiedLinkError.
        System.loadLibrary("clogger");
    }

    /**
     * Handle returned by jniInitialize and fixed for the life of the instance. Many instance
     * methods treat 0 as "no native logger" and then skip the call or return false, 0, -1 or null;
     * log, setLevel, setConsoleEnable, the size and age setters, the getters backed by native code
     * and the removal and flush methods pass it on without that check.
     */
    private final long nativeHandle;
    /**
     * Only setLevel writes this field; the level given to the constructor goes to native code but
     * not here, so getLevel returns 0 until setLevel is called.
     */
    private int level;
    /**
     * Java-side copy that only setConsoleEnable writes; it starts false whatever native code uses
     * by default.
     */
    private boolean consoleEnable;
    /**
     * When true, the instance log method returns 0 without reaching native code; the default false
     * lets logging proceed. Nothing else reads it, so the static log, logWithTrace and the
     * per-level methods' native counterparts are not affected except through log.
     */
    private boolean enabled;
    /**
     * Cached value that only setMaxDiskSize writes; getMaxDiskSize returns 0 until then.
     */
    private long maxDiskSize;
    /**
     * Cached value that only setMaxDiskAge writes; getMaxDiskAge returns 0 until then.
     */
    private long maxDiskAge;

    static private String defaultDiskCacheDirectory(@NonNull Context context) {
        // Builds the default disk cache location with the helper from a fresh StringBuilder, the
        // app files directory and the "/com.clog.LoggerCache" suffix; both the constructor and
        // destroy use it when no directory is given.
        return TextFormatKt.appendTwoStrings(new StringBuilder(), userCacheDirectory(context), "/com.clog.LoggerCache");
    }

    static private String userCacheDirectory(@NonNull Context context) {
        // Uses the app's internal files directory (Context.getFilesDir), not its cache directory,
        // as the base for the default location.
        return context.getFilesDir().getAbsolutePath();
    }

    private static native void native_consoleEnable(long handle, boolean enable);

    /**
     * 初始化日志封装
     *
     * @param loggerKey     唯一标识
     * @param diskcache     磁盘缓存路径，为 null 时使用默认目录
     * @param name          日志源名称
     * @param tag           标签
     * @param path          日志路径
     * @param placeholder   占位符
     * @param level         日志级别
     */
    public CLogger(@NonNull Context context, @NonNull String loggerKey, @Nullable String diskcache, @Nullable String name, @Nullable String tag,
                   @Nullable String path, @Nullable String placeholder, int level) {
        // A null diskcache is replaced before the native call, so native code always receives a
        // directory string.
        if (diskcache == null) {
            diskcache = defaultDiskCacheDirectory(context);
        }
        // Argument order here is loggerKey, diskcache, name, tag, path, placeholder, level; the
        // delegating constructors rely on this order when they map their own parameters.
        nativeHandle = jniInitialize(loggerKey, diskcache, name, tag, path, placeholder, level);
    }

    public CLogger(@NonNull Context context, @Nullable String tag, @NonNull String path, @Nullable String placeholder) {
        // Delegates to the 7-argument constructor with path as both name and path, and with null
        // diskcache and traceName. That constructor then uses path as the loggerKey, so for
        // example path "app/log" becomes both the key and the log path.
        this(context, path, tag, placeholder, path, null, null);
    }

    private static native long jniInitialize(@NonNull String loggerKey, @Nullable String diskcache, @Nullable String name,
                                             @Nullable String tag, @Nullable String path, @Nullable String placeholder, int level);

    /**
     * 释放日志实例
     */
    public static void destroy(@NonNull String loggerKey) {
        // Releases a logger by key alone; instances built earlier keep their handle field, and
        // what later calls on them do is decided by native code.
        native_destroy_loggerKey(loggerKey);
    }

    /**
     * 释放日志实例
     *
     * @param context   上下文
     * @param name      日志源名称
     * @param diskcache 磁盘缓存路径，为 null 时使用默认目录
     */
    public static void destroy(@NonNull Context context, @NonNull String name, @Nullable String diskcache) {
        // Null is resolved exactly as the constructor resolves it, so a null here names the same
        // directory a logger built with a null diskcache used.
        if (diskcache == null) {
            diskcache = defaultDiskCacheDirectory(context);
        }
        // The name is passed in the native parameter slot called loggerKey, together with the
        // resolved directory.
        native_destroy(name, diskcache);
    }

    private static native void native_destroy(@NonNull String loggerKey, @NonNull String diskcache);

    private static native void native_destroy_loggerKey(@NonNull String loggerKey);

    public CLogger(@NonNull Context context, @NonNull String name, @Nullable String tag, @Nullable String placeholder,
                   @Nullable String path, @Nullable String diskcache, @Nullable String traceName) {
        // Maps its parameters into the 8-argument constructor: name becomes loggerKey, traceName
        // goes into the native name slot, and the level is DEFAULT_LEVEL, so no caller of this
        // overload can choose a level.
        this(context, name, diskcache, traceName, tag, path, placeholder, DEFAULT_LEVEL);
    }

    public CLogger(@NonNull Context context, @NonNull String name, @Nullable String tag, @Nullable String placeholder,
                   @Nullable String path) {
        // Same as the 7-argument form with no disk cache and no trace name, so the default
        // directory is used.
        this(context, name, tag, placeholder, path, null, null);
    }

    public CLogger(@NonNull Context context, @NonNull String name, @Nullable String tag) {
        // Shortest form: only key and tag are given; placeholder, path, diskcache and traceName
        // are all null.
        this(context, name, tag, null, null, null, null);
    }

    // ==================== 基础日志方法 ====================

    /**
     * 记录调试级别日志
     * @param tag 日志标签
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int debug(@Nullable String tag, @Nullable String placeholder, @Nullable String message) {
        // The per-level methods pass fixed codes to log: debug 0, info 1, warn 2, error 3, fatal
        // 4, matching the range documented on log.
        return log(tag, 0, placeholder, message);
    }

    /**
     * 记录信息级别日志
     * @param tag 日志标签
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int info(@Nullable String tag, @Nullable String placeholder, @Nullable String message) {
        return log(tag, 1, placeholder, message);
    }

    /**
     * 记录警告级别日志
     * @param tag 日志标签
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int warn(@Nullable String tag, @Nullable String placeholder, @Nullable String message) {
        return log(tag, 2, placeholder, message);
    }

    /**
     * 记录错误级别日志
     * @param tag 日志标签
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int error(@Nullable String tag, @Nullable String placeholder, @Nullable String message) {
        return log(tag, 3, placeholder, message);
    }

    /**
     * 记录致命错误级别日志
     * @param tag 日志标签
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int fatal(@Nullable String tag, @Nullable String placeholder, @Nullable String message) {
        return log(tag, 4, placeholder, message);
    }

    /**
     * 记录通用日志
     * @param tag 日志标签
     * @param level 日志级别 (0-4: DEBUG, INFO, WARN, ERROR, FATAL)
     * @param placeholder 占位符字符串
     * @param message 日志消息
     */
    public int log(@Nullable String tag, @Nullable int level, @Nullable String placeholder, @Nullable String message) {
        // A logger switched on with setEnable(true) returns here with 0, the same value the
        // per-level methods return in that case.
        if (enabled) {
            return 0;
        }

        // Looper.myLooper() is null on a thread without a looper, so such threads, like any
        // non-main looper thread, report false.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        // The native argument order (placeholder, level, message, tag) differs from this method's
        // (tag, level, placeholder, message); both calls here must keep that mapping.
        return native_log(nativeHandle, placeholder, level, message, tag, isMainThread);
    }

    /**
     * 根据 key 记录通用日志
     */
    public static int log(@NonNull String loggerKey, @Nullable String tag, @NonNull int level, @Nullable String placeholder, @Nullable String message) {
        // The static variant has no instance, so the enabled switch is not checked; it only
        // computes the main-thread flag and forwards to the keyed native call.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        return native_log_loggerKey(loggerKey, placeholder, level, message, tag, isMainThread);
    }

    private static native int native_log_loggerKey(@NonNull String loggerKey, @Nullable String placeholder, @Nullable int level, @Nullable String message, @Nullable String tag, boolean isMainThread);
    private static native int native_log(long handle, @Nullable String placeholder, @Nullable int level, @Nullable String message, @Nullable String tag, boolean isMainThread);

    // ==================== 失败原因和日志级别 ====================

    /**
     * 获取日志级别
     * @return 当前日志级别
     */
    public int getLevel() {
        // Returns the cached field, not a native query, so it reflects only the last setLevel on
        // this instance.
        return this.level;
    }
    private static native void native_level(long handle, int level);

    /**
     * 设置日志级别
     * @param level 日志级别 (0-4: DEBUG, INFO, WARN, ERROR, FATAL)
     */
    public void setLevel(int level) {
        this.level = level;
        // The field is updated before the native call, so getLevel shows the new value even if
        // native code rejects it.
        native_level(nativeHandle, level);
    }

    /**
     * 是否输出到控制台
     * @return 是否输出到控制台
     */
    public boolean isConsoleEnable() {
        // Returns only the cached value written by setConsoleEnable.
        return this.consoleEnable;
    }

    public void setConsoleEnable(boolean consoleEnable) {
        this.consoleEnable = consoleEnable;
        // Same pattern as setLevel: cache first, then forward to native code.
        native_consoleEnable(nativeHandle, consoleEnable);
    }

    /**
     * 获取日志大小
     * @return 日志大小
     */
    private static native long native_logSize(long handle);
    public long getLogSize() {
        // Read from native code on each call; no Java-side copy is kept.
        return native_logSize(nativeHandle);
    }

    /**
     * 设置最大单文件大小
     * @param logSize 最大单文件大小
     */
    private static native void native_maxSingleFileSize(long handle, long logSize);
    public void setMaxSingleFileSize(long logSize) {
        // Unlike the disk size and age setters, no Java copy is stored, so there is no getter for
        // this limit.
        native_maxSingleFileSize(nativeHandle, logSize);
    }

    /**
     * 获取最大磁盘大小
     * @return 当前最大磁盘大小
     */
    public long getMaxDiskSize() {
        // Cached value only; a limit set through native code by another path is not seen here.
        return maxDiskSize;
    }

    /**
     * 设置最大磁盘大小
     * @param diskSize 最大磁盘大小
     */
    private static native void native_maxDiskSize(long handle, long diskSize);
    public void setMaxDiskSize(long diskSize) {
        this.maxDiskSize = diskSize;
        // Stores the value, then forwards it; getMaxDiskSize returns what was passed even if
        // native code adjusts it.
        native_maxDiskSize(nativeHandle, diskSize);
    }

    /**
     * 获取最大磁盘缓存时间
     * @return 最大磁盘缓存时间
     */
    public long getMaxDiskAge() {
        // Returns the cached field last set through setMaxDiskAge.
        return maxDiskAge;
    }

    /**
     * 设置最大磁盘缓存时间
     * @param diskAge 最大磁盘缓存时间
     */
    private static native void native_maxDiskAge(long handle, long diskAge);
    public void setMaxDiskAge(long diskAge) {
        this.maxDiskAge = diskAge;
        // Stores the value, then forwards it, in the same order as setMaxDiskSize.
        native_maxDiskAge(this.nativeHandle, diskAge);
    }

    // ==================== 开关日志操作 ====================

    /**
     * 获取开关状态；为 true 时 log 直接返回 0，不写入日志
     * @return 开关状态
     */
    public boolean isEnable() {
        // Returns true when logging through the instance log method is suppressed.
        return this.enabled;
    }

    /**
     * 设置开关；为 true 时 log 直接返回 0，不写入日志
     * @param enable 开关状态
     */
    public void setEnable(boolean enable) {
        // Pure Java state with no native call; it only changes what the instance log method does.
        this.enabled = enable;
    }

    /**
     * 获取错误描述
     * @return 错误描述
     */
    private static native String native_errorDesc(long handle);
    public String getErrorDesc() {
        // Each call asks native code; the text is not cached.
        return native_errorDesc(this.nativeHandle);
    }

    /**
     * 获取日志实例的唯一标识
     * @return 日志实例的唯一标识
     */
    private static native String native_loggerKey(long handle);
    public String getLoggerKey() {
        // Read back from native code rather than kept from the constructor argument, so it shows
        // the key native code actually holds.
        return native_loggerKey(this.nativeHandle);
    }

    /**
     * 获取磁盘缓存路径
     * @return 磁盘缓存路径
     */
    private static native String native_diskcache_path(long handle);
    public String getDiskCachePath() {
        // Returns the path native code holds, which after a null diskcache is the default
        // directory built at construction.
        return native_diskcache_path(this.nativeHandle);
    }

    // ==================== 日志删除和维护 ====================

    /**
     * 删除所有日志
     */
    private static native void native_removeAll(long handle);
    public void removeAll() {
        // Forwards directly to native code without checking for a 0 handle.
        native_removeAll(this.nativeHandle);
    }

    private static native void native_removeBeforeAll(long handle);
    public void removeBeforeAllData() {
        // Forwards directly to native code; what counts as "before" is decided there.
        native_removeBeforeAll(this.nativeHandle);
    }

    /**
     * 删除过期日志
     */
    private static native void native_removeExpireData(long handle);
    public void removeExpireData() {
        // Removal of expired data is done in native code; the age limit from setMaxDiskAge is the
        // related setting this class exposes.
        native_removeExpireData(this.nativeHandle);
    }

    /**
     * 刷新异步队列中的所有日志到文件
     */
    private static native void native_flushAsyncLogs(long handle);
    public void flushLogs() {
        // Asks native code to write out queued asynchronous entries for this handle.
        native_flushAsyncLogs(this.nativeHandle);
    }

    /**
     * 刷新异步队列中的所有日志到文件
     */
    private static native void native_flushAsyncLogsByKey(@NonNull String name);
    public static void flushLogsByKey(@NonNull String name) {
        // Keyed variant: it flushes by name, with no instance or handle check.
        native_flushAsyncLogsByKey(name);
    }

    /**
     * 检查异步线程状态
     */
    private static native void native_checkAsyncThreadStatus(long handle);
    public void checkAsyncThreadStatus() {
        // Skips the native call on a 0 handle, so an uninitialized logger makes this a no-op.
        if (nativeHandle != 0) {
            native_checkAsyncThreadStatus(this.nativeHandle);
        }
    }

    /**
     * 检查异步线程状态
     */
    private static native void native_checkAsyncThreadStatusByKey(@NonNull String name);
    public static void checkAsyncThreadStatus(@NonNull String name) {
        // Static keyed variant; no handle exists here, so nothing is guarded.
        native_checkAsyncThreadStatusByKey(name);
    }

    /**
     * 执行线程健康检查
     */
    private static native void native_performThreadHealthCheck(long handle);
    /**
     * Same 0-handle guard as checkAsyncThreadStatus.
     */
    public void performThreadHealthCheck() {
        if (nativeHandle != 0) {
            native_performThreadHealthCheck(this.nativeHandle);
        }
    }

    /**
     * 执行线程健康检查
     */
    private static native void native_performThreadHealthCheckByKey(@NonNull String name);
    public static void performThreadHealthCheck(@NonNull String name) {
        // Keyed variant without a guard.
        native_performThreadHealthCheckByKey(name);
    }

    // ==================== 日志轮转 ====================

    /**
     * 设置日志轮转回调
     */
    private static native void native_setRotationCallback(long handle, @Nullable RotationCallback callback);
    public void setRotationCallback(@Nullable RotationCallback callback) {
        // On a 0 handle the callback is dropped silently and will never receive onRotation calls.
        if (nativeHandle != 0) {
            native_setRotationCallback(nativeHandle, callback);
        }
    }

    /**
     * 根据 key 设置日志轮转回调
     */
    private static native void native_setRotationCallbackByKey(@NonNull String loggerKey, @Nullable RotationCallback callback);
    public static void setRotationCallback(@NonNull String loggerKey, @Nullable RotationCallback callback) {
        // Keyed form; a null callback is passed through to native code as is.
        native_setRotationCallbackByKey(loggerKey, callback);
    }

    /**
     * 清除日志轮转回调
     */
    private static native void native_clearRotationCallback(long handle);
    public void clearRotationCallback() {
        if (nativeHandle != 0) {
            // Guarded the same way as setRotationCallback.
            native_clearRotationCallback(nativeHandle);
        }
    }

    /**
     * 根据 key 清除日志轮转回调
     */
    private static native void native_clearRotationCallbackByKey(@NonNull String loggerKey);
    public static void clearRotationCallback(@NonNull String loggerKey) {
        // Keyed form that clears by key string without any Java check.
        native_clearRotationCallbackByKey(loggerKey);
    }

    /**
     * 手动触发日志轮转
     */
    private static native int native_manualRotateLog(long handle);
    public boolean manualRotateLog() {
        // A 0 handle reports false without calling native code.
        if (nativeHandle == 0) return false;
        // Native code returns 0 on success, so 0 maps to true and any other code, such as -1, maps
        // to false.
        return native_manualRotateLog(nativeHandle) == 0;
    }

    /**
     * 根据 key 手动触发日志轮转
     */
    private static native int native_manualRotateLogByKey(@NonNull String loggerKey);
    public static boolean manualRotateLog(@NonNull String loggerKey) {
        // Same 0-means-success mapping as the instance method.
        return native_manualRotateLogByKey(loggerKey) == 0;
    }

    // ==================== Hook 系统 ====================

    /**
     * 添加日志前Hook
     */
    private static native void native_addBeforeLogHook(long handle, @NonNull BeforeLogHookCallback callback);
    public void addBeforeLogHook(@NonNull BeforeLogHookCallback callback) {
        if (nativeHandle != 0) {
            // On a 0 handle the hook is not registered and no error is reported.
            native_addBeforeLogHook(nativeHandle, callback);
        }
    }

    /**
     * 根据 key 添加日志前Hook
     */
    private static native void native_addBeforeLogHookByKey(@NonNull String loggerKey, @NonNull BeforeLogHookCallback callback);
    public static void addBeforeLogHook(@NonNull String loggerKey, @NonNull BeforeLogHookCallback callback) {
        // Keyed registration, forwarded without checks.
        native_addBeforeLogHookByKey(loggerKey, callback);
    }

    /**
     * 添加日志后Hook
     */
    private static native void native_addAfterLogHook(long handle, @NonNull AfterLogHookCallback callback, boolean highPriority);
    public void addAfterLogHook(@NonNull AfterLogHookCallback callback) {
        // Defaults to highPriority true.
        addAfterLogHook(callback, true);
    }
    public void addAfterLogHook(@NonNull AfterLogHookCallback callback, boolean highPriority) {
        if (nativeHandle != 0) {
            // Guarded like the other hook methods; the priority flag is interpreted in native
            // code.
            native_addAfterLogHook(nativeHandle, callback, highPriority);
        }
    }

    /**
     * 根据 key 添加日志后Hook
     */
    private static native void native_addAfterLogHookByKey(@NonNull String loggerKey, @NonNull AfterLogHookCallback callback, boolean highPriority);
    public static void addAfterLogHook(@NonNull String loggerKey, @NonNull AfterLogHookCallback callback) {
        // Keyed overload that defaults highPriority to true, matching the instance overload.
        addAfterLogHook(loggerKey, callback, true);
    }
    public static void addAfterLogHook(@NonNull String loggerKey, @NonNull AfterLogHookCallback callback, boolean highPriority) {
        // Forwards the key, callback and priority flag unchanged.
        native_addAfterLogHookByKey(loggerKey, callback, highPriority);
    }

    /**
     * 清除所有Hook
     */
    private static native void native_clearAllHooks(long handle);
    public void clearAllHooks() {
        if (nativeHandle != 0) {
            // Clears both before and after hooks for this handle; clearBeforeHooks and
            // clearAfterHooks each clear only one kind.
            native_clearAllHooks(nativeHandle);
        }
    }

    /**
     * 根据 key 清除所有Hook
     */
    private static native void native_clearAllHooksByKey(@NonNull String loggerKey);
    public static void clearAllHooks(@NonNull String loggerKey) {
        // Keyed form of clearAllHooks.
        native_clearAllHooksByKey(loggerKey);
    }

    /**
     * 清除前置Hook
     */
    private static native void native_clearBeforeHooks(long handle);
    public void clearBeforeHooks() {
        if (nativeHandle != 0) {
            // Guarded; this leaves after hooks in place.
            native_clearBeforeHooks(nativeHandle);
        }
    }

    /**
     * 根据 key 清除前置Hook
     */
    private static native void native_clearBeforeHooksByKey(@NonNull String loggerKey);
    public static void clearBeforeHooks(@NonNull String loggerKey) {
        // Keyed form; this leaves after hooks in place.
        native_clearBeforeHooksByKey(loggerKey);
    }

    /**
     * 清除后置Hook
     */
    private static native void native_clearAfterHooks(long handle);
    public void clearAfterHooks() {
        if (nativeHandle != 0) {
            // Guarded; this leaves before hooks in place.
            native_clearAfterHooks(nativeHandle);
        }
    }

    /**
     * 根据 key 清除后置Hook
     */
    private static native void native_clearAfterHooksByKey(@NonNull String loggerKey);
    public static void clearAfterHooks(@NonNull String loggerKey) {
        // Keyed form; this leaves before hooks in place.
        native_clearAfterHooksByKey(loggerKey);
    }

    // ==================== 敏感信息处理 ====================

    /**
     * 设置敏感信息处理开关
     */
    private static native void native_setSanitizationEnabled(long handle, boolean enabled);
    public void setSanitizationEnabled(boolean enabled) {
        if (nativeHandle != 0) {
            // On a 0 handle the setting is ignored.
            native_setSanitizationEnabled(nativeHandle, enabled);
        }
    }

    /**
     * 根据 key 设置敏感信息处理开关
     */
    private static native void native_setSanitizationEnabledByKey(@NonNull String loggerKey, boolean enabled);
    public static void setSanitizationEnabled(@NonNull String loggerKey, boolean enabled) {
        // Keyed form, forwarded without checks.
        native_setSanitizationEnabledByKey(loggerKey, enabled);
    }

    /**
     * 检查敏感信息处理是否启用
     */
    private static native boolean native_isSanitizationEnabled(long handle);
    public boolean isSanitizationEnabled() {
        // A 0 handle reports false instead of calling native code.
        return nativeHandle == 0 ? false : native_isSanitizationEnabled(nativeHandle);
    }

    /**
     * 根据 key 检查敏感信息处理是否启用
     */
    private static native boolean native_isSanitizationEnabledByKey(@NonNull String loggerKey);
    public static boolean isSanitizationEnabled(@NonNull String loggerKey) {
        // Keyed query, answered entirely by native code.
        return native_isSanitizationEnabledByKey(loggerKey);
    }

    /**
     * 更新敏感信息黑名单
     */
    private static native boolean native_updateSanitizationBlacklist(long handle, @NonNull String[] blacklist);
    public boolean updateSanitizationBlacklist(@NonNull String[] blacklist) {
        // Returns false on a 0 handle; otherwise the result is native code's own success flag.
        if (nativeHandle == 0) return false;
        return native_updateSanitizationBlacklist(nativeHandle, blacklist);
    }

    /**
     * 根据 key 更新敏感信息黑名单
     */
    private static native boolean native_updateSanitizationBlacklistByKey(@NonNull String loggerKey, @NonNull String[] blacklist);
    public static boolean updateSanitizationBlacklist(@NonNull String loggerKey, @NonNull String[] blacklist) {
        // Keyed form; the array is passed to native code as given.
        return native_updateSanitizationBlacklistByKey(loggerKey, blacklist);
    }

    /**
     * 应用脱敏配置
     */
    private static native boolean native_applySanitizationConfig(long handle, @NonNull String configType);
    public boolean applySanitizationConfig(@NonNull String configType) {
        if (nativeHandle == 0) return false;
        // The meaning of configType is defined by native code; a 0 handle gives false.
        return native_applySanitizationConfig(nativeHandle, configType);
    }

    /**
     * 根据 key 应用脱敏配置
     */
    private static native boolean native_applySanitizationConfigByKey(@NonNull String loggerKey, @NonNull String configType);
    public static boolean applySanitizationConfig(@NonNull String loggerKey, @NonNull String configType) {
        // Keyed form that returns native code's success flag.
        return native_applySanitizationConfigByKey(loggerKey, configType);
    }

    /**
     * 获取黑名单大小
     */
    private static native int native_getSanitizationBlacklistSize(long handle);
    public int getSanitizationBlacklistSize() {
        // A 0 handle reports 0, the same as an empty blacklist.
        return nativeHandle == 0 ? 0 : native_getSanitizationBlacklistSize(nativeHandle);
    }

    /**
     * 根据 key 获取黑名单大小
     */
    private static native int native_getSanitizationBlacklistSizeByKey(@NonNull String loggerKey);
    public static int getSanitizationBlacklistSize(@NonNull String loggerKey) {
        return native_getSanitizationBlacklistSizeByKey(loggerKey);
    }

    // ==================== 链路追踪 ====================

    /**
     * 启动新的 Trace
     */
    private static native String native_startTrace(long handle, @NonNull String traceName);
    @Nullable
    public static String startTrace(@NonNull String loggerKey, @NonNull String traceName) {
        // Static form, routed to the keyed native method.
        return native_startTraceByKey(loggerKey, traceName);
    }

    /**
     * 启动新的 Trace
     */
    private static native String native_startTraceByKey(@NonNull String loggerKey, @NonNull String traceName);
    @Nullable
    public String startTrace(@NonNull String traceName) {
        // On a 0 handle this returns null, which callers must handle before using the result as a
        // trace id.
        if (nativeHandle == 0) return null;
        return native_startTrace(nativeHandle, traceName);
    }

    /**
     * 创建 Span
     */
    private static native String native_startSpan(long handle, @NonNull String spanName, @Nullable String parentSpanId);
    @Nullable
    public String startSpan(@NonNull String spanName, @Nullable String parentSpanId) {
        // A null parentSpanId is passed through; the result may be null on a 0 handle.
        if (nativeHandle == 0) return null;
        return native_startSpan(nativeHandle, spanName, parentSpanId);
    }

    /**
     * 根据 key 创建 Span
     */
    private static native String native_startSpanByKey(@NonNull String loggerKey, @NonNull String spanName, @Nullable String parentSpanId);
    @Nullable
    public static String startSpan(@NonNull String loggerKey, @NonNull String spanName, @Nullable String parentSpanId) {
        // Keyed form; the result may be null, as annotated.
        return native_startSpanByKey(loggerKey, spanName, parentSpanId);
    }

    /**
     * 继续现有的 Trace
     */
    private static native void native_continueTrace(long handle, @NonNull String traceId, @NonNull String spanId);
    public void continueTrace(@NonNull String traceId, @NonNull String spanId) {
        // Silently ignored on a 0 handle.
        if (nativeHandle != 0) {
            native_continueTrace(nativeHandle, traceId, spanId);
        }
    }

    /**
     * 根据 key 继续现有的 Trace
     */
    private static native void native_continueTraceByKey(@NonNull String loggerKey, @NonNull String traceId, @NonNull String spanId);
    public static void continueTrace(@NonNull String loggerKey, @NonNull String traceId, @NonNull String spanId) {
        // Keyed form, forwarded without checks.
        native_continueTraceByKey(loggerKey, traceId, spanId);
    }

    /**
     * 结束 Span
     */
    private static native void native_finishSpan(long handle, @NonNull String spanId, int status);
    public void finishSpan(@NonNull String spanId, int status) {
        if (nativeHandle != 0) {
            // The status code is passed to native code unchanged; on a 0 handle nothing happens.
            native_finishSpan(nativeHandle, spanId, status);
        }
    }

    /**
     * 根据 key 结束 Span
     */
    private static native void native_finishSpanByKey(@NonNull String loggerKey, @NonNull String spanId, int status);
    public static void finishSpan(@NonNull String loggerKey, @NonNull String spanId, int status) {
        // Keyed form of finishSpan.
        native_finishSpanByKey(loggerKey, spanId, status);
    }

    /**
     * 在 Span 上添加标签
     */
    private static native void native_addSpanTag(long handle, @NonNull String spanId, @NonNull String key, @NonNull String value);
    public void addSpanTag(@NonNull String spanId, @NonNull String key, @NonNull String value) {
        if (nativeHandle != 0) {
            // Silently ignored on a 0 handle.
            native_addSpanTag(nativeHandle, spanId, key, value);
        }
    }

    /**
     * 根据 key 在 Span 上添加标签
     */
    private static native void native_addSpanTagByKey(@NonNull String loggerKey, @NonNull String spanId, @NonNull String tagKey, @NonNull String tagValue);
    public static void addSpanTag(@NonNull String loggerKey, @NonNull String spanId, @NonNull String tagKey, @NonNull String tagValue) {
        // Keyed form; the tag key and value are forwarded unchanged.
        native_addSpanTagByKey(loggerKey, spanId, tagKey, tagValue);
    }

    // 链路追踪是否开启
    private static native boolean native_isTracingEnabled(long handle);
    public boolean isTracingEnabled() {
        // A 0 handle reports false.
        return nativeHandle == 0 ? false : native_isTracingEnabled(nativeHandle);
    }

    private static native boolean native_isTracingEnabledByKey(@NonNull String loggerKey);
    public static boolean isTracingEnabled(@NonNull String loggerKey) {
        // Keyed query answered by native code.
        return native_isTracingEnabledByKey(loggerKey);
    }

    /**
     * 设置链路追踪启用状态
     */
    private static native void native_setTracingEnabled(long handle, boolean enabled);
    public void setTracingEnabled(boolean enabled) {
        if (nativeHandle != 0) {
            // Ignored on a 0 handle.
            native_setTracingEnabled(nativeHandle, enabled);
        }
    }

    /**
     * 根据 key 设置链路追踪启用状态
     */
    private static native void native_setTracingEnabledByKey(@NonNull String loggerKey, boolean enabled);
    public static void setTracingEnabled(@NonNull String loggerKey, boolean enabled) {
        // Keyed form, forwarded without checks.
        native_setTracingEnabledByKey(loggerKey, enabled);
    }

    /**
     * 获取当前追踪信息
     */
    private static native String[] native_getCurrentTraceInfo(long handle);
    @Nullable
    public String[] getCurrentTraceInfo() {
        // Returns null on a 0 handle; the meaning of each element in the array comes from native
        // code.
        if (nativeHandle == 0) return null;
        return native_getCurrentTraceInfo(nativeHandle);
    }

    /**
     * 根据 key 获取当前追踪信息
     */
    private static native String[] native_getCurrentTraceInfoByKey(@NonNull String loggerKey);
    @Nullable
    public static String[] getCurrentTraceInfo(@NonNull String loggerKey) {
          // Keyed form; it may return null, as annotated.
          return native_getCurrentTraceInfoByKey(loggerKey);
      }

    // 是否自动注入链路追踪信息
    private static native boolean native_isAutoInjectTraceInfo(long handle);
    public boolean isAutoInjectTraceInfo() {
        // A 0 handle reports false.
        return nativeHandle == 0 ? false : native_isAutoInjectTraceInfo(nativeHandle);
    }

    private static native boolean native_isAutoInjectTraceInfoByKey(@NonNull String loggerKey);
    public static boolean isAutoInjectTraceInfo(@NonNull String loggerKey) {
        // Keyed query answered by native code.
        return native_isAutoInjectTraceInfoByKey(loggerKey);
    }

    /**
     * 设置自动注入链路追踪信息
     */
    private static native void native_setAutoInjectTraceInfo(long handle, boolean autoInject);
    public void setAutoInjectTraceInfo(boolean autoInject) {
        if (nativeHandle != 0) {
            // Ignored on a 0 handle.
            native_setAutoInjectTraceInfo(nativeHandle, autoInject);
        }
    }

    /**
     * 根据 key 设置自动注入链路追踪信息
     */
    private static native void native_setAutoInjectTraceInfoByKey(@NonNull String loggerKey, boolean autoInject);
    public static void setAutoInjectTraceInfo(@NonNull String loggerKey, boolean autoInject) {
        // Keyed form, forwarded without checks.
        native_setAutoInjectTraceInfoByKey(loggerKey, autoInject);
    }
    

    /**
     * 记录带追踪信息的日志
     */
    private static native int native_logWithTrace(long handle, int level, String tag, @NonNull String file, String message,
                                                 @NonNull String traceId, @NonNull String spanId, String parentSpanId,
                                                 String userId, long requestStartTime, long requestEndTime,
                                                 String errorInfo, boolean error, boolean isMain);
    public int logWithTrace(int level, String tag, @NonNull String file, String message,
                              @NonNull String traceId, @NonNull String spanId, String parentSpanId,
                              String userId, long requestStartTime, long requestEndTime,
                              String errorInfo, boolean error) {
        // Returns -1 on a 0 handle, unlike log, which has no such check. This path also ignores
        // the enabled switch.
        if (nativeHandle == 0) return -1;

        // Computed here so the flag describes the calling thread, as in log.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        return native_logWithTrace(nativeHandle, level, tag, file, message, traceId, spanId, parentSpanId,
                userId, requestStartTime, requestEndTime, errorInfo, error, isMainThread);
    }

    private static native int native_logWithTraceByKey(@NonNull String loggerKey, int level, String tag, @NonNull String file, String message,
                                                   @NonNull String traceId, @NonNull String spanId, String parentSpanId,
                                                   String userId, long requestStartTime, long requestEndTime,
                                                   String errorInfo, boolean error, boolean isMain);
    public static int logWithTrace(@NonNull String loggerKey, int level, String tag, @NonNull String file, String message,
                                     @NonNull String traceId, @NonNull String spanId, String parentSpanId,
                                     String userId, long requestStartTime, long requestEndTime,
                                     String errorInfo, boolean error) {
        // The keyed variant always reaches native code, since there is no handle to test, and the
        // flag is computed the same way.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        return native_logWithTraceByKey(loggerKey, level, tag, file, message, traceId, spanId, parentSpanId,
                userId, requestStartTime, requestEndTime, errorInfo, error, isMainThread);
    }
}
