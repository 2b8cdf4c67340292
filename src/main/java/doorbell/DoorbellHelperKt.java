/*
 * Declares a final class holding only a private log tag string.
 */
package doorbell;

public final class DoorbellHelperKt {
   private static final String TAG = "DoorbellHelper";
}
