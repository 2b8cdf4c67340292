package com.a4x.a4xlibrary;

import com.a4x.a4xlibrary.model.request.LibraryOptionRequest;
import com.a4x.a4xlibrary.model.request.LibraryOptionRequestBySn;
import com.a4x.a4xlibrary.model.response.LibraryDeleteRecordResponse;
import com.a4x.a4xlibrary.model.response.LibraryRecordEventResponse;
import com.a4x.a4xlibrary.model.response.LibraryRecordResponse;
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse;
import com.a4x.a4xlibrary.model.response.SingleLibraryResponse;
import com.ai.addx.model.request.DeleteRecordEntry;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.SetMarkEntry;
import com.ai.addx.model.request.SetReadStatueEntry;
import com.ai.addx.model.request.SplitCrossCameraEventEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.request.UserTimestamp;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.UserAllAZResponse;
import com.ai.addx.model.response.VideoSearchOptionResponse;

import rx.Observable;

import fenritor_oOOoo00.vicohome_1789958764_0O0o0ooO;
import fenritor_oOOoo00.vicohome_1789958764_0O0oO0O0;
import fenritor_oOOoo00.vicohome_1789958764_0O0oOO0O;

import p2p.P2PConnectionEntry;

/**
 * Each method binds one server path, written exactly as given, to a typed rx Observable. Editing a
 * path string changes which endpoint the call reaches.
 */
public interface LibraryApi {
    @vicohome_1789958764_0O0oOO0O("/library/newselectlibrary")
    Observable<LibraryRecordResponse> getEventDetail(@vicohome_1789958764_0O0o0ooO FilterEntry filterEntry);

    @vicohome_1789958764_0O0oOO0O("library/newselectlibrary/newevent")
    Observable<LibraryRecordEventResponse> getEventRecordByFilter(@vicohome_1789958764_0O0o0ooO FilterEntry filterEntry);

    @vicohome_1789958764_0O0oOO0O("/library/newselectsinglelibrary")
    Observable<SingleLibraryResponse> getLibraryByTraceId(@vicohome_1789958764_0O0o0ooO TraceIdEntry idEntry);

    @vicohome_1789958764_0O0oOO0O("/library/updatemarked")
    Observable<BaseResponse> setMarkStatus(@vicohome_1789958764_0O0o0ooO SetMarkEntry entry);

    @vicohome_1789958764_0O0oOO0O("/library/updatemissing")
    Observable<BaseResponse> setReadStatus(@vicohome_1789958764_0O0o0ooO SetReadStatueEntry entry);


    @vicohome_1789958764_0O0oOO0O("/library/deletelibrary/")
    Observable<LibraryDeleteRecordResponse> deleteRecord(@vicohome_1789958764_0O0o0ooO DeleteRecordEntry entry);

    /**
     * The serial number is passed under the name "X-SerialNumber" alongside the timestamp object,
     * so every heartbeat call needs both.
     */
    @vicohome_1789958764_0O0oOO0O("/heartbeat")
    Observable<BaseResponse> heartbeat(@vicohome_1789958764_0O0oO0O0("X-SerialNumber") String serialNumber, @vicohome_1789958764_0O0o0ooO UserTimestamp userTimestamp);

    /**
     * Takes no argument, so nothing from the caller narrows what comes back.
     */
    @vicohome_1789958764_0O0oOO0O("/device/queryUserActivityZone")
    Observable<UserAllAZResponse> queryUserActivityZone();

    /**
     * The result is typed as Object, so callers get no compile-time shape and must convert it
     * themselves. closeP2PConnection works the same way.
     */
    @vicohome_1789958764_0O0oOO0O("/dc/rtcconnection/open")
    Observable<Object> openP2PConnection(@vicohome_1789958764_0O0o0ooO P2PConnectionEntry entry);

    @vicohome_1789958764_0O0oOO0O("/dc/rtcconnection/close")
    Observable<Object> closeP2PConnection(@vicohome_1789958764_0O0o0ooO P2PConnectionEntry entry);

    @vicohome_1789958764_0O0oOO0O("/v1/crossEvent/split")
    Observable<BaseResponse> splitCrossCameraEvent(@vicohome_1789958764_0O0o0ooO SplitCrossCameraEventEntry entry);

    /**
     * Shares FilterEntry with getEventDetail and getEventRecordByFilter, so a field added to that
     * type reaches all three requests.
     */
    @vicohome_1789958764_0O0oOO0O("/library/librarystatus")
    Observable<LibraryStatusResponse> getLibraryStatus(@vicohome_1789958764_0O0o0ooO FilterEntry filterEntry);

    @vicohome_1789958764_0O0oOO0O("/library/queryVideoSearchOption")
    Observable<VideoSearchOptionResponse> queryVideoSearchOption(@vicohome_1789958764_0O0o0ooO LibraryOptionRequest request);

    /**
     * Returns the same response type as queryVideoSearchOption and differs only in the request
     * type, so one handler can serve both.
     */
    @vicohome_1789958764_0O0oOO0O("/library/queryVideoSearchOptionBySn")
    Observable<VideoSearchOptionResponse> queryVideoSearchOptionBySn(@vicohome_1789958764_0O0o0ooO LibraryOptionRequestBySn request);
}
