/*
 * Orders ZipEntry objects by canonical path through Account.compareValues; any other argument type
 * throws ClassCastException.
 */
package okio.internal;

import java.util.Comparator;

import comparisons.Account;

public final class ZipEntryPathComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return Account.compareValues(((ZipEntry) a).getCanonicalPath(), ((ZipEntry) b).getCanonicalPath());
    }
}
