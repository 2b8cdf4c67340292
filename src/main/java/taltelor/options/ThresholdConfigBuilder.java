/*
 * A builder over ThresholdConfigMessage. Each setter first calls vicohome_1789958764_0o00OOoOo()
 * on itself, then writes through a static ThresholdConfigMessage setter into fenritor_o00OoOOO,
 * cast to ThresholdConfigMessage, and returns this so calls can be chained.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class ThresholdConfigBuilder extends vicohome_1789958764_0OOO000o<ThresholdConfigMessage, ThresholdConfigBuilder> implements vicohome_1789958764_0o0ooo0OO {
    // Never meant to be used; always fails.
    private ThresholdConfigBuilder() {
        super(null);
        throw null;
    }

    public final ThresholdConfigBuilder setFirstBytes(ThresholdInput input) {
        // This call must come before the write below. The stored value is input.zzj() cast to the
        // request type, so a zzj() result of another type throws ClassCastException.
        this.vicohome_1789958764_0o00OOoOo();
        ThresholdConfigMessage.setGooglePayRequest((ThresholdConfigMessage) this.fenritor_o00OoOOO,
                (GooglePayRequest) input.zzj());
        return this;
    }

    public final ThresholdConfigBuilder setSecondBytes(ThresholdConfigBuilderHolder builder) {
        // The stored value is builder.zzj() cast to ThresholdConfig, not the holder itself.
        this.vicohome_1789958764_0o00OOoOo();
        ThresholdConfigMessage.setThresholdConfig((ThresholdConfigMessage) this.fenritor_o00OoOOO,
                (ThresholdConfig) builder.zzj());
        return this;
    }

    /**
     * The kind is ignored; every builder made this way starts from
     * ThresholdConfigMessage.defaultInstance.
     */
    ThresholdConfigBuilder(int kind) {
        super(ThresholdConfigMessage.defaultInstance);
    }
}
