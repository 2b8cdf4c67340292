/*
 * Contract for a player that exposes an RTC connection and a signal connection. It covers live and
 * playback streaming, recording, screenshots, audio and talk control, pan-tilt and presets, device
 * commands, render targets and listener registration. Many device operations report back through
 * ResultCallback or similar callback types instead of return values.
 */
package com.player;

public interface VideoPlayer {
	/**
	 * The StateObserver passed here is the only observer argument the connection methods take; the
	 * getter and destroy methods take no connection argument.
	 */
	public RtcConnection createRtcConnection(A4xCommonEntity.CustomParam param, RtcConnection.StateObserver stateObserver);

	public RtcConnection getRtcConnection();

	public void destroyRtcConnection();

	public SignalConnection getSignalConnection();

	/**
	 * Returns an int at once, while the bitmap itself is delivered through callback; startRecord
	 * follows the same pattern.
	 */
	public int screenshot(double zoomFactor, BitmapCallback callback, String saveDir, String fileName);

	public void setKeepalive();

	public void audioEnable(boolean enable);

	public int startRecord(String path, String fileName, String suffix, double zoomFactor, boolean enableAudio, ResultCallback callback);

	public void stopRecord(ResultCallback callback);

	public void triggerAlarm(String cmd, ResultCallback callback);

	public void getRecordFileList(long startTime, long endTime, CompletionCallback callback);

	public void enableTracking(boolean enable, ResultCallback callback);

	public void dayHasRecord(long startTime, long endTime, VideoInfoCallback callback);

	public void speakEnable(boolean enable);

	public void initAPMode(String bluetoothName, String utctime);
	public void changeVoice(A4xCommonEntity.VoiceEffects voiceEffects);
	public void switchHandsetAndSpeaker(Boolean b);
	public void setLocalAudioListener(LocalAudioListener audioListener);

	public void setAPToken(String s);

	public void setDeviceModel(StringArrayHolder s);

	public void setDevDataPushListener(DevicePushListener s);

	public void getPreset(String command, ResultCallback callback);
	public void setPreset(String command, ResultCallback callback);
	public void addPreset(String command, String presetToken, ResultCallback callback);
	public void deletePreset(String command, int presetToken, ResultCallback callback);


	public void PTZControl(float mSpeedX, float mSpeedY, ResultCallback callback);

	public void setEncodeVideoListener(EncodedFrameAdapter encodedFrameAdapter);

	public void setPlayerStateListener(PlayerStateListener playerStateListener);

	/**
	 * Returns an int id; stopLive takes an int id of that type together with a MediaStreamParam.
	 */
	int startLive(String mac, A4xCommonEntity.CustomParam customParam, A4xCommonEntity.MediaStreamParam mediaStreamParam);

	void stopLive(int id, A4xCommonEntity.MediaStreamParam mediaStreamParam);

	int getPlayerState(String playerId);

	void setVolume(double v);

	void setWhiteLight(Boolean enable, ResultCallback callback);

	void release();

	void setLogLevel(int level, String out);

	void setLogReportListener(ReportListener listener);

	void setRenderView(A4xVideoViewRender render);

	void setRender(String playeId, String url, A4xSurfaceRender render);

	void autoResolutionSwitchEnable(boolean autoSwitch);

	void setResolution(String playerId, String streamId, A4xCommonEntity.MediaStreamParam param, ResultCallback callback);

	void userCtrlZoom(double zoomFactor,double panoramicMode, ResultCallback callback);

    void setDecodeVideoListener(DecodeVideoListener listener);

	boolean hasClosed();

	/**
	 * Playback starts from a long time value and is stopped with an int code.
	 */
	void startPlayback(long playbackTime);

	void stopPlayback(int code);
}
