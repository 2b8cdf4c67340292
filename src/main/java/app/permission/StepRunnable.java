/*
 * Pairs a ServicePageStep with an action id so one Runnable type can run three static
 * ServicePageStep actions: id 0 calls notifyServiceCallback, 1 calls finishServiceStep, and any
 * other id, including negative ones, calls checkServiceStates.
 */
package app.permission;

import com.ai.addxbase.permission.ServicePageStep;

public final class StepRunnable implements Runnable {
    public final int stepId;
    public final ServicePageStep step;

    public StepRunnable(ServicePageStep serviceStep, int stepId) {
        this.stepId = stepId;
        this.step = serviceStep;
    }

    // Dispatches to one of the step's actions by id
    @Override
    public final void run() {
        switch (this.stepId) {
            case 0:
                ServicePageStep.notifyServiceCallback(this.step);
                return;
            case 1:
                ServicePageStep.finishServiceStep(this.step);
                return;
            default:
                ServicePageStep.checkServiceStates(this.step);
                return;
        }
    }
}
