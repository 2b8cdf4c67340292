// Stand-in for com.blankj:rxbus (not served): a tagged event bus delivering on the main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RxBus {

    /** Receives the events posted with its tag whose class fits T. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Entry {
        final Object subscriber;
        final String tag;
        final Class<?> type;
        final Callback<Object> callback;

        Entry(Object subscriber, String tag, Class<?> type, Callback<Object> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.type = type;
            this.callback = callback;
        }
    }

    private static final RxBus DEFAULT = new RxBus();
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, Object> sticky = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        List<Entry> targets = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.tag.equals(tag) && fits(e.type, event)) {
                    targets.add(e);
                }
            }
        }
        for (Entry e : targets) {
            deliver(e, event);
        }
    }

    public void postSticky(Object event) {
        postSticky(event, "");
    }

    public void postSticky(Object event, String tag) {
        synchronized (entries) {
            sticky.put(tag + "\u0000" + event.getClass().getName(), event);
        }
        post(event, tag);
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (entries) {
            entries.add(new Entry(subscriber, tag, typeOf(callback), (Callback<Object>) callback));
        }
    }

    public <T> void subscribeSticky(Object subscriber, Callback<T> callback) {
        subscribeSticky(subscriber, "", callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        Entry entry = new Entry(subscriber, tag, typeOf(callback), (Callback<Object>) callback);
        List<Object> pending = new ArrayList<>();
        synchronized (entries) {
            entries.add(entry);
            for (Map.Entry<String, Object> s : sticky.entrySet()) {
                if (s.getKey().startsWith(tag + "\u0000") && fits(entry.type, s.getValue())) {
                    pending.add(s.getValue());
                }
            }
        }
        for (Object event : pending) {
            deliver(entry, event);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (entries) {
            Iterator<Entry> it = entries.iterator();
            while (it.hasNext()) {
                if (it.next().subscriber == subscriber) {
                    it.remove();
                }
            }
        }
    }

    private void deliver(Entry e, Object event) {
        main.post(() -> {
            boolean live;
            synchronized (entries) {
                live = entries.contains(e);
            }
            if (live) {
                e.callback.onEvent(event);
            }
        });
    }

    private static boolean fits(Class<?> type, Object event) {
        return event == null || type.isInstance(event);
    }

    private static Class<?> typeOf(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }
}
