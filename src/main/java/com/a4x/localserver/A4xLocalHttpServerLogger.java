/*
 * Callback contract for logging: a level, a message, and a source file and line.
 */
package com.a4x.localserver;

public interface A4xLocalHttpServerLogger {
    void log(String level, String message, String file, int line);
}
