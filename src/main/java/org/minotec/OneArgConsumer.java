/*
 * Callback that takes one argument of type P1 and returns nothing.
 */
package org.minotec;

@FunctionalInterface
public interface OneArgConsumer<P1> {
    void accept(P1 p1);
}
