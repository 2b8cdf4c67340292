/*
 * Declares what a library screen needs from a record provider. Loaders for cached pages, library
 * status and filtered records use the Java form of Kotlin suspend functions, taking a Continuation
 * and returning Object. The rest covers filter-entry building, cache clearing, reset and cancel,
 * error-message resource lookup, and state the screen reads back and writes, such as event and
 * library counts, selected filter devices, list scroll state and calendar scheme data.
 */
package com.a4x.a4xlibrary.provider;

import android.os.Parcelable;

import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.addx.model.request.FilterEntry;
import com.haibin.calendarview.Calendar;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import record.EventPage;

public interface LibraryRecordSource {
    Object loadFromCache(long date, Continuation<? super EventPage> cont);

    Object fetchLibraryStatus(FilterEntry filterEntry, Continuation<? super LibraryStatusResponse> cont);

    Object fetchRecords(FilterEntry filterEntry, LibraryViewModel.RecordFilterCondition condition, boolean showLoading, Continuation<? super ProviderResult> cont);

    void reset();

    FilterEntry buildFilterEntry(Integer eventType, Integer timeRange, long[] timeSelection, List<? extends MultiItemFilterDevice> devices, String storeTypeOverride);

    void clearCacheForDay(long date);

    void cancel();

    /**
     * This and getErrorTextResId turn a numeric error code into an int resource id for displaying
     * the failure.
     */
    int getErrorToastResId(int code);

    int getErrorTextResId(int code);

    String getStoreType();

    boolean useCustomRefreshHeader();

    void prepareForDownload(List<? extends RecordBean> records);

    int getEventCount();

    void setEventCount(int count);

    int getLibraryCount();

    void setLibraryCount(int count);

    ArrayList<MultiItemFilterDevice> getSelectedFilter();

    void setSelectedFilter(ArrayList<MultiItemFilterDevice> filter);

    Parcelable getRecyclerViewState();

    void setRecyclerViewState(Parcelable state);

    Map<String, Calendar> getSchemeDataMap();

    void setSchemeDataMap(Map<String, Calendar> map);
}
