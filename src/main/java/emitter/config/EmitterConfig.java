/*
 * Read-write settings for an event emitter: buffering, GET and POST byte limits, an event store
 * with size and age bounds, thread pool size, emit range, retry policy, request callback and
 * server anonymisation. The interface only declares accessors, leaving defaults and validation to
 * implementations.
 */
package emitter.config;

import com.snowplowanalytics.snowplow.emitter.BufferOption;

import java.util.Map;

import network.RequestCallback;
import storage.EventStore;

public interface EmitterConfig {
    BufferOption getBufferOption();

    long getByteLimitGet();

    long getByteLimitPost();

    /**
     * Integer keys map to boolean flags overriding the general retry setting for those codes.
     */
    Map<Integer, Boolean> getCustomRetryForStatusCodes();

    int getEmitRange();

    EventStore getEventStore();

    long getMaxEventStoreAge_UwyO8pc();

    long getMaxEventStoreSize();

    RequestCallback getRequestCallback();

    boolean getRetryFailedRequests();

    boolean getServerAnonymisation();

    int getThreadPoolSize();

    void setBufferOption(BufferOption bufferOption);

    void setByteLimitGet(long j);

    void setByteLimitPost(long j);

    void setCustomRetryForStatusCodes(Map<Integer, Boolean> map);

    void setEmitRange(int i);

    void setMaxEventStoreAge_LRDsOJo(long j);

    void setMaxEventStoreSize(long j);

    void setRequestCallback(RequestCallback requestCallback);

    void setRetryFailedRequests(boolean z);

    void setServerAnonymisation(boolean z);
}
