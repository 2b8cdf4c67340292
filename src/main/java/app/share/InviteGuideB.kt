/*
 * Supplies a second invite-screen layout for InviteShareView, with the same QR flow as
 * InviteGuideA but mode 1. setupDetailContainer builds icon-led headings, a divider, and three
 * explicitly numbered steps, with a pair of images after steps 2 and 3.
 */
package app.share

import android.widget.ImageView
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.view.CommonDetailInfoView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.share.InviteActivity
import com.google.zxing.WriterException

public class InviteGuideB : InviteShareView {
    public override fun generateQrCode(activity: InviteActivity, shareCode: String?) {
        if (shareCode != null) {
            try {
                activity.findViewById<ImageView>(R.id.iv_qr_code)
                    .post(QrBindTask(activity, shareCode, 1)) //生成二维码
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
    }

    public override fun setupDetailContainer(detailContainer: CommonDetailInfoView) {
        detailContainer.addImageText(R.mipmap.ic_permission_key, detailContainer.context.getString(R.string.permission), 5f, 0f)
        detailContainer.addText(detailContainer.context.getString(R.string.invite_title_des), 3f)
        detailContainer.addLine(-0x252420, 15f, 10f)
        detailContainer.addImageText(R.mipmap.ic_share_user, detailContainer.context.getString(R.string.hao_to_invite), 10f, 15f)
        // Step numbers are passed in explicitly, so adding or reordering steps means renumbering
        // the calls by hand.
        detailContainer.addStepText(1, detailContainer.context.getString(R.string.invite_info_des, com.ai.guard.taltelor.utils.AppUtils.getAppName()))
        // This step's string gets no app-name argument, unlike steps 1 and 3.
        detailContainer.addStepText(2, detailContainer.context.getString(R.string.how_to_add_friend_camera))
        detailContainer.addImage(
            arrayOf<Int>(
                R.mipmap.ic_invite_1,
                R.mipmap.ic_invite_4
            ), arrayOf<Int>(1)
        )
        detailContainer.addStepText(3, detailContainer.context.getString(R.string.get_use_permission, com.ai.guard.taltelor.utils.AppUtils.getAppName()))
        detailContainer.addImage(
            arrayOf<Int>(
                R.mipmap.ic_invite_2,
                R.mipmap.ic_invite_3
            ), arrayOf<Int>(1)
        )
    }
}
