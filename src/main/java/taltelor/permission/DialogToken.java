/*
 * An empty marker object that a dialog's click listeners share.
 */
package taltelor.permission;

public final class DialogToken {
    public DialogToken() {
    }
}
