/*
 * Holds a location, raw and display text, four lists and a format string, read through getters
 * with no setters. The static block builds the single default instance and registers it with the
 * parent type's static vicohome_1789958764_o00Oo0O. The private constructor means new instances
 * come only from that block and from case 3 of the dispatch method. The dispatch method turns a
 * numeric request into the state flag, a field descriptor, a fresh instance, a DefaultInstances
 * object or the default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OO00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OO00OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

import java.util.List;

public final class BarcodeResult extends vicohome_1789958764_00OOO0O0O implements vicohome_1789958764_0o0ooo0OO {
    static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField0;
    private vicohome_1789958764_00OO00OO location;
    /**
     * Starts at 2, a value the dispatch method never writes; after the default branch runs it
     * holds 0 for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String rawValue = "";
    private String displayValue = "";
    private vicohome_1789958764_0OOO0o0O emails = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
    private vicohome_1789958764_0OOO0o0O phones = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
    private vicohome_1789958764_0OOO0o0O urls = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
    private vicohome_1789958764_0OOO0o0O wifis = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
    private String format = "";

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        DEFAULT_INSTANCE = barcodeResult;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(BarcodeResult.class, barcodeResult);
    }

    private BarcodeResult() {
    }

    public final vicohome_1789958764_00OO00OO getLocation() {
        vicohome_1789958764_00OO00OO progressListener = this.location;
        // A null location is replaced by whatever zzb() on the location type returns, so callers
        // get that value instead of the unset field.
        return progressListener == null ? vicohome_1789958764_00OO00OO.zzb() : progressListener;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    /**
     * Returns the stored object itself, not a copy; the field's type must be a List for this line
     * to compile, and the same holds for the other three list getters.
     */
    public final List getUrls() {
        return this.urls;
    }

    public final List getEmails() {
        return this.emails;
    }

    public final List getPhones() {
        return this.phones;
    }

    public final List getWifis() {
        return this.wifis;
    }

    @Override
    protected final Object vicohome_1789958764_o00Oo0o(int i, vicohome_1789958764_00OOO0O0O generatedMessage) {
        // The request is shifted down by one, so i = 1 reads the flag, i = 4 builds a new instance
        // and i = 6 returns the default; i = 2 lands on case 1, which has no branch and falls into
        // default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", vicohome_1789958764_00OO00O.class, "", BaseDownloader.class, "", "", vicohome_1789958764_00OO000o.class, ""});
            case 3:
                return new BarcodeResult();
            case 4:
                return new DefaultInstances(9);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
