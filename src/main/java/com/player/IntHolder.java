/*
 * Holds a single mutable public int field, which starts at 0.
 */
package com.player;

public class IntHolder {
    public int value;
}
