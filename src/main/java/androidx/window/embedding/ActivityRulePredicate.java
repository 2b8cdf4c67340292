/*
 * Adapts an ActivityRule to the extensions Predicate interface, testing either an Activity or an
 * Intent against the rule through EmbeddingAdapter.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

public final class ActivityRulePredicate implements Predicate {
    // 0 tests an Activity, anything else an Intent.
    public final int variant;
    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule activityRule, int i) {
        this.variant = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object obj) {
        // The caller must pass the object type the variant expects; for example, variant 1 given
        // an Activity throws ClassCastException.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.fenritor_o00OoOoO(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.fenritor_o00OOoo(this.rule, (Intent) obj);
        }
    }
}
