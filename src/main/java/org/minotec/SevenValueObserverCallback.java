/*
 * Callback that receives one observer plus seven typed values per call.
 */
package org.minotec;

@FunctionalInterface
public interface SevenValueObserverCallback<T, P1, P2, P3, P4, P5, P6, P7> {
    void accept(T observer, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7);
}
