/*
 * A message holding two lists. The constructor fills both list fields, so every instance, the
 * shared defaultInstance included, starts with neither list null. The static block creates and
 * registers defaultInstance. The operation switch passes the base class an array naming
 * OptionSet.class twice, and hands out new instances, the shared instance and an OptionFactory of
 * kind 1.
 */
package taltelor.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class ItemList extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final ItemList defaultInstance;
    /**
     * Filled by fenritor_o00Oo000() in the constructor, as is secondList, so code reading either
     * field need not check for null.
     */
    private vicohome_1789958764_0OOO0o0O firstList;
    private vicohome_1789958764_0OOO0o0O secondList;

    private ItemList() {
        this.firstList = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
        this.secondList = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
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
                // OptionSet.class appears twice here, each time after a string entry; the array
                // goes to the base-class call together with defaultInstance.
                Object[] objects = new Object[] {
                        "",
                        OptionSet.class,
                        "",
                        OptionSet.class
                };
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", objects);
            case 3:
                return new ItemList();
            case 4:
                // Kind 1 makes the builder start from ItemList.defaultInstance.
                return new OptionFactory(1);
            case 5:
                return defaultInstance;
        }

        return null;
    }

    static {
        ItemList instance = new ItemList();
        defaultInstance = instance;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(ItemList.class, instance);
    }
}
