package com.ai.addxvideo.addxvideoplay;

public final class WifiBarsUtil {
   // Maps an RSSI value to a bar count from 0 to 3
   public static final int _access$wifiBarsFromRssi(Integer rssi) {
      // Zero counts as no reading and gives 0 bars. For example, -60 gives 2 bars.
      if (rssi == null || rssi == 0) {
         return 0;
      } else if (rssi >= -50) {
         return 3;
      } else if (rssi >= -70) {
         return 2;
      } else {
         return 1;
      }
   }
}
