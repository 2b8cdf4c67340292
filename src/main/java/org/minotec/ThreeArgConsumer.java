package org.minotec;

/**
 * Represents an operation that accepts three input arguments and returns no result.
 * This is the three-arity specialization of {@link java.util.function.Consumer}.
 * Unlike most other functional interfaces, {@code ThreeArgConsumer} is expected
 * to operate via side effects.
 *
 * @param <P1> the type of the first argument to the operation
 * @param <P2> the type of the second argument to the operation
 * @param <P3> the type of the third argument to the operation
 *
 * @see java.util.function.Consumer
 */
@FunctionalInterface
public interface ThreeArgConsumer<P1, P2, P3> {
    /**
     * Side-effect-only callback. Arguments arrive in declaration order p1, p2, p3, and there is no
     * result.
     */
    void accept(P1 p1, P2 p2, P3 p3);
}
