/*
 * Callback that receives a single value of type T and returns nothing.
 */
package org.minotec;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
