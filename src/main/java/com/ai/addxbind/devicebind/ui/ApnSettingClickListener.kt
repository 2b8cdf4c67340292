/*
 * Handles the two buttons of the APN setting page: one opens a help article, the other checks the
 * APN, MCC and MNC fields and passes them to the bind flow for the current bind type. For the
 * SIM4G_QR type the values go as arguments to the QR page. For the SIM4G type they are written
 * onto the bind model held by the page controller before the jump to the 4G flow.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.webpage.WebViewManager

class ApnSettingClickListener(
    val activity: ApnSettingActivity,
    val action: Int
) : View.OnClickListener {


    /**
     * 0: 打开APN帮助文章
     * 其他: 校验APN输入后继续绑定
     *
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                WebViewManager.getInstance().showArticles(activity, 34247780955161)
            }
            else -> {
                activity.run {

                    // An empty APN shows the error label and ends the click; each field is read
                    // again from its view at every step.
                    if (findViewById<EditText>(R.id.et_apn).text.toString().isNotEmpty()) {
                        val apnName = findViewById<EditText>(R.id.et_apn).text.toString()
                        // The whole name may hold only letters, digits, dots, underscores or
                        // hyphens, so "internet.v2" passes and "my apn" fails on the space.
                        if (!"^[a-zA-Z0-9._-]*$".toRegex().matches(apnName)) {
                            findViewById<TextView>(R.id.tv_apn_error).visibility = View.VISIBLE
                            return
                        } else {
                            findViewById<TextView>(R.id.tv_apn_error).visibility = View.GONE
                        }
                        // An empty MCC or MNC ends the click without showing any error.
                        if (findViewById<EditText>(R.id.et_mcc).text.toString().isEmpty()) {
                            return
                        }
                        if (findViewById<EditText>(R.id.et_mnc).text.toString().isEmpty()) {
                            return
                        }
                        // Bind types other than these two do nothing on this button.
                        when(ADDXBind.getBindType()){
                            ADDXBind.BindType.SIM4G_QR -> {
                                AddDeviceQRCodeActivity.startWithApn(
                                    activity,
                                    1,
                                    findViewById<EditText>(R.id.et_apn).text.toString(),
                                    findViewById<EditText>(R.id.et_mcc).text.toString(),
                                    findViewById<EditText>(R.id.et_mnc).text.toString()
                                )
                            }
                            ADDXBind.BindType.SIM4G -> {
                                val mBindModel: BindDeviceModel? =
                                    BindPageController.get().mBindModel
                                // With no bind model there is nothing to hold the values, so the
                                // click ends and the page stays.
                                if (mBindModel == null) {
                                    return
                                }
                                mBindModel.apn =
                                    findViewById<EditText>(R.id.et_apn).text.toString()

                                mBindModel.mcc =
                                    findViewById<EditText>(R.id.et_mcc).text.toString()
                                mBindModel.mnc =
                                    findViewById<EditText>(R.id.et_mnc).text.toString()

                           mBindModel.apnv = 1

                                // This jump happens only after the model has all four APN values
                                // set above.
                                BindHelper.jumpTo4GBindFlow(activity, mBindModel);

                            }
                            else->{
                            }
                        }

                    }else{
                        findViewById<TextView>(R.id.tv_apn_error).visibility = View.VISIBLE
                    }
                }


            }

        }

    }
}
