/*
 * Static helpers that open app screens named only by fully qualified class-name strings. Most
 * methods build an Intent, attach the device bean or other extras, set the component and hand it
 * to ActivityUtils.startActivity. jumpToActivityByClassName and jumpToDeviceActivity serve as
 * shared tails for many of them. Device pages choose between admin and guest variants by comparing
 * the bean's adminId with the current user id from AccountManager. internalJumpModule calls a
 * named method of a named class through reflection, keeping resolved classes and methods in the
 * static moduleCache across calls.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ActivityJumper {

    public static void toUpdate(Context context, DeviceBean bean) {
        // Requires a non-null bean, since adminId is read at once. The admin gets the device info
        // page with DEVICE_BEAN and need_ota=true from Builder. Any other user gets the guest
        // share page, which carries no OTA flag.
        if (bean.adminId == AccountManager.getInstance().getUserId()) {
            Builder builder = new Builder();
            builder.bean(bean);
            builder.needOta();
            jumpToActivityByClassName(context, "com.ai.addxsettings.ui.DeviceBaseInfoActivity",
                    builder.build());
            LogUtils.d("AddxFunJump", "toUpdate ADMIN");
        } else {
            jumpToDeviceActivity(context, bean, "com.ai.addxsettings.ui.share.DeviceSharedGuestActivity");
            LogUtils.d("AddxFunJump", "toUpdate NOT ADMIN");
        }
    }

    public static void deviceSettings(Context context,DeviceBean bean){
        LogUtils.d("AddxFunJump", "deviceSettings----");
        jumpToDeviceActivity(context,bean,"com.ai.addxsettings.ui.DeviceSettingActivity");
    }

    public static void jumpToSharePage(Context context, DeviceBean bean) {
        LogUtils.d("AddxFunJump", "jumpToSharePage----");
        // Same admin test as toUpdate: the user who owns the device opens the admin share page,
        // and anyone else opens the guest one.
        if (AccountManager.getInstance().getUserId() == bean.adminId) {
            jumpToDeviceActivity(context, bean, "com.ai.addxsettings.ui.share.DeviceSharedAdminActivity");
        } else {
            jumpToDeviceActivity(context, bean, "com.ai.addxsettings.ui.share.DeviceSharedGuestActivity");
        }
    }

    public static void jumpToMainClearTask(Context context) {
        LogUtils.i("AddxFunJump", "jumpToMainClearTask: NEW_TASK|CLEAR_TASK from " + context.getClass().getSimpleName());
        Intent intent = new Intent();
        // NEW_TASK with CLEAR_TASK finishes every activity in the task before HomeActivity starts,
        // so it becomes the task's only activity. CLEAR_TASK has an effect only together with
        // NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityJumper.jumpToActivityByClassName(context, "com.ai.guard.taltelor.modules.HomeActivity", intent);
    }

    public static void jumpToAccountSetting(Context context) {
        Intent intent = new Intent();
        ActivityJumper.jumpToActivityByClassName(context, "com.ai.guard.taltelor.modules.mine.account.AccountSettingActivity", intent);
    }

    /**
     * Mutates the caller's intent by setting its component to className in the context's own
     * package. Flags and extras already on the intent are kept, which is how the other jumpers
     * pass them through.
     */
    public static void jumpToActivityByClassName(Context context, String className, Intent intent) {
        intent.setClassName(context, className);
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToApDeviceList(Context context) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_APLIST", 1);
        intent.setClassName(context, "com.ai.guard.taltelor.modules.home.ApDeviceListActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToMain(Context context) {
        Intent intent = new Intent();
        // CLEAR_TOP finishes the activities above an existing HomeActivity, and SINGLE_TOP lets
        // that instance receive the intent through onNewIntent instead of being recreated. If no
        // instance exists, a new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityJumper.jumpToActivityByClassName(context, "com.ai.guard.taltelor.modules.HomeActivity", intent);
    }

    public static void jumpToPlayback(Context context, DeviceBean bean) {
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("DEVICE_BEAN", bean);
        }
        intent.setClassName(context, "com.ai.addxsettings.ui.playback.PlaybackActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToSplash(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ai.guard.taltelor.SplashActivity");
        // Unlike the other jumpers, this starts through context.startActivity directly, and only
        // when ActivityUtils.canStartActivity returns true; otherwise the call does nothing.
        if (ActivityUtils.canStartActivity(context, intent)) {
            context.startActivity(intent);
        }
    }

    public static void sim4GPlanActivity(Context context, View view) {
        LogUtils.d("AddxFunJump", "sim4gPlanActivity----");
        Intent intent = new Intent();
        // The tracker data goes onto the intent before jumpToActivityByClassName sets the class
        // name, and that call keeps existing extras.
        Tracker.putReferrerTrackNode(intent, view);
        jumpToActivityByClassName(context, "com.a4x.payment.activity.Sim4GPlanActivity", intent);
    }

    public static void deviceVoiceSettingActivity(Context context, DeviceBean bean, Boolean def) {
        LogUtils.d("AddxFunJump", "deviceVoiceSettingActivity----");
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("DEVICE_BEAN", bean);
        }
        // def is a Boolean object, so Java resolves putExtra to the Serializable overload, and a
        // null def is stored as a null extra rather than failing on unboxing.
        intent.putExtra("data", def);
        jumpToActivityByClassName(context, "com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity", intent);
    }

    public static void openLiveFullScreenActivity(Context context, DeviceBean bean) {
        LogUtils.d("AddxFunJump", "openLiveFullScreenActivity----");
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("DEVICE_BEAN", bean);
        }
        intent.setClassName(context, "com.ai.guard.taltelor.modules.home.LiveFullScreenActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToApSetPasswordActivity(Context context, DeviceBean
            bean) {
        // bean must be non-null. Its user serial, serial number and AP SSID and password fields
        // are copied into separate extras instead of sending the bean itself.
        Intent intent = new Intent();
        intent.putExtra("USERSN", bean.userSn);
        intent.putExtra("DEVICE_SERIAL_NO", bean.serialNumber);
        intent.putExtra("WIFI_SSID", bean.apDeviceSSID);
        intent.putExtra("WIFI_PASSWORD", bean.apDeviceSSIDPassword);
        intent.putExtra("WIFI_SAVE_PASSWORD", bean.apDeviceSSIDSafePassword);
        jumpToActivityByClassName(context, "com.ai.addxbind.devicebind.ui.APSetPasswordActivity", intent);
    }

    public static void jumpToChangeWifiGuide(Context context, String serialNumber) {
        Intent intent = new Intent();
        intent.putExtra("USERSN", serialNumber);
        intent.setClassName(context, "com.ai.addxbind.devicebind.ui.ToConnectDeviceApGuideActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToLibraryEventPlayPage(Context context, String videoEvent) {
        // Delegates with traceIds set to null, so no trace-id extra is sent.
        jumpToLibraryEventPlayPage(context,videoEvent,null);
    }

    public static void jumpToLibraryEventPlayPage(Context context, String videoEvent, ArrayList<String> traceIds) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.a4x.a4xlibrary.ui.LibraryEventPlayActivity");
        // The source extra is always set. The event and the trace ids are added only when
        // non-null, so the target sees them as absent rather than null.
        intent.putExtra("EXTRA_EVENT_PLAY_SOURCE","common_extra_source");
        if(videoEvent != null){
            intent.putExtra("VIDEO_EVENT",videoEvent);
        }

        if(traceIds != null){
            intent.putStringArrayListExtra("EXTRA_EVENT_PLAY_TRACE_IDS", traceIds);
        }
        ActivityUtils.startActivity(context, intent);
    }

    // Loads the module class and method by name via reflection, caching both for later calls.
    public static void internalJumpModule(String moduleAllName, Boolean isStatic, String methodName, Object[] args, Class... clazzArgs) {
        try {
            Method method = null;
            Class aClass = null;
            // Accepts either both args and clazzArgs null, or both present with equal lengths; for
            // example, one arg with two classes logs and returns. When no clazzArgs are passed,
            // Java supplies an empty array, not null, so a no-argument call needs args as an empty
            // array, since a null args then fails this check.
            if ((args != null || clazzArgs != null) && (args == null || clazzArgs == null || args.length != clazzArgs.length)) {
                LogUtils.e("AddxFunJump", "internalJumpModule---args is error");
                return;
            }
            HashMap<String, AlarmHub> container = moduleCache;
            // On the first use of a module, the class is loaded and its cache entry stored before
            // the method lookup. If the lookup then throws NoSuchMethodException, the class stays
            // cached and later calls take the else branch.
            if (!container.containsKey(moduleAllName)) {
                aClass = Class.forName(moduleAllName);
                AlarmHub alarmHub = new AlarmHub(aClass);
                container.put(moduleAllName, alarmHub);
                LogUtils.d("AddxFunJump", "Class.forName----" + moduleAllName);
                method = findDeclaredMethod(aClass, methodName, clazzArgs);
            } else {
                AlarmHub alarmHub = container.get(moduleAllName);
                aClass = alarmHub.moduleClass;
                HashMap<String, Method> methodContainer = alarmHub.methodCache;
                LogUtils.d("AddxFunJump", "container contain----moduleAllName:" + moduleAllName);
                // A method already resolved under this name is taken from the per-class cache;
                // otherwise it is looked up on the cached class.
                if (methodContainer.containsKey(methodName)) {
                    method = methodContainer.get(methodName);
                    LogUtils.d("AddxFunJump", "container contain----methodName:" + methodName);
                } else {
                    if (aClass != null) {
                        method = findDeclaredMethod(aClass, methodName, clazzArgs);
                    }
                }
            }
            if (method != null) {
                // The entry always exists here because both branches above ensure it, so get does
                // not return null.
                AlarmHub alarmHub = moduleCache.get(moduleAllName);
                if (!alarmHub.containerMethod(methodName)) {
                    alarmHub.addMethod(methodName, method);
                }
                // setAccessible lets private or package-private declared methods be invoked.
                method.setAccessible(true);

                // isStatic is unboxed, so it must not be null. Static methods get no receiver.
                // Otherwise invokeMethod creates a fresh instance of aClass for this call, which
                // needs a no-argument constructor.
                if(isStatic){
                    invokeMethod(null, method, args);
                }else{
                    invokeMethod(aClass, method, args);
                }
                LogUtils.d("AddxFunJump", "invoke----" + methodName);
            } else {
                LogUtils.d("AddxFunJump", "no has this method");
            }
        } catch (ClassNotFoundException e) {
            // Failures to load the class or find the method are only printed, so the caller gets
            // no signal that nothing ran.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared tail for pages that take only the device; a null bean just omits DEVICE_BEAN.
     */
    private static void jumpToDeviceActivity(Context context, DeviceBean bean, String className) {
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("DEVICE_BEAN", bean);
        }
        intent.setClassName(context, className);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Shared by every internalJumpModule call for the life of the process and keyed by fully
     * qualified class name; no entry is removed in this class.
     */
    private static HashMap<String, AlarmHub> moduleCache = new HashMap<>();

    /**
     * Cache entry for one loaded class: the Class itself plus its resolved methods, keyed by
     * method name.
     */
    static class AlarmHub {
        Class moduleClass;
        HashMap<String, Method> methodCache;

        public AlarmHub(Class moduleClass) {
            this.moduleClass = moduleClass;
            this.methodCache = new HashMap<>();
        }

        /**
         * Keeps the first method stored under a name, and later ones with the same name are
         * ignored.
         */
        public void addMethod(String methodName, Method method){
            HashMap<String, Method> methodCache = this.methodCache;
            if(!methodCache.containsKey(methodName)){
                methodCache.put(methodName, method);
            }
        }

        public boolean containerMethod(String methodName){
            return methodCache.containsKey(methodName);
        }
    }

    private static final class Builder {
        private DeviceBean bean;
        /**
         * Stays null unless needOta() is called, so build adds need_ota only when it was
         * requested.
         */
        private Boolean needOta;

        final Intent build() {
            Intent intent = new Intent();
            if (bean != null) {
                intent.putExtra("DEVICE_BEAN", bean);
            }
            if (needOta != null) {
                intent.putExtra("need_ota", needOta);
            }
            return intent;
        }

        final void bean(DeviceBean deviceBean) {
            bean = deviceBean;
        }

        final void needOta() {
            needOta = true;
        }
    }

    // Supports at most two parameters; returns null for more.
    private static Method findDeclaredMethod(Class moduleClass, String methodName, Class... clazzParams) throws
            NoSuchMethodException {
        // getDeclaredMethod sees only methods declared by moduleClass itself, including non-public
        // ones but not inherited ones. It throws NoSuchMethodException when no method matches the
        // name and parameter types; for example, clazzParams {String.class} looks up
        // methodName(String).
        Method method = null;
        int paramSize = clazzParams == null ? 0 : clazzParams.length;
        if (paramSize > 0) {
            if (paramSize == 1) {
                method = moduleClass.getDeclaredMethod(methodName, clazzParams[0]);
            } else if (paramSize == 2) {
                method = moduleClass.getDeclaredMethod(methodName, clazzParams[0], clazzParams[1]);
            }
        } else {
            method = moduleClass.getDeclaredMethod(methodName);
        }
        return method;
    }

    private static void invokeMethod(Class targetClass, Method method, Object[] args) {

        try {

            // Null or empty args means a no-argument call. A null targetClass invokes the method
            // statically; otherwise each call builds a new receiver with newInstance.
            if (args == null || args.length == 0) {
                if(targetClass == null){
                    method.invoke(null);
                }else{
                    method.invoke(targetClass.newInstance());
                }

            } else {
                // Arguments are spread by count: one or two args are passed individually, while
                // three or more leave the method uninvoked with no log.
                int argsSize = args.length;
                if (argsSize > 0) {
                    if (argsSize == 1) {

                        if(targetClass == null){
                            method.invoke(null,args[0]);
                        }else{
                            method.invoke(targetClass.newInstance(), args[0]);
                        }
                    } else if (argsSize == 2) {
                        if(targetClass == null){
                            method.invoke(null,args[0],args[1]);
                        }else{
                            method.invoke(targetClass.newInstance(), args[0], args[1]);
                        }
                    }
                }
            }


        } catch (InvocationTargetException e) {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException
            // and, like access and instantiation failures, are only printed.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }
}
