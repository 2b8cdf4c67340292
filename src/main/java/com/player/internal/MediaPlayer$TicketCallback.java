/*
 * Ticket listener that logs terminal errors with their code and ignores log reports; it does not
 * retry or signal the player.
 */
package com.player.internal;

final class MediaPlayer$TicketCallback
implements WebRTCTicketInfo.TicketListener {
    @Override
    public void onError(int code) {
        AppLogger.e("MediaPlayer", "getWebRTCTicket terminal error, code:" + code);
    }

    @Override
    public void onLogReport(String tag, String message, String detail) {
    }

    public MediaPlayer$TicketCallback() {
    }
}
