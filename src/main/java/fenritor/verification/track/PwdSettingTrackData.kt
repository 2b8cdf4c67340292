/*
 * Maps an integer page type to the fixed tracking identifiers of a password-setting screen through
 * the companion factory create, which builds a new instance on each call. Types 1 to 3 share the
 * action area and continue-button id and differ only in page name. Any other number yields an
 * instance of three empty strings, not null.
 */
package fenritor.verification.track

data class PwdSettingTrackData(
    val pageName: String,           // 密码设置页面名称
    val actionArea: String,         // 操作区域
    val continueButtonTrackId: String // 继续按钮埋点ID
) {
    companion object {
        /**
         * 根据页面类型创建对应的埋点数据，未知类型返回空数据
         */
        fun create(pageType: Int): PwdSettingTrackData {
            // For example, create(2) gives pageName "sign_in_forget_set_pwd_page" with actionArea
            // "set_pwd_action_area" and continueButtonTrackId "set_pwd_continue_btn".
            return when (pageType) {
                1 -> {
                    PwdSettingTrackData(
                        pageName = "sign_up_set_pwd",
                        actionArea = "set_pwd_action_area",
                        continueButtonTrackId = "set_pwd_continue_btn"
                    )
                }

                2 -> {
                    PwdSettingTrackData(
                        pageName = "sign_in_forget_set_pwd_page",
                        actionArea = "set_pwd_action_area",
                        continueButtonTrackId = "set_pwd_continue_btn"
                    )
                }

                3 -> {
                    PwdSettingTrackData(
                        pageName = "change_pwd_forget_set_pwd_page",
                        actionArea = "set_pwd_action_area",
                        continueButtonTrackId = "set_pwd_continue_btn"
                    )
                }

                else -> {
                    // Unknown types such as 0 or 4 land here, so a caller that must detect them
                    // can test pageName for emptiness.
                    PwdSettingTrackData("", "", "")
                }
            }
        }
    }
}
