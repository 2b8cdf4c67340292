/*
 * Exposes only a static accessor that returns a fixed log tag string.
 */
package app.sim;

public final class Sim4GProvider {

    // Log tag accessor
    public static final String access$getTAG$p() {
        return "Sim4GProvider";
    }
}
