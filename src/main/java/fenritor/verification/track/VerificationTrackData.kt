/*
 * Turns an integer page type into the tracking identifiers of a verification-code screen via the
 * companion factory create, with one new instance per call. Types 1 to 5 each get their own page
 * name. All five share resultCodeTrackId "verification_code". Any other value returns an instance
 * of four empty strings, so the result is never null.
 */
package fenritor.verification.track

data class VerificationTrackData(
    val pageName: String,           // 验证页面名称
    val resendButtonTrackId: String, // 重新获取验证码按钮埋点ID
    val notReceivedButtonTrackId: String, // 未收到验证码按钮埋点ID
    val resultCodeTrackId: String        // 验证结果埋点ID
) {
    companion object {
        /**
         * 根据页面类型创建对应的埋点数据，未知类型返回空数据
         */
        fun create(pageType: Int): VerificationTrackData {
            // For example, create(4) gives pageName "change_email_verify_code_page",
            // resendButtonTrackId "resend_code", notReceivedButtonTrackId "not_received_code" and
            // resultCodeTrackId "verification_code".
            return when (pageType) {
                // Type 1 is the only case whose button ids carry a page-specific "sign_up_code_"
                // prefix. Types 2 to 5 reuse the generic "resend_code" and "not_received_code".
                1 -> {
                    VerificationTrackData(
                        pageName = "sign_up_verification_code_page",
                        resendButtonTrackId = "sign_up_code_resend_btn",
                        notReceivedButtonTrackId = "sign_up_code_not_received_btn",
                        resultCodeTrackId = "verification_code"
                    )
                }

                2 -> {
                    VerificationTrackData(
                        pageName = "sign_in_forget_verification_code_page",
                        resendButtonTrackId = "resend_code",
                        notReceivedButtonTrackId = "not_received_code",
                        resultCodeTrackId = "verification_code"
                    )
                }

                3 -> {
                    VerificationTrackData(
                        pageName = "change_pwd_forget_verification_code_page",
                        resendButtonTrackId = "resend_code",
                        notReceivedButtonTrackId = "not_received_code",
                        resultCodeTrackId = "verification_code"
                    )
                }

                4 -> {
                    VerificationTrackData(
                        pageName = "change_email_verify_code_page",
                        resendButtonTrackId = "resend_code",
                        notReceivedButtonTrackId = "not_received_code",
                        resultCodeTrackId = "verification_code"
                    )
                }

                5 -> {
                    VerificationTrackData(
                        pageName = "bind_phone_verify_code_page",
                        resendButtonTrackId = "resend_code",
                        notReceivedButtonTrackId = "not_received_code",
                        resultCodeTrackId = "verification_code"
                    )
                }

                else -> {
                    // Values outside 1 to 5, including 0 and negatives, fall through to this
                    // branch, as in PwdSettingTrackData.create. A caller can tell this case apart
                    // by checking pageName for emptiness.
                    VerificationTrackData("", "", "", "")
                }
            }
        }
    }
}
