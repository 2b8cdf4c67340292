package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Gaussian blur on RenderScript. Fails with an RSRuntimeException where RenderScript can't run or
 * the radius is outside (0, 25]; BlurFallback does the blur then.
 */
public final class RenderScriptBlur {

    private RenderScriptBlur() {
    }

    /** Blurs bitmap in place and returns it. */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        RenderScript rs = RenderScript.create(context);
        try {
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation in = Allocation.createFromBitmap(rs, bitmap);
            Allocation out = Allocation.createTyped(rs, in.getType());
            script.setRadius(radius);
            script.setInput(in);
            script.forEach(out);
            out.copyTo(bitmap);
            in.destroy();
            out.destroy();
            script.destroy();
            return bitmap;
        } finally {
            rs.destroy();
        }
    }
}
