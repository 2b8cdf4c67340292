/*
 * Lets an invite screen hand off QR code creation for an invite URL and the setup of its detail
 * container.
 */
package app.share;

import com.ai.addxbase.view.CommonDetailInfoView;
import com.ai.addxsettings.ui.share.InviteActivity;

public interface InviteShareView {

  void generateQrCode(InviteActivity inviteActivity, String inviteUrl);

  void setupDetailContainer(CommonDetailInfoView detailContainer);
}
