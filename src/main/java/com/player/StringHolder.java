/*
 * Holds one mutable public String, which is null until assigned.
 */
package com.player;

public class StringHolder {
    public String value;
}
