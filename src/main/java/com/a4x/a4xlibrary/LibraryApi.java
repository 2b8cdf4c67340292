/*
 * Declares the HTTP endpoints for a library of recordings as a Retrofit service. Each method is
 * one POST whose annotated parameter becomes the request body (or a header), and whose decoded
 * reply is emitted through an RxJava 1 Observable. Retrofit builds the implementation at runtime,
 * and with its Rx adapter a request is sent only when the returned Observable is subscribed. The
 * methods share no state, and callers combine them: for example, one FilterEntry type serves both
 * the record query and the status query.
 */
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

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import p2p.P2PConnectionEntry;

public interface LibraryApi {
    @POST("/library/newselectlibrary")
    Observable<LibraryRecordResponse> getEventDetail(@Body FilterEntry filterEntry);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than from the host root like the other endpoints.
     */
    @POST("library/newselectlibrary/newevent")
    Observable<LibraryRecordEventResponse> getEventRecordByFilter(@Body FilterEntry filterEntry);

    @POST("/library/newselectsinglelibrary")
    Observable<SingleLibraryResponse> getLibraryByTraceId(@Body TraceIdEntry idEntry);

    @POST("/library/updatemarked")
    Observable<BaseResponse> setMarkStatus(@Body SetMarkEntry entry);

    @POST("/library/updatemissing")
    Observable<BaseResponse> setReadStatus(@Body SetReadStatueEntry entry);


    @POST("/library/deletelibrary/")
    Observable<LibraryDeleteRecordResponse> deleteRecord(@Body DeleteRecordEntry entry);

    /**
     * The serial number is sent in the X-SerialNumber header and the timestamp object as the body.
     */
    @POST("/heartbeat")
    Observable<BaseResponse> heartbeat(@Header("X-SerialNumber") String serialNumber, @Body UserTimestamp userTimestamp);

    @POST("/device/queryUserActivityZone")
    Observable<UserAllAZResponse> queryUserActivityZone();

    /**
     * The reply is decoded to a plain Object, so callers get no typed fields from it; the close
     * endpoint below does the same.
     */
    @POST("/dc/rtcconnection/open")
    Observable<Object> openP2PConnection(@Body P2PConnectionEntry entry);

    @POST("/dc/rtcconnection/close")
    Observable<Object> closeP2PConnection(@Body P2PConnectionEntry entry);

    @POST("/v1/crossEvent/split")
    Observable<BaseResponse> splitCrossCameraEvent(@Body SplitCrossCameraEventEntry entry);

    @POST("/library/librarystatus")
    Observable<LibraryStatusResponse> getLibraryStatus(@Body FilterEntry filterEntry);

    @POST("/library/queryVideoSearchOption")
    Observable<VideoSearchOptionResponse> queryVideoSearchOption(@Body LibraryOptionRequest request);

    @POST("/library/queryVideoSearchOptionBySn")
    Observable<VideoSearchOptionResponse> queryVideoSearchOptionBySn(@Body LibraryOptionRequestBySn request);
}
