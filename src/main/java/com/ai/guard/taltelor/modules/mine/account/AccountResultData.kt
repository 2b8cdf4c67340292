/*
 * Holds an account operation's resulting state, response code and optional display message.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.ai.guard.taltelor.viewmodel.AccountViewModel

data class AccountResultData(val state: AccountViewModel.State, val responseCode: Int, val displayMsg: String? = "")
