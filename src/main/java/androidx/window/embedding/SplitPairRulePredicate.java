/*
 * Adapts a SplitPairRule to the extensions Predicate interface, checking an android.util.Pair
 * against the rule with one of two EmbeddingAdapter methods.
 */
package androidx.window.embedding;

import android.util.Pair;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitPairRulePredicate implements Predicate {
    // Selects which adapter check is applied to the pair.
    public final int variant;
    public final SplitPairRule rule;

    public SplitPairRulePredicate(SplitPairRule splitPairRule, int i) {
        this.variant = i;
        this.rule = splitPairRule;
    }

    @Override
    public final boolean test(Object obj) {
        // Both branches cast to a raw Pair, so element types go unchecked here; only 0 picks the
        // first method.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.vicohome_1789958764_0o00OOoOo(this.rule, (Pair) obj);
            default:
                return EmbeddingAdapter.fenritor_o00Oo00(this.rule, (Pair) obj);
        }
    }
}
