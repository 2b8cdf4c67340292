/*
 * Static wrappers around Android window and view-inspection calls. Two of them turn off contrast
 * enforcement for the status and navigation bars. The rest register one named property each with a
 * PropertyMapper and return the integer id the mapper assigns, as an InspectionCompanion does in
 * mapProperties.
 */
package ai.addx.engagement.paywall;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class EdgeToEdgeHelper {
    public static void disableNavigationBarContrastEnforced(Window window) {
        // With enforcement off, the system does not add a contrasting scrim behind a transparent
        // navigation bar, so content drawn behind it shows as drawn.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int property) {
        // The returned id is the key an InspectionCompanion later passes to the PropertyReader
        // when reporting this property's value.
        return mapper.mapInt("autoSizeMaxTextSize", property);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int property) {
        return mapper.mapInt("autoSizeMinTextSize", property);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int property) {
        return mapper.mapInt("autoSizeStepGranularity", property);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int property, IntFunction value) {
        // The IntFunction turns each stored int into a readable name, so the inspector can show
        // the enum value by label.
        return mapper.mapIntEnum("autoSizeTextType", property, value);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int property) {
        // Tints and tint modes are mapped as objects because ColorStateList and PorterDuff.Mode
        // values are not primitives.
        return mapper.mapObject("backgroundTint", property);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int property) {
        return mapper.mapObject("backgroundTintMode", property);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        // Unlike its neighbours, this method fixes the attribute id to
        // android.R.attr.baselineAligned instead of taking it as an argument.
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapButtonTint(PropertyMapper mapper, int property) {
        return mapper.mapObject("buttonTint", property);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int property) {
        return mapper.mapObject("buttonTintMode", property);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int property) {
        return mapper.mapObject("checkMarkTint", property);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int property) {
        return mapper.mapObject("checkMarkTintMode", property);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int property) {
        return mapper.mapObject("drawableTint", property);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int property) {
        return mapper.mapObject("drawableTintMode", property);
    }

    public static int mapTint(PropertyMapper mapper, int property) {
        return mapper.mapObject("tint", property);
    }

    public static int mapTintMode(PropertyMapper mapper, int property) {
        return mapper.mapObject("tintMode", property);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        // The exception is returned, not thrown. The caller decides when to throw it, typically
        // when properties are read before mapping.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
