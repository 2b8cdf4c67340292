/*
 * Holds a video event string, a device serial and a trace ID; the constructor sets all three at
 * once, and the setters can replace any of them later.
 */
package com.ai.addx.model.request;

/** 视频拆分请求参数 */
public class SplitCrossCameraEventEntry extends BaseEntry {
  /**
   * Kept as an opaque string; nothing in this class parses or validates it or the other two
   * fields.
   */
  private String videoEvent;
  private String deviceSn;
  private String traceId;

  public SplitCrossCameraEventEntry(String videoEvent, String deviceSn, String traceId) {
    this.videoEvent = videoEvent;
    this.deviceSn = deviceSn;
    this.traceId = traceId;
  }

  public String getDeviceSn() {
    return this.deviceSn;
  }

  public String getTraceId() {
    return this.traceId;
  }

  public String getVideoEvent() {
    return this.videoEvent;
  }

  public void setDeviceSn(String deviceSn) {
    this.deviceSn = deviceSn;
  }

  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  public void setVideoEvent(String videoEvent) {
    this.videoEvent = videoEvent;
  }
}
