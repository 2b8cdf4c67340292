/*
 * Callback taking two typed values at once, with no observer argument.
 */
package org.minotec;

@FunctionalInterface
public interface PairConsumer<P1, P2> {
    void accept(P1 p1, P2 p2);
}
