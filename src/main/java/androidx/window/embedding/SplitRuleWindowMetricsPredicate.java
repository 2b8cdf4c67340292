/*
 * Adapts a split rule and a Context to the extensions Predicate interface, testing WindowMetrics
 * against the rule with EmbeddingAdapter.
 */
package androidx.window.embedding;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitRuleWindowMetricsPredicate implements Predicate {
    // 0 treats the rule as a SplitPlaceholderRule, anything else as a SplitPairRule.
    public final int variant;
    public final SplitRule rule;
    public final Context context;

    public SplitRuleWindowMetricsPredicate(SplitRule splitRule, Context context, int i) {
        this.variant = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.variant;
        // The argument is cast before the switch, so a non-WindowMetrics object throws
        // ClassCastException whichever variant is set.
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        // A rule of the wrong subtype for the variant fails here on each test, not at
        // construction.
        switch (i) {
            case 0:
                return EmbeddingAdapter.vicohome_1789958764_0o00OOoo0((SplitPlaceholderRule) this.rule, this.context, windowMetrics);
            default:
                return EmbeddingAdapter.fenritor_o00Oo000((SplitPairRule) this.rule, this.context, windowMetrics);
        }
    }
}
