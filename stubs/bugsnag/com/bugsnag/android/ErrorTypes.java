// Stand-in for Bugsnag's ErrorTypes.
package com.bugsnag.android;

/**
 * Holds three error-report switches, each on by default as in Bugsnag; this stub has no
 * unhandledRejections switch, unlike Bugsnag.
 */
public class ErrorTypes {
    private boolean anrs = true;
    private boolean ndkCrashes = true;
    private boolean unhandledExceptions = true;

    public boolean getAnrs() {
        return anrs;
    }

    public void setAnrs(boolean anrs) {
        this.anrs = anrs;
    }

    public boolean getNdkCrashes() {
        return ndkCrashes;
    }

    public void setNdkCrashes(boolean ndkCrashes) {
        this.ndkCrashes = ndkCrashes;
    }

    public boolean getUnhandledExceptions() {
        return unhandledExceptions;
    }

    public void setUnhandledExceptions(boolean unhandledExceptions) {
        this.unhandledExceptions = unhandledExceptions;
    }
}
