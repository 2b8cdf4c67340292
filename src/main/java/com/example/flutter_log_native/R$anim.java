/*
 * Holds the resource ID of a single animation resource.
 */
package com.example.flutter_log_native;

public final class R$anim {
  public static int fragment_fast_out_extra_slow_in = 2130772002;

  private R$anim() {
  }
}
