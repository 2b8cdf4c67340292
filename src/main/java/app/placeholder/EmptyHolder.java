/*
 * Final class with no members; it holds no state or behaviour.
 */
package app.placeholder;

public final class EmptyHolder {
}
