/*
 * Holds a flat set of device settings that Gson maps to and from a JSON object, one field per key
 * named in each @SerializedName. Every field goes through a field-level @JsonAdapter:
 * IntegerAdapter for the five Integer fields and StringAdapter for the rest, so conversion rules
 * live in those adapters rather than here. Callers fill it through the setters before
 * serialization, or read it through the getters after parsing. No method reads or checks any other
 * field.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final and declares no constructor, so the implicit no-arg constructor leaves every
 * field null until Gson or a setter assigns it.
 */
public final class DeviceConfig implements JsonBean {

    /**
     * The type is boxed Integer rather than int, so a key absent from the JSON leaves the value
     * null instead of 0. Callers must null-check before unboxing.
     */
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("uid")
    // 用户 ID
    private Integer uid;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("ssid")
    // WiFi 名称
    private String ssid;
    /**
     * The value is stored and serialized as given; no getter or setter masks or transforms it.
     */
    @JsonAdapter(StringAdapter.class)
    @SerializedName("pwd")
    // WiFi 密码
    private String pwd;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("lan")
    private String lan;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("node")
    private String node;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("env")
    private String env;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("tz")
    private String tz;
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("type")
    private Integer type;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("tid")
    private String tid;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("bxsn")
    private String bxsn;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("apn")
    private String apn;
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("apnv")
    private Integer apnv;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("ip")
    private String ip;
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("end")
    private Integer end;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("lpwd")
    private String lpwd;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("lname")
    private String lname;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("tAddr")
    private String tAddr;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("cAddr")
    private String cAddr;
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("wm")
    private Integer wm;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("bcl")
    private String bcl;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("opId")
    private String opId;

    /**
     * Unlike uid, type, apnv, end and wm, these stay Strings and go through StringAdapter, so
     * callers receive them as text, never as a number.
     */
    @JsonAdapter(StringAdapter.class)
    @SerializedName("mcc")
    private String mcc;
    @JsonAdapter(StringAdapter.class)
    @SerializedName("mnc")
    private String mnc;

    /**
     * Getters return the stored reference directly and may return null for any key that was not
     * present in the parsed JSON.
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

    /**
     * type is a plain Integer with no enum or range check here; whatever IntegerAdapter produced
     * is returned unchanged.
     */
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
     * Setters assign without validation or trimming; passing null simply clears the field.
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
