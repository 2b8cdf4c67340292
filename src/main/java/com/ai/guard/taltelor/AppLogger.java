/*
 * Logger that sends every message, with its tag, to the file log. Each of the five levels maps to
 * a fixed number, rising with severity.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.belvovia.common.Logger;
import com.belvovia.common.utils.FileLogUtils;

final class AppLogger implements Logger {
   @Override
   public void debug(@NonNull String tag, @NonNull String message) {
      // The level numbers rise with severity: verbose 2, debug 3, info 4, warning 5, error 6.
      FileLogUtils.log(3, tag, message);
   }

   @Override
   public void error(@NonNull String tag, @NonNull String message) {
      FileLogUtils.log(6, tag, message);
   }

   @Override
   public void info(@NonNull String tag, @NonNull String message) {
      FileLogUtils.log(4, tag, message);
   }

   @Override
   public void verbose(@NonNull String tag, @NonNull String message) {
      FileLogUtils.log(2, tag, message);
   }

   @Override
   public void warning(@NonNull String tag, @NonNull String message) {
      FileLogUtils.log(5, tag, message);
   }

   public AppLogger() {}
}
