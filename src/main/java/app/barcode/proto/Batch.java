/*
 * Holds an id, a payload, a list of entries and a version, with a shared default instance
 * registered with the parent type at class load. parseFrom passes that default instance, the bytes
 * and the registry to the parent's static fenritor_o00OOooO and casts the result back to Batch.
 * The field descriptor built in case 2 refers to DeviceInfo and to FormatVerifier's shared
 * instance, which accepts only 0, 1 and 2. Requests map as i - 1, as in the other messages here,
 * with DefaultInstances(5) for i = 5.
 */
package app.barcode.proto;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OO0o000;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.util.List;

public final class Batch extends vicohome_1789958764_00OOO0O0O<Batch, DefaultInstances> implements vicohome_1789958764_0o0ooo0OO {
    static final Batch DEFAULT_INSTANCE;
    private int bitField0;
    private String id;
    private zzdf payload;
    private byte memoizedIsInitialized = 2;
    private vicohome_1789958764_0OOO0o0O entries = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
    private int version;

    static {
        Batch batch = new Batch();
        DEFAULT_INSTANCE = batch;
        vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Batch.class, batch);
    }

    /**
     * id and payload are set here rather than at their declarations; payload starts as zzdf.zzb.
     */
    private Batch() {
        String str = "";
        this.id = str;
        this.payload = zzdf.zzb;
    }

    /**
     * Parse failures surface as zzer; a null registry is passed on without any check here.
     */
    public static Batch parseFrom(byte[] bArr, vicohome_1789958764_0OO0o000 extensionRegistry) throws zzer {
        return (Batch) vicohome_1789958764_00OOO0O0O.fenritor_o00OOooO(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @NonNull
    public final List getEntries() {
        return this.entries;
    }

    @Override
    @NonNull
    protected final Object vicohome_1789958764_o00Oo0o(int i, @NonNull vicohome_1789958764_00OOO0O0O generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(DEFAULT_INSTANCE, "", new Object[]{"", "", DeviceInfo.class, "", FormatVerifier.downloadDone, "", ""});
            case 3:
                return new Batch();
            case 4:
                return new DefaultInstances(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
