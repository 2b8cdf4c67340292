/*
 * Reads a log file's bytes while a writer may still be appending to it, and also offers helpers
 * that turn a logger off and on by reflection and that probe whether a file is locked.
 * safeReadCFile tries three readers in a fixed order: a shared-lock read, then a copy-then-read,
 * then a plain read. It returns the first non-null array, so each reader reports failure by
 * returning null rather than throwing. Only constants are shared between calls, and each reader
 * opens and closes its own streams. The logger toggles and the lock probe are separate public
 * entry points that safeReadCFile does not call.
 */
package com.ai.addxbase.addxmonitor;

import com.belvovia.common.utils.LogUtils;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * CLogger并发控制管理器 - 解决CFile文件读写冲突
 */
public class CLoggerConcurrencyManager {
    private static final String TAG = "CLoggerConcurrencyManager";
    
    // 常量定义
    private static final String UPLOAD_TEMP_SUFFIX = ".uploading";
    private static final int LOCK_TIMEOUT_SECONDS = 10;
    
    /**
     * 安全读取CFile文件（依次尝试文件锁、临时副本、直接读取）
     * @param cFile 要读取的CFile文件
     * @return 文件内容字节数组，失败返回null
     */
    public static byte[] safeReadCFile(File cFile) {
        // A null, missing or non-regular file is rejected before any strategy runs, so the readers
        // below start from a file that existed at this check.
        if (cFile == null || !cFile.exists() || !cFile.isFile()) {
            LogUtils.w(TAG, "文件不存在或不是文件: " + (cFile != null ? cFile.getAbsolutePath() : "null"));
            return null;
        }
        
        // 尝试文件锁读取
        byte[] fileLockResult = tryReadWithFileLock(cFile);
        // Null means this strategy failed for any reason, such as a lock held elsewhere, a short
        // read or an exception. An empty file still yields a non-null empty array, which ends the
        // chain here.
        if (fileLockResult != null) {
            return fileLockResult;
        }
        
        // 尝试临时副本读取
        byte[] tempCopyResult = tryReadWithTempCopy(cFile);
        if (tempCopyResult != null) {
            return tempCopyResult;
        }
        
        // 最后尝试直接读取
        byte[] directResult = tryDirectRead(cFile);
        // This is the last resort: it reads with no lock and no copy, so the bytes may include a
        // write in progress.
        if (directResult != null) {
            return directResult;
        }
        
        LogUtils.e(TAG, "所有读取策略都失败: " + cFile.getName());
        return null;
    }
    
    /**
     * 尝试使用文件锁读取
     */
    private static byte[] tryReadWithFileLock(File cFile) {
        // A shared lock needs only a readable channel, so read-only mode is enough. The lock spans
        // 0..Long.MAX_VALUE, so it conflicts with an exclusive lock another process holds on any
        // part of the file.
        try (RandomAccessFile raf = new RandomAccessFile(cFile, "r");
             FileChannel channel = raf.getChannel()) {
            
            FileLock lock = null;
            try {
                // 尝试获取共享锁
                lock = channel.tryLock(0L, Long.MAX_VALUE, true);
                // tryLock returns null without waiting when another process holds a conflicting
                // lock. If this JVM already holds an overlapping lock, tryLock throws instead, and
                // the outer catch turns that into null too.
                if (lock == null) {
                    return null;
                }
                
                // 读取文件内容
                long fileSize = raf.length();
                // The whole file goes into one Java array, so lengths above Integer.MAX_VALUE are
                // refused rather than overflowing the int cast below.
                if (fileSize > Integer.MAX_VALUE) {
                    LogUtils.e(TAG, "tryReadWithFileLock----文件过大: " + fileSize + " bytes");
                    return null;
                }
                
                byte[] buffer = new byte[(int) fileSize];
                raf.seek(0);
                // Only one read call is made. If it returns fewer bytes than the sampled length,
                // the result is dropped and safeReadCFile moves on to the next strategy instead of
                // looping.
                int bytesRead = raf.read(buffer);
                
                if (bytesRead != fileSize) {
                    LogUtils.w(TAG, "tryReadWithFileLock----读取字节数不匹配: 期望=" + fileSize + ", 实际=" + bytesRead);
                    return null;
                }
                
                LogUtils.i(TAG, "tryReadWithFileLock----文件锁读取成功: " + cFile.getName() + ", 字节数: " + bytesRead);
                return buffer;
                
            } finally {
                // 释放锁
                if (lock != null) {
                    // This finally runs before try-with-resources closes the channel, so the lock
                    // is released on a still-open channel. A failed release is only logged and
                    // does not change the returned buffer.
                    try {
                        lock.release();
                        LogUtils.d(TAG, "tryReadWithFileLock----释放文件锁: " + cFile.getName());
                    } catch (IOException e) {
                        LogUtils.w(TAG, "tryReadWithFileLock----释放文件锁失败: " + e.getMessage());
                    }
                }
            }
            
        } catch (Exception e) {
            LogUtils.w(TAG, "tryReadWithFileLock----文件锁读取异常: " + cFile.getName() + ", " + e.getMessage());
            return null;
        }
    }
    
    /**
     * 尝试创建临时副本后读取
     */
    private static byte[] tryReadWithTempCopy(File cFile) {
        // Copies the file into the same directory and reads the copy, so only the copy step
        // touches the file being appended to.
        LogUtils.d(TAG, "tryReadWithTempCopy----尝试临时副本读取: " + cFile.getName());
        File tempFile = null;
        try {
            // 创建临时文件（避免冲突）
            String tempFileName = cFile.getName() + UPLOAD_TEMP_SUFFIX + System.currentTimeMillis();
            tempFile = new File(cFile.getParent(), tempFileName);
            
            // 快速复制文件
            boolean copied = copyFileQuickly(cFile, tempFile);
            // A failed copy may already have created a partial temp file; the finally block below
            // deletes it, so this early return leaves nothing behind.
            if (!copied) {
                LogUtils.w(TAG, "tryReadWithTempCopy----复制文件失败: " + cFile.getName());
                return null;
            }
            
            LogUtils.d(TAG, "tryReadWithTempCopy----文件复制成功: " + tempFile.getName());
            
            // 读取临时文件
            try (FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(tempFile), tempFile)) {
                // Length comes from the copy, not the original, so growth of the original after
                // copying does not affect this check.
                long fileSize = tempFile.length();
                if (fileSize > Integer.MAX_VALUE) {
                    LogUtils.e(TAG, "tryReadWithTempCopy----临时文件过大: " + fileSize);
                    return null;
                }
                
                byte[] buffer = new byte[(int) fileSize];
                int bytesRead = fis.read(buffer);
                
                if (bytesRead != fileSize) {
                    LogUtils.w(TAG, "tryReadWithTempCopy----临时文件读取字节数不匹配: 期望=" + fileSize + ", 实际=" + bytesRead);
                    return null;
                }
                
                LogUtils.i(TAG, "tryReadWithTempCopy----临时副本读取成功: " + cFile.getName() + ", 字节数: " + bytesRead);
                return buffer;
            }
            
        } catch (Exception e) {
            LogUtils.w(TAG, "tryReadWithTempCopy----临时副本读取异常: " + cFile.getName() + ", " + e.getMessage());
            return null;
        } finally {
            // 清理临时文件
            if (tempFile != null && tempFile.exists()) {
                boolean deleted = tempFile.delete();
                LogUtils.d(TAG, "tryReadWithTempCopy----删除临时文件: " + tempFile.getName() + ", 结果: " + deleted);
            }
        }
    }
    
    /**
     * 最后尝试直接读取（不保证安全）
     */
    private static byte[] tryDirectRead(File cFile) {
        LogUtils.d(TAG, "tryDirectRead----尝试直接读取: " + cFile.getName());
        
        // The size is sampled after opening. If the file shrinks before the read, the single read
        // comes up short and null is returned; growth after sampling is not read, because the
        // buffer holds only the sampled size.
        try (FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(cFile), cFile)) {
            long fileSize = cFile.length();
            if (fileSize > Integer.MAX_VALUE) {
                LogUtils.e(TAG, "tryDirectRead----文件过大: " + fileSize);
                return null;
            }
            
            byte[] buffer = new byte[(int) fileSize];
            int bytesRead = fis.read(buffer);
            
            if (bytesRead != fileSize) {
                LogUtils.w(TAG, "tryDirectRead----读取字节数不匹配: 期望=" + fileSize + ", 实际=" + bytesRead);
                return null;
            }
            
            LogUtils.i(TAG, "tryDirectRead----直接读取完成: " + cFile.getName() + 
                          ", 文件大小: " + fileSize + ", 读取字节: " + bytesRead);
            return buffer;
            
        } catch (Exception e) {
            LogUtils.e(TAG, "tryDirectRead----直接读取失败: " + cFile.getName() + ", " + e.getMessage());
            return null;
        }
    }
    
    /**
     * 快速复制文件
     */
    private static boolean copyFileQuickly(File sourceFile, File destFile) {
        // The Sentry factories wrap the plain streams for file I/O instrumentation, and both
        // channels are taken from those wrapped streams.
        try (FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(sourceFile), sourceFile);
             FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(destFile), destFile);
             FileChannel sourceChannel = fis.getChannel();
             FileChannel destChannel = fos.getChannel()) {
            
            // transferTo is called once with the size sampled from the source channel. Success
            // then requires the moved count to equal sourceFile.length(), read again afterwards.
            // For example, size 4096 with 4096 bytes moved, but a current length of 4200 after an
            // append, gives false.
            long transferred = sourceChannel.transferTo(0, sourceChannel.size(), destChannel);
            boolean success = transferred == sourceFile.length();
            
            LogUtils.d(TAG, "copyFileQuickly----复制文件: " + sourceFile.getName() + 
                          ", 原大小: " + sourceFile.length() + ", 传输: " + transferred + 
                          ", 成功: " + success);
            
            return success;
            
        } catch (Exception e) {
            LogUtils.w(TAG, "copyFileQuickly----复制文件失败: " + sourceFile.getName() + ", " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 暂停CLogger（如果可能）
     */
    public static boolean pauseCLoggerIfPossible() {
        // Reaches the logger by reflection: the static getInstance, then getCLogger on that
        // instance, then setEnable(false). It returns true only when setEnable was invoked. A null
        // at either step returns false with a warning, and a missing class or method, or an
        // exception thrown inside an invoked method, is caught and also gives false.
        try {
            // 尝试获取CLoggerWrapper实例
            Class<?> wrapperClass = Class.forName("com.a4x.log.clogger.CLoggerWrapper");
            Object instance = wrapperClass.getMethod("getInstance").invoke(null);
            
            if (instance != null) {
                Object cLogger = wrapperClass.getMethod("getCLogger").invoke(instance);
                if (cLogger != null) {
                    // 设置enable=false
                    java.lang.reflect.Method setEnableMethod = cLogger.getClass().getMethod("setEnable", boolean.class);
                    setEnableMethod.invoke(cLogger, false);
                    return true;
                }
                LogUtils.w(TAG, "CLogger实例为null");
            } else {
                LogUtils.w(TAG, "CLoggerWrapper实例为null");
            }
            
            return false;
            
        } catch (Exception e) {
            LogUtils.e(TAG, "暂停CLogger失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 恢复CLogger（如果可能）
     */
    public static boolean resumeCLoggerIfPossible() {
        // Follows the same reflective chain as pauseCLoggerIfPossible but passes true. The two
        // methods share no state, so nothing records whether a pause came before this resume.
        try {
            // 尝试获取CLoggerWrapper实例
            Class<?> wrapperClass = Class.forName("com.a4x.log.clogger.CLoggerWrapper");
            Object instance = wrapperClass.getMethod("getInstance").invoke(null);
            
            if (instance != null) {
                Object cLogger = wrapperClass.getMethod("getCLogger").invoke(instance);
                if (cLogger != null) {
                    // 设置enable=true
                    java.lang.reflect.Method setEnableMethod = cLogger.getClass().getMethod("setEnable", boolean.class);
                    setEnableMethod.invoke(cLogger, true);
                    return true;
                }
                LogUtils.w(TAG, "CLogger实例为null");
            } else {
                LogUtils.w(TAG, "CLoggerWrapper实例为null");
            }
            
            return false;
            
        } catch (Exception e) {
            LogUtils.e(TAG, "恢复CLogger失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 检查文件是否可能正在被写入
     */
    public static boolean isFileBeingWritten(File file) {
        // A null or missing file reports false, while any failure during the probe below reports
        // true.
        if (file == null || !file.exists()) {
            return false;
        }
        
        try {
            // 尝试使用随机访问文件检查
            try (RandomAccessFile raf = new RandomAccessFile(file, "r");
                 FileChannel channel = raf.getChannel()) {
                
                // 尝试获取共享锁（不阻塞）
                FileLock lock = channel.tryLock(0L, Long.MAX_VALUE, true);
                // A null lock means another process holds a conflicting lock, which is read as a
                // sign of a writer. A writer that appends without taking any lock gets the shared
                // lock granted here, and the method returns false.
                if (lock == null) {
                    // 没有获取到共享锁，可能有写入者
                    return true;
                }
                
                // 释放锁
                lock.release();
                // The probe lock is released at once. This release is inside the try, so if it
                // throws, the method answers true.
                return false;
                
            }
            
        } catch (Exception e) {
            LogUtils.w(TAG, "isFileBeingWritten----检查文件写入状态失败: " + e.getMessage());
            // Failures such as an unreadable file, or an overlapping lock already held in this
            // JVM, count as "being written".
            return true; // 出错时假设文件正在被写入
        }
    }
    
    /**
     * 获取文件读取建议
     */
    public static String getFileReadingSuggestion(File file) {
        // Returns one of three fixed messages: missing file, possibly being written, or idle. The
        // choice between the last two rests only on isFileBeingWritten.
        if (file == null || !file.exists()) {
            return "文件不存在";
        }
        
        if (isFileBeingWritten(file)) {
            return "文件可能正在写入，建议使用安全读取方法";
        } else {
            return "文件当前空闲，可以直接读取";
        }
    }
}
