/*
 * Supplies one invite-screen layout for InviteShareView. generateQrCode queues a QrBindTask on the
 * QR ImageView. setupDetailContainer fills the given CommonDetailInfoView with a permission
 * heading and text, a divider, then an instructions heading and three steps. The two methods share
 * no state.
 */
package app.share

import android.widget.ImageView
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.view.CommonDetailInfoView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.share.InviteActivity
import com.google.zxing.WriterException

public class InviteGuideA : InviteShareView {
    public override fun generateQrCode(activity: InviteActivity, shareCode: String?) {
        // A null share code leaves the QR view untouched.
        if (shareCode != null) {
            try {
                // Posting runs the task later on the UI thread, after layout, so it can read the
                // view's measured height; mode 0 is this guide's value.
                activity.findViewById<ImageView>(R.id.iv_qr_code).post(QrBindTask(activity, shareCode, 0))
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
    }
    public override fun setupDetailContainer(detailContainer: CommonDetailInfoView) {
        detailContainer.addTitle(detailContainer.context.getString(R.string.permission), 16f, 4f)
        detailContainer.addText(detailContainer.context.getString(R.string.invite_title_des), 0f, 4f, 0f)
        detailContainer.addLine(
            detailContainer.context.getResources().getColor(R.color.surfaceVariant),
            12f,
            16f
        )

        detailContainer.addTitle(detailContainer.context.getString(R.string.hao_to_invite), 0f, 4f)
        // The app name fills the placeholder in this step and in the next two.
        detailContainer.addStep(detailContainer.context.getString(
            R.string.invite_info_des,
            com.ai.guard.taltelor.utils.AppUtils.getAppName()
        ))
        detailContainer.addStep(
            detailContainer.context.getString(
                R.string.how_to_add_friend_camera,
                com.ai.guard.taltelor.utils.AppUtils.getAppName()
            ),
            R.mipmap.share_guide,
            true
        )
        detailContainer.addStep(
            detailContainer.context.getString(
                R.string.get_use_permission,
                com.ai.guard.taltelor.utils.AppUtils.getAppName()
            ),
            R.mipmap.share_guide1,
            true
        )
    }
}
