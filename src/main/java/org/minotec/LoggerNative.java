/*
 * Adapts the Logger interface to a static native Log call, and renders a Throwable as text holding
 * its message, localized message and printed stack trace.
 */
package org.minotec;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LoggerNative implements Logger {

    public static String ExceptionToString(Throwable e) {
        // If building the trace text throws, the catch returns e.toString() instead, so a non-null
        // e always yields a string.
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String str = sw.toString();
            sw.close();
            pw.close();
            return "msg:"+e.getMessage()+" localized message:"+e.getLocalizedMessage()+" stack trace:"+str;
        } catch (Throwable et) {
            return e.toString();
        }
    }

    @Override
    public void log(String message, int severity_orig) {
        Log(message, severity_orig);
    }

    public static native void Log(String message, int severity);

}
