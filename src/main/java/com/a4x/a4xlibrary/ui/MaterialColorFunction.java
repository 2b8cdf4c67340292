package com.a4x.a4xlibrary.ui;

import android.view.Window;

import com.ai.addx.model.DeviceBean;
import com.ai.guard.taltelor.weiget.dialog.PirDialog;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The input class depends on type: DeviceBean (0), Map.Entry (1), ignored (2), Window (3), and
 * DynamicScheme for every other value.
 */
public final class MaterialColorFunction implements Function {
    public final int type;

    public MaterialColorFunction(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object colorRole3;
        switch (this.type) {
            case 0:
                colorRole3 = ((DeviceBean) obj).deviceName;
                return colorRole3;
            case 1:
                // Both key and value are expected as Objects, but the key is cast to String, so a
                // non-String key throws.
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Empty string values are shown as a pair of quotes
                return androidx.appcompat.widget.vicohome_1789958764_00O0o0oOO.vicohome_1789958764_o00Oo0o0(key, "=",
                        value == null ? "null"
                        : value instanceof String && ((String) value).isEmpty() ? "\"\"" : value.toString());
            case 2:
                // Each call returns a new list, so callers never share one. Iteration on it does
                // not fail while another thread adds items.
                colorRole3 = new CopyOnWriteArrayList<>();
                return colorRole3;
            case 3:
                int pirDialogFlag = PirDialog.stableFlag;
                // The decor view height is in pixels and is 0 until the window has been laid out.
                colorRole3 = Integer.valueOf(((Window) obj).getDecorView().getHeight());
                return colorRole3;
            case 4:
                // From case 4 on, each case maps a DynamicScheme to one MaterialDynamicColors
                // result. The case number alone picks which one, so renumbering changes the
                // result.
                colorRole3 = MaterialDynamicColors.fenritor_o00oOoO((DynamicScheme) obj);
                return colorRole3;
            case 5:
                colorRole3 = MaterialDynamicColors.fenritor_o00ooooO((DynamicScheme) obj);
                return colorRole3;
            case 6:
                colorRole3 = MaterialDynamicColors.fenritor_o00OooOO((DynamicScheme) obj);
                return colorRole3;
            case 7:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00Oo0O((DynamicScheme) obj);
                return colorRole3;
            case 8:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00Oo0Oo((DynamicScheme) obj);
                return colorRole3;
            case 9:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o0Oo0((DynamicScheme) obj);
                return colorRole3;
            case 10:
                colorRole3 = MaterialDynamicColors.fenritor_o0oOO((DynamicScheme) obj);
                return colorRole3;
            case 11:
                colorRole3 = MaterialDynamicColors.fenritor_o00OOooo((DynamicScheme) obj);
                return colorRole3;
            case 12:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_0o00Oooo0((DynamicScheme) obj);
                return colorRole3;
            case 13:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o00o((DynamicScheme) obj);
                return colorRole3;
            case 14:
                colorRole3 = MaterialDynamicColors.fenritor_o00o0((DynamicScheme) obj);
                return colorRole3;
            case 15:
                colorRole3 = MaterialDynamicColors.fenritor_o00oo000((DynamicScheme) obj);
                return colorRole3;
            case 16:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00Oo00o((DynamicScheme) obj);
                return colorRole3;
            case 17:
                colorRole3 = MaterialDynamicColors.fenritor_o00o((DynamicScheme) obj);
                return colorRole3;
            case 18:
                colorRole3 = MaterialDynamicColors.fenritor_o0O00000((DynamicScheme) obj);
                return colorRole3;
            case 19:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_0o00o0ooO((DynamicScheme) obj);
                return colorRole3;
            case 20:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o000o((DynamicScheme) obj);
                return colorRole3;
            case 21:
                colorRole3 = MaterialDynamicColors.fenritor_o00oooo((DynamicScheme) obj);
                return colorRole3;
            case 22:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o0o00((DynamicScheme) obj);
                return colorRole3;
            case 23:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00Oo0o((DynamicScheme) obj);
                return colorRole3;
            case 24:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00oo00O((DynamicScheme) obj);
                return colorRole3;
            case 25:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00ooo0O((DynamicScheme) obj);
                return colorRole3;
            case 26:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o0O0((DynamicScheme) obj);
                return colorRole3;
            case 27:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o0oOo((DynamicScheme) obj);
                return colorRole3;
            case 28:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_o00o00O0((DynamicScheme) obj);
                return colorRole3;
            // Every type not in 0 to 28, including negative values, lands here and must be given a
            // DynamicScheme.
            default:
                colorRole3 = MaterialDynamicColors.vicohome_1789958764_0o00oOO0O((DynamicScheme) obj);
                return colorRole3;
        }
    }
}
