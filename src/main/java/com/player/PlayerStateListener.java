/*
 * Callback interface for player events. It reports a per-url state with an optional error message,
 * debug statistic maps, RTC session state and id changes, and stream statistics by id. The nested
 * MediaState class holds the integer state codes and turns them into printable names.
 */
package com.player;

import java.util.Map;

public interface PlayerStateListener {

	 public void onState(String url, String name, String id, int state, A4xCommonEntity.ErrorMessage err);
	 public void onDebug(Map<String, String> stats);

	/**
	 * A rtc session state change
	 * @param url
	 * @param state
	 */
	public void onRtcSessionStateChange(String url, int state);

	/**
	 * A rtc session id changed
	 * @param url
	 * @param newId
	 * @param rtcSessionId
	 */
	public void onRtcSessionIdChange(String url, String newId, int rtcSessionId);


	public void onStreamStats(int streamId);



	class MediaState {
		public static final int MEDIA_STATE_IDLE                 = 0;
		public static final int MEDIA_STATE_OPENING              = 1;
		public static final int MEDIA_STATE_PLAYING              = 2;
		public static final int MEDIA_STATE_PAUSE                = 3;
		public static final int MEDIA_STATE_FAILED               = 4;
		public static final int MEDIA_STATE_CLOSING              = 5;
		public static final int MEDIA_STATE_CLOSED               = 6;
		public static final int MEDIA_STATE_POOR_NETWORK_PLAYING = 7;

		/**
		 * Maps each of the eight codes, 0 through 7, to its constant's name. Any other value, such
		 * as 8 or -1, returns an empty string instead of null, so callers can log the result
		 * without a null check.
		 */
		public static String name(int state)
		{
			switch (state)
			{
				case MEDIA_STATE_CLOSED:
					return "MEDIA_STATE_CLOSED";

				case MEDIA_STATE_PLAYING:
					return "MEDIA_STATE_PLAYING";

				case MEDIA_STATE_CLOSING:
					return "MEDIA_STATE_CLOSING";

				case MEDIA_STATE_FAILED:
					return "MEDIA_STATE_FAILED";

				case MEDIA_STATE_IDLE:
					return "MEDIA_STATE_IDLE";

				case MEDIA_STATE_OPENING:
					return "MEDIA_STATE_OPENING";

				case MEDIA_STATE_PAUSE:
					return "MEDIA_STATE_PAUSE";

				case MEDIA_STATE_POOR_NETWORK_PLAYING:
					return "MEDIA_STATE_POOR_NETWORK_PLAYING";
				default:
					return "";

			}
		}
	}
}
