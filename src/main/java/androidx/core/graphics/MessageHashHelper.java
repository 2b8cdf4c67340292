package androidx.core.graphics;

/**
 * Hash step of the generated message classes: mixes a field number into the running hash before
 * the field's value hash is added.
 */
public final class MessageHashHelper {

    private MessageHashHelper() {
    }

    public static int mixFieldIntoHash(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return ((fieldMultiplier * hash) + fieldNumber) * valueMultiplier;
    }
}
