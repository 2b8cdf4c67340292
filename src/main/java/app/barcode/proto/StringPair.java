/*
 * Holds a key string and a value string behind getters, with one default instance created and
 * registered with the parent type in the static block. Both fields are assigned at their
 * declarations, so the default instance and each new instance from case 3 start with the same
 * initial strings. The dispatch method follows the same i - 1 mapping as Point2 but uses
 * DefaultInstances(2).
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class StringPair extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final StringPair DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String key = "";
    private String value = "";

    static {
        StringPair stringPair = new StringPair();
        DEFAULT_INSTANCE = stringPair;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(StringPair.class, stringPair);
    }

    private StringPair() {
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int i, vicohome_1789958764_00OOO0O0O generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPair();
            case 4:
                return new DefaultInstances(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Only this branch changes the flag: a null argument stores 0 and anything else
                // stores 1, which case 0 then reports in place of the initial 2.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
