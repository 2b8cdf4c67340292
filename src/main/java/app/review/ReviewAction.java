/*
 * Callback interface whose only action, execute, takes no arguments.
 */
package app.review;

public interface ReviewAction {
    void execute();
}
