/*
 * Declares a single no-argument read operation for attribution code to implement.
 */
package com.ai.guard.taltelor.attribution;

public interface ReferrerReader {

    void readOnceIfNeeded();

}
