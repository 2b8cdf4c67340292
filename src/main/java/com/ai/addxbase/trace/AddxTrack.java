/*
 * Process-wide registry that lazily creates and caches one AddxTrackBaseManager subclass instance
 * per class. Every caller of getTrackInstance with the same class therefore shares one manager and
 * the trackers it registered.
 */
package com.ai.addxbase.trace;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class AddxTrack<T extends AddxTrackBaseManager> {
    private static String TAG = "AddxTrack";
    private static AddxTrack addxTrack = new AddxTrack<>();
    private HashMap<Class, T> addxBaseTrackManagerList = new HashMap<>();
    public void init(Context context, String companyID, String key){
    }


    public static <T> AddxTrack getInstance(){
        return addxTrack;
    }


    /**
     * Synchronized on the singleton so two threads cannot both create a manager for one class.
     * Creation needs an accessible no-arg constructor. On failure it logs, returns null and caches
     * nothing, so the next call tries again.
     */
    synchronized public T  getTrackInstance(Class<T> clazz){
        if (addxBaseTrackManagerList.containsKey(clazz)){
            return addxBaseTrackManagerList.get(clazz);
        }
        try {
            Log.d(TAG,"AddxTrackManager---begin---");
            T t = clazz.newInstance();
            addxBaseTrackManagerList.put(clazz,t);
            return  t;
        } catch (IllegalAccessException e) {
            Log.d(TAG,"AddxTrackManager---IllegalAccessException-");
            e.printStackTrace();
        } catch (InstantiationException e) {
            Log.d(TAG,"AddxTrackManager---InstantiationException");
            e.printStackTrace();
        }
        return null;
    }
}
