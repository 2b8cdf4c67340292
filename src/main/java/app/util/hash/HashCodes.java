package app.util.hash;

public final class HashCodes {

    /**
     * Extends a hash code with the hash of one more object
     */
    public static final int extend(int currentHash, Object objectHashCode) {
        // A null object adds 0, so extend(h, null) equals 31 * h.
        currentHash = 31 * currentHash + (objectHashCode != null ? objectHashCode.hashCode() : 0);
        return currentHash;
    }

}
