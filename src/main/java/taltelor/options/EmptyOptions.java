/*
 * A message type with no fields of its own. The static block creates the one shared instance,
 * keeps it in defaultInstance and registers it with the base class under EmptyOptions.class. The
 * operation switch hands out that shared instance, fresh instances and an OptionFactory of kind 2,
 * which is built on this same defaultInstance.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class EmptyOptions extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final EmptyOptions defaultInstance;

    private EmptyOptions() {
    }

    // Dispatches on the requested message operation.
    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int operation, vicohome_1789958764_00OOO0O0O message) {
        // The switch is on operation minus one, so operation 1 gives the byte 1, 3 the base-class
        // result built from defaultInstance, 4 a new instance, 5 a builder and 6 the shared
        // instance; operation 2 and any other value reach the null at the end.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", null);
            case 3:
                return new EmptyOptions();
            case 4:
                return new OptionFactory(2);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        // The constructor is private, so only this block and operation 4 make instances.
        EmptyOptions instance = new EmptyOptions();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(EmptyOptions.class, instance);
    }
}
