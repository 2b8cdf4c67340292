/*
 * Accepts a number exactly when TopicBasicOrBuilder.fromNumber maps it to something other than 0,
 * through the shared downloadDone instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0oO;

final class FlagVerifier implements vicohome_1789958764_0OOO0oO {
    static final vicohome_1789958764_0OOO0oO downloadDone = new FlagVerifier();

    public FlagVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return TopicBasicOrBuilder.fromNumber(i) != 0;
    }
}
