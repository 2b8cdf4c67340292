package org.minotec;

/**
 * Represents an operation that accepts seven input arguments and returns no result.
 * This is the seven-arity specialization of {@link java.util.function.Consumer}.
 * Unlike most other functional interfaces, {@code SevenArgConsumer} is expected
 * to operate via side effects.
 *
 * @param <T> the type of the first argument to the operation
 * @param <P1> the type of the second argument to the operation
 * @param <P2> the type of the third argument to the operation
 * @param <P3> the type of the fourth argument to the operation
 * @param <P4> the type of the fifth argument to the operation
 * @param <P5> the type of the sixth argument to the operation
 * @param <P6> the type of the seventh argument to the operation
 *
 * @see java.util.function.Consumer
 */
@FunctionalInterface
public interface SevenArgConsumer<T,P1,P2,P3,P4,P5,P6> {
    /**
     * Arguments are positional. The first type is T, so P1 types the second argument, unlike
     * ThreeArgConsumer where P1 is the first.
     */
    void accept(T arg1,P1 arg2,P2 arg3,P3 arg4,P4 arg5,P5 arg6,P6 arg7);
}
