/*
 * Holds the shared report fields as public members with get and set pairs. ReporLiveCommonEntry
 * and ReportGetWebRtcTicketEntry extend it directly, and ReporLiveInterruptEntry and
 * ReporLiveP2pConnectEntry extend it through ReporLiveCommonEntry. Field names mix camelCase and
 * snake_case, and each accessor keeps the field name as written, such as getIs_open_vpn and
 * setWait_time. Every field is a String or a boxed type, so any value not set reads as null.
 */
package com.ai.addx.model.request;

/** The fields that every live-session report request carries. */
public class ReporLiveBaseEntry extends BaseEntry {
    /**
     * Public so subclasses can assign it directly; the one-argument constructor of
     * ReportGetWebRtcTicketEntry writes it without the setter.
     */
    public String msgId;
    public String liveId;
    /**
     * A boxed Boolean: null means the outcome was never set, which differs from false, and
     * unboxing it to boolean while null throws NullPointerException.
     */
    public Boolean success;
    /**
     * Declared as String, not Boolean, so setIs_open_vpn takes any text and nothing converts it.
     */
    public String is_open_vpn;
    /**
     * Same name and type as serialNumber in LiveUploadEntry and LiveResolutionEntry, but nothing
     * here links the classes.
     */
    public String serialNumber;
    public String connectLog;
    public String connect_device_version;
    public String connect_device_model;
    public String connect_device;
    /**
     * A String here, while LibraryFeedbackEntry and MegerPushEntry keep userId as an Integer, so
     * copying between them needs conversion.
     */
    public String user_id;
    public String country;
    public String version_name;
    public String version_code;
    public String network;
    public String device_name;
    public String error_msg;
    public String stream_protocol;
    public String p2p_connection_type;
    /**
     * An Integer kept apart from success; nothing here keeps the two consistent.
     */
    public Integer live_result;
    /**
     * Also a String rather than a Boolean, like is_open_vpn.
     */
    public String property_isClick;
    public String clickid;
    /**
     * wait_time and elapse are Long values; the class attaches no unit to either and does not
     * check for negatives.
     */
    public Long wait_time;
    /**
     * One String even though the name is plural, so any list of values has to arrive already
     * joined into one string.
     */
    public String download_speeds;
    /**
     * An Integer, kept apart from the String fields connect_device, connect_device_model and
     * connect_device_version.
     */
    public Integer connect_device_state;
    public String cmd;
    public Long elapse;
    /**
     * Like msgId, liveId and serialNumber, this uses camelCase, while most other fields here use
     * snake_case.
     */
    public String videoCodec;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getIs_open_vpn() {
        return is_open_vpn;
    }

    public void setIs_open_vpn(String is_open_vpn) {
        this.is_open_vpn = is_open_vpn;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getConnectLog() {
        return connectLog;
    }

    /**
     * Replaces any earlier log rather than appending to it.
     */
    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }

    public String getConnect_device_version() {
        return connect_device_version;
    }

    public void setConnect_device_version(String connect_device_version) {
        this.connect_device_version = connect_device_version;
    }

    public String getConnect_device_model() {
        return connect_device_model;
    }

    public void setConnect_device_model(String connect_device_model) {
        this.connect_device_model = connect_device_model;
    }

    public String getConnect_device() {
        return connect_device;
    }

    public void setConnect_device(String connect_device) {
        this.connect_device = connect_device;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getStream_protocol() {
        return stream_protocol;
    }

    public void setStream_protocol(String stream_protocol) {
        this.stream_protocol = stream_protocol;
    }

    public String getP2p_connection_type() {
        return p2p_connection_type;
    }

    public void setP2p_connection_type(String p2p_connection_type) {
        this.p2p_connection_type = p2p_connection_type;
    }

    public Integer getLive_result() {
        return live_result;
    }

    public void setLive_result(Integer live_result) {
        this.live_result = live_result;
    }

    public String getProperty_isClick() {
        return property_isClick;
    }

    public void setProperty_isClick(String property_isClick) {
        this.property_isClick = property_isClick;
    }

    public String getClickid() {
        return clickid;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public Long getWait_time() {
        return wait_time;
    }

    public void setWait_time(Long wait_time) {
        this.wait_time = wait_time;
    }

    public String getDownload_speeds() {
        return download_speeds;
    }

    public void setDownload_speeds(String download_speeds) {
        this.download_speeds = download_speeds;
    }

    public Integer getConnect_device_state() {
        return connect_device_state;
    }

    public void setConnect_device_state(Integer connect_device_state) {
        this.connect_device_state = connect_device_state;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Long getElapse() {
        return elapse;
    }

    public void setElapse(Long elapse) {
        this.elapse = elapse;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }
}
