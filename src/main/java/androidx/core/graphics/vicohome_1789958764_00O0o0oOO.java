package androidx.core.graphics;

/**
 * Hash step of the generated message classes: mixes a field number into the running hash before
 * the field's value hash is added.
 */
public final class vicohome_1789958764_00O0o0oOO {

    private vicohome_1789958764_00O0o0oOO() {
    }

    public static int fenritor_o00Oo(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return ((fieldMultiplier * hash) + fieldNumber) * valueMultiplier;
    }
}
