/*
 * A message type whose single field holds a list of Header values. One shared default instance is
 * made and registered with the base class when the class loads, and the base class asks the
 * int-keyed method for that instance, a new one, a helper object or a description built from it.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class HeaderList extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final HeaderList DEFAULT_INSTANCE;
    private vicohome_1789958764_0OOO0o0O values = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();

    static {
        HeaderList headerList = new HeaderList();
        DEFAULT_INSTANCE = headerList;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(HeaderList.class, headerList);
    }

    private HeaderList() {
    }

    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int i, vicohome_1789958764_00OOO0O0O generatedMessage) {
        // The code is shifted down by one, so i of 6 reaches case 5; i of 2 hits no case and
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", Header.class});
            case 3:
                return new HeaderList();
            case 4:
                return new DefaultInstances(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
