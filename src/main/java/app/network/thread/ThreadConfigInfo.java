/*
 * Holds a Thread network configuration as a Gson-mapped bean with eight nullable fields. Each
 * field is bound to a JSON key through @SerializedName, and Gson reads and writes it through the
 * adapter named by its @JsonAdapter instead of its default handling. The getters and setters apply
 * no checks. Any field can therefore be null after parsing when its key is absent.
 */
package app.network.thread;

import com.ai.addx.model.JsonBean;

import app.ble.info.IntegerAdapter;
import app.ble.info.StringAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class ThreadConfigInfo implements JsonBean {
    /**
     * Boxed Integer rather than int, so a channel missing from the JSON stays null instead of
     * becoming 0; the same holds for end and panId.
     */
    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("channel")
    private Integer channel;

    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("end")
    private Integer end;

    @JsonAdapter(StringAdapter.class)
    @SerializedName("extPanId")
    private String extPanId;

    @JsonAdapter(StringAdapter.class)
    @SerializedName("meshLocalPrefix")
    private String meshLocalPrefix;

    /**
     * The Java field is name, but the JSON key and the toString label are both networkName;
     * renaming one without the other leaves the field null after parsing.
     */
    @JsonAdapter(StringAdapter.class)
    @SerializedName("networkName")
    private String name;

    @JsonAdapter(StringAdapter.class)
    @SerializedName("networkKey")
    private String networkKey;

    @JsonAdapter(IntegerAdapter.class)
    @SerializedName("panId")
    private Integer panId;

    @JsonAdapter(StringAdapter.class)
    @SerializedName("pskc")
    private String pskc;

    public final Integer getChannel() {
        return this.channel;
    }

    public final Integer getEnd() {
        return this.end;
    }

    public final String getExtPanId() {
        return this.extPanId;
    }

    public final String getMeshLocalPrefix() {
        return this.meshLocalPrefix;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNetworkKey() {
        return this.networkKey;
    }

    public final Integer getPanId() {
        return this.panId;
    }

    public final String getPskc() {
        return this.pskc;
    }

    public final void setChannel(Integer num) {
        this.channel = num;
    }

    public final void setEnd(Integer num) {
        this.end = num;
    }

    public final void setExtPanId(String str) {
        this.extPanId = str;
    }

    public final void setMeshLocalPrefix(String str) {
        this.meshLocalPrefix = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNetworkKey(String str) {
        this.networkKey = str;
    }

    public final void setPanId(Integer num) {
        this.panId = num;
    }

    public final void setPskc(String str) {
        this.pskc = str;
    }

    @Override
    public String toString() {
        // Prints all eight fields in an order that differs from the declarations, and a null field
        // appears as the text null.
        return "ThreadConfigInfo(networkName=" + this.name + ", channel=" + this.channel + ", panId=" + this.panId + ", extPanId=" + this.extPanId + ", networkKey=" + this.networkKey + ", meshLocalPrefix=" + this.meshLocalPrefix + ", pskc=" + this.pskc + ", end=" + this.end + ")";
    }
}
