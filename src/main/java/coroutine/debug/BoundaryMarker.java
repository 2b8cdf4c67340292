/*
 * Empty class whose simple name labels the artificial boundary frame.
 */
package coroutine.debug;

final class BoundaryMarker {
    public BoundaryMarker() {
    }
}
