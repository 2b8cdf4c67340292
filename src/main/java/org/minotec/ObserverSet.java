package org.minotec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * In addition, a lock is created, and reading and writing are performed separately to achieve thread safety.
 */
public class ObserverSet<T> {
    /**
     * Raw list, so the casts to T in notify are unchecked. Iteration reads a snapshot, so changes
     * made during a loop do not affect that loop.
     */
    private final CopyOnWriteArrayList observers = new CopyOnWriteArrayList<>();
    private final Lock readLock;
    private final Lock writeLock;


    /**
     * Both views come from one ReentrantReadWriteLock, so readers exclude writers across all
     * methods.
     */
    public ObserverSet() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        readLock = ((ReadWriteLock) lock).readLock();
        writeLock = ((ReadWriteLock) lock).writeLock();
    }

    /*
     * 添加观察者
     * @param observer 要添加的观察者
     */
    public void addObserver(T observer) {
        writeLock.lock();
        try {
            // The check and the add run under the write lock, so an equal observer (by equals) is
            // never stored twice.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } finally {
            writeLock.unlock();
        }
    }

    /*
     * 获取所有观察者
     * @return 观察者列表的副本，线程安全
     */
    public List<T> getObservers() {
        readLock.lock();
        try {
            // Returns a copy, so callers can change it without touching the set.
            return new ArrayList<>(observers);
        } finally {
            readLock.unlock();
        }
    }

    /*
     * 通知所有观察者
     * @param callback 用户自定义的通知接口
     */
    public void notify(ValueConsumer<T> callback) {
        // The read lock is held through every callback. A callback must not call addObserver or
        // removeObserver on this set from the same thread. ReentrantReadWriteLock cannot upgrade a
        // read lock, so that call blocks forever. An exception from a callback skips the remaining
        // observers and propagates, and finally still releases the lock.
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer);
            }
        } finally {
            readLock.unlock();
        }
    }

    /*
     * 移除观察者
     * @param observer 要移除的观察者
     * @return 如果成功移除返回 true，否则返回 false
     */
    public boolean removeObserver(T observer) {
        writeLock.lock();
        try {
            // Duplicates are never added, so at most one entry is removed.
            return observers.remove(observer);
        } finally {
            writeLock.unlock();
        }
    }

    /*
     * 获取观察者数量
     * @return 当前观察者数量
     */
    public int size() {
        readLock.lock();
        try {
            return observers.size();
        } finally {
            readLock.unlock();
        }
    }


    /**
     * 带2个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param <P1>    第一个参数类型
     */
    public <P1> void notify(OneValueObserverCallback<T, P1> callback, P1 p1) {
        // Every observer receives the same p1, in list order.
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 带3个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param <P1>    第一个参数类型
     * @param <P2>    第二个参数类型
     */
    public <P1, P2> void notify(TwoValueObserverCallback<T, P1, P2> callback, P1 p1, P2 p2) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 带4个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param p3       第三个参数
     * @param <P1>    第一个参数类型
     * @param <P2>    第二个参数类型
     * @param <P3>    第三个参数类型
     */
    public <P1, P2, P3> void notify(ThreeValueObserverCallback<T, P1, P2, P3> callback, P1 p1, P2 p2, P3 p3) {
        // The overload is chosen by callback type. The number in the interface name does not give
        // the value count; this one takes three values.
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 带5个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param p3       第三个参数
     * @param p4       第四个参数
     * @param <P1>    第一个参数类型
     * @param <P2>    第二个参数类型
     * @param <P3>    第三个参数类型
     * @param <P4>    第四个参数类型
     */
    public <P1, P2, P3, P4> void notify(FourValueObserverCallback<T, P1, P2, P3, P4> callback, P1 p1, P2 p2, P3 p3, P4 p4) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 带6个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param p3       第三个参数
     * @param p4       第四个参数
     * @param p5       第五个参数
     * @param <P1>    第一个参数类型
     * @param <P2>    第二个参数类型
     * @param <P3>    第三个参数类型
     * @param <P4>    第四个参数类型
     * @param <P5>    第五个参数类型
     */
    public <P1, P2, P3, P4, P5> void notify(FiveValueObserverCallback<T, P1, P2, P3, P4, P5> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 带7个参数的通知观察者
     *
     * @param callback 自定义的回调接口
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param p3       第三个参数
     * @param p4       第四个参数
     * @param p5       第五个参数
     * @param p6       第六个参数
     * @param <P1>    第一个参数类型
     * @param <P2>    第二个参数类型
     * @param <P3>    第三个参数类型
     * @param <P4>    第四个参数类型
     * @param <P5>    第五个参数类型
     * @param <P6>    第六个参数类型
     */
    public <P1, P2, P3, P4, P5, P6> void notify(SevenArgConsumer<T, P1, P2, P3, P4, P5, P6> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The remaining overloads follow the same lock and order rules, up to twelve values.
     */
    public <P1, P2, P3, P4, P5, P6, P7> void notify(SevenValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7);
            }
        } finally {
            readLock.unlock();
        }
    }

    public <P1, P2, P3, P4, P5, P6, P7, P8> void notify(EightValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7, P8> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7, p8);
            }
        } finally {
            readLock.unlock();
        }
    }

    public <P1, P2, P3, P4, P5, P6, P7, P8, P9> void notify(NineValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7, P8, P9> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            }
        } finally {
            readLock.unlock();
        }
    }

    public <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> void notify(TenValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * ElevenValueObserverCallback carries eleven values here.
     */
    public <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> void notify(ElevenValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * TwelveValueObserverCallback carries twelve values here.
     */
    public <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> void notify(TwelveValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12> callback, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11, P12 p12) {
        readLock.lock();
        try {
            for (Object observer : observers) {
                callback.accept((T) observer, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
            }
        } finally {
            readLock.unlock();
        }
    }
}
