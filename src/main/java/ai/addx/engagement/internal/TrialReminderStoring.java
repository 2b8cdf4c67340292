/*
 * Gets and sets the persisted current reminder through a single property.
 */
package ai.addx.engagement.internal;

public interface TrialReminderStoring {
    PersistedTrialReminder getCurrentReminder();

    void setCurrentReminder(PersistedTrialReminder persistedTrialReminder);
}
