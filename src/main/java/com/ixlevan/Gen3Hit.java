/*
 * Holds one boolean hit flag, false until set.
 */
package com.ixlevan;

public final class Gen3Hit {

    private boolean hit;

    public final boolean getHit() {
        return this.hit;
    }

    public final void setHit(boolean z) {
        this.hit = z;
    }
}
