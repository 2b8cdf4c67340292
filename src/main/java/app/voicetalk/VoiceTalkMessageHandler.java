/*
 * Callback behind a VoiceTalkSession's Handler. On message code 1 it tells the server that voice
 * talk is starting, sending the device serial and the session's audio URL. Other codes do nothing.
 */
package app.voicetalk;

import android.os.Handler;
import android.os.Message;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.VoiceTalkEntry;
import com.ai.addxnet.ApiClient;

public final class VoiceTalkMessageHandler implements Handler.Callback {
    public final VoiceTalkSession session;

    public VoiceTalkMessageHandler(VoiceTalkSession session) {
        this.session = session;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        VoiceTalkSession session = this.session;
        switch (msg.what) {
            case 1:
                // Without a URL, nothing is sent and only an error is logged.
                if (session.audioUrl == null) {
                    Object[] msgArgs = {"sendStartVoiceTalkCmd ->mAudioUrl=null"};
                    LogUtils.e(session.tag, msgArgs);
                    break;
                }
                VoiceTalkEntry entry = new VoiceTalkEntry();
                // With no device, the entry is sent without a serial number.
                if (session.device != null) {
                    entry.setSerialNumber(session.device.serialNumber);
                }
                entry.setAudioUrl(session.audioUrl);
                ApiClient.getInstance().notifyStartVoiceTalk(entry, new StartTalkSubscriber());
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
