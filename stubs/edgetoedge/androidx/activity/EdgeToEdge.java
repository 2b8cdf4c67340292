// Stand-in for androidx.activity.EdgeToEdge (activity 1.8+, not usable with this aapt): enable() only.
package androidx.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdge {
  private EdgeToEdge() {
  }

  /** Lets the activity's content draw behind transparent system bars, with bar icons that suit the day/night mode. */
  public static void enable(ComponentActivity activity) {
    Window window = activity.getWindow();
    boolean dark = (activity.getResources().getConfiguration().uiMode
        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(false);
    }
    WindowInsetsControllerCompat controller =
        WindowCompat.getInsetsController(window, window.getDecorView());
    if (controller != null) {
      controller.setAppearanceLightStatusBars(!dark);
      controller.setAppearanceLightNavigationBars(!dark);
    }
  }
}
