/*
 * Formats arbitrary values into log text and forwards it to a pluggable Logger held in a static
 * field. Each level method (v, d, i, w, e and the f variants) calls log, which builds one string
 * through processBody and formatObject and hands it to log2Delegate. LogFormatter turns arrays,
 * throwables, Bundles and Intents into readable text. The delegate is shared, mutable static state
 * installed by setLogDelegate, and until it is set every message is built and then dropped.
 */
package com.belvovia.common.utils;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;


import com.belvovia.common.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class LogUtils {
    private static final String ARGS = "args";
    public static final char[] T;
    public static final int V = 2;
    public static final int D = 3;
    public static final int I = 4;
    public static final int W = 5;
    public static final int E = 6;
    public static final int A = 7;
    public static Context mContext;
    private static final String NOTHING = "log nothing";
    private static final String NULL = "null";
    private static final String LINE_SEP = System.getProperty("line.separator");
    /**
     * Target of every message; null until setLogDelegate is called, in which case log2Delegate
     * discards output.
     */
    private static Logger loggerDelegate;

    public static void d(String tag, Object... content) {
        log(3, tag, content);
    }

    /**
     * The format string is expanded first with the default locale, so the delegate receives a
     * single argument and processBody formats it without the args[i] prefix.
     */
    public static void df(String tag, String format, Object... args) {
        log(3, tag, String.format(Locale.getDefault(), format, args));
    }

    public static void e(String tag, Object... content) {
        log(6, tag, content);
    }

    public static void ef(String tag, String format, Object... args) {
        log(6, tag, String.format(Locale.getDefault(), format, args));
    }

    /**
     * Null is turned into the "null" text here so LogFormatter.formatValue can always call
     * getClass on a non-null value.
     */
    private static String formatObject(Object object) {
        return object == null ? "null" : LogFormatter.formatValue(object);
    }

    /**
     * Renders each byte as lowercase hex joined by commas, for example {1, -1} becomes "0x[1,ff]";
     * an empty array yields an empty string with no brackets.
     */
    public static String getHexArrayString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        for(byte b : bytes) {
            // Negative bytes sign-extend to eight hex digits, so -1 gives "ffffffff" and only the
            // last two characters are kept; values below 16 stay one digit, for example 10 gives
            // "a".
            String s = Integer.toHexString(b);
            if (s.length() >= 2) {
                s = s.substring(s.length() - 2);
            }

            builder.append(s);
            builder.append(",");
        }

        // Only wrap when at least one byte was written, otherwise lastIndexOf would return -1 for
        // the replace call.
        if (builder.length() > 0) {
            builder.insert(0, "0x[");
            // Swaps the trailing comma for the closing bracket.
            builder.replace(builder.lastIndexOf(","), builder.length(), "]");
        }

        return builder.toString();
    }

    public static void i(String tag, Object... content) {
        log(4, tag, content);
    }

    /**
     * Public entry used by all level wrappers; levels follow the V=2 through A=7 constants.
     */
    public static void log(int level, String tag, Object... content) {
        log2Delegate(level, tag, processBody(content));
    }

    /**
     * Chooses the delegate method by level; any value without its own case, such as 0 or 99, is
     * sent to info through the default branch.
     */
    private static void log2Delegate(int level, String tag, String content) {
        if (loggerDelegate != null) {
            switch (level) {
                case 3:
                    loggerDelegate.debug(tag, content);
                    break;
                case 4:
                default:
                    loggerDelegate.info(tag, content);
                    break;
                case 5:
                    loggerDelegate.warning(tag, content);
                    break;
                case 6:
                    loggerDelegate.error(tag, content);
                    break;
                case 2:
                    loggerDelegate.verbose(tag, content);
                    break;
                case 7:
            }

        }
    }

    /**
     * A single argument is formatted as is; zero or several arguments become one "args[i] = value"
     * line each, for example ("a", 5) gives "args[0] = a" and "args[1] = 5", each followed by the
     * platform line separator.
     */
    private static String processBody(Object... objects) {
        // Stays "null" when the varargs array itself is null, as with log(3, tag, (Object[])
        // null).
        String msg = NULL;
        if (objects != null) {
            if (objects.length == 1) {
                msg = formatObject(objects[0]);
            } else {
                StringBuilder builder = new StringBuilder();
                int i = 0;

                for(int len = objects.length; i < len; ++i) {
                    Object obj = objects[i];
                    builder.append(ARGS).append("[").append(i).append("]").append(" = ").append(formatObject(obj)).append(LINE_SEP);
                }

                msg = builder.toString();
            }
        }

        // An empty result, from zero arguments or a throwable suppressed by formatValue, is
        // replaced with "log nothing".
        return msg.isEmpty() ? NOTHING : msg;
    }

    /**
     * Replaces any earlier delegate; passing null turns logging off again.
     */
    public static void setLogDelegate(Logger logDelegate) {
        loggerDelegate = logDelegate;
    }

    static boolean hasLogDelegate() {
        return loggerDelegate != null;
    }

    /**
     * Logs the current call stack at warning level, one entry per frame, as
     * class:method:file:line.
     */
    public static void stackTrace() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int minLength = 4;
        if (stackTraceElements.length < minLength) {
            return;
        }

        int maxFrames = 8;
        // Skips the first three entries and keeps at most eight, for example 20 elements give
        // indexes 3 to 10 and 5 elements give indexes 3 and 4.
        int count = stackTraceElements.length - 3;
        count = Math.min(maxFrames, count);
        int firstFrame = 3;

        for(int i = firstFrame; i < count + firstFrame; ++i) {
            StringBuffer line = (new StringBuffer()).append(stackTraceElements[i].getClassName());
            String separator = ":";
            line = line.append(separator).append(stackTraceElements[i].getMethodName()).append(separator).append(stackTraceElements[i].getFileName()).append(separator).append(stackTraceElements[i].getLineNumber());
            String tag = "stackTrace[" + i + "]";
            // Each frame goes through w, so with no delegate set nothing appears.
            w(tag, line.toString());
        }

    }

    public static void v(String tag, Object... content) {
        log(2, tag, content);
    }

    public static void vf(String tag, String format, Object... args) {
        log(2, tag, String.format(Locale.getDefault(), format, args));
    }

    public static void w(String tag, Object... content) {
        log(5, tag, content);
    }

    public static void wf(String tag, String format, Object... args) {
        log(5, tag, String.format(Locale.getDefault(), format, args));
    }

    /**
     * Byte arrays sent to d with a plain array argument take this overload and are logged as the
     * hex string rather than through Arrays.toString.
     */
    public static void d(String tag, byte[] bytes) {
        log(3, tag, getHexArrayString(bytes));
    }

    static {
        // One letter per level constant, ordered from V to A.
        T = new char[]{'V', 'D', 'I', 'W', 'E', 'A'};
        loggerDelegate = null;
    }

    /**
     * Converts values that have no useful toString into readable text; only reached through
     * formatObject, so the value is never null.
     */
    private static final class LogFormatter {
        /**
         * Produces "Bundle { key=value, ... }", for example "Bundle { a=1, b=x }", with "Bundle
         * {}" when empty.
         */
        private static String formatBundle(Bundle bundle) {
            String key;
            Object value;
            Iterator keyIterator = bundle.keySet().iterator();
            // The empty case returns early so the loop below can call next at least once without
            // checking first.
            if (!keyIterator.hasNext()) {
                return "Bundle {}";
            } else {
                StringBuilder buffer = new StringBuilder(128).append("Bundle { ");

                while(true) {
                    key = (String)keyIterator.next();
                    value = bundle.get(key);
                    buffer.append(key);
                    buffer.append('=');
                    // A Bundle that contains itself is printed as "(this Bundle)" to stop endless
                    // recursion; other nested Bundles recurse, and all remaining values go through
                    // formatObject.
                    if (value instanceof Bundle) {
                        buffer.append(value == bundle ? "(this Bundle)" : formatBundle((Bundle)value));
                    } else {
                        buffer.append(formatObject(value));
                    }

                    if (!keyIterator.hasNext()) {
                        return buffer.append(" }").toString();
                    }

                    buffer.append(", ");
                }
            }
        }

        /**
         * Builds an "Intent { ... }" summary from fields in a fixed order: action, categories,
         * data, type, flags, package, component, bounds, clip data, extras and selector.
         */
        private static String formatIntent(Intent intent) {
            Set categories = null;
            StringBuilder buffer = new StringBuilder(128).append("Intent { ");
            // Set false after the first part written, so a single space goes before each later
            // part and none before the first.
            boolean first = true;
            String action = intent.getAction();
            if (action != null) {
                buffer.append("act=");
                buffer.append(action);
                first = false;
            }

            categories = intent.getCategories();
            if (categories != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("cat=[");
                boolean firstCategory = true;
                Iterator categoryIterator = categories.iterator();
                while (categoryIterator.hasNext()) {
                    String category = (String)categoryIterator.next();
                    if (!firstCategory) {
                        buffer.append(',');
                    }

                    firstCategory = false;
                    buffer.append(category);
                }

                buffer.append("]");
            }

            Uri data = intent.getData();
            if (data != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("dat=");
                buffer.append(data);
            }

            String type = intent.getType();
            if (type != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("typ=");
                buffer.append(type);
            }

            // Flags are shown in hex and left out when zero.
            int flags = intent.getFlags();
            if (flags != 0) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("flg=0x");
                buffer.append(Integer.toHexString(flags));
            }

            String packageName = intent.getPackage();
            if (packageName != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("pkg=");
                buffer.append(packageName);
            }

            ComponentName component = intent.getComponent();
            if (component != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("cmp=");
                buffer.append(component.flattenToShortString());
            }

            Rect sourceBounds = intent.getSourceBounds();
            if (sourceBounds != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("bnds=");
                buffer.append(sourceBounds.toShortString());
            }

            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                // Only the first clip item is shown, and its content is the first non-null of HTML
                // text, text, URI or intent, in that order.
                ClipData.Item item = clipData.getItemAt(0);
                if (item == null) {
                    buffer.append("ClipData.Item {}");
                } else {
                    buffer.append("ClipData.Item { ");
                    // Each branch closes the "ClipData.Item { " opened above with its own brace.
                    String it = item.getHtmlText();
                    if (it != null) {
                        buffer.append("H:").append(it).append("}");
                    } else {
                        CharSequence sequence = item.getText();
                        if (sequence != null) {
                            buffer.append("T:");
                            buffer.append(sequence);
                            buffer.append("}");
                        } else {
                            Uri uri = item.getUri();
                            if (uri != null) {
                                buffer.append("U:");
                                buffer.append(uri);
                                buffer.append("}");
                            } else {
                                Intent intent2 = item.getIntent();
                                if (intent2 != null) {
                                    buffer.append("I:");
                                    buffer.append(formatIntent(intent2));
                                    buffer.append("}");
                                } else {
                                    buffer.append("NULL");
                                    buffer.append("}");
                                }
                            }
                        }
                    }
                }
            }

            // Extras appear as "Extra={Bundle { ... }}" because formatBundle adds its own wrapper.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (!first) {
                    buffer.append(' ');
                }

                first = false;
                buffer.append("Extra={");
                buffer.append(formatBundle(extras));
                buffer.append('}');
            }

            // The selector check does not set first, as nothing is appended after it except the
            // closing brace.
            Intent selector = intent.getSelector();
            if (selector != null) {
                if (!first) {
                    buffer.append(' ');
                }

                buffer.append("sel={");
                // Guards against an Intent that is its own selector; any other selector is
                // formatted recursively.
                buffer.append(selector == intent ? "(this Intent)" : formatIntent(selector));
                buffer.append("}");
            }

            return buffer.append(" }").toString();
        }

        /**
         * Arrays, throwables, Bundles and Intents get special text; every other object uses its
         * own toString.
         */
        static String formatValue(Object value) {
            Throwable throwable = null;
            // Every primitive array type is checked in turn, so one of the branches below returns
            // for any array value.
            if (value.getClass().isArray()) {
                if (value instanceof Object[]) {
                    // deepToString also expands nested arrays, for example {{1,2},{3}} becomes
                    // "[[1, 2], [3]]".
                    return Arrays.deepToString((Object[])value);
                }

                if (value instanceof boolean[]) {
                    return Arrays.toString((boolean[])value);
                }

                if (value instanceof byte[]) {
                    return Arrays.toString((byte[])value);
                }

                if (value instanceof char[]) {
                    return Arrays.toString((char[])value);
                }

                if (value instanceof double[]) {
                    return Arrays.toString((double[])value);
                }

                if (value instanceof float[]) {
                    return Arrays.toString((float[])value);
                }

                if (value instanceof int[]) {
                    return Arrays.toString((int[])value);
                }

                if (value instanceof long[]) {
                    return Arrays.toString((long[])value);
                }

                if (value instanceof short[]) {
                    return Arrays.toString((short[])value);
                }

                throw new IllegalArgumentException("Array has incompatible type: " + value.getClass());
            } else {
                // If any throwable in the cause chain is an UnknownHostException the whole value
                // becomes an empty string, which processBody turns into "log nothing" when it is
                // the only argument.
                if (value instanceof Throwable) {
                    for(throwable = (Throwable)value; throwable != null; throwable = throwable.getCause()) {
                        if (throwable instanceof UnknownHostException) {
                            return "";
                        }
                    }

                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    ((Throwable)value).printStackTrace(pw);

                    // After the top-level stack trace, each cause in the chain is printed again in
                    // turn, from the nearest cause outward.
                    for(throwable = ((Throwable)value).getCause(); throwable != null; throwable = throwable.getCause()) {
                        throwable.printStackTrace(pw);
                    }

                    pw.flush();
                    return sw.toString();
                } else {
                    // Bundle and Intent are checked before the plain toString fallback so their
                    // contents are listed.
                    if (value instanceof Bundle) {
                        return formatBundle((Bundle)value);
                    }

                    if (value instanceof Intent) {
                        return formatIntent((Intent)value);
                    }

                    return value.toString();
                }
            }
        }
    }
}
