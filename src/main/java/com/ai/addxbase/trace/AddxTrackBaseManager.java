/*
 * Fans a named event out, by reflection, to every registered IThirdTrackManager. register appends
 * trackers in order, and trace looks up a method of the given name on each tracker's class and
 * invokes it with the supplied arguments. Each class's declared methods are scanned once, keyed by
 * simple name, and cached in reportChannelsMethodList, so later traces skip the scan.
 */
package com.ai.addxbase.trace;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AddxTrackBaseManager{
    private final String TAG = "AddxTrackBaseManager";

    public List<IThirdTrackManager> iaddxTrackList = new ArrayList<>();
    /**
     * Keyed by simple class name, so two tracker classes with the same simple name in different
     * packages share one entry. The inner map keeps one Method per name, so an overload seen later
     * in getDeclaredMethods replaces an earlier one.
     */
    public HashMap<String, HashMap<String, Method>> reportChannelsMethodList = new HashMap<>();

    public void register(IThirdTrackManager thirdTrackManager){
        this.iaddxTrackList.add(thirdTrackManager);
    }
    /**
     * Only methods declared directly on the tracker's class are found, not inherited ones, and a
     * tracker without that name is skipped. Example: trace("recordNotificationPermissionNotOpen")
     * on OtherTrackManager runs CountlyOtherTrack's empty method, then BackEndOtherTrack's. An
     * InvocationTargetException is printed and the loop moves on, but an IllegalArgumentException
     * from mismatched arguments is not caught.
     */
    public void trace(String methodName, Object... args){
        Iterator iterator = iaddxTrackList.iterator();
        while(iterator.hasNext()) {
            try {
                IThirdTrackManager i = (IThirdTrackManager) iterator.next();

                Class clazz = i.getClass();

                if (!reportChannelsMethodList.containsKey(clazz.getSimpleName())) {
                    HashMap<String, Method> methodHashMap = new HashMap<String, Method>();
                    Method[] methods =  clazz.getDeclaredMethods();
                    for (int k = 0; k < methods.length; k++) {
                        Log.d(TAG,"AddxTrackManager-------methods----" + methods[k].getName() );
                        methodHashMap.put(methods[k].getName(),methods[k]);
                    }
                    reportChannelsMethodList.put(clazz.getSimpleName(),methodHashMap);
                }

                HashMap<String, Method> hashMap = null;
                Log.d(TAG,"AddxTrackManager-----------" + i.getClass().getName());
                hashMap = reportChannelsMethodList.get(clazz.getSimpleName());
                if (hashMap.containsKey(methodName)) {
                    hashMap.get(methodName).setAccessible(true);
                    // A call with no variadic arguments passes an empty array, not null, so this
                    // branch runs only when null is passed explicitly as the array.
                    if( args == null ){
                        hashMap.get(methodName).invoke(i);
                    }else{
                        hashMap.get(methodName).invoke(i,args);
                    }

                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

}
