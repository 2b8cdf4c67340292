/*
 * Callbacks for a window's show, dismiss and configuration-change events.
 */
package weldezo;

public interface WindowStateListener {
    void onConfigurationChanged();

    void onDismiss();

    void onShow();
}
