/*
 * Finds the app's live Activity objects by walking private framework fields with reflection: the
 * Application's mLoadedApk, then its mActivityThread, then that object's mActivities map, then the
 * activity field of each value in the map. getActivitiesByApplication builds the list, and
 * getActivitieByApplication searches that list by simple class name. Nothing is cached, so each
 * call repeats the whole walk.
 */
package com.belvovia.common.utils;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityReflectUtils {

    /**
     * 根据短类名字来匹配一个activity对象
     * @param applicationContext Application
     * @param shortClassName 短类名字
     * @return 匹配到的activity，没有则为null
     */
    public static Activity getActivitieByApplication(Application applicationContext, String shortClassName) {
        List<Activity> activityList = getActivitiesByApplication(applicationContext);
        if(activityList != null){
            // Scans from the last element back, so when several activities share a simple name,
            // the one latest in the map's iteration order wins. Package names are ignored, and a
            // null name never matches.
            for (int i = activityList.size()-1; i>=0; --i) {
                if (activityList.get(i).getClass().getSimpleName().equals(shortClassName)){
                    return activityList.get(i);
                }
            }
        }
        // Reached when the reflection failed and the list is null, or when no simple name matched.
        return null;
    }

    /**
     * @param applicationContext Application
     * @return 通过反射获取的所有activity，失败时为null
     */
    public static List<Activity> getActivitiesByApplication(Application applicationContext) {
        // The list is filled only when mActivities is a Map, so any other type returns this empty
        // list. An exception returns null instead.
        List<Activity> list = new ArrayList<>();
        try {
            // getDeclaredField with setAccessible reads each private field. A missing field raises
            // NoSuchFieldException, which the catch below turns into a null result.
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(applicationContext);
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            if (mActivities instanceof Map) {
                Map<Object,Object> mActivitiesMap = (Map<Object, Object>) mActivities;

                for (Map.Entry<Object, Object> entry : mActivitiesMap.entrySet()) {
                    Object activityRecord = entry.getValue();
                    // activityRecord
                    Class activityRecordClass = activityRecord.getClass();
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // The cast expects each record's activity field to hold an Activity. Any other
                    // type throws ClassCastException and sends the whole call to the catch.
                    Activity activity = (Activity) activityField.get(activityRecord);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

}
