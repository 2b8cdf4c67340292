/*
 * Declares the app's calls to a device cloud backend as Retrofit endpoint methods. They cover
 * account sign-up and login, device listing, sharing and settings, live view with its event
 * reports, firmware updates, payments and plans, AI detection settings and marketing content. Each
 * method pairs an HTTP verb and a path with a request object that becomes the body, and returns an
 * RxJava Observable of a typed response. The interface holds no state: the base URL, body
 * converter and call adapter all come from the Retrofit instance that builds the implementation.
 * With Retrofit's RxJava adapter, a request goes out when the Observable is subscribed, not when
 * the method is called.
 */
package com.ai.addxnet;

import com.ai.addx.model.AIBirdRedeemCode;
import com.ai.addx.model.BindApResponse;
import com.ai.addx.model.CommonSNRequest;
import com.ai.addx.model.DevAiPointsEntry;
import com.ai.addx.model.DevUrlEntry;
import com.ai.addx.model.DeviceConfigBean;
import com.ai.addx.model.DiscountAlertRequest;
import com.ai.addx.model.DiscountBannerRequest;
import com.ai.addx.model.ExchangeCode;
import com.ai.addx.model.ExchangeCodeDetail;
import com.ai.addx.model.ExchangeCodeId;
import com.ai.addx.model.GetAttributesRequest;
import com.ai.addx.model.HomeIdEntry;
import com.ai.addx.model.KxDeviceListRequest;
import com.ai.addx.model.KxDeviceListResponse;
import com.ai.addx.model.LibraryPayBannerResponse;
import com.ai.addx.model.MarketMultiMediaResponse;
import com.ai.addx.model.MarktingRequest;
import com.ai.addx.model.NodeInfoResponse;
import com.ai.addx.model.NothanksRequest;
import com.ai.addx.model.OrderEntry;
import com.ai.addx.model.PayHistoryRequest;
import com.ai.addx.model.PayMarketDiscountResponse;
import com.ai.addx.model.PayResultAlipayEntry;
import com.ai.addx.model.PayResultWeChatPayEntry;
import com.ai.addx.model.PayTierRequest;
import com.ai.addx.model.PayhistoryResponse;
import com.ai.addx.model.PaymentServiceResponse;
import com.ai.addx.model.PointHolder;
import com.ai.addx.model.RedeemAiBirdDevice;
import com.ai.addx.model.ScoreResponse;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.SolutionRequest;
import com.ai.addx.model.SwitchEnCodeRequest;
import com.ai.addx.model.UserSnResponseData;
import com.ai.addx.model.VipPositionManagerData;
import com.ai.addx.model.marketing.MarketingEmptyResponse;
import com.ai.addx.model.marketing.MarketingNoThanksRequest;
import com.ai.addx.model.marketing.MarketingSlotApiResponse;
import com.ai.addx.model.marketing.MarketingSlotRequest;
import com.ai.addx.model.module.NoonlightActiveAlarmResponse;
import com.ai.addx.model.request.AIBirdEntry;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.AiBirdSearchEntry;
import com.ai.addx.model.request.AiBirdUpdateEntry;
import com.ai.addx.model.request.AiBirdUploadEntry;
import com.ai.addx.model.request.AiCapabilityEntry;
import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.ApDeviceEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.BatchShareIdEntry;
import com.ai.addx.model.request.BatchUndoShareEntry;
import com.ai.addx.model.request.BindCompleteEntry;
import com.ai.addx.model.request.BindCourseEntry;
import com.ai.addx.model.request.BirdActivitySummaryEntry;
import com.ai.addx.model.request.BirdFreeProductEntry;
import com.ai.addx.model.request.BirdMarkMistakeEntry;
import com.ai.addx.model.request.BirdsEntry;
import com.ai.addx.model.request.BirdsVisitEntry;
import com.ai.addx.model.request.CancelShareDeviceEntry;
import com.ai.addx.model.request.CheckVCodeEntry;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.request.CooldownEntry;
import com.ai.addx.model.request.CountryEntry;
import com.ai.addx.model.request.CreativeEntry;
import com.ai.addx.model.request.DeleteApDeviceEntry;
import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.request.DevOtaEntry;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addx.model.request.DeviceVersionEntry;
import com.ai.addx.model.request.DomainShareStatusEntry;
import com.ai.addx.model.request.DoorbellConfigEntry;
import com.ai.addx.model.request.DynamicEntry;
import com.ai.addx.model.request.EditBirdNameEntry;
import com.ai.addx.model.request.EmailEntry;
import com.ai.addx.model.request.EncryptTicketInfo;
import com.ai.addx.model.request.ExtensionEntry;
import com.ai.addx.model.request.FindIconEntry;
import com.ai.addx.model.request.FrpDdpsNodeRequest;
import com.ai.addx.model.request.FrpSdEndRequest;
import com.ai.addx.model.request.FrpSdStartRequest;
import com.ai.addx.model.request.GiveAMarkInfoEntry;
import com.ai.addx.model.request.HandleBatchApprovalEntry;
import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.request.KeepAliveEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.LibraryFeedbackEntry;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.NickNameEntry;
import com.ai.addx.model.request.NodeUrlEntry;
import com.ai.addx.model.request.NotDisturbEntry;
import com.ai.addx.model.request.PackagePushSwitchEntry;
import com.ai.addx.model.request.PasswordEncryptEntry;
import com.ai.addx.model.request.PaymentDescEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.PushSwitchEntry;
import com.ai.addx.model.request.QrCodeEntry;
import com.ai.addx.model.request.QueryIccidEntry;
import com.ai.addx.model.request.QueryIdEntry;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportGiveAmarkEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.request.ResetPasswordEntry;
import com.ai.addx.model.request.ResolutionEntry;
import com.ai.addx.model.request.RockerPositionEntry;
import com.ai.addx.model.request.SDCardEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialAndTraceId;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SerialNumberEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.request.ShareIdEntry;
import com.ai.addx.model.request.ShortSummaryFeedbackRequest;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.request.StatusMarkEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.request.TestUserEntry;
import com.ai.addx.model.request.TokenEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.request.UpdateAiCapabilityEntry;
import com.ai.addx.model.request.UpdateCarLabelEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.request.UpdateCarPushedEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addx.model.request.UpdateNotifyLabelEntry;
import com.ai.addx.model.request.UpdatePasswordEntry;
import com.ai.addx.model.request.UpdateVoiceReiceverEntry;
import com.ai.addx.model.request.UserSnEntry;
import com.ai.addx.model.request.VerificationCodeEntry;
import com.ai.addx.model.request.VerifyEntry;
import com.ai.addx.model.request.VipProductListEntry;
import com.ai.addx.model.request.VoiceTalkEntry;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addx.model.request.WebRTCTicketEntry;
import com.ai.addx.model.request.ZendeskTicketUpdateEntry;
import com.ai.addx.model.request.ZendeskTokenEntry;
import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addx.model.response.AccountLinkedResponse;
import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addx.model.response.AiBirdResponse;
import com.ai.addx.model.response.AiBirdSearchResponse;
import com.ai.addx.model.response.AiBirdSimilarResponse;
import com.ai.addx.model.response.AiCapabilityResponse;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AliPayResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addx.model.response.AllDeviceV4Response;
import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addx.model.response.ApDeviceListResponse;
import com.ai.addx.model.response.AppTransferResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BindCableResponse;
import com.ai.addx.model.response.BirdActivitySummaryResponse;
import com.ai.addx.model.response.BirdsListResponse;
import com.ai.addx.model.response.BirdsTabResponse;
import com.ai.addx.model.response.CarMarkLabelResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.ChangePasswordResponse;
import com.ai.addx.model.response.CheckBindResponse;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addx.model.response.CreativeResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.NormalDataBaseResponse;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addx.model.response.DeviceAttributesResponse;
import com.ai.addx.model.response.DeviceBindInitResponse;
import com.ai.addx.model.response.DeviceThumbImageResponse;
import com.ai.addx.model.response.DoorbellConfigResponse;
import com.ai.addx.model.response.DynimicResponse;
import com.ai.addx.model.response.ExtensionResponse;
import com.ai.addx.model.response.FilterTagListResponse;
import com.ai.addx.model.response.FindIconResponse;
import com.ai.addx.model.response.FrpDdpsNodeResponse;
import com.ai.addx.model.response.FrpSdStartResponse;
import com.ai.addx.model.response.GetBindDeviceIdResponse;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addx.model.response.GetShareTokenResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.GiveAMarkResponse;
import com.ai.addx.model.response.GoogleOrderResponse;
import com.ai.addx.model.response.HB1DomainShareStatusResponse;
import com.ai.addx.model.response.HandleBatchApprovalResponse;
import com.ai.addx.model.response.HandlerShareRequestResponse;
import com.ai.addx.model.response.HomeLocationResponse;
import com.ai.addx.model.response.LibraryFeedbackResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addx.model.response.NotifyLabelResponse;
import com.ai.addx.model.response.OtaCheckResponse;
import com.ai.addx.model.response.PasswordEncryptResponse;
import com.ai.addx.model.response.PayResultResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.ProductListResponse;
import com.ai.addx.model.response.RegisterResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addx.model.response.ServerIPResponse;
import com.ai.addx.model.response.SettingOptionsResponse;
import com.ai.addx.model.response.ShortSummaryFeedbackResponse;
import com.ai.addx.model.response.Sim4GCardResponse;
import com.ai.addx.model.response.SimpleImageResponse;
import com.ai.addx.model.response.SlotIdsResponse;
import com.ai.addx.model.response.StatusMarkResponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addx.model.response.SwitchEnCodeResponse;
import com.ai.addx.model.response.SwitchWifiResponse;
import com.ai.addx.model.response.TenantSettingResponse;
import com.ai.addx.model.response.TestUserResponse;
import com.ai.addx.model.response.TierListResponseV2;
import com.ai.addx.model.response.UserAllAZResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addx.model.response.VideoSearchOptionResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addx.model.response.VoiceTalkResponse;
import com.ai.addx.model.response.WebRTCTicketResponse;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addx.model.response.ZendeskRequestIdResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addx.model.response.cloudsave.PaymentResponse;
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxnet.model.GetThreadConfigRequest;
import com.ai.addxnet.model.GetThreadConfigResponse;
import com.ai.addxnet.model.QueryDeviceRequest;
import com.ai.addxnet.model.QueryDeviceResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations. Each method must keep
 * exactly one HTTP verb annotation, and each parameter exactly one Retrofit parameter annotation.
 * Otherwise Retrofit throws when it parses that method.
 */
public interface DeviceCloudApi {

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. A
     * path that starts with "/" replaces that path and keeps only scheme, host and port. If the
     * base path is /api/, this call reaches /api/account/register/, while login's
     * "/account/login/" drops /api/. When the base URL is a bare host, both forms reach the same
     * place.
     */
    @POST("account/register/")
    Observable<RegisterResponse> register(@Body RegisterEntry entry);

    /**
     * This is also a relative path. It is one of four calls here that send VerificationCodeEntry,
     * and the path is the only thing that tells them apart.
     */
    @POST("account/resetconfirm")
    Observable<BaseResponse> sendForgotVerificationCode(@Body VerificationCodeEntry entry);

    /**
     * Unlike the reset-code call above, this path is absolute. When the base URL carries a path,
     * the two code requests can therefore land under different prefixes.
     */
    @POST("/account/registconfirm")
    Observable<BaseResponse> sendRegisterVerificationCode(@Body VerificationCodeEntry entry);

    /**
     * This password call is the one with its own response class. The reset and verify calls parse
     * plain BaseResponse.
     */
    @POST("/user/updatepassword")
    Observable<ChangePasswordResponse> updatePassword(@Body UpdatePasswordEntry entry);

    /**
     * It sends the same VerificationCodeEntry class as the registration and reset code requests.
     */
    @POST("/account/retryLoginCode")
    Observable<BaseResponse> getCodeWhenPasswordWrong(@Body VerificationCodeEntry entry);

    /**
     * It takes AccountEntry, which is also the body type of login, so one object can be passed to
     * either call.
     */
    @POST("/account/quickLoginCode")
    Observable<BaseResponse> getLoginCode(@Body AccountEntry entry);

    /**
     * The path is relative and resolves under the base URL's path, as described at register.
     */
    @POST("account/resetpswd")
    Observable<BaseResponse> resetPassword(@Body ResetPasswordEntry entry);

    /**
     * Like most write-style calls here, the reply is typed only as BaseResponse, with no
     * endpoint-specific class.
     */
    @POST("/account/passwordvalidation")
    Observable<BaseResponse> verifyPassword(@Body VerifyEntry entry);

    /**
     * It shares CheckVCodeEntry with checkVCodeForBindPhoneEmail. Only the path separates the two
     * requests.
     */
    @POST("/account/checkconfirm")
    Observable<BaseResponse> checkVCode(@Body CheckVCodeEntry entry);

    /**
     * This call checks with CheckVCodeEntry, while its sibling below sends VerificationCodeEntry
     * to a different /account/ path.
     */
    @POST("/account/checkbindcontact")
    Observable<BaseResponse> checkVCodeForBindPhoneEmail(@Body CheckVCodeEntry entry);

    /**
     * This is the fourth endpoint that takes VerificationCodeEntry, alongside the register, reset
     * and retry-login code calls.
     */
    @POST("/account/sendbindcontactcode")
    Observable<BaseResponse> getVCodeForBindPhoneEmail(@Body VerificationCodeEntry entry);

    /**
     * This is one of only two GET methods, and it has no parameters. The request therefore carries
     * no body and no query, and anything else, such as headers, must come from the client
     * configuration.
     */
    @GET("/account/getipinfo")
    Observable<NodeInfoResponse> getNode();

    /**
     * This is the other parameterless GET. Its path is relative, so it resolves under the base
     * URL's path, which getNode's absolute path ignores.
     */
    @GET("account/getserverip")
    Observable<ServerIPResponse> getServerIp();

    /**
     * The path is absolute and ends in a slash. Retrofit keeps that trailing slash in the final
     * URL.
     */
    @POST("/account/login/")
    Observable<LoginResponse> login(@Body AccountEntry entry);

    /**
     * BaseEntry is the body for dozens of calls here that use no more specific request class, this
     * one included.
     */
    @POST("/account/logout/")
    Observable<BaseResponse> logOut(@Body BaseEntry entry);

    /**
     * Like nearly every call in this interface, it is a POST with a body even where nothing is
     * written. That is why BaseEntry travels with it.
     */
    @POST("/user/getaccountinfo")
    Observable<UserInfoResponse> getAccountInfo(@Body BaseEntry entry);

    /**
     * The device list comes in two versions. This path yields AllDeviceResponse and the /v4 path
     * yields AllDeviceV4Response, and both send the same BaseEntry body. Switching versions
     * changes only the class the response is parsed into.
     */
    @POST("/device/listuserdevices")
    Observable<AllDeviceResponse> listDevice(@Body BaseEntry entry);

    /**
     * This is the versioned sibling of listDevice: only the path and the response class differ.
     */
    @POST("/device/listuserdevices/v4")
    Observable<AllDeviceV4Response> listDeviceV4(@Body BaseEntry entry);

    /**
     * The method name and the path differ. It posts GetAttributesRequest to getDeviceAttributes
     * and parses DeviceAttributesResponse.
     */
    @POST("/device/getDeviceAttributes")
    Observable<DeviceAttributesResponse> listDeviceHb(@Body GetAttributesRequest entry);

    /**
     * Both its request and response classes come from the model package itself, not from
     * model.request and model.response like most bodies here.
     */
    @POST("/device/node/list")
    Observable<KxDeviceListResponse> listDeviceKx(@Body KxDeviceListRequest entry);

    /**
     * SerialNoEntry is the single-device body shared by many calls here, such as unbind, live
     * start and the OTA calls. This one parses UserConfigResponse.
     */
    @POST("/device/getuserconfig")
    Observable<UserConfigResponse>getUserConfig(@Body SerialNoEntry entry);

    /**
     * The body is DeviceConfigBean from the model package, not a request entry class. The
     * single-setting variant below sends SingleConfigUpdateEntry instead.
     */
    @POST("/device/updateuserconfig")
    Observable<BaseResponse>updateUserConfig(@Body DeviceConfigBean entry);

    /**
     * The path string is sent verbatim, so changing its spelling changes the endpoint that is
     * called. The reply is parsed as DataBaseResponse.
     */
    @POST("/device/updatConfigAlone")
    Observable<DataBaseResponse>updateDeviceConfigAlone(@Body SingleConfigUpdateEntry entry);

    /**
     * This path sits under /dev/ rather than /device/, a prefix it shares with startDevOta further
     * down.
     */
    @POST("/dev/otalist")
    Observable<AllFirewareResponse> listFirware(@Body BaseEntry entry);

    /**
     * It lists locations from a BaseEntry body. The home list below uses the same body type but a
     * different path and response class.
     */
    @POST("/location/listlocation")
    Observable<AllLocationResponse> listLocation(@Body BaseEntry entry);

    /**
     * It is separate from listLocation: the body type is the same, but the path differs and the
     * reply is parsed into HomeLocationResponse.
     */
    @POST("/home/listHome")
    Observable<HomeLocationResponse> listHome(@Body BaseEntry entry);

    /**
     * Of the location writes, only this one has its own response class, DeleteLocationResponse.
     */
    @POST("/location/deletelocation")
    Observable<DeleteLocationResponse> deleteLocation(@Body DeleteLocationEntry entry);

    /**
     * It sends UpdateLocationEntry and gets back only BaseResponse, unlike addLocation, which
     * parses AddLocationResponse.
     */
    @POST("/location/updatelocationinfo")
    Observable<BaseResponse> updateLocation(@Body UpdateLocationEntry entry);


    /**
     * Of the location calls, only this one uses a relative path with a trailing slash. The others
     * are absolute.
     */
    @POST("location/insertlocation/")
    Observable<AddLocationResponse> addLocation(@Body LocationEntry entry);

    /**
     * The method is named rebindLocation but posts RebindLocationEntry to updatedevicelocation
     * under /device/.
     */
    @POST("/device/updatedevicelocation")
    Observable<BaseResponse> rebindLocation(@Body RebindLocationEntry entry);

    /**
     * It reads a device's share state from a SerialNoEntry into SharedStatueResponse.
     */
    @POST("/device/sharestatus")
    Observable<SharedStatueResponse>getDeviceSharedStatue(@Body SerialNoEntry entry);

    /**
     * This is the /domain variant of sharestatus. It takes its own DomainShareStatusEntry and
     * parses HB1DomainShareStatusResponse.
     */
    @POST("/device/sharestatus/domain")
    Observable<HB1DomainShareStatusResponse>getHB1DomainShareStatus(@Body DomainShareStatusEntry entry);

    /**
     * Although the method is named after a Wi-Fi switch, it needs only SerialNoEntry in the body.
     */
    @POST("/device/switchWifi")
    Observable<SwitchWifiResponse> switchDeviceWifi(@Body SerialNoEntry entry);

    /**
     * setDeviceName posts to binddevicelocation, while updateDeviceName below posts to
     * updatedevicename. Both send DeviceNameEntry, so the same object fits either path.
     */
    @POST("device/binddevicelocation")
    Observable<BaseResponse> setDeviceName(@Body DeviceNameEntry entry);

    /**
     * The path is relative, like the binding call above and unbindDevice below.
     */
    @POST("device/updatedevicename")
    Observable<BaseResponse> updateDeviceName(@Body DeviceNameEntry entry);

    /**
     * The method named unbindDevice maps to deactivatedevice, again through a relative path.
     */
    @POST("device/deactivatedevice")
    Observable<BaseResponse> unbindDevice(@Body SerialNoEntry entry);

    /**
     * It sends NickNameEntry to a /user/ path and gets back BaseResponse.
     */
    @POST("/user/updatename")
    Observable<BaseResponse> setUserNiceName(@Body NickNameEntry entry);

    /**
     * ShareIdEntry is used only here. The share-id lookups further down send SerialNoEntry or
     * BatchShareIdEntry.
     */
    @POST("/device/requireshare")
    Observable<BaseResponse> requestShare(@Body ShareIdEntry entry);

    /**
     * It fetches pending approvals from a BaseEntry body into AllSharedRequestResponse.
     */
    @POST("/device/recentapprovals")
    Observable<AllSharedRequestResponse>getAllShareRequest(@Body BaseEntry entry);

    /**
     * Two methods target /device/handleapproval. This one sends HandlerShareRequestEntry and
     * parses HandlerShareRequestResponse; the next sends HandleBatchApprovalEntry and parses
     * HandleBatchApprovalResponse. Retrofit does not require paths to be unique, so which body
     * goes out depends only on the method called.
     */
    @POST("/device/handleapproval")
    Observable<HandlerShareRequestResponse> handlerShareRequest(@Body HandlerShareRequestEntry entry);

    /**
     * This is the batch form of the same path. Its response class differs, so each caller must
     * read its own type.
     */
    @POST("/device/handleapproval")
    Observable<HandleBatchApprovalResponse> handleApprovalBatch(@Body HandleBatchApprovalEntry entry);

    /**
     * This path also has a pair of methods. /device/undoshare is reached with
     * CancelShareDeviceEntry here and with BatchUndoShareEntry in undoShareBatch, and both replies
     * are parsed as BaseResponse.
     */
    @POST("/device/undoshare")
    Observable<BaseResponse> cancelShareDevice(@Body CancelShareDeviceEntry entry);

    /**
     * This is the batch counterpart on the same undoshare path, with the same response type.
     */
    @POST("/device/undoshare")
    Observable<BaseResponse> undoShareBatch(@Body BatchUndoShareEntry entry);

    /**
     * The path is absolute with a trailing slash. It sends only SerialNoEntry, unlike the
     * undoshare calls, which send their own entry classes.
     */
    @POST("/device/undoshareself/")
    Observable<BaseResponse> guestDeleteDevice(@Body SerialNoEntry entry);

    /**
     * The getshareid path has two methods as well. This one sends a single SerialNoEntry, the next
     * sends BatchShareIdEntry, and both parse GetShareTokenResponse, so one handler can read
     * either.
     */
    @POST("/device/getshareid")
    Observable<GetShareTokenResponse>getShareToken(@Body SerialNoEntry entry);

    /**
     * It shares the path and response type with getShareToken; only the body class differs.
     */
    @POST("/device/getshareid")
    Observable<GetShareTokenResponse>getShareTokenBatch(@Body BatchShareIdEntry entry);

    /**
     * It fetches one device by SerialNoEntry into GetSingleDeviceResponse.
     */
    @POST("/device/selectsingledevice")
    Observable<GetSingleDeviceResponse>getSingleDevice(@Body SerialNoEntry entry);

    /**
     * KeepAliveEntry is its own body class, and the reply is parsed only as BaseResponse.
     */
    @POST("/device/keepalive")
    Observable<BaseResponse>keepAlive(@Body KeepAliveEntry entry);

    /**
     * There are two live-start paths. startlive takes SerialNoEntry here, newstartlive takes
     * LiveResolutionEntry in startLive, and both parse LiveResponse. getAiUrl further down also
     * returns LiveResponse.
     */
    @POST("/device/startlive")
    Observable<LiveResponse> oldStartLive(@Body SerialNoEntry entry);

    /**
     * LiveResolutionEntry is also the body of changeLiveResponse, so one object can be sent to
     * both start and change.
     */
    @POST("/device/newstartlive")
    Observable<LiveResponse> startLive(@Body LiveResolutionEntry entry);

    /**
     * The method named changeLiveResponse posts to changeLiveResolution and parses
     * ChangeLiveResolutionResponse.
     */
    @POST("/device/changeLiveResolution")
    Observable<ChangeLiveResolutionResponse> changeLiveResponse(@Body LiveResolutionEntry entry);

    /**
     * Stopping needs only SerialNoEntry, whichever start path was used.
     */
    @POST("/device/stoplive")
    Observable<BaseResponse> stopLive(@Body SerialNoEntry entry);

    /**
     * oatCheck and otaCheck below match in path, body and response, so both send the identical
     * request.
     */
    @POST("/device/otadetail/")
    Observable<OtaCheckResponse> oatCheck(@Body SerialNoEntry entry);

    /**
     * It is the same request as oatCheck: same path, same body and same OtaCheckResponse.
     */
    @POST("/device/otadetail/")
    Observable<OtaCheckResponse> otaCheck(@Body SerialNoEntry entry);

    /**
     * It sends only SerialNoEntry to cancelAlarm. doAlarm further down sends SerialAndTraceId
     * instead.
     */
    @POST("/device/cancelAlarm")
    Observable<BaseResponse> cancelAlarm(@Body SerialNoEntry entry);

    /**
     * TokenEntry goes to setusertoken, and the reply is parsed only as BaseResponse.
     */
    @POST("/user/setusertoken")
    Observable<BaseResponse> setPushToken (@Body TokenEntry tokenEntry);

    /**
     * This path sits under /system/ and parses GetLastAppResponse from a BaseEntry body.
     */
    @POST("/system/getlatestapp")
    Observable<GetLastAppResponse> getLastApp (@Body BaseEntry entry);

    /**
     * startOta and getOtaStatue share the SerialNoEntry body and the GetOtaStatueResponse class,
     * so one reader handles both. Both paths are relative with a trailing slash.
     */
    @POST("device/otastart/")
    Observable<GetOtaStatueResponse> startOta (@Body SerialNoEntry entry);

    /**
     * It uses the same response class as startOta and also resolves under the base URL's path.
     */
    @POST("device/otastatus/")
    Observable<GetOtaStatueResponse> getOtaStatue (@Body SerialNoEntry entry);

    /**
     * This path is absolute with a trailing slash, unlike the two relative OTA calls above.
     */
    @POST("/device/otaignore/")
    Observable<BaseResponse> ignoreOta (@Body SerialNoEntry entry);

    /**
     * The start call needs VoiceTalkEntry and parses VoiceTalkResponse, while the stop call below
     * sends only SerialNoEntry.
     */
    @POST("/device/startaudio/")
    Observable<VoiceTalkResponse> notifyStartVoiceTalk (@Body VoiceTalkEntry entry);

    /**
     * It stops audio by serial number and returns only BaseResponse.
     */
    @POST("/device/stopaudio/")
    Observable<BaseResponse> notifyStopVoiceTalk (@Body SerialNoEntry entry);

    /**
     * This path sits at the host root with no resource prefix. Because it starts with "/", it
     * replaces any base URL path. Its body, DevUrlEntry, comes from the model package.
     */
    @POST("/url")
    Observable<LiveResponse> getAiUrl (@Body DevUrlEntry entry);

    /**
     * This is another root-level path; it sends plain BaseEntry.
     */
    @POST("/stop")
    Observable<BaseResponse> stopAi (@Body BaseEntry entry);

    /**
     * This opens the /report/live/ group, in which every method returns BaseResponse. This first
     * run of methods shares LiveUploadEntry as the body.
     */
    @POST("/report/live/endLive")
    Observable<BaseResponse> uploadEndLive (@Body LiveUploadEntry entry);

    /**
     * It reports a live-URL step with the same LiveUploadEntry body as the rest of this run.
     */
    @POST("/report/live/getLiveUrl")
    Observable<BaseResponse> uploadGetLiveUrl (@Body LiveUploadEntry entry);

    /**
     * /report/live/liveSuccess is also posted by reportLiveSuccess with ReporLiveCommonEntry. The
     * endpoint therefore receives two body shapes, depending on which method is used.
     */
    @POST("/report/live/liveSuccess")
    Observable<BaseResponse> uploadLiveSuccess (@Body LiveUploadEntry entry);

    /**
     * It sends the same LiveUploadEntry as the neighbouring upload reports.
     */
    @POST("/report/live/prepareLive")
    Observable<BaseResponse> uploadPrepareLive (@Body LiveUploadEntry entry);

    /**
     * The method named uploadLiveError posts to liveFail, a path that reportLiveFail also hits
     * with ReporLiveCommonEntry.
     */
    @POST("/report/live/liveFail")
    Observable<BaseResponse> uploadLiveError(@Body LiveUploadEntry entry);

    /**
     * It sends LiveUploadEntry to liveTimeout.
     */
    @POST("/report/live/liveTimeout")
    Observable<BaseResponse> uploadLiveTimeOut (@Body LiveUploadEntry entry);

    /**
     * It sends LiveUploadEntry to keepaliveFail, the last of the LiveUploadEntry reports.
     */
    @POST("/report/live/keepaliveFail")
    Observable<BaseResponse> uploadLiveKeepLiveFailed (@Body LiveUploadEntry entry);

    /**
     * Each of the next three reports has its own entry class: ReportGetWebRtcTicketEntry,
     * ReportWebSocketSuccessEntry and ReportWebSocketFailEntry.
     */
    @POST("/report/live/getWebRtcTicket")
    Observable<BaseResponse> reportLiveGetWebRtcTicket (@Body ReportGetWebRtcTicketEntry entry);

    /**
     * It sends the web-socket success entry. The matching failure call below uses a separate
     * class.
     */
    @POST("/report/live/webSocketSuccess")
    Observable<BaseResponse> reportLiveWebSocketSuccess (@Body ReportWebSocketSuccessEntry entry);

    /**
     * It sends ReportWebSocketFailEntry, which is distinct from the success class above.
     */
    @POST("/report/live/webSocketFail")
    Observable<BaseResponse> reportLiveWebSocketFail (@Body ReportWebSocketFailEntry entry);

    /**
     * ReporLiveCommonEntry is the body for most of the later live and SD-card reports, so one
     * prepared object can be passed to several of them.
     */
    @POST("/report/live/liveStart")
    Observable<BaseResponse> reportLiveStart (@Body ReporLiveCommonEntry entry);

    /**
     * The send-offer and p2p-connected reports both take ReporLiveP2pConnectEntry rather than the
     * common entry.
     */
    @POST("/report/live/liveSendOffer")
    Observable<BaseResponse> reportLiveSendOffer (@Body ReporLiveP2pConnectEntry entry);

    /**
     * It uses the same P2P-connect entry class as reportLiveSendOffer.
     */
    @POST("/report/live/livep2pConnected")
    Observable<BaseResponse> reportLivep2pConnected (@Body ReporLiveP2pConnectEntry entry);

    /**
     * It sends ReporLiveCommonEntry to liveWebsocketConnected.
     */
    @POST("/report/live/liveWebsocketConnected")
    Observable<BaseResponse> reportLiveWebsocketConnected (@Body ReporLiveCommonEntry entry);

    /**
     * The method name says Start, but the path is dataChannelSend. The body is
     * ReporLiveCommonEntry.
     */
    @POST("/report/live/dataChannelSend")
    Observable<BaseResponse> reportLiveDatachannelStart (@Body ReporLiveCommonEntry entry);

    /**
     * It sends ReporLiveCommonEntry to dataChannelSuccess.
     */
    @POST("/report/live/dataChannelSuccess")
    Observable<BaseResponse> reportLiveDatachannelSuccess (@Body ReporLiveCommonEntry entry);

    /**
     * It sends ReporLiveCommonEntry to liveWebsocketStart.
     */
    @POST("/report/live/liveWebsocketStart")
    Observable<BaseResponse> reportLiveWebsocketStart (@Body ReporLiveCommonEntry entry);

    /**
     * It shares its path with uploadLiveSuccess but sends ReporLiveCommonEntry instead of
     * LiveUploadEntry.
     */
    @POST("/report/live/liveSuccess")
    Observable<BaseResponse> reportLiveSuccess (@Body ReporLiveCommonEntry entry);

    /**
     * It shares its path with uploadLiveError, again with ReporLiveCommonEntry as the body.
     */
    @POST("/report/live/liveFail")
    Observable<BaseResponse> reportLiveFail (@Body ReporLiveCommonEntry entry);

    /**
     * Interrupt reports take ReporLiveInterruptEntry, the same class the SD-card interrupt report
     * below uses.
     */
    @POST("/report/live/liveInterrupt")
    Observable<BaseResponse> reportLiveInterrupt (@Body ReporLiveInterruptEntry entry);

    /**
     * It sends ReporLiveCommonEntry to liveStop.
     */
    @POST("/report/live/liveStop")
    Observable<BaseResponse> reportLiveStop (@Body ReporLiveCommonEntry entry);

    /**
     * The sdLivePlay reports mirror the live reports: the common entry for start, success, fail
     * and stop, and the interrupt entry for interrupt.
     */
    @POST("/report/live/sdLivePlayStart")
    Observable<BaseResponse> reportSdcardLiveStart (@Body ReporLiveCommonEntry entry);

    /**
     * It sends the common entry to sdLivePlaySuccess.
     */
    @POST("/report/live/sdLivePlaySuccess")
    Observable<BaseResponse> reportSdcardLiveSuccess (@Body ReporLiveCommonEntry entry);

    /**
     * It sends the common entry to sdLivePlayFail.
     */
    @POST("/report/live/sdLivePlayFail")
    Observable<BaseResponse> reportSdcardLiveFail (@Body ReporLiveCommonEntry entry);

    /**
     * This is the SD-card counterpart of reportLiveInterrupt, with the same
     * ReporLiveInterruptEntry body.
     */
    @POST("/report/live/sdLivePlayInterrupt")
    Observable<BaseResponse> reportSdcardLiveInterrupt (@Body ReporLiveInterruptEntry entry);

    /**
     * It sends the common entry to sdLivePlayStop.
     */
    @POST("/report/live/sdLivePlayStop")
    Observable<BaseResponse> reportSdcardLiveStop (@Body ReporLiveCommonEntry entry);

    /**
     * In the P2P reports, each event has its own entry class, from ReportP2PStartEntry through
     * ReportP2PLiveEndEntry, and none shares the common entry.
     */
    @POST("/report/live/startP2PLive")
    Observable<BaseResponse> reportStartP2PLive (@Body ReportP2PStartEntry entry);

    /**
     * It sends ReportP2PInfoEntry to p2pInfo.
     */
    @POST("/report/live/p2pInfo")
    Observable<BaseResponse> reportLiveP2PInfo (@Body ReportP2PInfoEntry entry);

    /**
     * It sends ReportP2PLiveSuccessEntry to p2pLiveSuccess.
     */
    @POST("/report/live/p2pLiveSuccess")
    Observable<BaseResponse> reportLiveP2PLiveSuccess (@Body ReportP2PLiveSuccessEntry entry);

    /**
     * It sends ReportP2PLiveFailEntry to p2pLiveFail.
     */
    @POST("/report/live/p2pLiveFail")
    Observable<BaseResponse> reportLiveP2pLiveFail (@Body ReportP2PLiveFailEntry entry);

    /**
     * It sends ReportP2PLiveEndEntry to p2pLiveEnd, the last of the P2P reports.
     */
    @POST("/report/live/p2pLiveEnd")
    Observable<BaseResponse> reportLiveP2PLiveEnd (@Body ReportP2PLiveEndEntry entry);

    /**
     * Unlike the live reports, this one sits under /user/ and takes ReportPushEntry.
     */
    @POST("/user/reportReceivePush")
    Observable<BaseResponse> reportPush (@Body ReportPushEntry entry);

    /**
     * This is another root-level path, like /url. Its body is PointHolder from the model package.
     */
    @POST("/post_click_point")
    Observable<BaseResponse> uploadPoint (@Body PointHolder holder);

    /**
     * uploadPoints is not a batch form of uploadPoint: it has a different root-level path and a
     * different body class, DevAiPointsEntry.
     */
    @POST("/watch_region")
    Observable<BaseResponse> uploadPoints (@Body DevAiPointsEntry entry);

    /**
     * It posts PasswordEncryptEntry to /user/encry and parses PasswordEncryptResponse.
     */
    @POST("/user/encry")
    Observable<PasswordEncryptResponse>checkEncryptInfo(@Body PasswordEncryptEntry entry);

    /**
     * It sends EmailEntry and gets back only BaseResponse.
     */
    @POST("/user/sendEmail")
    Observable<BaseResponse>sendEmail(@Body EmailEntry entry);

    /**
     * It sends LanguageEntry to updateLanguage.
     */
    @POST("/user/updateLanguage")
    Observable<BaseResponse>updateLanguage(@Body LanguageEntry entry);

    /**
     * The method named deleteAccount posts to /user/cancellation with nothing more than BaseEntry.
     */
    @POST("/user/cancellation")
    Observable<BaseResponse>deleteAccount(@Body BaseEntry entry);

    /**
     * It lists AP devices from BaseEntry into ApDeviceListResponse.
     */
    @POST("/device/queryuserapdevices")
    Observable<ApDeviceListResponse>getUserApDevices(@Body BaseEntry entry);

    /**
     * Deletion uses its own DeleteApDeviceEntry, separate from the sync body below.
     */
    @POST("/device/deleteuserapdevices")
    Observable<BaseResponse>deleteUserApDevices(@Body DeleteApDeviceEntry entry);

    /**
     * The sync call sends ApDeviceEntry.
     */
    @POST("/device/syncuserapdevices")
    Observable<BaseResponse> syncUserApDevices(@Body ApDeviceEntry entry);

    /**
     * It sends PackagePushSwitchEntry to updatePackagePush.
     */
    @POST("/device/updatePackagePush")
    Observable<BaseResponse>updatePackagePushInfo(@Body PackagePushSwitchEntry entry);

    /**
     * The method named updatePushSwitch posts PushSwitchEntry to updatepushignore.
     */
    @POST("/device/updatepushignore")
    Observable<BaseResponse>updatePushSwitch(@Body PushSwitchEntry entry);

    /**
     * PersonDetectEntry is also the body of loadMessageNotificationInfo. The matching update,
     * however, sends the nested PersonDetectEntry.PersonDetectOptions, so the query and update
     * bodies are different types.
     */
    @POST("/device/updatepersondetect")
    Observable<BaseResponse>updatePersonDetect(@Body PersonDetectEntry entry);

    //移动侦测
    @POST("/device/queryMessageNotification/v1")
    Observable<PersonDetectionResponse>loadMessageNotificationInfo(@Body PersonDetectEntry entry);

    //移动侦测
    @POST("/device/updateMessageNotification/v1")
    Observable<BaseResponse>uploadPersonDetectionDetailInfo(@Body PersonDetectEntry.PersonDetectOptions options);

    //预设置列表
    @POST("/device/getRotationPoints")
    Observable<PreLocationResponse>loadPreLoacation(@Body SerialNoEntry entry);

    //上传预设位
    @Multipart
    @POST("/device/saveRotationPoint")
    Observable<BaseResponse> uploadPreLocation(@Part MultipartBody.Part file, @Part("serialNumber") RequestBody serialNumber, @Part("rotationPointName") RequestBody rotationPointName, @Part("coordinate") RequestBody coordinate);

    //遥控位置数据回传
    @POST("/device/rotate")
    Observable<BaseResponse>uploadCameraRockerInfo(@Body RockerPositionEntry entry);

    //转向预设位
    @POST("/device/rotateToPoint")
    Observable<BaseResponse>rotateToProLocation(@Body CommonPreLocationEntry entry);

    //删除预设位
    @POST("/device/deleteRotationPoint")
    Observable<BaseResponse>deletePreLocation(@Body CommonPreLocationEntry entry);

    //云台校准超时
    @POST("/device/rotate-calibration/timeout")
    Observable<BaseResponse>rotateCalibrationTimeout(@Body CommonSNRequest entry);
    //回放本地视频
    @POST("/device/playLocalVideo")
    Observable<PlayLocalVideoResponse>playLocalVideo(@Body PlayLocalVideoEntry entry);

    //停止回放本地视频
    @POST("/device/stopPlayLocalVideo")
    Observable<BaseResponse>stopPlayLocalVideo(@Body SerialNoEntry entry);

    /**
     * It sends SdcardPlaybackEntry and parses SdcardPlaybackResponse, unlike playLocalVideo, which
     * uses PlayLocalVideoEntry.
     */
    @POST("/device/retrieveLocalVideos")
    Observable<SdcardPlaybackResponse>retrieveLocalVideo(@Body SdcardPlaybackEntry entry);

    /**
     * It writes MegerPushEntry to /usersetting/switch. The read call below shares the
     * /usersetting/ prefix and parses MergePushResponse.
     */
    @POST("/usersetting/switch")
    Observable<BaseResponse> updateMegerPushSwitch(@Body MegerPushEntry entry);

    /**
     * It sends only BaseEntry and reads the switch into MergePushResponse.
     */
    @POST("/usersetting/queryswitch")
    Observable<MergePushResponse> queryMargePushSwitch(@Body BaseEntry entry);

    /**
     * The order call and the verify call below both send OrderEntry and parse GoogleOrderResponse.
     */
    @POST("/pay/google/submit/order")
    Observable<GoogleOrderResponse>getGoogleOrder(@Body OrderEntry entry);

    /**
     * It uses the same body and response class as getGoogleOrder and differs only by path.
     */
    @POST("/pay/google/submit/verify")
    Observable<GoogleOrderResponse>getPayResultGoogle(@Body OrderEntry entry);


    /**
     * This order call also sends OrderEntry and is parsed as AliPayResponse, the same class as
     * getAlipayOrder. The two result checks below send different entries but share
     * PayResultResponse.
     */
    @POST("/pay/wxpay/submit/order")
    Observable<AliPayResponse>getWeChatPayOrder(@Body OrderEntry entry);

    /**
     * The path is relative, unlike the absolute wxpay order path above.
     */
    @POST("pay/alipay/submit/order")
    Observable<AliPayResponse>getAlipayOrder(@Body OrderEntry entry);

    /**
     * This path is relative too, and it takes PayResultAlipayEntry.
     */
    @POST("pay/alipay/query")
    Observable<PayResultResponse>getPayResultAlipay(@Body PayResultAlipayEntry entry);

    /**
     * This path is absolute and takes PayResultWeChatPayEntry, yet it parses the same
     * PayResultResponse as the query above.
     */
    @POST("/pay/wxpay/check")
    Observable<PayResultResponse>getPayResultWeChatPay(@Body PayResultWeChatPayEntry entry);

    /**
     * It sends PayHistoryRequest from the model package and parses PayhistoryResponse.
     */
    @POST("/user/order/bought/list")
    Observable<PayhistoryResponse>getPayHistory(@Body PayHistoryRequest request);


    /**
     * It sends BaseEntry and parses ProductListResponse.
     */
    @POST("/vip/tier/list/platform")
    Observable<ProductListResponse>queryPurchaseProduct(@Body BaseEntry baseEntry);

    /**
     * DataBaseResponse serves several unrelated calls here, including queryBindCode, getSN,
     * uploadSN, queryWhiteLight and updateDeviceConfigAlone.
     */
    @POST("/system/copywriting/description")
    Observable<DataBaseResponse>queryPaymentDesc(@Body PaymentDescEntry entry);

    /**
     * It fetches banner data into LibraryPayBannerResponse from a bare BaseEntry.
     */
    @POST("/library/freeuser/banner")
    Observable<LibraryPayBannerResponse>queryPaymentBanner(@Body BaseEntry baseEntry);

    /**
     * The /close path takes the same BaseEntry body as the banner query.
     */
    @POST("/library/freeuser/banner/close")
    Observable<BaseResponse>reportBannerShown(@Body BaseEntry baseEntry);


    /**
     * The path says v3 while the response class is TierListResponseV2. Only the path string
     * decides which server version answers.
     */
    @POST("/vip/tier/list/v3")
    Observable<TierListResponseV2>getTierListV2(@Body PayTierRequest request);

    /**
     * The query takes CountryEntry, while the list below takes BaseEntry. Both parse
     * CountryListResponse.
     */
    @POST("/system/country/query")
    Observable<CountryListResponse>getCountry(@Body CountryEntry request);

    /**
     * It shares the response class with getCountry, but no country entry is sent.
     */
    @POST("/system/country/list")
    Observable<CountryListResponse>getCountryList(@Body BaseEntry request);


    /**
     * It sends BaseEntry to /tenant/setting and parses TenantSettingResponse.
     */
    @POST("/tenant/setting")
    Observable<TenantSettingResponse> tenantSetting(@Body BaseEntry entry);


    /**
     * The bird-tab calls share the /app/birdTab/ prefix. This one sends BaseEntry and parses
     * BirdsTabResponse.
     */
    @POST("/app/birdTab/needShow")
    Observable<BirdsTabResponse> birdTab(@Body BaseEntry baseEntry);

    /**
     * It sends BirdsEntry and parses BirdsListResponse.
     */
    @POST("/app/birdTab/showInfo")
    Observable<BirdsListResponse> birdsList(@Body BirdsEntry birdsEntry);

    /**
     * It sends BirdsVisitEntry and gets back only BaseResponse.
     */
    @POST("/app/birdTab/viewedInfo")
    Observable<BaseResponse> birdsVisit(@Body BirdsVisitEntry birdsVisitEntry);

    /**
     * It sends BirdMarkMistakeEntry to markAsMistake.
     */
    @POST("/app/birdTab/markAsMistake")
    Observable<BaseResponse> markAsMistake(@Body BirdMarkMistakeEntry birdMarkMistakeEntry);

    /**
     * It sends BaseEntry and parses ProductDescReponse.
     */
    @POST("/vip/product/explain")
    Observable<ProductDescReponse>getTierDesc(@Body BaseEntry baseEntry);

    /**
     * It sends BaseEntry to /vip/receive and gets back only BaseResponse.
     */
    @POST("/vip/receive")
    Observable<BaseResponse> getFreeVip(@Body BaseEntry baseEntry);

    /**
     * The path is relative. ExchangeCodeId is also the body of queryExchangeCode, and both calls
     * parse ExchangeCodeDetail.
     */
    @POST("vip/getFreeVipByCoupon")
    Observable<ExchangeCodeDetail> getFreeVipByCoupon(@Body ExchangeCodeId entry);

    /**
     * StatusMarkEntry is shared with reportStatusMark, which posts to clickStatusMark.
     */
    @POST("/management/getStatusMark")
    Observable<StatusMarkResponse>getStatusMark(@Body StatusMarkEntry baseEntry);

    /**
     * It sends DynamicEntry and parses DynimicResponse.
     */
    @POST("/dynamic/dynamicPageModule")
    Observable<DynimicResponse>getDynamicConfig(@Body DynamicEntry entry);

    /**
     * getSimpleQrImage and getSimpleQrImageNew differ in path but share body and response.
     * getSimpleQrImageNew and queryDeviceBindCodeByte share path and body but parse different
     * response classes.
     */
    @POST("/device/queryDeviceBindCode")
    Observable<SimpleImageResponse>getSimpleQrImage(@Body QrCodeEntry entry);

    /**
     * It uses the same path and body as queryDeviceBindCodeByte but parses SimpleImageResponse.
     */
    @POST("/device/queryDeviceBindCodeByte/v1")
    Observable<SimpleImageResponse>getSimpleQrImageNew(@Body QrCodeEntry entry);

    /**
     * It uses the same path as getSimpleQrImageNew but reads the reply as BindCableResponse.
     */
    @POST("/device/queryDeviceBindCodeByte/v1")
    Observable<BindCableResponse>queryDeviceBindCodeByte(@Body QrCodeEntry entry);

    /**
     * It posts QrCodeEntry to bindCableDevice/v1, using the same body class as the QR lookups, and
     * also parses BindCableResponse.
     */
    @POST("/device/bindCableDevice/v1")
    Observable<BindCableResponse>queryCableOptionId(@Body QrCodeEntry entry);

    //查询AP热点信息
    @POST("/device/queryDeviceBindByApText/v1")
    Observable<BindApResponse>queryDeviceBindByApText(@Body QrCodeEntry entry);
    //查询AP状态
    @POST("/device/queryDeviceApInfo/v2")
    Observable<UserSnResponseData>queryDeviceUserSn(@Body UserSnEntry entry);

    /**
     * It sends BaseEntry and parses DeviceBindInitResponse.
     */
    @POST("/device/deviceBindInit")
    Observable<DeviceBindInitResponse>deviceBindInit(@Body BaseEntry entry);

    /**
     * It sends BaseEntry to bindcheck/step and parses CheckBindResponse.
     */
    @POST("/device/bindcheck/step")
    Observable<CheckBindResponse>bindCheck(@Body BaseEntry entry);

    /**
     * It sends BaseEntry to bindoperation and parses GetBindDeviceIdResponse.
     */
    @POST("/device/bindoperation")
    Observable<GetBindDeviceIdResponse>getBindDeviceId(@Body BaseEntry entry);

    /**
     * It sends BaseEntry and parses the generic DataBaseResponse.
     */
    @POST("/device/queryBindCode")
    Observable<DataBaseResponse>queryBindCode(@Body BaseEntry entry);

    //绑定成功
    @POST("/device/bindComplete")
    Observable<BaseResponse>bindComplete(@Body BindCompleteEntry entry);

    /**
     * getSN posts SNEntry to queryModelBySerialNumber, and uploadSN posts the same body class to
     * bindError, so neither method name matches its path. querySettingOptions also sends SNEntry.
     */
    @POST("/device/queryModelBySerialNumber")
    Observable<DataBaseResponse>getSN(@Body SNEntry entry);

    /**
     * It sends the same SNEntry and DataBaseResponse types as getSN, but to /device/bindError.
     */
    @POST("/device/bindError")
    Observable<DataBaseResponse>uploadSN(@Body SNEntry entry);

    /**
     * It sends SerialAndTraceId, a body that cancelAlarm does not use.
     */
    @POST("/device/doalarm")
    Observable<BaseResponse> doAlarm(@Body SerialAndTraceId entry);

    /**
     * This is the /open-sdk/ lookup. It parses NodeUrlResponse, the same class as queryNodeHost,
     * but takes ServerNodeEntry.
     */
    @POST("/open-sdk/queryNode")
    Observable<NodeUrlResponse> thridQueryNode(@Body ServerNodeEntry entry);

    /**
     * It sends the StatusMarkEntry class also used by getStatusMark.
     */
    @POST("/management/clickStatusMark")
    Observable<BaseResponse>reportStatusMark(@Body StatusMarkEntry entry);

    /**
     * Its body is VipPositionManagerData from the model package, not a request entry.
     */
    @POST("/vip/user/device/update")
    Observable<BaseResponse>updateVipDevicePosition(@Body VipPositionManagerData entry);
    /**
     * It sends BaseEntry and parses PaymentServiceResponse.
     */
    @POST("/vip/user/device/currentList")
    Observable<PaymentServiceResponse>getCurrentVipDetail(@Body BaseEntry entry);

    @POST("/vip/tierproduct/list/new")
    Observable<PaymentResponse>getVipTimeDataList(@Query("id")
                                                  String id, @Body VipProductListEntry request);

    /**
     * It sends SNEntry to /user/getFormOptions and parses SettingOptionsResponse.
     */
    @POST("/user/getFormOptions")
    Observable<SettingOptionsResponse>querySettingOptions(@Body SNEntry entry);

    /**
     * LibraryFeedbackEntry is also the body of uploadFeedbackInfo, so one object can fetch options
     * and then be sent back.
     */
    @POST("/library/getQuestionBackOptions/v3")
    Observable<LibraryFeedbackResponse>getLibraryFeedback(@Body LibraryFeedbackEntry entry);

    /**
     * It sends BaseEntry and parses FilterTagListResponse.
     */
    @POST("/library/othertagnamelist")
    Observable<FilterTagListResponse>getFilterTagList(@Body BaseEntry entry);

    /**
     * It parses UserVipResponse from the cloudsave response package.
     */
    @POST("/vip/user/info")
    Observable<UserVipResponse>getUserVipInfo(@Body BaseEntry entry);

    /**
     * It sends its own token entry class and parses ZenDeskResponse.
     */
    @POST("/zendesk/user/token")
    Observable<ZenDeskResponse>getZendeskToken(@Body ZendeskTokenEntry entry);

    /**
     * It sends ZendeskTicketUpdateEntry and gets back only BaseResponse.
     */
    @POST("/zendesk/ticket/update")
    Observable<BaseResponse>updateZendeskTicket(@Body ZendeskTicketUpdateEntry entry);

    /**
     * Retrofit passes the full generic type NormalDataBaseResponse<String> to the converter. The
     * same wrapper is used by startSDCardFormat, consumeExchangeCode and queryBxSupportMinVersion.
     */
    @POST("/zendesk/encryptTicketInfo")
    Observable<NormalDataBaseResponse<String>>encryptTicketInfo(@Body EncryptTicketInfo entry);

    /**
     * 录像分辨率切换
     */
    @POST("/device/updaterecresolution")
    Observable<BaseResponse> updateVideoResulution(@Body ResolutionEntry entry);

    /**
     * 添加活动区域
     */
    @POST("/device/insertactivityzone")
    Observable<ZoneAddResponse> addActivityZone(@Body ZoneAddEntry entry);
    /**
     * 获取活动区域
     */
    @POST("/device/getactivityzone")
    Observable<ZoneGetResponse>getActivityZone(@Body ZoneGetEntry entry);
    /**
     * 更新活动区域
     */
    @POST("/device/updateactivityzone")
    Observable<ZoneUpdateResponse>updateActivityZone(@Body ZoneUpdateEntry entry);
    /**
     * 删除活动区域
     */
    @POST("/device/deleteactivityzone")
    Observable<ZoneDeleteResponse>deleteActivityZone(@Body ZoneDeleteEntry entry);

    /**
     * 格式化sd卡
     */
    @POST("/device/sdCardFormat")
    Observable<NormalDataBaseResponse<String>> startSDCardFormat(@Body SDCardEntry entry);

    /**
     * It shares SDCardEntry with the format call, but its reply is plain BaseResponse rather than
     * NormalDataBaseResponse<String>.
     */
    @POST("/device/querySdCardFormat")
    Observable<BaseResponse> querySDCardFormat(@Body SDCardEntry entry);


    /**
     * It posts BindCourseEntry to deviceModelNo and parses ZendeskRequestIdResponse.
     */
    @POST("/device/deviceModelNo")
    Observable<ZendeskRequestIdResponse>deviceModelNo(@Body BindCourseEntry entry);

    /**
     * 开始设备升级
     */
    @POST("/dev/devota")
    Observable<BaseResponse>startDevOta(@Body DevOtaEntry entry);


    /**
     * It reads ExchangeCodeDetail, like getFreeVipByCoupon. The consume call below sends
     * ExchangeCode instead of ExchangeCodeId.
     */
    @POST("/vip/getTierInfoForExchangeCode")
    Observable<ExchangeCodeDetail>queryExchangeCode(@Body ExchangeCodeId entry);

    /**
     * It reads the result as NormalDataBaseResponse<String>.
     */
    @POST("/vip/useProductExchangeCode")
    Observable<NormalDataBaseResponse<String>>consumeExchangeCode(@Body ExchangeCode entry);

    //查询支持无线音频
    @POST("/device/config/querydeviceaudio")
    Observable<VoiceReiceverResponse>queryDeviceAudio(@Body SerialNumberEntry entry);
    //更新设备音频模式
    @POST("/device/config/updatedeviceaudio")
    Observable<BaseResponse> updateDeviceAudio(@Body UpdateVoiceReiceverEntry entry);


    //查询门铃配置
    @POST("device/config/querydoorbellconfig")
    Observable<DoorbellConfigResponse>  queryDoorbellConfig(@Body BaseEntry entry);
    //更新门铃配置
    @POST("device/config/updatedoorbellconfig")
    Observable<BaseResponse>  updateDoorbellConfig(@Body DoorbellConfigEntry entry);

    //智慧字幕 反馈options接口
    @POST("/library/getThumbsFeedbackOptions")
    Observable<ShortSummaryFeedbackResponse> getShortSummaryFeedbackOptions(@Body ShortSummaryFeedbackRequest entry);

    //反馈信息接口
    @POST("/library/commitQuestionBack")
    Observable<BaseResponse> uploadFeedbackInfo(@Body LibraryFeedbackEntry entry);

    //免费领取附加套餐
    @POST("/vip/freeReceiveAdditionalTier")
    Observable<BaseResponse> getBirdFreeProduct(@Body BirdFreeProductEntry entry);



    /**
     * 发流请求
     */
    @POST("safeRTC/user/sdStart")
    Observable<FrpSdStartResponse> sdStart(@Body FrpSdStartRequest request);

    /**
     * sdEnd, sdStart and getDdpsNode all use relative safeRTC/user/ paths, so they resolve under
     * the base URL's path.
     */
    @POST("safeRTC/user/sdEnd")
    Observable<BaseResponse> sdEnd(@Body FrpSdEndRequest request);

    /**
     * It sends FrpDdpsNodeRequest and parses FrpDdpsNodeResponse.
     */
    @POST("safeRTC/user/getDdpsNode")
    Observable<FrpDdpsNodeResponse> getDdpsNode(@Body FrpDdpsNodeRequest request);

    //获取 WebRTC ticket
    @POST("/device/getWebrtcTicket")
    Observable<WebRTCTicketResponse>deviceWebRTCTicket (@Body WebRTCTicketEntry entry);

    /**
     * --------------------------AI能力相关接口-------------------------------------------------
     */
    @POST("/app/ai/queryAiCapability")
    Observable<AiCapabilityResponse> queryAiCapability(@Body AiCapabilityEntry entry);

    /**
     * The update takes UpdateAiCapabilityEntry, not the AiCapabilityEntry sent by the query above.
     */
    @POST("/app/ai/updateAiCapability")
    Observable<BaseResponse> updateAiCapability(@Body UpdateAiCapabilityEntry entry);

    /**
     * Its request and response classes come from the model package and the response package,
     * respectively.
     */
    @POST("/device/config/updatedefaultcodec")
    Observable<SwitchEnCodeResponse>updatedefaultcodec(@Body SwitchEnCodeRequest entry);

    /**
     * ----------------------------------------------------对象检测----------------------------
     */

    /**
     * 查询事件对象开关
     */
    @POST("/aiAssist/queryEventObjectSwitch")
    Observable<AiEventResponse> queryAiEventInfo(@Body AiEventEntry entry);
    /**
     * 更新事件对象开关
     */
    @POST("/aiAssist/updateEventObjectSwitch")
    Observable<BaseResponse> updateEventObjectSwitch(@Body SwitchAiEventEntry entry);

    //AI鸟赏设置
    @POST("/birdLovers/queryBirdAiSetting")
    Observable<AiBirdResponse>queryNotificationAiBird(@Body AIBirdEntry entry);

    /**
     * It writes AiBirdUpdateEntry, while the query above reads with AIBirdEntry.
     */
    @POST("/birdLovers/updateBirdAiSetting")
    Observable<BaseResponse>setNotificationAiBird(@Body AiBirdUpdateEntry entry);

    /**
     * It sends AiBirdSearchEntry and parses AiBirdSearchResponse.
     */
    @POST("/birdLovers/searchBirdName")
    Observable<AiBirdSearchResponse>querySearchBird(@Body AiBirdSearchEntry entry);

    /**
     * It sends TraceIdEntry and parses AiBirdSimilarResponse.
     */
    @POST("/birdLovers/queryVideoPossibleSubcategory")
    Observable<AiBirdSimilarResponse>querySimilarBird(@Body TraceIdEntry entry);

    /**
     * It sends AiBirdUploadEntry to feedbackBirdName.
     */
    @POST("/birdLovers/feedbackBirdName")
    Observable<BaseResponse>uploadBirdFeedback(@Body AiBirdUploadEntry entry);

    /**
     * It sends EditBirdNameEntry to editBirdName.
     */
    @POST("/birdLovers/editBirdName")
    Observable<BaseResponse>editBirdName(@Body EditBirdNameEntry entry);



    /**
     * checkVipTierReminder and checkVipTierReminder2 send the same BaseEntry to different paths
     * and parse the same ShouldReminderResponse.
     */
    @POST("/vip/tier/reminder")
    Observable<ShouldReminderResponse> checkVipTierReminder(@Body BaseEntry entry);

    //new Product
    @POST("/vip/tier/product/list")
    Observable<ShouldReminderResponse> checkVipTierReminder2(@Body BaseEntry entry);

    /**
     * It sends QueryIdEntry to /vip/tier/reminder/report.
     */
    @POST("/vip/tier/reminder/report")
    Observable<BaseResponse> reportVipTierReminder(@Body QueryIdEntry entry);



    //兑换AI鸟赏设备
    @POST("vip/available/purchase/aiBirdDevice")
    Observable<RedeemAiBirdDevice>aiBirdDevice(@Body AIBirdRedeemCode entry);


    /**
     * It reads the reply as NormalDataBaseResponse<String>.
     */
    @POST("/device/queryBxSupportMinVersion")
    Observable<NormalDataBaseResponse<String>>queryBxSupportMinVersion(@Body DeviceVersionEntry entry);

    /**
     * Its request and response classes come from this package's own model package, unlike nearly
     * all others here.
     */
    @POST("/device/queryDeviceManufactureInfo/v1")
    Observable<QueryDeviceResponse> queryDeviceManufactureInfo(@Body QueryDeviceRequest request);

    //查询折扣信息
    @POST("/vip/discount")
    Observable<PayMarketDiscountResponse> discountAlert(@Body BaseEntry request);

    //上报折扣弹窗展示
    @POST("/vip/discountAlertShow")
    Observable<BaseResponse> discountAlertShow(@Body DiscountAlertRequest entry);

    //关闭折扣banner
    @POST("/vip/closeDiscountBanner")
    Observable<BaseResponse> closeDiscountBanner(@Body DiscountBannerRequest entry);

    //查询节点地址
    @POST("/management/queryNode/v1")
    Observable<NodeUrlResponse> queryNodeHost(@Body NodeUrlEntry entry);

    //查询活动总结
    @POST("/library/queryBirdSummary")
    Observable<BirdActivitySummaryResponse> queryBirdActivitySummary(@Body BirdActivitySummaryEntry entry);
    //查询alexa设备
    @POST("/device/listplatformlinkeddevices")
    Observable<SupportAlexaDevicesResponse>getSupportAlexaDevices(@Body BaseEntry entry);

    //查询已关联平台
    @POST("/user/accountlinkedplatforms")
    Observable<AccountLinkedResponse>accountlinkedplatforms(@Body BaseEntry entry);

    //获取营销素材列表
    @POST("/user/creative/getCreativeList")
    Observable<MarketMultiMediaResponse> getCreativeList(@Body MarktingRequest entry);

    //查询营销素材
    @POST("/user/creative/getCreative")
    Observable<CreativeResponse> getCreative(@Body CreativeEntry entry);
    //查询可示投放位
    @POST("/user/creative/querySlotNames")
    Observable<SlotIdsResponse> querySlotIds(@Body BaseEntry entry);

    //放弃套餐
    @POST("/user/creative/noThanks")
    Observable<BaseResponse> noThanksPay(@Body NothanksRequest entry);

    //查询解决方案信息
    @POST("user/creative/getSolutionInfo")
    Observable<MarketMultiMediaResponse> getSolutionInfo(@Body SolutionRequest entry);


    /**
     * This is the one POST with no body parameter. Retrofit sends an empty request body for it.
     */
    @POST("/device/queryUserActivityZone")
    Observable<UserAllAZResponse> queryUserActivityZone();
    //获取 Thread 配置信息
    @POST("/device/getThreadConfig")
    Observable<GetThreadConfigResponse> getThreadConfigInfo(@Body GetThreadConfigRequest request);

    @POST("/marketing/v1/slots/{slotName}")
    Observable<MarketingSlotApiResponse> getMarketingSlot(@Path("slotName") String slotName,
                                                          @Body MarketingSlotRequest payload);

    /**
     * It sends MarketingNoThanksRequest and parses MarketingEmptyResponse.
     */
    @POST("/marketing/v1/noThanks")
    Observable<MarketingEmptyResponse> reportMarketingNoThanks(@Body MarketingNoThanksRequest payload);

    /**
     * Setting and getting both parse NotDisturbResponse. The close call below sends only
     * BaseEntry.
     */
    @POST("/message/manage/pushShield")
    Observable<NotDisturbResponse> setNotDisturb(@Body NotDisturbEntry entry);

    /**
     * It sends only BaseEntry to deleteUserPushShield.
     */
    @POST("/message/manage/deleteUserPushShield")
    Observable<BaseResponse> closeNotDisturb(@Body BaseEntry baseEntry);

    /**
     * It parses the same NotDisturbResponse class as setNotDisturb.
     */
    @POST("/message/manage/getUserPushShield")
    Observable<NotDisturbResponse> getNotDisturbStatue(@Body BaseEntry entry);

    //测试用户标记
    @POST("/usersetting/setUserMark")
    Observable<BaseResponse>setTestUser(@Body TestUserEntry entry);

    /**
     * It shares TestUserEntry with setTestUser.
     */
    @POST("/usersetting/queryUserMark")
    Observable<TestUserResponse>getTestUserStatus(@Body TestUserEntry entry);

    /**
     * The body is a raw Map, so there is no request class to fix its fields. Keys and values are
     * written by the configured converter, so each value must be a type that converter can
     * serialize.
     */
    @POST("/report/app/events")
    Observable<BaseResponse>reportLocalEvent(@Body Map<String,Object> entry);

    //ReId 相关接口----------------------------
    //设置推送AI事件视频
    @POST("/reId/updateNotifySetting")
    Observable<BaseResponse>updateNotifySetting(@Body UpdateNotifyLabelEntry entry);

    /**
     * SerialNumberEntry, not SerialNoEntry, is the body here, as it is for queryDeviceAudio.
     */
    @POST("/reId/queryNotifySetting")
    Observable<NotifyLabelResponse>queryNotifySetting(@Body SerialNumberEntry entry);

    //更新推送状态
    @POST("/reId/updatePushed")
    Observable<BaseResponse>updatePushedCarMark(@Body UpdateCarPushedEntry entry);

    //查询事件聚类
    @POST("/reId/queryReId")
    Observable<CarMarkLabelResponse>queryCarMarks(@Body BaseEntry entry);

    //更新事件聚类名称
    @POST("/reId/updateLabelName")
    Observable<BaseResponse>updateCarMarkName(@Body UpdateCarLabelEntry entry);

    //更新事件聚类状态
    @POST("/reId/updateReId")
    Observable<BaseResponse>updateCarMarks(@Body UpdateCarMarkEntry entry);

    //未推送的事件聚类
    @POST("/reId/queryNotPushedReId")
    Observable<CarMarkLabelResponse>queryNotPushedCarMark(@Body BaseEntry entry);

    //更新cooldown
    @POST("/device/updateCooldown")
    Observable<BaseResponse>updateCooldown(@Body CooldownEntry entry);

    /**
     * It sends BaseEntry and parses VideoSearchOptionResponse.
     */
    @POST("/library/queryVideoSearchOption")
    Observable<VideoSearchOptionResponse>queryVideoSearchOption(@Body BaseEntry entry);
    /**
     * 查询白光灯状态
     */
    @POST("/device/queryWhiteLight")
    Observable<DataBaseResponse>queryWhiteLight(@Body SerialNoEntry entry);
    /**
     * 查询SIM卡信息
     */
    @POST("/device/querySimInfo")
    Observable<Sim4GCardResponse>querySim4GCardInfo(@Body QueryIccidEntry entry);

    /**
     * It shares CommonSNRequest with rotateCalibrationTimeout.
     */
    @POST("/device/dormancy/suspend/status")
    Observable<DataBaseResponse>getSleepPlanSwitchSetting(@Body CommonSNRequest entry);

    /**
     * It sends BaseEntry to devicePushImage and parses DeviceThumbImageResponse.
     */
    @POST("/device/devicePushImage")
    Observable<DeviceThumbImageResponse>deviceThumbImage(@Body BaseEntry entry);

    /**
     * It sends FindIconEntry and parses FindIconResponse.
     */
    @POST("/device/queryFoundDeviceInfo")
    Observable<FindIconResponse>queryFoundDeviceInfo(@Body FindIconEntry entry);

    /**
     * It sends ExtensionEntry to /extension/abTest and parses ExtensionResponse.
     */
    @POST("/extension/abTest")
    Observable<ExtensionResponse>queryAbTest(@Body ExtensionEntry entry);

    /**
     * It sends BaseEntry to verifyTransfer and parses AppTransferResponse.
     */
    @POST("/management/verifyTransfer")
    Observable<AppTransferResponse>queryAppTransfer(@Body BaseEntry entry);

    /**
     * The three /score/guidance/ calls use three different body and response pairings.
     */
    @POST("/score/guidance/eject/info")
    Observable<ScoreResponse>giveAMarkInfo(@Body GiveAMarkInfoEntry entry);

    /**
     * It sends only BaseEntry and parses GiveAMarkResponse.
     */
    @POST("/score/guidance/query")
    Observable<GiveAMarkResponse>giveAMarkQuery(@Body BaseEntry entry);

    /**
     * It sends ReportGiveAmarkEntry to the report path.
     */
    @POST("/score/guidance/eject/report")
    Observable<BaseResponse>giveAMarkReport(@Body ReportGiveAmarkEntry entry);

    /**
     * It sends SerialNoEntry to a /management/ path.
     */
    @POST("/management/device/shutter/test")
    Observable<BaseResponse>testShutter(@Body SerialNoEntry entry);

    /**
     * It sends WakeUpEntry to wakeupDevice.
     */
    @POST("/device/wakeupDevice")
    Observable<BaseResponse>wakeupDevice(@Body WakeUpEntry entry);

    /**
     * It sends HomeIdEntry and parses a response class from the model.module package.
     */
    @POST("/vip/noonlight/activeAlarm")
    Observable<NoonlightActiveAlarmResponse>activeNoonlightAlarm(@Body HomeIdEntry entry);

}
