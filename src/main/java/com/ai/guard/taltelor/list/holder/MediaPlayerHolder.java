/*
 * Binds one recording to a list item that holds a video player, a top panel with a title and an
 * exit icon. The constructor looks up the views and creates one option builder per holder. Each
 * onBind loads the recording's cover image and refills that same builder with the recording's URL,
 * its device name as title and player settings, then applies it to the player. It also hides the
 * back button and routes the fullscreen button to a window fullscreen. When playback fails, the
 * recording's id, duration and size go to TrackManager as a video-play event with a false result.
 */
package com.ai.guard.taltelor.list.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.trace.other.TrackManager;
import com.ai.addxbase.util.DateUtils;
import com.ai.guard.taltelor.R;
import com.a4x.a4xlibrary.videoview.VideoPlayer;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;

public class MediaPlayerHolder extends BaseViewHolder {
    public static final String TAG = "MediaPlayerHolder";
    public RelativeLayout rlTopPanel;
    public TextView tvTitle;
    public ImageView ivExit;
    VideoPlayer videoPlayer;
    /**
     * Created once in the constructor and reused by every onBind, so each bind overwrites the
     * settings left by the item's previous recording before build applies them.
     */
    private final GSYVideoOptionBuilder videoOptionBuilder;


    public MediaPlayerHolder(View itemView) {
        super(itemView);

        rlTopPanel = itemView.findViewById(R.id.play_top_panel);

        videoPlayer = itemView.findViewById(R.id.video_player);
        ivExit = itemView.findViewById(R.id.iv_exit);
        tvTitle = itemView.findViewById(R.id.tv_title);
        videoOptionBuilder = new GSYVideoOptionBuilder();


    }

    /**
     * Called for each bind of the item; position feeds the play tag and play position, and
     * recordBean is also captured by the error callback for later reporting.
     */
    public void onBind(final Context context, final int position, final RecordBean recordBean) {
        videoPlayer.loadCoverImage(recordBean.getImageUrl(), R.mipmap.video_blue);
        String formatDate = DateUtils.formatYearSecondFriendly(recordBean.getTimestamp()*1000L);
        String videoUrl = recordBean.getVideoUrl();

        // The play tag joined with the position lets the library tell this item's player apart
        // from other list items' players. Caching is turned on while playing and playback starts
        // as soon as the media is prepared.
        videoOptionBuilder.setUrl(videoUrl)
                .setVideoTitle(recordBean.getDeviceName())
                .setIsTouchWigetFull(false)
                .setDismissControlTime(5000)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setRotateViewAuto(true)
                .setStartAfterPrepared(true)
                .setPlayTag("MediaPlayerHolder-" + position)
                .setShowFullAnimation(false)
                .setEnlargeImageRes(R.mipmap.full_screen)
                .setShrinkImageRes(R.mipmap.scale_srceen)
                .setLockLand(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        boolean isIfCurrentIsFullscreen=videoPlayer.isIfCurrentIsFullscreen();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    // In fullscreen, getCurrentPlayer returns the fullscreen player instead of
                    // this one, so the title from the callback extras is written into that
                    // player's own title view.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //objects[0]//title
                        //objects[1]//当前全屏player
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                        videoPlayer.getCurrentPlayer();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        String errMsg = null;
                        // The error text is read from the third extra only when at least three
                        // extras arrive; if the cast fails it is logged and errMsg stays null,
                        // which is then reported as is.
                        if (objects.length >= 3) {
                            try {
                                errMsg = (String) objects[2];
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        reportPlayResultEvent(false, recordBean, errMsg);
                    }
                }).build(videoPlayer);
        // Only the back button is hidden here, while the holder's own ivExit view is left as it
        // is.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the library's own fullscreen click handling with a call to resolveFullBtn,
        // using the context given to onBind.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(context,videoPlayer);
            }
        });


    }

    /**
     * Both flags set to true ask the library to hide the action bar and the status bar while the
     * window fullscreen is shown.
     */
    private void resolveFullBtn(Context context,final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Only the error path calls this, with ret false. It fills the segmentation map for the
     * video-list play event and then sends it.
     */
    void reportPlayResultEvent(boolean ret, RecordBean recordBean, String errMsg) {
        HashMap<String, Object> hashMap = TrackManager.get().getSegmentation(TrackManager.EventPair.LIBRARY_VIDEOLIST_VIDEOPLAY);
        hashMap.put("result", ret);
        hashMap.put("error_msg", errMsg);
        hashMap.put("video_id", recordBean.getTraceId());
        // The period is cast to int, which drops any fraction, and the result is suffixed with
        // "s".
        hashMap.put("video_duration", (int) recordBean.getPeriod() + "s");
        // The file size is divided by 1024 and suffixed with "KB", so a size of 2048 is reported
        // as 2 KB.
        hashMap.put("video_size", recordBean.getFileSize() / 1024 + "KB");
        TrackManager.get().reportEvent(hashMap);
    }
}
