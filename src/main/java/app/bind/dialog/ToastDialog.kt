/*
 * Shows a transparent full-screen dialog with an icon and a message, and schedules dismissTask
 * after a delay, which defaults to 3000 ms. show() posts the task on a main-looper handler, and
 * dismiss() removes it before closing, so closing early leaves no pending callback.
 */
package app.bind.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.ui.error.ActionRunnable
import com.ai.addxbind.R

class ToastDialog(
    context: Context,
    private val message: String,
    @DrawableRes private val iconRes: Int = com.app.payment.R.drawable.ic_svg_error,
    private val durationMillis: Long = 3000L
) : Dialog(context, com.app.payment.R.style.AppTheme_Dialog_Full) {

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread whichever thread created
     * the dialog.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = ActionRunnable(this, 9)

    /**
     * showMessage returns nothing, so its caller keeps no reference and cannot close that dialog
     * early.
     */
    companion object ToastFactory {
        /**
         * 显示消息弹窗
         *
         * @param context 上下文
         * @param message 消息文本
         * @param iconRes 图标资源 ID（可选）
         * @param durationMillis 自动消失时间（毫秒）
         */
        fun showMessage(
            context: Context,
            message: String,
            @DrawableRes iconRes: Int = com.app.payment.R.drawable.ic_svg_error,
            durationMillis: Long = 3000L
        ) {
            val dialog = ToastDialog(context, message, iconRes, durationMillis)
            dialog.show()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.dialog_toast_message)

        // 设置全屏窗口属性
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置点击外部可取消
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 绑定数据
        findViewById<ImageView>(R.id.iv_icon)?.setImageResource(iconRes)
        // The ?. lookups skip binding without error when the layout lacks either id.
        findViewById<TextView>(R.id.tv_message)?.text = message
    }

    override fun show() {
        super.show()
        // 设置自动消失
        handler.removeCallbacks(dismissTask)
        handler.postDelayed(dismissTask, durationMillis)
    }

    override fun dismiss() {
        // 清除自动消失任务
        handler.removeCallbacks(dismissTask)
        super.dismiss()
    }
}
