/*
 * Schedules or cancels the reminder notification; schedule reports success or failure to
 * completion through a Kotlin Result.
 */
package ai.addx.engagement.internal;

import java.util.Date;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TrialNotificationScheduling {
    void cancel();

    void schedule(int i, Date date, String title, String body, Function1<? super Result<Unit>, Unit> completion);
}
