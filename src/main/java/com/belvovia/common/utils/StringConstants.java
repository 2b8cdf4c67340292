/*
 * Holds two string constants, each built once by deleting a filler letter from a literal.
 */
package com.belvovia.common.utils;

public final class StringConstants {

    public static final String upperCaseKey = "HYUYAYWYEYI".replace("Y", "");

    public static final String lowerCaseKey = "hyuyaywyeyi".replace("y", "");
}
