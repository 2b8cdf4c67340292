/*
 * Dispatches a named event to every registered listener by reflection: register appends listeners,
 * and trace, for each one in registration order, finds a method of that name in a per-class cache
 * and invokes it with the given arguments.
 */
package track;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能: 通过反射按方法名把事件分发给已注册的监听器
 */
public class TrackDispatcher {

    public ArrayList listeners = new ArrayList();
    //存放方法的容器
    public HashMap<String, HashMap<String, Method>> methodCache = new HashMap();

    public void register(TrackListener listener) {
        listeners.add(listener);
    }

    public void trace(String methodName, Object... args) {
        for (final Object t : listeners) {
            try {
                Class<? extends TrackListener> cls = ((TrackListener) t).getClass();
                // The cache is filled once per simple class name from declared methods only, so
                // inherited methods are never matched and, among overloads, the last one listed
                // wins.
                if (!methodCache.containsKey(cls.getSimpleName())) {
                    HashMap<String, Method> map = new HashMap();
                    Method[] methods = cls.getDeclaredMethods();
                    for (int i = 0; i < methods.length; i++) {
                        Log.d("AddxTrackBaseManager", "AddxTrackManager-------methods----" + methods[i].getName());
                        map.put(methods[i].getName(), methods[i]);
                    }
                    methodCache.put(cls.getSimpleName(), map);
                }
                Log.d("AddxTrackBaseManager", "AddxTrackManager-----------" + t.getClass().getName());
                HashMap<String, Method> map = methodCache.get(cls.getSimpleName());
                if (map.containsKey(methodName)) {
                    map.get(methodName).setAccessible(true);
                    // args is null only if a caller passes null explicitly; calling with no extra
                    // arguments gives an empty array, which also fits a no-parameter method.
                    if (args == null) {
                        map.get(methodName).invoke(t);
                    } else {
                        map.get(methodName).invoke(t, args);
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
