/*
 * Draws the invite QR code once it runs on the UI thread. It links the content to the QR ImageView
 * through ADDXBind.setBindQr, then builds a bitmap sized from that view's measured height and
 * shows it.
 */
package app.share

import android.widget.ImageView
import com.belvovia.common.utils.QrCodeBitmapUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.share.InviteActivity

class QrBindTask(val activity: InviteActivity, val qrContent: String, val mode: Int) : Runnable{
    override fun run() {
        // Mode 0 and every other value run the same two steps.
        when(mode) {
            0 -> {
                ADDXBind.setBindQr(activity.findViewById(R.id.iv_qr_code), qrContent)

                // measuredHeight stays zero until the view has been measured, which is why callers
                // post this task rather than run it directly.
                activity.findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(
                    QrCodeBitmapUtils.generalQrCodeBitmap(qrContent,
                        activity.findViewById<ImageView>(
                            R.id.iv_qr_code
                        ).measuredHeight)
                )
            }
            else -> {
                ADDXBind.setBindQr(activity.findViewById(R.id.iv_qr_code), qrContent)

                activity.findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(
                    QrCodeBitmapUtils.generalQrCodeBitmap(qrContent,
                        activity.findViewById<ImageView>(
                            R.id.iv_qr_code
                        ).measuredHeight)
                )
            }
        }
    }
}
