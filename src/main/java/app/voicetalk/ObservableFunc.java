/*
 * Rx Func1 that ignores its input and always returns the observable it was built with.
 */
package app.voicetalk;

import rx.Observable;
import rx.functions.Func1;

public final class ObservableFunc implements Func1 {
    public final Observable observable;

    public ObservableFunc(Observable observable) {
        this.observable = observable;
    }

    @Override
    public final Object call(Object obj) {
        // The cast requires a Long; any other input throws ClassCastException before the
        // observable is returned.
        Long tick = (Long) obj;
        return observable;
    }
}
