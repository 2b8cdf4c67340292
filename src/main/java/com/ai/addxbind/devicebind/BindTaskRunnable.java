/*
 * Pairs one object with a task type, so that work can be deferred as a Runnable: type 0 notifies a
 * bind listener and any other type processes a parser buffer.
 */
package com.ai.addxbind.devicebind;

// 按 task_type 分派执行的任务
public final class BindTaskRunnable implements Runnable {
    public final int task_type;
    public final Object obj_to_process;

    public BindTaskRunnable(Object obj, int type) {
        this.task_type = type;
        this.obj_to_process = obj;
    }

    @Override
    public final void run() {
        Object obj = this.obj_to_process;
        switch (this.task_type) {
            case 0: // 任务类型0，这里的obj是 BindStepListener
                BindCore$startBindNodeDevice$1.notifyListener((BindStepListener) obj);
                break;
            // This cast throws ClassCastException if a non-zero type carries anything but a
            // BLELogParser.
            default: // 其他任务类型，这里的obj是 BLELogParser
                BLELogParser.processBuffer((BLELogParser) obj);
                break;
        }
    }
}
