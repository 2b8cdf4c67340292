/*
 * Routes player log lines to a logging method found by reflection, and separately writes raw
 * messages to a file. A4xLog.log strips line breaks and hands the text to internalJumpModule. That
 * method resolves a class by name, finds a static method by name and parameter types, caches both
 * in the shared static moduleContainer, and invokes it. IjkLogFile writes nothing until open has
 * succeeded, echoes a tagged line through A4xLog.log on each write, and stops writing after close.
 */
package tv.danmaku.ijk.media.player;

import android.util.Log;

import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class A4xLog {
    private static final String TAG = "A4xLog";
    /**
     * Keyed by class name. An entry is stored as soon as Class.forName succeeds, before the method
     * lookup, so a class whose method was not found stays cached with no methods.
     */
    private static HashMap<String, ClassInfo> moduleContainer = new HashMap();

    public static class IjkLogFile {
        private static SimpleDateFormat mLogSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        public SentryFileWriter mFileWriter;
        public File mLogFile;
        /**
         * Set only after open completes without an IOException, and cleared by close; log writes
         * nothing while it is false.
         */
        private Boolean mIsOpen = Boolean.FALSE;

        public void close() {
            // Cleared before flushing, so later log calls are skipped even if flush or close
            // throws. The writer reference is kept, and a later open closes it before replacing
            // it.
            this.mIsOpen = Boolean.FALSE;
            try {
                if (this.mFileWriter != null) {
                    this.mFileWriter.flush();
                    this.mFileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void log(String tag, String message) {
            // With no file, no writer, or not open, the call does nothing at all. The file gets
            // only message, with no header or line break; the "##### tag:message" line goes only to
            // A4xLog.log.
            if (this.mLogFile != null && this.mFileWriter != null && this.mIsOpen.booleanValue()) {
                try {
                    synchronized (this) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("##### ");
                        sb.append(tag);
                        sb.append(":");
                        sb.append(message);
                        A4xLog.log(sb.toString());
                        this.mFileWriter.write(message);
                        this.mFileWriter.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Creates the file if it does not exist and replaces any previous writer with a new one on
         * the same path. On IOException the stack trace is printed and mIsOpen is not set to true.
         */
        public void open(String path) {
            try {
                this.mLogFile = new File(path);
                if (!this.mLogFile.exists()) {
                    this.mLogFile.createNewFile();
                }
                if (this.mFileWriter != null) {
                    this.mFileWriter.close();
                }
                this.mFileWriter = new SentryFileWriter(this.mLogFile);
                this.mFileWriter.write("");
                this.mFileWriter.flush();
                this.mIsOpen = Boolean.TRUE;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches methods by name only, so overloads of one name share a slot: the first Method stored
     * wins, and later lookups with other parameter types get that same Method.
     */
    static class ClassInfo {
        Class mClass;
        HashMap<String, Method> mMethods;

        public ClassInfo(Class cls) {
            this.mClass = cls;
            this.mMethods = new HashMap();
        }

        public void addMethod(String name, Method method) {
            if (!this.mMethods.containsKey(name)) {
                this.mMethods.put(name, method);
            }
        }

        public boolean containerMethod(String name) {
            return this.mMethods.containsKey(name);
        }
    }

    // Invokes a static method by reflection, caching the looked-up classes and methods.
    public static void internalJumpModule(String className, String methodName, Object[] args, Class... parameterTypes) {
        Method method;
        try {
            if (moduleContainer.containsKey(className)) {
                ClassInfo classInfo = moduleContainer.get(className);
                Class cls = classInfo.mClass;
                // A method already cached under methodName is used whatever parameterTypes says;
                // otherwise getDeclaredMethod searches only methods declared on that class, not
                // inherited ones.
                if (classInfo.mMethods.containsKey(methodName)) {
                    method = classInfo.mMethods.get(methodName);
                } else {
                    method = null;
                    if (cls != null) {
                        method = cls.getDeclaredMethod(methodName, parameterTypes);
                    }
                }
            } else {
                Class cls2 = Class.forName(className);
                moduleContainer.put(className, new ClassInfo(cls2));
                method = cls2.getDeclaredMethod(methodName, parameterTypes);
            }
            if (method == null) {
                Log.d(TAG, "no has this method");
                return;
            }
            ClassInfo classInfo2 = moduleContainer.get(className);
            if (!classInfo2.containerMethod(methodName)) {
                classInfo2.addMethod(methodName, method);
            }
            // Allows non-public methods to be invoked.
            method.setAccessible(true);
            // The null receiver means only static methods can be called. args is spread as the
            // argument list. Checked reflection errors are printed and swallowed, but runtime
            // errors such as wrong argument types propagate.
            method.invoke(null, args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        } catch (NoSuchMethodException e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Removes every LF and CR so the text reaches the logger as one line; for example, "a\nb\r"
     * becomes "ab". The argument array holds TAG and a one-element Object[] with the text,
     * matching the (String, Object[]) signature looked up for method d.
     */
    public static void log(String str) {
        String replaceAll = str.replaceAll("\n", "");
        replaceAll = replaceAll.replaceAll("\r", "");
        internalJumpModule("com.belvovia.common.utils.LogUtils", "d", new Object[]{TAG, new Object[]{replaceAll}}, String.class, Object[].class);
    }
}
