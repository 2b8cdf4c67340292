/*
 * Reports whether a value is null. The primitive overloads return false because primitives cannot
 * hold null. The Object overload also receives boxed values such as Integer, and it returns true
 * only for a null reference.
 */
package com.norsaro.idl;

public class NullChecks {
    public static boolean isNullable(byte value) {
        return false;
    }
    public static boolean isNullable(char value) {
        return false;
    }
    public static boolean isNullable(short value) {
        return false;
    }
    public static boolean isNullable(int value) {
        return false;
    }
    public static boolean isNullable(boolean value) {
        return false;
    }
    public static boolean isNullable(long value) {
        return false;
    }
    public static boolean isNullable(double value) {
        return false;
    }
    public static boolean isNullable(float value) {
        return false;
    }
    public static boolean isNullable(Object value) {
        return value == null;
    }

}
