/*
 * A field-less message type laid out like EmptyOptions: its static block creates and registers one
 * shared defaultInstance, and operation 5 of its switch returns OptionFactory(4), which
 * OptionFactory maps back to FlagOptions.defaultInstance.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class FlagOptions extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final FlagOptions defaultInstance;

    private FlagOptions() {
    }

    // Dispatches on the requested message operation.
    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int operation, vicohome_1789958764_00OOO0O0O message) {
        // As with the other option types, operation minus one picks the case: 1 gives the byte 1,
        // 3 the base-class result over defaultInstance, 4 a new FlagOptions, 5 a builder and 6 the
        // shared instance; operation 2 and unknown operations return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", null);
            case 3:
                return new FlagOptions();
            case 4:
                return new OptionFactory(4);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        FlagOptions instance = new FlagOptions();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(FlagOptions.class, instance);
    }
}
