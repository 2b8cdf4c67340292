/*
 * Drives the two receive-only video views of one device connection, named mainView and subView,
 * inside a WebRTC peer connection. createStreamTrack adds the transceivers, setVideoTrack takes
 * the received tracks by position and addRender takes the surfaces. Each of these last steps
 * routes into addRenderInternal, which links a track to its render only once the track, the render
 * and a matching entry in streamParam all exist. start, stop, playSuccess and playFailed move
 * per-view state codes and broadcast each change to weakly held listeners through updatePlayState.
 * Screenshots and file recording read the same per-view render, track and state fields.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import com.player.A4xSurfaceRender;
import com.player.BitmapCallback;
import com.player.MediaPlayerController;
import com.player.PlayerStateListener;
import com.player.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public class MultiStreamPlayer {
    /**
     * Tracks currently requested, looked up by view name. setStreamParam fills it, stop prunes it,
     * and addRenderInternal, playSuccess and playFailed read it. release sets it to null.
     */
    public A4xCommonEntity.MediaStreamParam streamParam;
    /**
     * Surfaces are held weakly, so every use checks both the reference and its referent before
     * touching the render.
     */
    private WeakReference<A4xSurfaceRender> mainRender;
    private WeakReference<A4xSurfaceRender> subRender;
    private VideoTrack mainVideoTrack;
    private VideoTrack subVideoTrack;
    /**
     * Per-view state codes: start writes 1, playSuccess 2, stop 3, playFailed 4, and release
     * resets to 0. startRecord only proceeds at 2.
     */
    private int mainPlayState = 0;
    private int subPlayState = 0;
    private MediaFileRecorder mainRecorder;
    private MediaFileRecorder subRecorder;
    /**
     * Raw list whose entries are WeakReference objects wrapping PlayerStateListener, as added by
     * addPlayStateListener and read by updatePlayState.
     */
    public ArrayList playStateListeners;
    private String sn;
    /**
     * Stream id handed to listeners. It starts equal to sn and changes only through setLiveSN.
     */
    private String liveSN;

    public MultiStreamPlayer(String sn) {
        this.sn = sn;
        this.liveSN = sn;
        playStateListeners = new ArrayList();
    }

    /**
     * is multi track supported
     */
    public boolean isMultiTrackCreated() {
        // Support is decided per device sn by the controller. createStreamTrack, stop,
        // refreshRender and getPlayStream all return early when it is false.
        return MediaPlayerController.instance().isSupportMultiTrack(sn);
    }

    /**
     * create two receive-only video transceivers
     */
    public void createStreamTrack(PeerConnection connection, PeerConnectionFactory factory) {
        AppLogger.d("MultiStreamPlayer", "createStreamTrack enter");
        if (!isMultiTrackCreated()) {
            return;
        }

        if (connection == null || factory == null) {
            return;
        }

        // The same receive-only init is passed to both calls, giving two separate video
        // transceivers. Nothing is added when multi-track support is off or either argument is
        // null.
        RtpTransceiver.RtpTransceiverInit recvOnlyParam =
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
        connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, recvOnlyParam);

        connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, recvOnlyParam);
        AppLogger.d("MultiStreamPlayer", "createStreamTrack done");
    }

    /**
     * start
     */
    public int start(A4xCommonEntity.MediaStreamParam playStreamParam) {
        AppLogger.d("MultiStreamPlayer", "start enter mMainPlayState:" + mainPlayState + ", mSubPlayState:" + subPlayState);
        if (playStreamParam == null) {
            return 1;
        }

        int flag = 1;
        // Bit 0x1 is always set so that flag stays 1 when no stream names a known view. mainView
        // adds 0x2 and subView adds 0x4, so both present gives 1|2|4 = 7. Other track names are
        // ignored, and a repeated name only sets the same bit again.
        for (A4xCommonEntity.MediaStreamParam.StreamTrack streamTrack : playStreamParam.streams) {
            if ("mainView".equals(streamTrack.track)) {
                flag |= 0x2;
            } else if ("subView".equals(streamTrack.track)) {
                flag |= 0x4;
            }
        }

        if (flag == 1) {
            return 1;
        }

        // 1 when neither track is already starting or playing
        int result = 1;
        // Example: main at 2 and sub at 0 makes start return 0, yet the requested views are still
        // marked 1 below.
        if (mainPlayState == 2 ||
                mainPlayState == 1 ||
                subPlayState == 2 ||
                subPlayState == 1) {
            result = 0;
        }

        // Each requested view is marked 1 through updatePlayState, which also notifies listeners.
        // The stream and track strings come from getTrack on the request itself, not on
        // streamParam.
        switch (flag) {
            case 0x3: {
                AppLogger.d("MultiStreamPlayer", "start mainView mMainPlayState:" + mainPlayState);
                updatePlayState(playStreamParam.getTrack("mainView").stream, playStreamParam.getTrack("mainView").track, 1, 0);
                break;
            }
            case 0x5: {
                AppLogger.d("MultiStreamPlayer", "start subView mSubPlayState:" + subPlayState);
                updatePlayState(playStreamParam.getTrack("subView").stream, playStreamParam.getTrack("subView").track, 1, 0);
                break;
            }
            case 0x7: {
                AppLogger.d("MultiStreamPlayer", "start mainView and subView");
                updatePlayState(playStreamParam.getTrack("mainView").stream, playStreamParam.getTrack("mainView").track, 1, 0);
                updatePlayState(playStreamParam.getTrack("subView").stream, playStreamParam.getTrack("subView").track, 1, 0);
                break;
            }
        }

        return result;
    }

    /**
     * stop
     */
    public int stop(A4xCommonEntity.MediaStreamParam playStreamParam) {
        // Besides the request, stop needs a stored streamParam and multi-track support, and
        // returns 1 otherwise.
        if (playStreamParam == null || streamParam == null || !isMultiTrackCreated()) {
            return 1;
        }

        int flag = 1;
        for (A4xCommonEntity.MediaStreamParam.StreamTrack streamTrack : playStreamParam.streams) {
            if ("mainView".equals(streamTrack.track)) {
                flag |= 0x2;
            } else if ("subView".equals(streamTrack.track)) {
                flag |= 0x4;
            }
        }

        if (flag == 1) {
            return 1;
        }

        // For each view the steps run in this order: publish state 3, turn off the first-frame
        // event and detach the render from its track, drop the view from streamParam, then forget
        // the render. The detach happens only when the track, the render reference and its
        // referent are all present.
        switch (flag) {
            case 0x3: {
                AppLogger.d("MultiStreamPlayer", "stop mainView");
                updatePlayState(playStreamParam.getTrack("mainView").stream,
                        playStreamParam.getTrack("mainView").track,
                        3, 0);

                if (mainVideoTrack != null && mainRender != null && mainRender.get() != null) {
                    mainRender.get().stopRender();
                    mainRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(false));
                    removeVideoSink(mainVideoTrack, mainRender.get());
                }

                streamParam.removeTrack("mainView");

                mainRender = null;
                break;
            }
            case 0x5: {
                AppLogger.d("MultiStreamPlayer", "stop subView");
                updatePlayState(playStreamParam.getTrack("subView").stream,
                        playStreamParam.getTrack("subView").track,
                        3, 0);
                if (subVideoTrack != null && subRender != null && subRender.get() != null) {
                    subRender.get().stopRender();
                    subRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(false));
                    removeVideoSink(subVideoTrack, subRender.get());
                }

                streamParam.removeTrack("subView");
                subRender = null;
                break;
            }
            case 0x7: {
                AppLogger.d("MultiStreamPlayer", "stop mainView and subView");
                updatePlayState(playStreamParam.getTrack("mainView").stream,
                        playStreamParam.getTrack("mainView").track,
                        3, 0);
                updatePlayState(playStreamParam.getTrack("subView").stream,
                        playStreamParam.getTrack("subView").track,
                        3, 0);
                // An empty track name changes neither state field, so this only broadcasts state 8
                // to listeners after the two per-view state 3 events.
                updatePlayState("", "", 8, 0);

                if (mainVideoTrack != null && mainRender != null && mainRender.get() != null) {
                    mainRender.get().stopRender();
                    mainRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(false));
                    removeVideoSink(mainVideoTrack, mainRender.get());
                }

                if (subVideoTrack != null && subRender != null && subRender.get() != null) {
                    subRender.get().stopRender();
                    subRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(false));
                    removeVideoSink(subVideoTrack, subRender.get());
                }

                streamParam.removeTrack("mainView");
                streamParam.removeTrack("subView");

                mainRender = null;
                subRender = null;
                break;
            }
        }

        // Returns 1 once streamParam holds no tracks and 0 while some remain. For example, with
        // main and sub stored, stopping only mainView leaves subView and gives 0.
        if (streamParam.streams.size() == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * attach the renders to their video tracks
     */
    private void addRenderInternal() {
        AppLogger.d("MultiStreamPlayer", "addRenderInternal, mMainRender:" + mainRender + ", mSubRender:" + subRender + ", mMainVideoTrack:" + mainVideoTrack + ", mSubVideoTrack:" + subVideoTrack);
        try {
            if (streamParam == null) {
                return;
            }

            // A view is attached only when streamParam lists it, its render referent is alive and
            // its track has arrived. addRender, setVideoTrack and refreshRender all call here, so
            // whichever of those arrives last completes the link.
            if (streamParam.getTrack("mainView") != null) {
                if (mainRender != null && mainRender.get() != null && mainVideoTrack != null) {
                    AppLogger.d("MultiStreamPlayer", "addRenderInternal add mMainRender");
                    // First-frame events are enabled before the sink is added, the reverse of
                    // stop, which disables them when detaching.
                    mainRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(true));
                    mainVideoTrack.addSink(this.mainRender.get());
                }
            }

            if (streamParam.getTrack("subView") != null) {
                if (subRender != null && subRender.get() != null && subVideoTrack != null) {
                    AppLogger.d("MultiStreamPlayer", "addRenderInternal add mSubRender");
                    subRender.get().enableFirstFrameRenderEvent(Boolean.valueOf(true));
                    subVideoTrack.addSink(this.subRender.get());
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * add main/sub render
     */
    public void addRender(WeakReference<A4xSurfaceRender> renderView, String stream, String track) {
        AppLogger.d("MultiStreamPlayer", "addRender stream:" + stream + ", track:" + track);
        stream.equals("Stream-1");

        // The old render is detached from the track before the new one is stored, so the track
        // does not keep feeding it. A referent that is already cleared reaches removeVideoSink as
        // null and is skipped there. Names other than mainView and subView store nothing but still
        // run addRenderInternal.
        if (track.equals("mainView")) {
            if (mainRender != null && mainVideoTrack != null) {
                removeVideoSink(mainVideoTrack, mainRender.get());
            }
            mainRender = renderView;
        } else if (track.equals("subView")) {
            if (subRender != null && subVideoTrack != null) {
                removeVideoSink(subVideoTrack, subRender.get());
            }
            subRender = renderView;
        }

        addRenderInternal();
    }

    /**
     * set main/sub video tracks
     */
    public void setVideoTrack(String sub, List<VideoTrack> tracks) {
        AppLogger.d("MultiStreamPlayer", "setVideoTrack streamId:" + sub + ", tracks.size:" + tracks.size() + ", sn:" + sn);
        // Tracks reported under the stream id Stream-2 are ignored entirely. tracks must be
        // non-null, since the log line reads its size.
        if (sub.equals("Stream-2")) {
            return;
        }

        // Position decides the view: index 0 becomes the main track, index 1 the sub track, and
        // further entries are only logged. For example, a one-entry list replaces the main track
        // and leaves the sub track as it was.
        for (int i = 0; i < tracks.size(); i++) {
            AppLogger.d("MultiStreamPlayer", "setVideoTrack trackId: " + tracks.get(i).id());
            if( i == 0){
                mainVideoTrack = tracks.get(i);
                mainVideoTrack.setEnabled(true);
            }
            else if( i == 1){
                subVideoTrack = tracks.get(i);
                subVideoTrack.setEnabled(true);
            }
        }
        addRenderInternal();
    }

    /**
     * re-attach the renders if multi track is supported
     */
    public void refreshRender() {
        AppLogger.d("MultiStreamPlayer", "refreshRender enter");
        if (!isMultiTrackCreated()) {
            AppLogger.w("MultiStreamPlayer", "refreshRender isMultiTrackCreated() is false");
            return;
        }
        addRenderInternal();
    }

    /**
     * get live Stream stream and track info
     */
    public A4xCommonEntity.MediaStreamParam getPlayStream() {
        AppLogger.d("MultiStreamPlayer", "getPlayStream mainPlayState:" + mainPlayState + ", subPlayState:" + subPlayState);
        // Returns null when multi-track support is off. Otherwise it returns the stored
        // streamParam itself, which is still null before setStreamParam or after release.
        if (!isMultiTrackCreated()) {
            return null;
        }
        return streamParam;
    }

    /**
     * set main/sub stream param
     */
    public void setStreamParam(A4xCommonEntity.MediaStreamParam param) {
        AppLogger.d("MultiStreamPlayer", "setStreamParam toString:" + (param != null ? param.toString() : "null"));
        // Tracks are merged into the stored param rather than replacing it, so stop can later
        // prune them view by view. A null param only ensures that an empty one exists.
        if (streamParam == null) {
            streamParam = new A4xCommonEntity.MediaStreamParam();
        }
        if (param != null) {
            for (A4xCommonEntity.MediaStreamParam.StreamTrack track : param.streams) {
                streamParam.addTrack(track);
            }
        }
    }

    /**
     *  get main/sub play state
     */
    public int getPlayState(A4xCommonEntity.MediaStreamParam param) {
        int result = mainPlayState;

        // A null or two-track request yields the combined state, and a one-track request yields
        // that view's state. Any other size, or a single unknown track name, falls back to
        // mainPlayState.
        if (param == null) {
            return getPlayState();
        }
        if (param.streams.size() == 1) {
            A4xCommonEntity.MediaStreamParam.StreamTrack streamTrack = param.streams.get(0);
            if (streamTrack.track.equals("mainView")) {
                result = mainPlayState;
            } else if (streamTrack.track.equals("subView")) {
                result = subPlayState;
            }
        } else if (param.streams.size() == 2) {
            result = getPlayState();
        }

        AppLogger.d("MultiStreamPlayer", "getPlayState done state:" + result);
        return result;
    }

    /**
     *  get combined play state
     */
    private int getPlayState() {
        // The rules apply in order and later ones override: start from main, either at 2 gives 2,
        // both at 1 gives 1, and both at 3 or either at 8 gives 3. For example, main 2 and sub 8
        // ends at 3, main 0 and sub 2 gives 2, and main 1 with sub 0 stays 1.
        int mainState = mainPlayState;
        if (this.mainPlayState == 2 || this.subPlayState == 2) {
            mainState = 2;
        }

        if (this.mainPlayState == 1 && this.subPlayState == 1) {
            mainState = 1;
        }

        if ((this.mainPlayState == 3 && this.subPlayState == 3) ||
                (this.subPlayState == 8 || this.mainPlayState == 8)) {
            mainState = 3;
        }

        return mainState;
    }

    /**
     * add play state listener
     */
    public void addPlayStateListener(PlayerStateListener listener) {
        // Duplicates are detected by referent identity, so the same listener is stored only once.
        // Entries whose referent has been cleared are not pruned here.
        for (Object item : playStateListeners) {
            if (item != null && ((WeakReference) item).get() == listener) {
                return;
            }
        }
        playStateListeners.add(new WeakReference(listener));
    }

    /**
     *  update play state
     */
    public void updatePlayState(String stream, String track, int playState, int errCode) {
        AppLogger.d("MultiStreamPlayer", "updatePlayState stream:" + stream + ", track:" + track + ", state:" + playState + ", errCode:" + errCode);
        // Only mainView and subView update a state field. Any other track name, including the
        // empty one from stop, is broadcast without being stored.
        if (track.equals("mainView")) {
            mainPlayState = playState;
        } else if (track.equals("subView")) {
            subPlayState = playState;
        }

        // The nested loops walk the list, skipping null entries and cleared references, and return
        // once it is exhausted. Each live listener gets liveSN as its stream id and an
        // ErrorMessage built from errCode.
        Iterator itr = this.playStateListeners.iterator();
        while(true) {
            while(true) {
                WeakReference listener;
                do {
                    if (!itr.hasNext()) {
                        return;
                    }
                    listener = (WeakReference)itr.next();
                } while(listener == null);

                if (listener.get() != null) {
                    PlayerStateListener playerStateListener = (PlayerStateListener)listener.get();
                    String streamId = this.liveSN;
                    A4xCommonEntity.ErrorMessage errorMessage = A4xCommonEntity.ErrorMessage.getError(errCode);
                    playerStateListener.onState(streamId, stream, track, playState, errorMessage);
                }
            }
        }
    }

    /**
     * update liveSN
     */
    public void setLiveSN(String liveSN) {
        // A null id is ignored and the previous value is kept.
        if(liveSN != null){
            this.liveSN = liveSN;
        }
    }

    /**
     * play success
     */
    public void playSuccess(String streamId, String trackId) {
        // streamId is only null-checked. The stream and track reported come from the stored
        // streamParam entry named by trackId, and an unknown trackId reports nothing.
        if (streamParam != null && streamId != null && trackId != null) {
            if (streamParam.getTrack(trackId) != null) {
                updatePlayState(streamParam.getTrack(trackId).stream, streamParam.getTrack(trackId).track, 2, 0);
            }
        }
    }

    /**
     * play failed
     */
    public void playFailed(int errCode) {
        if (streamParam == null) {
            return;
        }
        // Every view still listed in streamParam is marked 4 with the same errCode, with one
        // listener broadcast per view.
        if (streamParam.getTrack("mainView") != null) {
            updatePlayState(streamParam.getTrack("mainView").stream, streamParam.getTrack("mainView").track, 4, errCode);
        }

        if (streamParam.getTrack("subView") != null) {
            updatePlayState(streamParam.getTrack("subView").stream, streamParam.getTrack("subView").track, 4, errCode);
        }
    }

    /**
     * remove video sink
     */
    public void removeVideoSink(VideoTrack track, VideoSink videoSink) {
        // A null track or sink does nothing. An IllegalStateException from removeSink is logged
        // rather than thrown, so stop and addRender carry on with their remaining steps.
        if (track == null || videoSink == null) {
            return;
        }
        try {
            track.removeSink(videoSink);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppLogger.e("MultiStreamPlayer", "removeVideoSink failed, e:" + e);
        }
    }

    /**
     * add screen shot callback
     */
    public int screenshot(BitmapCallback callback, String stream, String track) {
        // Returns -1 when there is no callback or no live render for the named view. A return of 0
        // only means a one-shot frame listener was registered; the bitmap arrives later through
        // the callback.
        if (callback == null) {
            return -1;
        }

        WeakReference<A4xSurfaceRender> render = null;
        if (track.equals("mainView")) {
            render = mainRender;
        } else if (track.equals("subView")) {
            render = subRender;
        }

        if (render == null || render.get() == null) {
            return -1;
        }

        AppLogger.d("MultiStreamPlayer", "screenshot track:" + track);
        render.get().addFrameListener(new ScreenshotFrameListener(callback, render), 1.0f);
        return 0;
    }

    /**
     * remove all objects
     */
    public void release() {
        AppLogger.d("MultiStreamPlayer", "release enter");
        // Renders are released and dropped, both states return to 0, and the tracks, streamParam
        // and listeners are cleared. Recorders and liveSN are left as they are. After this, stop
        // returns 1 until setStreamParam runs again.
        if (mainRender != null && mainRender.get() != null) {
            mainRender.get().release();
            mainRender = null;
        }

        if (subRender != null && subRender.get() != null) {
            subRender.get().release();
            subRender = null;
        }

        mainPlayState = 0;
        subPlayState = 0;

        mainVideoTrack = null;
        subVideoTrack = null;
        streamParam = null;

        playStateListeners.clear();
    }

    /**
     * get MediaFileRecorder
     */
    public MediaFileRecorder getMediaFileRecorder() {
        return mainRecorder;
    }

    /**
     * start record
     */
    public int startRecord(String filePath, String stream, String track, double totalTimeInMillis, boolean iFrame, ResultCallback resultCallback) {
        AppLogger.d("MultiStreamPlayer", "startRecord path:" + filePath + ", stream:" + stream + ", track:" + track);
        int result = -1;
        if (filePath != null) {
            // Recording a view needs its track and state 2, which only playSuccess sets. One
            // recorder is created per view and reused, with its weak track reference refreshed on
            // each call. A null path yields -1, while a track name other than mainView or subView
            // yields 0 without recording.
            if (track.equals("mainView")) {
                if (mainVideoTrack != null && mainPlayState == 2) {
                    if (mainRecorder == null) {
                        mainRecorder = new MediaFileRecorder();
                    }
                    mainRecorder.remoteVideoTrack = new WeakReference<>(mainVideoTrack);
                    result = mainRecorder.start(filePath, totalTimeInMillis, iFrame);
                } else {
                    AppLogger.e("MultiStreamPlayer", "startRecord failed, is not live playing now");
                }
            } else if (track.equals("subView")) {
                if (subVideoTrack != null && subPlayState == 2) {
                    if (subRecorder == null) {
                        subRecorder = new MediaFileRecorder();
                    }
                    subRecorder.remoteVideoTrack = new WeakReference<>(subVideoTrack);
                    result = subRecorder.start(filePath, totalTimeInMillis, iFrame);
                } else {
                    AppLogger.e("MultiStreamPlayer", "startRecord failed, is not live playing now");
                }
            } else {
                result = 0;
            }
        }

        // The callback sees the same code: onSuccess for 0 and onError for anything else,
        // including -1.
        if (resultCallback != null) {
            if (result == 0) {
                resultCallback.onSuccess(result, "");
            } else {
                resultCallback.onError(result, "");
            }
        }
        return result;
    }

    /**
     * stop record
     */
    public void stopRecord(ResultCallback callback) {
        // With neither recorder recording, the callback gets onError(-1). Otherwise each recording
        // one is stopped and reported separately, so when both were recording the callback
        // receives onSuccess twice, once per file path.
        if ((this.mainRecorder == null || !this.mainRecorder.recording) && (this.subRecorder == null || !this.subRecorder.recording)) {
            if (callback != null) {
                callback.onError(-1, "");
            }
        } else {
            if (this.mainRecorder != null && this.mainRecorder.recording) {
                this.mainRecorder.stop();

                if (callback != null) {
                    callback.onSuccess(0, mainRecorder.filePath);
                }
            }

            if (this.subRecorder != null && this.subRecorder.recording) {
                this.subRecorder.stop();

                if (callback != null) {
                    callback.onSuccess(0, this.subRecorder.filePath);
                }
            }
        }
    }
}
