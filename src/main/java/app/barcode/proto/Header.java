/*
 * Holds a checksum and a type, with a shared default instance registered with the parent type at
 * class load. Unlike the other messages here it keeps no state flag: request 1 always answers 1,
 * and the default branch returns null without touching any field.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class Header extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final Header DEFAULT_INSTANCE;
    private int bitField0;
    private zzdf checksum = zzdf.zzb;
    private int type;

    static {
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Header.class, header);
    }

    private Header() {
    }

    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int i, vicohome_1789958764_00OOO0O0O generatedMessage) {
        // Requests map as i - 1, so i = 4 gives a new Header and i = 5 gives new
        // DefaultInstances(1); i = 2 falls into default and yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Header();
            case 4:
                return new DefaultInstances(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
