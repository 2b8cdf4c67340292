/*
 * Carries the result of a node URL check: a view-model state, a response code, and, on success,
 * the node URL and display message.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.ai.guard.taltelor.viewmodel.AccountViewModel

/**
 * feature:  检验nodeURL 返回的Data
 */
data class NodeUrlResultData(
    val state: AccountViewModel.State,
    val responseCode:Int,
    val nodeUrl: String? = "",
    val displayMsg: String? = "",
){
    companion object{
        @JvmStatic
        fun createErrorData(state:AccountViewModel.State,responseCode: Int):NodeUrlResultData{
            // Error results keep the default empty nodeUrl and displayMsg.
            return NodeUrlResultData(state,responseCode)
        }
        @JvmStatic
        fun  createSuccessData(responseCode: Int,nodeUrl:String):NodeUrlResultData{
            // Success results always use the SUCCESS state and an empty display message.
            return NodeUrlResultData( AccountViewModel.State.SUCCESS,responseCode,nodeUrl,"")
        }
    }
}
