/*
 * Holds one shared TrackManager and, through it, one cached instance of each dispatcher class,
 * created on first request through its no-argument constructor.
 */
package track;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * 功能: 跟踪管理器
 */
public class TrackManager<T extends TrackDispatcher> {

    /**
     * Keyed by the requested class itself, so each class maps to one instance.
     */
    private HashMap<Class, T> trackInstances;

    public TrackManager() {
        trackInstances = new HashMap<>();
    }

    public static <T> TrackManager getInstance() {
        return instance;
    }

    //单例模式
    private static TrackManager instance = new TrackManager();

    public void init(Context context, String appId, String appKey) {

    }

    /**
     * Synchronized so concurrent first requests for one class create a single instance. If
     * construction throws, null is returned and nothing is cached, so the next call tries again.
     */
    public synchronized T getTrackInstance(Class<T> trackDisClass) {
        if (trackInstances.containsKey(trackDisClass)) {
            return trackInstances.get(trackDisClass);
        }
        T tempInstance = null;
        try {
            /*使用trackDisClass保存跟踪器实例，如果存在，就可以分发事件，不存在就先实例化*/
            Log.d("AddxTrack", "AddxTrackManager---begin---");
            tempInstance = trackDisClass.newInstance();

            trackInstances.put(trackDisClass, tempInstance);
        } catch (IllegalAccessException e) {
            Log.d("AddxTrack", "AddxTrackManager---IllegalAccessException-");
            e.printStackTrace();
        } catch (InstantiationException e) {
            Log.d("AddxTrack", "AddxTrackManager---InstantiationException");
            e.printStackTrace();
        }
        return tempInstance;
    }

}
