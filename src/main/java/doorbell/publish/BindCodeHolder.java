package doorbell.publish;

/**
 * While publishing is on and the mic is off, sends empty data every 2 seconds.
 */
final class BindCodeHolder implements Runnable {
    final MediaPublisher publisher;

    BindCodeHolder(MediaPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public void run() {
        // Both flags are checked again after each sleep, so the loop ends within about 2 seconds
        // after either one is cleared.
        while (publisher.isPublishing && publisher.micDisabled) {
            MediaPublisher.sendEmptyData(publisher);
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupt is only printed and the loop continues, so an interrupt alone does
                // not stop the thread.
                e.printStackTrace();
            }
        }

    }
}
