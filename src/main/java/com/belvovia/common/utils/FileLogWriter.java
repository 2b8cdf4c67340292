package com.belvovia.common.utils;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends one piece of text to a log file; FileLogUtils runs these on its single writer thread.
 */
final class FileLogWriter implements Runnable {
    private final String fileName;
    private final String content;

    FileLogWriter(String fileName, String content) {
        this.fileName = fileName;
        this.content = content;
    }

    @Override
    public void run() {
        try (FileWriter writer = new FileWriter(fileName, true)) {
            writer.write(content);
        } catch (IOException e) {
            LogUtils.e("LogInnerUtils", "log to " + fileName + " failed!");
        }
    }
}
