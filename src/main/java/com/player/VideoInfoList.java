/*
 * Parses a JSON string into VideoInfo entries, each holding the hasVideo flag and the startTime
 * from one element of the "videoInfo" array.
 */
package com.player;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfoList {
    public ArrayList<VideoInfo> videoInfos = new ArrayList<>();

    public static class VideoInfo {
        public boolean hasVideo;
        public long startTime;
    }

    public VideoInfoList(String str) {
        // An empty string leaves the list empty, while a null string throws NullPointerException
        // here.
        if (str.length() != 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // A missing "videoInfo" key also leaves the list empty without an error.
                if (jSONObject.has("videoInfo")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("videoInfo");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.hasVideo = jSONArray.getJSONObject(i).getBoolean("hasVideo");
                        videoInfo.startTime = jSONArray.getJSONObject(i).getLong("startTime");
                        this.videoInfos.add(videoInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
