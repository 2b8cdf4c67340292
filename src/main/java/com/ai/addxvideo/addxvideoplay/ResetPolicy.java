/*
 * Stateless singleton with two checks for resetting a zoomed view: a touch action triggers a reset
 * only for action values 1 or 3 (null gives false), and a reset is allowed only when both scale
 * and center changed.
 */
package com.ai.addxvideo.addxvideoplay;

public final class ResetPolicy {
   public static final ResetPolicy INSTANCE;

   static {
      ResetPolicy policy = new ResetPolicy();
      INSTANCE = policy;
   }

   public final boolean shouldResetOnTouch(Integer actionMasked) {
      boolean result;
      if ((actionMasked == null || actionMasked != 1) && (actionMasked == null || actionMasked != 3)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final boolean canReset(boolean scaleChanged, boolean centerMoved) {
      boolean result;
      if (scaleChanged && centerMoved) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
