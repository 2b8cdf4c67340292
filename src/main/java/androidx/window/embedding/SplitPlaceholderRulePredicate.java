/*
 * Adapts a SplitPlaceholderRule to the extensions Predicate interface, testing an Activity or an
 * Intent against the rule through EmbeddingAdapter.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitPlaceholderRulePredicate implements Predicate {
    // 0 tests an Activity, anything else an Intent.
    public final int variant;
    public final SplitPlaceholderRule rule;

    public SplitPlaceholderRulePredicate(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.variant = i;
        this.rule = splitPlaceholderRule;
    }

    @Override
    public final boolean test(Object obj) {
        // A test object of the wrong class for the variant, such as an Intent under variant 0,
        // throws ClassCastException rather than returning false.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.fenritor_o00OOooO(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.vicohome_1789958764_o00Oo00o(this.rule, (Intent) obj);
        }
    }
}
