package org.minotec;

/**
 * Receives one observer together with one shared notification value.
 */
@FunctionalInterface
public interface OneValueObserverCallback<T, P1> {
    /*
     * 通知方法
     * @param observer 接收通知的观察者
     * @param p        参数
     */
    void accept(T observer, P1 p);
}
