/*
 * Opens screens in other modules by their fully qualified activity class name, and calls methods
 * on classes loaded by name through reflection, so callers need no compile-time reference to those
 * classes. On the reflection path, internalJumpModule checks the arguments and loads the class or
 * takes it from the static moduleContainer cache. It then finds the method or takes it from the
 * same cache, and methodInvoke calls it either statically or on a new instance. Most jump methods
 * build an Intent, put extras such as DEVICE_BEAN on it, set the target class name and pass it to
 * ActivityUtils.startActivity. The share and update jumps pick an admin or a guest screen by
 * comparing the current user id with the device's adminId.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.Intent;

import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbind.devicebind.zendesk.Question;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class AddxFunJump {
    private static final String TAG = "AddxFunJump";
    /**
     * Cache shared by all callers for the life of the process: key is the class name passed to
     * internalJumpModule, value holds the loaded Class and its methods found so far.
     */
    private static HashMap<String, ClassInfo> moduleContainer = new HashMap<>();


    /**
     * Looks up a method declared on mClass itself, not an inherited one, for zero, one or two
     * parameter types; with three or more types it returns null, which the caller logs as a
     * missing method.
     */
    private static Method getMethod(Class mClass, String methodName, Class... types) throws NoSuchMethodException {
        int lengthParam = types.length;
        Method method = null;
        if (lengthParam > 0) {
            if (lengthParam == 1) {
                method = mClass.getDeclaredMethod(methodName, types[0]);
            } else if (lengthParam == 2) {
                method = mClass.getDeclaredMethod(methodName, types[0], types[1]);
            }
        } else {
            method = mClass.getDeclaredMethod(methodName);
        }
        return method;
    }

    /**
     * A null mClass means a static call with a null receiver; otherwise a new instance is created
     * through the no-arg constructor on every call, so no instance state survives between calls.
     * Only zero, one or two arguments lead to a call. Exceptions, including those thrown inside
     * the target method and wrapped in InvocationTargetException, are printed and not passed on.
     */
    private static void methodInvoke(Class mClass, Method method, Object[] objects) {
        try {
            if (objects == null || objects.length == 0) {
                if (mClass == null)
                    method.invoke(null);
                else
                    method.invoke(mClass.newInstance());
            } else {
                int lengthParam = objects.length;
                if (lengthParam > 0) {
                    if (lengthParam == 1) {
                        if (mClass == null)
                            method.invoke(null, objects[0]);
                        else
                            method.invoke(mClass.newInstance(), objects[0]);
                    } else if (lengthParam == 2) {
                        if (mClass == null)
                            method.invoke(null, objects[0], objects[1]);
                        else
                            method.invoke(mClass.newInstance(), objects[0], objects[1]);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param moduleAllName     传入 固定的参数是类路径
     * @param isStaticMethod    是否是静态方法
     * @param methodName        方法的名字
     * @param args              方法的入参
     * @param argsTypesOfMethod 方法的参数类型
     */
    public static void internalJumpModule(String moduleAllName, Boolean isStaticMethod, String methodName, Object[] args, Class... argsTypesOfMethod) {
        try {
            // args and the types must be both null, or both non-null and of equal length. Because
            // the types are varargs, leaving them out gives an empty array, not null: a no-arg
            // call must pass args = new Object[0] so that 0 == 0 passes, while args = null with no
            // types is rejected here.
            if (!(args == null && argsTypesOfMethod == null)) {
                if (args == null || argsTypesOfMethod == null || args.length != argsTypesOfMethod.length) {
                    LogUtils.e(TAG, "internalJumpModule---args is error");
                    return;
                }
            }
            Class mClass = null;
            Method method = null;
            if (moduleContainer.containsKey(moduleAllName)) {
                ClassInfo info = moduleContainer.get(moduleAllName);
                mClass = info.mClass;
                LogUtils.d(TAG, "container contain----moduleAllName:" + moduleAllName);

                // Methods are cached by name only, so after the first call for a name, later calls
                // with that name reuse the cached Method whatever types they pass.
                if (info.mMethods.containsKey(methodName)) {
                    method = info.mMethods.get(methodName);
                    LogUtils.d(TAG, "container contain----methodName:" + methodName);
                } else {
                    if (mClass != null) {
                        method = getMethod(mClass, methodName, argsTypesOfMethod);
                    }
                }

            } else {
                mClass = Class.forName(moduleAllName);
                // The ClassInfo is cached before the method lookup, so the class stays cached even
                // when the lookup then throws NoSuchMethodException.
                moduleContainer.put(moduleAllName, new ClassInfo(mClass));
                LogUtils.d(TAG, "Class.forName----" + moduleAllName);
                if (mClass != null) {
                    method = getMethod(mClass, methodName, argsTypesOfMethod);
                }
            }

            if (method != null) {
                // Always present here, since both branches above leave an entry for moduleAllName.
                ClassInfo info = moduleContainer.get(moduleAllName);
                if (!info.containerMethod(methodName)) {
                    info.addMethod(methodName, method);
                }
                // Needed so that non-public methods found by getDeclaredMethod can be invoked.
                method.setAccessible(true);

                // Static methods are invoked with no receiver; instance methods get a freshly
                // created object of mClass.
                if (isStaticMethod) {
                    methodInvoke(null, method, args);
                } else {
                    methodInvoke(mClass, method, args);
                }
                LogUtils.d(TAG, "invoke----" + methodName);
            } else {
                LogUtils.d(TAG, "no has this method");
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array holding the same element references as the varargs, in the same order.
     */
    private static Object[] createArgs(Object... args) {
        Object[] objects = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = args[i];
        }
        return objects;
    }

    /**
     * Per-class cache entry: the loaded class plus the methods already found on it, keyed by
     * method name.
     */
    static class ClassInfo {
        Class mClass;
        HashMap<String, Method> mMethods;

        public ClassInfo(Class mClass) {
            this.mClass = mClass;
            mMethods = new HashMap<>();
        }


        /**
         * Keeps the first Method stored for a name; later ones for the same name are ignored.
         */
        public void addMethod(String methodName, Method method) {
            if (!mMethods.containsKey(methodName)) {
                mMethods.put(methodName, method);
            }
        }

        public boolean containerMethod(String methodName) {
            return mMethods.containsKey(methodName);
        }
    }


    /**
     * bean must not be null because its fields are read directly; it passes the user serial and
     * the device's AP SSID, password and saved password to the bind module's password screen.
     */
    public static void jumpToApSetPasswordActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent();

        intent.putExtra("USERSN", bean.userSn);
        intent.putExtra("DEVICE_SERIAL_NO", bean.serialNumber);
        intent.putExtra("WIFI_SSID", bean.apDeviceSSID);
        intent.putExtra("WIFI_PASSWORD", bean.apDeviceSSIDPassword);
        intent.putExtra("WIFI_SAVE_PASSWORD", bean.apDeviceSSIDSafePassword);
        String nameOfBind = "com.ai.addxbind.devicebind.ui.APSetPasswordActivity";

        jumpToActivityByClassName(context, nameOfBind, intent);
    }


    /**
     * The DEVICE_BEAN extra is added only for a non-null bean, while the isEn flag is always sent
     * under the key "data".
     */
    public static void deviceVoiceSettingActivity(Context context, DeviceBean bean, Boolean isEn) {
        LogUtils.d(TAG, "deviceVoiceSettingActivity----");
        Intent intent = new Intent();
        if (bean != null) {
            intent.putExtra("DEVICE_BEAN", bean);
        }
        intent.putExtra("data", isEn);
        String activityNameOfSettings = "com.ai.addxsettings.ui.DeviceVoiceSettingActivity";
        jumpToActivityByClassName(context, activityNameOfSettings, intent);
    }

    public static void deviceSettings(Context context, DeviceBean bean) {
        LogUtils.d(TAG, "deviceSettings----");
        String activityNameOfSettings = "com.ai.addxsettings.ui.DeviceSettingActivity";
        jumpToActivityByClassName(context, activityNameOfSettings, bean);
    }

    /**
     * Shared helper for screens that take one device: the extra is omitted for a null bean, so the
     * target then gets no DEVICE_BEAN.
     */
    private static void jumpToActivityByClassName(Context context, String nameClass, DeviceBean value) {
        Intent intent = new Intent();
        if (value != null) {
            intent.putExtra("DEVICE_BEAN", value);
        }
        intent.setClassName(context, nameClass);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * List variant: a null or empty list sends no DEVICE_BEAN_LIST extra at all.
     */
    private static void jumpToActivityByClassName(Context context, String nameClass, ArrayList<DeviceBean> value) {
        Intent intent = new Intent();
        if (value != null && !value.isEmpty()) {
            intent.putExtra("DEVICE_BEAN_LIST", value);
        }
        intent.setClassName(context, nameClass);
        ActivityUtils.startActivity(context, intent);
    }


    /**
     * Sets the component on the caller's own Intent, so extras already on it are kept and the
     * caller's object is changed.
     */
    public static void jumpToActivityByClassName(Context context, String nameClass, Intent intent) {
        intent.setClassName(context, nameClass);
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToPlayback(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent();
        if (deviceBean != null) {
            intent.putExtra("DEVICE_BEAN", deviceBean);
        }
        intent.setClassName(context, "com.ai.addxsettings.ui.playback.PlaybackActivity");
        ActivityUtils.startActivity(context, intent);
    }


    public static void jumpToApDeviceList(Context context) {
        Intent intent = new Intent();
        // Always sends the constant 1 under EXTRA_APLIST.
        intent.putExtra("EXTRA_APLIST", 1);
        intent.setClassName(context, "com.ai.guard.taltelor.modules.home.ApDeviceListActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToChangeWifiGuide(Context context, String userSn, String wifiSsid) {
        Intent intent = new Intent();
        intent.putExtra("USERSN", userSn);
        intent.putExtra("WIFI_SSID", wifiSsid);
        intent.setClassName(context, "com.ai.addxbind.devicebind.ui.ToConnectDeviceApGuideActivity");
        ActivityUtils.startActivity(context, intent);
    }

    public static void jumpToSharePage(Context context, DeviceBean bean) {
        LogUtils.d(TAG, "jumpToSharePage----");
        // bean must not be null. The owner of the device, whose user id equals adminId, gets the
        // admin share screen and anyone else gets the guest share screen.
        if (AccountManager.getInstance().getUserId() == bean.adminId) {
            String nameOfSettings = "com.ai.addxsettings.ui.share.DeviceSharedAdminActivity";
            jumpToActivityByClassName(context, nameOfSettings, bean);
        } else {
            String nameOfSettings = "com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            jumpToActivityByClassName(context, nameOfSettings, bean);
        }

    }

    /**
     * Routes exactly like jumpToSharePage, to the admin or guest share screen, and logs under the
     * same tag text.
     */
    public static void startBind(Context context, DeviceBean bean) {
        LogUtils.d(TAG, "jumpToSharePage----");
        if (AccountManager.getInstance().getUserId() == bean.adminId) {
            String nameOfSettings = "com.ai.addxsettings.ui.share.DeviceSharedAdminActivity";
            jumpToActivityByClassName(context, nameOfSettings, bean);
        } else {
            String nameOfSettings = "com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            jumpToActivityByClassName(context, nameOfSettings, bean);
        }
    }

    public static void toUpdate(Context context, DeviceBean bean) {

        // Only the device owner reaches the version info screen, with need_ota set to true; a
        // non-owner is sent to the guest share screen.
        if (bean.adminId == AccountManager.getInstance().getUserId()) {
            String nameOfSettings = "com.ai.addxsettings.ui.DeviceVersionInfoActivity";
            Intent intent = new IntentBuilder().withDeviceBean(bean).withNeedCheckDeviceOta(true).build();
            jumpToActivityByClassName(context, nameOfSettings, intent);
            LogUtils.d(TAG, "toUpdate ADMIN");
        } else {
            String nameOfSettings = "com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            jumpToActivityByClassName(context, nameOfSettings, bean);
            LogUtils.d(TAG, "toUpdate NOT ADMIN");
        }
    }

    /**
     * Builds the Intent for toUpdate; each extra is added only if its value was set.
     */
    private static class IntentBuilder {
        private DeviceBean bean;
        /**
         * Boxed so that null means the caller never set it, in which case build adds no need_ota
         * extra.
         */
        private Boolean needCheckOta;

        IntentBuilder withDeviceBean(DeviceBean bean) {
            this.bean = bean;
            return this;
        }

        IntentBuilder withNeedCheckDeviceOta(boolean needCheckOta) {
            this.needCheckOta = Boolean.valueOf(needCheckOta);
            return this;
        }

        Intent build() {
            Intent intent = new Intent();
            if (bean != null) {
                intent.putExtra("DEVICE_BEAN", bean);
            }
            if (needCheckOta != null) {
                intent.putExtra("need_ota", needCheckOta);

            }
            return intent;
        }
    }


    public static void jumpToMain(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ai.guard.taltelor.modules.HomeActivity");
        ActivityUtils.startActivity(context, intent);
    }


    public static void jumpToAccountSetting(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ai.guard.taltelor.modules.mine.account.AccountSettingActivity");
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Unlike the other jumps, it first checks that the Intent can be started and silently does
     * nothing if it cannot.
     */
    public static void jumpToSplash(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ai.guard.taltelor.SplashActivity");
        if (ActivityUtils.canStartActivity(context, intent)) {
            ActivityUtils.startActivity(context, intent);
        }
    }

    /**
     * Both extras are optional: an empty or null device list and a null question are each left out
     * of the Intent.
     */
    public static void toFeedbackSelectDevice(Context context, ArrayList<DeviceBean> value, Question question) {
        Intent intent = new Intent();
        if (value != null && !value.isEmpty()) {
            intent.putExtra("DEVICE_BEAN_LIST", value);
        }
        if (question != null) {
            intent.putExtra("FEEDBACK_SELECT_QUESTION", question);
        }
        String nameOfSettings = "com.ai.guard.taltelor.modules.mine.SelectionDeviceActivity";
        jumpToActivityByClassName(context, nameOfSettings, intent);
        LogUtils.d(TAG, "toFeedbackSelectDevice");
    }
}
