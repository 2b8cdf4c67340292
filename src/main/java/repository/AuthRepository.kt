package repository

import android.util.Pair
import androidx.lifecycle.LiveData
import com.ai.addxavlinkage.viewmodel.AccountViewModel

/**
 * Third-party account linking requests (Alexa, Google Home). Each call starts the request on the
 * given view model and hands back the LiveData its (State, body) answer is posted to; without a
 * view model nothing is sent and null comes back.
 */
class AuthRepository private constructor() {

    /** GET /oauth/authorize; the answer's "url" is the page that grants the link. */
    fun authorization(
        responseType: String?,
        clientId: String?,
        scope: String?,
        redirectUri: String?,
        state: String?,
        source: String?,
        viewModel: AccountViewModel?
    ): LiveData<Pair<AccountViewModel.State, String>>? {
        viewModel ?: return null
        // The view model always sends source "app"; its argument order is the service's.
        viewModel.authorization(responseType, clientId, scope, redirectUri, state)
        return viewModel.authorizeResult
    }

    /** POST /oauth/thirdparty/{platform}/loginauthorized with the code the platform returned. */
    fun bindResult(
        platform: String,
        code: String?,
        state: String?,
        source: String?,
        viewModel: AccountViewModel?
    ): LiveData<Pair<AccountViewModel.State, String>>? {
        viewModel ?: return null
        viewModel.bindResult(platform, code, state)
        return viewModel.bindResultState
    }

    object Provider {
        private val instance by lazy { AuthRepository() }

        @JvmStatic
        fun get(): AuthRepository = instance
    }
}
