package org.minotec;

/**
 * Receives one observer together with five shared notification values.
 */
@FunctionalInterface
public interface FiveValueObserverCallback<T, P1, P2, P3, P4, P5> {
    /*
     * 通知方法
     * @param observer 接收通知的观察者
     * @param p1       第一个参数
     * @param p2       第二个参数
     * @param p3       第三个参数
     * @param p4       第四个参数
     * @param p5       第五个参数
     */
    void accept(T observer, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
