package org.minotec;

/**
 * Receives one observer together with two shared notification values.
 */
@FunctionalInterface
public interface TwoValueObserverCallback<T, P1, P2> {
    /*
     * 通知方法
     * @param observer 接收通知的观察者
     * @param p1      第一个参数
     * @param p2      第二个参数
     */
    void accept(T observer, P1 p1, P2 p2);
}
