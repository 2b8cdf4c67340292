/*
 * A settings message with a set-bits field, a nested config object, a ratio, a mode number, an
 * enabled flag and a byte value. The constructor sets non-zero defaults, which defaultInstance
 * therefore carries too. Its static block registers that instance, and operation 5 returns an
 * OptionFactory of kind 3, which maps back to ScanSettings2.defaultInstance.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00Oo0o00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ScanSettings2 extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    /**
     * Left at 0 by the constructor, so a new instance starts with no bits set even though the
     * other fields hold defaults.
     */
    private int bitField0;
    /**
     * Never assigned in the constructor, so it starts null.
     */
    private vicohome_1789958764_00Oo0o00O config;
    private float ratio;
    private int scanMode;
    static final ScanSettings2 defaultInstance;
    private boolean enabled;
    private zzdf bytes;

    private ScanSettings2() {
        // The shared zzdf.zzb value is stored by reference, so every new instance starts with that
        // same object in bytes.
        zzdf emptyBytes = zzdf.zzb;
        this.bytes = emptyBytes;
        // New instances start with scanMode 1, ratio 0.75, enabled true and bytes set to zzdf.zzb;
        // a check against the Java zero values would miss these.
        this.scanMode = 1;
        this.ratio = 0.75F;
        this.enabled = true;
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
                // Six string entries and no class entries, unlike OptionSet and ItemList.
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", objects);
            case 3:
                return new ScanSettings2();
            case 4:
                return new OptionFactory(3);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        ScanSettings2 instance = new ScanSettings2();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(ScanSettings2.class, instance);
    }
}
