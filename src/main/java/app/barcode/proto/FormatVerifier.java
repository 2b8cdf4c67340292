/*
 * Accepts only 0, 1 and 2 through its shared downloadDone instance; 3 or -1, for example, return
 * false.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0oO;

final class FormatVerifier implements vicohome_1789958764_0OOO0oO {
    static final vicohome_1789958764_0OOO0oO downloadDone = new FormatVerifier();

    public FormatVerifier() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
