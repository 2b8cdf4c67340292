/*
 * Parses a JSON string into a list of start/end time spans from its videoSlices array, plus a
 * separate earliest span.
 */
package com.player;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoSliceList {
  public ArrayList slices;
  public TimeSpan earliestSlice;

  public VideoSliceList(String str) {
    this.slices = new ArrayList();
    // An empty string skips parsing, leaving slices empty and earliestSlice null.
    if (str.length() == 0) {
      return;
    }
    try {
      JSONObject json = new JSONObject(str);
      JSONArray js = json.getJSONArray("videoSlices");

      for (int i = 0; i < js.length(); ++i) {
        JSONObject jo = js.getJSONObject(i);
        TimeSpan slice = new TimeSpan(jo.getLong("startTime"),
                jo.getLong("endTime"));
        this.slices.add(slice);
      }

      // This is read only after the whole array parses, so any error in the array leaves
      // earliestSlice null.
      JSONObject jo = json.getJSONObject("earliestVideoSlice");
      this.earliestSlice = new TimeSpan(jo.getLong("startTime"),
                jo.getLong("endTime"));
    } catch (JSONException e) {
      // A missing key or bad value stops parsing here; spans added before the error stay in
      // slices.
      e.printStackTrace();
    }
  }
}
