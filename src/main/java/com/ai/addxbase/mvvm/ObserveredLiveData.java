/*
 * MutableLiveData whose observers do not receive the value already held when they register; they
 * are only notified of later setValue or postValue calls. It does this through reflection on
 * LiveData's private fields, after the normal registration has finished.
 */
package com.ai.addxbase.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ObserveredLiveData<T> extends MutableLiveData<T> {
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        try {
            Field observersField;
            observersField = LiveData.class.getDeclaredField("mObservers");
            observersField.setAccessible(true); //设置是否检查权限
            Object mObservers = observersField.get(this);

            Method get = mObservers.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            // mObservers maps each observer to its ObserverWrapper; get returns the map entry,
            // whose value is the wrapper.
            Object observerEntry = get.invoke(mObservers, observer); //ObserverWrapper即第二个参数Entry的value
            Object observerWrapper = null;
            if (observerEntry instanceof Map.Entry) {
                observerWrapper = ((Map.Entry) observerEntry).getValue();
            }

            if (observerWrapper == null) {
                throw new NullPointerException("ObserverWrapper can not be null");
            }
            // The wrapper is a subclass, so mLastVersion is read from its superclass. LiveData
            // dispatches only when an observer's last version is below mVersion, so copying
            // mVersion in marks the current value as already seen.
            Field mVersion1 = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion"); //字段名为mLastVersion
            mVersion1.setAccessible(true);

            Field mVersion2 = LiveData.class.getDeclaredField("mVersion"); //字段名为mVersion
            mVersion2.setAccessible(true);
            mVersion1.set(observerWrapper, mVersion2.get(this));


            observersField.setAccessible(false);
            get.setAccessible(false);
            mVersion1.setAccessible(false);
            mVersion2.setAccessible(false);
        } catch (Exception e) {
            // If any reflective step fails, the observer stays registered as normal and will
            // receive the current value.
            e.printStackTrace();
        }
    }
}
