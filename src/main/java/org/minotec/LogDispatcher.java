/*
 * Static front for logging that holds one volatile Logger set by install and forwards each Log,
 * LogD, LogI, LogW and LogE overload to it. Calls are dropped while no logger is installed.
 * ExceptionToString turns a throwable's messages and stack trace into one string.
 */
package org.minotec;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志分发器，将调用转发给已安装的 {@link Logger}；未安装时忽略。
 */
public class LogDispatcher {

    /** 当前已安装的日志实现 */
    private static volatile Logger logSink;
    
    /**
     * Returns "msg:<message> localized message:<localized> stack trace:<printed trace>". If
     * building that string throws, it falls back to exception.toString().
     */
    public static String ExceptionToString(Throwable exception)
    {
        try 
        {
            StringWriter out=new StringWriter();
            PrintWriter pw=new PrintWriter(out);
            exception.printStackTrace(pw);
            // The text is read out before the writers are closed; closing a StringWriter does not
            // discard what it holds.
            String result= out.toString();
            out.close();
            pw.close();
            
            return  "msg:"+exception.getMessage()+" localized message:"+exception.getLocalizedMessage() + " stack trace:"+result;
        } catch (Throwable e) 
        {
            return exception.toString();
        }
    }
    
    /**
     * 记录日志
     * @param msg 日志内容
     * @param level 日志级别，1-Debug，2-Info，3-Warn，4-Error
     */
    public static void Log(String msg, int level) {
        // Copying the volatile field to a local means a concurrent install cannot swap the logger
        // between the null check and the call. Every overload below uses the same pattern.
        Logger current = logSink;
        if (current != null) {
            current.log(msg, level);
        }
    }
    
    public static void LogD(String tag, String message) {
        Logger current = logSink;
        if (current != null) {
            current.LogD(tag, message);
        }
    }

    public static void LogE(String tag, String message) {
        Logger current = logSink;
        if (current != null) {
            current.LogE(tag, message);
        }
    }

    public static void LogI(String tag, String message) {
        Logger current = logSink;
        if (current != null) {
            current.LogI(tag, message);
        }
    }

    public static void LogW(String tag, String message) {
        Logger current = logSink;
        if (current != null) {
            current.LogW(tag, message);
        }
    }

    /**
     * 安装底层日志实现。
     *
     * @param impl 上层提供的日志实现
     */
    public static void install(Logger impl) {
        // Replaces any earlier logger; passing null turns all forwarding off again.
        LogDispatcher.logSink = impl;
    }

    public static void LogD(String msg) {
        Logger current = logSink;
        if (current != null) {
            current.LogD(msg);
        }
    }

    /**
     * The arguments keep their positions in Logger.LogE(String, String, Throwable). That method's
     * default joins its first two arguments with a colon, so msg here becomes the prefix.
     */
    public static void LogE(String msg, String exception, Throwable throwable) {
        Logger current = logSink;
        if (current != null) {
            current.LogE(msg, exception, throwable);
        }
    }

    public static void LogI(String msg) {
        Logger current = logSink;
        if (current != null) {
            current.LogI(msg);
        }
    }

    public static void LogW(String msg) {
        Logger current = logSink;
        if (current != null) {
            current.LogW(msg);
        }
    }

    public static void LogE(String msg) {
        Logger current = logSink;
        if (current != null) {
            current.LogE(msg);
        }
    }
    public static void LogE(String msg, Throwable throwable) {
        Logger current = logSink;
        if (current != null) {
            current.LogE(msg, throwable);
        }
    }
}
