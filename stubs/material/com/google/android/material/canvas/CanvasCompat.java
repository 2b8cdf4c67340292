// Stand-in for Material's CanvasCompat (material 1.6+; the build serves 1.4.0): a drawing step.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
