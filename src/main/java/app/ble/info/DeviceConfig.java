package app.ble.info;

import com.ai.addx.model.JsonBean;

import app.json.ConvertWith;
import app.json.JsonFieldName;

public final class DeviceConfig implements JsonBean {

    /**
     * Numeric fields are boxed Integer with IntegerAdapter, so an unset value stays null rather
     * than 0. Unboxing such a getter result into int throws NullPointerException.
     */
    @ConvertWith(IntegerAdapter.class)
    @JsonFieldName("uid")
    // 用户 ID
    private Integer uid;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("ssid")
    // WiFi 名称
    private String ssid;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("pwd")
    // WiFi 密码
    private String pwd;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("lan")
    private String lan;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("node")
    private String node;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("env")
    private String env;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("tz")
    private String tz;
    @ConvertWith(IntegerAdapter.class)
    @JsonFieldName("type")
    private Integer type;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("tid")
    private String tid;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("bxsn")
    private String bxsn;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("apn")
    private String apn;
    @ConvertWith(IntegerAdapter.class)
    @JsonFieldName("apnv")
    private Integer apnv;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("ip")
    private String ip;
    @ConvertWith(IntegerAdapter.class)
    @JsonFieldName("end")
    private Integer end;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("lpwd")
    private String lpwd;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("lname")
    private String lname;
    /**
     * Unlike the other keys, these two are mixed case. Their accessors are spelled getTAddr,
     * setTAddr, getCAddr and setCAddr.
     */
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("tAddr")
    private String tAddr;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("cAddr")
    private String cAddr;
    @ConvertWith(IntegerAdapter.class)
    @JsonFieldName("wm")
    private Integer wm;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("bcl")
    private String bcl;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("opId")
    private String opId;

    /**
     * mcc and mnc are kept as String, not Integer, so they go through StringAdapter like the other
     * text fields.
     */
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("mcc")
    private String mcc;
    @ConvertWith(StringAdapter.class)
    @JsonFieldName("mnc")
    private String mnc;

    /**
     * Getters return the stored value unchanged, so a field that was never set reads as null.
     */
    public final String getApn() {
        return apn;
    }

    public final Integer getApnv() {
        return apnv;
    }

    public final String getBcl() {
        return bcl;
    }

    public final String getBxsn() {
        return bxsn;
    }

    public final String getCAddr() {
        return cAddr;
    }

    public final Integer getEnd() {
        return end;
    }

    public final String getEnv() {
        return env;
    }

    public final String getIp() {
        return ip;
    }

    public final String getLan() {
        return lan;
    }

    public final String getLname() {
        return lname;
    }

    public final String getLpwd() {
        return lpwd;
    }

    public final String getMcc() {
        return mcc;
    }

    public final String getMnc() {
        return mnc;
    }

    public final String getNode() {
        return node;
    }

    public final String getOpId() {
        return opId;
    }

    public final String getPwd() {
        return pwd;
    }

    public final String getSsid() {
        return ssid;
    }

    public final String getTAddr() {
        return tAddr;
    }

    public final String getTid() {
        return tid;
    }

    public final Integer getType() {
        return type;
    }

    public final String getTz() {
        return tz;
    }

    public final Integer getUid() {
        return uid;
    }

    public final Integer getWm() {
        return wm;
    }

    /**
     * Setters store any value, null included, with no checks or trimming.
     */
    public final void setApn(String apn) {
        this.apn = apn;
    }

    public final void setApnv(Integer apnv) {
        this.apnv = apnv;
    }

    public final void setBcl(String bcl) {
        this.bcl = bcl;
    }

    public final void setBxsn(String bxsn) {
        this.bxsn = bxsn;
    }

    public final void setCAddr(String cAddr) {
        this.cAddr = cAddr;
    }

    public final void setEnd(Integer end) {
        this.end = end;
    }

    public final void setEnv(String env) {
        this.env = env;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setLan(String lan) {
        this.lan = lan;
    }

    public final void setLname(String lname) {
        this.lname = lname;
    }

    public final void setLpwd(String lpwd) {
        this.lpwd = lpwd;
    }

    public final void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public final void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public final void setNode(String node) {
        this.node = node;
    }

    public final void setOpId(String opId) {
        this.opId = opId;
    }

    public final void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public final void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public final void setTAddr(String tAddr) {
        this.tAddr = tAddr;
    }

    public final void setTid(String tid) {
        this.tid = tid;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setTz(String tz) {
        this.tz = tz;
    }

    public final void setUid(Integer uid) {
        this.uid = uid;
    }

    public final void setWm(Integer wm) {
        this.wm = wm;
    }
}
