/*
 * A message whose content is a single value with a case number beside it. It starts with case 0
 * and no value. Its operation switch names EmptyOptions, FlagOptions and ScanSettings2 as the
 * classes to hand to the base class. As in the other option types, the static block builds and
 * registers defaultInstance, and operation 5 returns an OptionFactory of kind 0.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class OptionSet extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    /**
     * Set to 0 in the constructor while value stays null, so defaultInstance and each fresh
     * instance begin in case 0.
     */
    private int valueCase;
    private Object value;
    static final OptionSet defaultInstance;

    private OptionSet() {
        this.valueCase = 0;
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
                // The three message classes follow two string entries; other types left out of
                // this array are not passed to the base-class call.
                Object[] objects = new Object[] {
                        "",
                        "",
                        EmptyOptions.class,
                        FlagOptions.class,
                        ScanSettings2.class
                };
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", objects);
            case 3:
                return new OptionSet();
            case 4:
                // Kind 0 is not among the numbered cases in OptionFactory, so it falls to the
                // default branch there and yields OptionSet.defaultInstance.
                return new OptionFactory(0);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        OptionSet instance = new OptionSet();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(OptionSet.class, instance);
    }
}
