/*
 * Fetches current subscriptions and passes a Kotlin Result, holding the list or a failure, to
 * completion.
 */
package ai.addx.engagement.internal;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TrialSubscriptionServicing {
    void fetchCurrentSubscriptions(int i, Function1<? super Result<? extends List<TrialSubscription>>, Unit> completion);
}
