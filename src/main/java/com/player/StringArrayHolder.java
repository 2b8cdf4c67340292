/*
 * Holds one mutable public String array, which is null until assigned.
 */
package com.player;

public class StringArrayHolder {
    public String[] values;
}
