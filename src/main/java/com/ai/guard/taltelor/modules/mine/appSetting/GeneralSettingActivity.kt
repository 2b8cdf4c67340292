/*
 * Toolbar activity that takes its title from the delete_account string resource and its content
 * from the activity_general_setting layout.
 */
package com.ai.guard.taltelor.modules.mine.appSetting

import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.guard.taltelor.R

class GeneralSettingActivity : BaseToolBarActivity(){
    override fun getToolBarTitle(): String {
        return getString(R.string.delete_account)
    }


    override fun getLayoutId2(): Int {
        return R.layout.activity_general_setting
    }

}
