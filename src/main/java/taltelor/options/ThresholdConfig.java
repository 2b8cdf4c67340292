/*
 * A message of byte, text, threshold and mode fields with non-zero defaults. Package code writes
 * the two byte fields through static setters that also set a bit in bitField0. newBuilder starts a
 * builder from defaultInstance. As in the other types, the static block creates and registers that
 * instance, and the operation switch hands out new instances, the shared instance and, for
 * operation 5, a ThresholdConfigBuilderHolder.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ThresholdConfig extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    /**
     * Records which byte fields were set through the setters: bit 2 for firstBytes and bit 8 for
     * secondBytes. Calling both on a fresh instance takes it from 0 to 10.
     */
    int bitField0;
    zzdf firstBytes;
    static final ThresholdConfig defaultInstance;
    private String label = "";
    private String text;
    zzdf secondBytes;
    private float firstThreshold;
    private float secondThreshold;
    private float thirdThreshold;
    private float fourthThreshold;
    private int mode;

    /**
     * Static and taking the target instance, so the instance's package-private fields can be
     * written from any code in this package.
     */
    static void setFirstBytes(ThresholdConfig config, zzdf bytes) {
        // null check
        bytes.getClass();
        config.bitField0 |= 2;
        config.firstBytes = bytes;
    }

    /**
     * Marks bit 8 and then stores the bytes; a null argument fails at getClass() before either
     * step.
     */
    static void setSecondBytes(ThresholdConfig config, zzdf bytes) {
        // null check
        bytes.getClass();
        config.bitField0 |= 8;
        config.secondBytes = bytes;
    }

    public static ThresholdConfigBuilderHolder newBuilder() {
        // The cast works only if the base-class call returns a ThresholdConfigBuilderHolder, the
        // type that operation 5 of this class creates; any other result throws ClassCastException.
        return (ThresholdConfigBuilderHolder) defaultInstance.vicohome_1789958764_0o00OOoo0();
    }

    private ThresholdConfig() {
        // Both byte fields start as the same shared zzdf.zzb object, and label and text start
        // empty, so no field of a fresh instance is null.
        zzdf emptyBytes = zzdf.zzb;
        this.firstBytes = emptyBytes;
        this.text = "";
        this.secondBytes = emptyBytes;
        // Defaults are 0.25, 0.25, 0.5 and 0.85 for the four thresholds and 1 for mode; these are
        // non-zero, so a fresh instance does not read as all zeros.
        this.firstThreshold = 0.25F;
        this.secondThreshold = 0.25F;
        this.thirdThreshold = 0.5F;
        this.fourthThreshold = 0.85F;
        this.mode = 1;
    }

    // Dispatches on the requested message operation.
    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int operation, vicohome_1789958764_00OOO0O0O message) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", objects);
            case 3:
                return new ThresholdConfig();
            case 4:
                return new ThresholdConfigBuilderHolder(0);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        ThresholdConfig instance = new ThresholdConfig();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(ThresholdConfig.class, instance);
    }
}
