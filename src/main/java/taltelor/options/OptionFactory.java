/*
 * A builder that wraps one of the five option message types, chosen when it is made. The int
 * constructor maps a kind number to a defaultInstance through defaultInstanceFor, and each message
 * type's operation 5 passes its own kind. The package-private constructors choose the same way by
 * parameter type alone: none, byte, char, short or boolean.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class OptionFactory extends vicohome_1789958764_0OOO000o implements vicohome_1789958764_0o0ooo0OO {
    public OptionFactory(int kind) {
        super(defaultInstanceFor(kind));
    }

    // Picks the message this builder works on by kind.
    private static vicohome_1789958764_00OOO0O0O defaultInstanceFor(int kind) {
        // Kind 1 is ItemList, 2 EmptyOptions, 3 ScanSettings2 and 4 FlagOptions; 0 and any other
        // value fall to OptionSet, so OptionSet's new OptionFactory(0) gets
        // OptionSet.defaultInstance.
        switch (kind) {
            case 1:
                return ItemList.defaultInstance;
            case 2:
                return EmptyOptions.defaultInstance;
            case 3:
                return ScanSettings2.defaultInstance;
            case 4:
                return FlagOptions.defaultInstance;
            default:
                return OptionSet.defaultInstance;
        }
    }

    OptionFactory() {
        super(OptionSet.defaultInstance);
    }

    /**
     * The tag value is never read; only the parameter type picks the message.
     */
    OptionFactory(byte tag) {
        super(EmptyOptions.defaultInstance);
    }

    OptionFactory(char tag) {
        super(ScanSettings2.defaultInstance);
    }

    OptionFactory(short tag) {
        super(FlagOptions.defaultInstance);
    }

    OptionFactory(boolean tag) {
        super(ItemList.defaultInstance);
    }
}
