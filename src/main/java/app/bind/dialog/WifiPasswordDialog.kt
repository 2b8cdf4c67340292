/*
 * Bottom-sheet dialog that collects a Wi-Fi name and password and passes both to onConfirm when
 * the next button is tapped. onCreate inflates the layout, wires every listener and pre-fills the
 * name field with ssid, while updateNextButtonState keeps the next button enabled only while that
 * field is non-empty. The close and next handlers set confirmed before calling dismiss(), and the
 * dismiss listener reports the flag to onDismiss, so outside taps and back presses report false
 * unless next was tapped.
 */
package app.bind.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView

import androidx.core.widget.addTextChangedListener

import com.ai.a4xstandarddesign.ButtonBackgroundHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbind.R
import com.ai.webpage.WebViewManager
import com.base.resmodule.R as ResR

/**
 * With the default empty ssid the name field starts empty, so the next button starts disabled.
 */
class WifiPasswordDialog(
    private val mContext: Context, private val ssid: String = "",
    private val onConfirm: (ssid: String, pwd: String) -> Unit,
    private val onDismiss: ((isConfirmed: Boolean) -> Unit)? = null
) : Dialog(mContext, ResR.style.AppTheme_Dialog_Full) {

    /**
     * Assigned in onCreate; updateNextButtonState reads it, so calling that before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootView: View
    private var hasSsidInput = false
    private var passwordVisible = false
    private var confirmed = false  // 是否点击了 confirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wifi_pwd_error, null, false)
        setContentView(mRootView)

        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(ResR.style.bottom_menu_animation)
        }

        setCanceledOnTouchOutside(true)

        // Fires on every dismissal path, including outside touch and back, so this is the single
        // place onDismiss is invoked.
        setOnDismissListener {
            onDismiss?.invoke(confirmed)
        }

        mRootView.findViewById<View>(R.id.close_btn).setOnClickListener {
            confirmed = false
            dismiss()
        }
        // 密码输入框：默认不显示密码
        mRootView.findViewById<EditText>(R.id.et_wifi_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Each tap flips between the visible and hidden password input variations, and
        // setSelection then puts the cursor back at the end of the existing text.
        mRootView.findViewById<ImageView>(R.id.iv_pwd_eye).setOnClickListener {
            passwordVisible = !passwordVisible
            mRootView.findViewById<EditText>(R.id.et_wifi_pwd).apply {
                inputType = if (passwordVisible) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                setSelection(text.length)
            }
            mRootView.findViewById<ImageView>(R.id.iv_pwd_eye).setImageResource(if (passwordVisible) ResR.mipmap.eye_open else ResR.mipmap.eye_close)
        }

        // Sets the starting icon to match passwordVisible, which begins false, so the closed eye
        // shows first.
        mRootView.findViewById<ImageView>(R.id.iv_pwd_eye).setImageResource(if (passwordVisible) ResR.mipmap.eye_open else ResR.mipmap.eye_close)

        mRootView.findViewById<CompoundButton>(R.id.cb_remember).setOnCheckedChangeListener { _, _ -> }

        // confirmed is set before dismiss() so the dismiss listener, which runs afterwards,
        // reports true. The name is read from the editable field rather than the constructor
        // value, so user edits are passed on.
        mRootView.findViewById<View>(R.id.btn_next).setOnClickListener {
            confirmed = true
            onConfirm(
                mRootView.findViewById<EditText>(R.id.et_wifi_name).text.toString(),
                mRootView.findViewById<EditText>(R.id.et_wifi_pwd).text.toString()
            )
            dismiss()
        }

        mRootView.findViewById<View>(R.id.iv_wifi_info).setOnClickListener {
            // The help article is opened only with an Activity context; with any other context the
            // tap does nothing.
            if (mContext is Activity) {
                // 打开帮助文档
                WebViewManager.getInstance()
                    .showArticles(mContext, if (AppFuntionHelper.isKIWIBIT()) 30304806549915L else 360058327333L)
            }
        }
        // The watcher is attached before setText(ssid), so pre-filling the name also runs
        // updateNextButtonState.
        mRootView.findViewById<EditText>(R.id.et_wifi_name).apply {
            addTextChangedListener(onTextChanged = { _, _, _, _ ->
                updateNextButtonState()
            })
        }
        mRootView.findViewById<EditText>(R.id.et_wifi_name).setText(ssid)

        // Sets the button state directly after pre-filling instead of relying on the watcher
        // alone.
        updateNextButtonState()
    }

    /**
     * For example, an empty name disables next, and typing one character enables it.
     * setContinueBtn runs after isEnabled is updated, so it sees the new state.
     */
    private fun updateNextButtonState() {
        hasSsidInput = mRootView.findViewById<EditText>(R.id.et_wifi_name).text.isNotEmpty()
        mRootView.findViewById<View>(R.id.btn_next).isEnabled = hasSsidInput
        ButtonBackgroundHelper.INSTANCE.setContinueBtn(mRootView.findViewById<View>(R.id.btn_next))
    }

}
