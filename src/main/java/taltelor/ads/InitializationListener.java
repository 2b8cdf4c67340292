package taltelor.ads;

import androidx.annotation.NonNull;

/** Callback for the result of an initialization. */
public interface InitializationListener {
  /** Called when initialization succeeds. */
  void onInitializationSucceeded();

  /** Called if initialization fails. */
  void onInitializationFailed(@NonNull String errorMessage);
}
