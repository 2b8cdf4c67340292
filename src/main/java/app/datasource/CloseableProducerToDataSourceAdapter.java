/*
 * Adapts a producer into a data source whose results are reference-counted CloseableReference
 * values. Incoming results are cloned before being stored, and getResult hands out a further
 * clone, so the stored reference and each caller's reference are closed independently. The base
 * class drives the producer and calls the overridden hooks.
 */
package app.datasource;

import com.facebook.imagepipeline.producers.vicohome_1789958764_00OO0O0OO;
import com.facebook.imagepipeline.producers.vicohome_1789958764_0OO0OOo0;

import listener.RequestListener;

import tracing.Tracer;

import references.CloseableReference;

public final class CloseableProducerToDataSourceAdapter<T> extends Builder {
    /**
     * Builds the adapter inside a tracer section when tracing is on; the section is always closed
     * before returning.
     */
    public static <T> com.facebook.datasource.fenritor_0oOOoOO<CloseableReference<T>> create(vicohome_1789958764_00OO0O0OO<CloseableReference<T>> producer, vicohome_1789958764_0OO0OOo0 producerContext, RequestListener requestListener) {
        if (Tracer.isTracing()) {
            Tracer.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        CloseableProducerToDataSourceAdapter<T> dataSource = new CloseableProducerToDataSourceAdapter<>(producer, producerContext, requestListener);
        if (Tracer.isTracing()) {
            Tracer.endSection();
        }
        return dataSource;
    }

    public CloseableProducerToDataSourceAdapter(vicohome_1789958764_00OO0O0OO producer, vicohome_1789958764_0OO0OOo0 producerContext, RequestListener requestListener) {
        super(producer, producerContext, requestListener);
    }

    @Override
    protected final void closeResult(Object obj) {
        // Releases a held result; closeSafely tolerates a null reference.
        CloseableReference.closeSafely((CloseableReference) obj);
    }

    @Override
    protected final void setResultAndNotify(Object obj, int i, vicohome_1789958764_0OO0OOo0 producerContext) {
        // Stores a clone rather than the incoming reference, so the producer may close its own
        // copy without invalidating the stored result.
        super.setResultAndNotify(CloseableReference.cloneOrNull((CloseableReference) obj), i, producerContext);
    }

    @Override
    public CloseableReference<T> getResult() {
        // Returns a fresh clone, or null when there is no valid result; the caller must close it.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }
}
