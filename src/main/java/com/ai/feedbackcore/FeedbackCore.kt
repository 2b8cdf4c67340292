/*
 * Runs each public operation as a coroutine in one scope from MainScopeFactory and returns a
 * CancelAction that wraps its job. Before any Zendesk call, ensureJwtIdentitySet sets up the SDK
 * from stored account settings and, when needed, fetches a JWT from the app's server and sets it
 * as the Zendesk identity, keeping success in identityState. The Zendesk callback APIs are wrapped
 * as suspend functions with suspendCancellableCoroutine; failures become null, except a failed
 * upload, which throws. commitFeedback uploads the attachments, creates the request, then posts
 * extra fields to the server. getFeedbackListWithDetails fetches all requests and passes them to
 * fetchCommentsForRequests.
 */
package com.ai.feedbackcore

import com.ai.addx.model.request.ZendeskTicketUpdateEntry
import com.ai.addx.model.request.ZendeskTokenEntry
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.CancelAction
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient
import com.belvovia.common.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import taltelor.prefs.AppPreferences
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Feedback through Zendesk Support: signs the user in with the token from /zendesk/user/token,
 * files tickets with their attachments, adds the app's details through /zendesk/ticket/update and
 * lists the user's tickets with their comments. Callbacks run on the main thread.
 */
class FeedbackCore internal constructor() {

    companion object {
        private const val TAG = "FeedbackCore"

        @Volatile
        private var instance: FeedbackCore? = null

        @JvmStatic
        fun getInstance(): FeedbackCore =
            instance ?: synchronized(this) { instance ?: FeedbackCoreFactory().invoke().also { instance = it } }
    }

    /**
     * A single scope for the whole singleton; its jobs run until they finish or are cancelled
     * through their CancelAction.
     */
    private val scope = MainScopeFactory().invoke()

    @Volatile
    private var identityState: FeedbackState = FeedbackState.Idle

    /** Basic Zendesk setup from the account settings the node response stored. */
    internal fun initZendesk() {
        val context = BaseSdk.getInstance().getmContext()
        val prefs = AppPreferences.getInstance(context)
        Zendesk.INSTANCE.init(context, prefs.zendeskUrl, prefs.zendeskAppid, prefs.zendeskClientid)
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    /**
     * Sets the user's JWT identity once per process: Loaded when set, Idle when nobody is logged
     * in, Loading when the token could not be had.
     */
    internal suspend fun ensureJwtIdentitySet(createUser: Boolean): FeedbackState {
        // The SDK setup runs on every call, even when an identity is already in place.
        initZendesk()
        // A cached Loaded state is reused only while Zendesk still holds an identity; otherwise
        // the token is fetched again.
        if (identityState == FeedbackState.Loaded && Zendesk.INSTANCE.identity != null) {
            return FeedbackState.Loaded
        }
        // With nobody logged in the state goes back to Idle, so the next call after login fetches
        // a token.
        if (!AccountManager.getInstance().isLogin) {
            identityState = FeedbackState.Idle
            return FeedbackState.Idle
        }
        // On failure the state stays Loading and Loading is returned, which both callers treat as
        // an authentication failure; the next call tries again, since only Loaded returns early.
        identityState = FeedbackState.Loading
        val response = GlobalSwap.await(ApiClient.getInstance().getZendeskToken(ZendeskTokenEntry(createUser)))
        // The response data is cast to String; data of any other type becomes null and counts as a
        // failure.
        val token = response?.data as? String
        if (response == null || response.result != 0 || token.isNullOrEmpty()) {
            LogUtils.w(TAG, "zendesk token failed: result=${response?.result}")
            return FeedbackState.Loading
        }
        Zendesk.INSTANCE.setIdentity(JwtIdentity(token))
        identityState = FeedbackState.Loaded
        return FeedbackState.Loaded
    }

    internal fun notifyCallbackSuccess(callback: CodeCallback<String?>, message: String) {
        // The message is passed both as the message and as the data.
        callback.onSuccess(0, message, message)
    }

    internal fun callbackError(callback: CodeCallback<*>, code: Int, message: String?) {
        callback.onError(code, message)
    }

    /** [needJwtAuth] also signs the user in; false sets up Zendesk only. */
    fun initZendeskWithAuth(needJwtAuth: Boolean, callback: CodeCallback<String?>): CancelAction {
        val job = scope.launch { initZendeskWithAuthJob(needJwtAuth, this@FeedbackCore, callback) }
        return CancelAction(InitZendeskCancelJob(job))
    }

    /** The help center article [articleId] in [locale], on [baseUrl] (the account's Zendesk host by default). */
    @JvmOverloads
    fun buildZendeskUrl(
        articleId: Long,
        locale: Locale,
        baseUrl: String = AppPreferences.getInstance(BaseSdk.getInstance().getmContext()).zendeskUrl ?: ""
    ): String {
        // Locale("en", "US") gives "en-us" and Locale("fr") gives "fr", so base "host/" with
        // article 42 gives "host/hc/en-us/articles/42".
        val lang = if (locale.country.isNullOrEmpty()) locale.language else locale.language + "-" + locale.country.lowercase(Locale.US)
        return baseUrl.trimEnd('/') + "/hc/" + lang + "/articles/" + articleId
    }

    internal suspend fun getCommentsAsync(provider: RequestProvider?, requestId: String): CommentsResponse? {
        if (provider == null) return null
        // The provider's callback resumes this coroutine with the comments.
        return suspendCancellableCoroutine { cont -> provider.getComments(requestId, GetCommentsCallback(requestId, cont)) }
    }

    private suspend fun getAllRequestsAsync(provider: RequestProvider?): List<Request>? {
        if (provider == null) return null
        return suspendCancellableCoroutine { cont -> provider.getAllRequests(GetAllRequestsCallback(cont)) }
    }

    /** Throws when the upload fails, which ends the submission. */
    internal suspend fun uploadAttachmentAsync(
        uploadProvider: UploadProvider,
        fileName: String,
        file: File,
        mimeType: String
    ): UploadResponse {
        // The upload callback resumes with null on failure, which the next line turns into an
        // IOException.
        val response = suspendCancellableCoroutine<UploadResponse?> { cont ->
            uploadProvider.uploadAttachment(fileName, file, mimeType, UploadAttachmentCallback(cont))
        }
        return response ?: throw IOException("upload of $fileName failed")
    }

    private suspend fun createRequestAsync(provider: RequestProvider, create: CreateRequest): Request? =
        suspendCancellableCoroutine { cont ->
            provider.createRequest(create, object : com.zendesk.service.ZendeskCallback<Request>() {
                override fun onSuccess(result: Request) {
                    cont.resumeWith(Result.success(result))
                }

                override fun onError(error: com.zendesk.service.ErrorResponse) {
                    LogUtils.e(TAG, "createRequest failed: ${error.reason}")
                    // An error resumes with null instead of throwing, so commitFeedback reports
                    // "Failed to create request" rather than reaching its catch block.
                    cont.resumeWith(Result.success(null))
                }
            })
        }

    /**
     * Uploads the ticket's attachments, files the ticket and adds the app's details to it. The
     * callback gets the ticket id on success.
     */
    fun commitFeedback(ticket: FeedbackTicket, callback: CodeCallback<in Any>): CancelAction {
        val job = scope.launch {
            try {
                // Passes true as the token request's createUser flag; the listing below passes
                // false.
                when (ensureJwtIdentitySet(true)) {
                    FeedbackState.Loaded -> Unit
                    FeedbackState.Idle -> {
                        // -8203 is the code used when nobody is logged in.
                        callbackError(callback, -8203, "Account not registered")
                        return@launch
                    }
                    else -> {
                        callbackError(callback, -1, "JWT authentication failed")
                        return@launch
                    }
                }
                val store = Support.INSTANCE.provider()
                if (store == null) {
                    callbackError(callback, -1, "Zendesk not initialized")
                    return@launch
                }
                val context = BaseSdk.getInstance().getmContext()
                val uploader = AttachmentUploader(this@FeedbackCore, store.uploadProvider())
                val tokens = ArrayList<String>()
                // An attachment that yields no token is left out. An exception thrown here ends
                // the whole submission in the catch block below.
                ticket.attachUris?.forEach { uri ->
                    FeedbackMediaResolver.withMaterializedMedia(context, uri) { uploader(it) }?.token?.let { tokens.add(it) }
                }
                ticket.attachmentList = tokens
                val info = FeedbackHelper.collectFeedbackData()
                val create = CreateRequest().apply {
                    subject = ticket.desc
                    description = ticket.desc
                    // Tag order: collected info tags, then the question, then the ticket source,
                    // then the extra tags; null entries are skipped.
                    tags = ArrayList<String>().apply {
                        info.tags?.let { addAll(it) }
                        ticket.question?.let { add(it) }
                        ticket.ticketFrom?.let { add(it) }
                        ticket.appendTags?.let { addAll(it) }
                    }
                    attachments = tokens
                }
                val request = createRequestAsync(store.requestProvider(), create)
                if (request == null) {
                    callbackError(callback, -1, "Failed to create request")
                    return@launch
                }
                val entry = ZendeskTicketUpdateEntry().apply {
                    ticketId = request.id
                    customFields = ArrayList<ZendeskTicketUpdateEntry.CustomField2>().apply {
                        info.customFields?.let { addAll(it) }
                        // The SN field is always sent; a null sn is sent as the text "null".
                        add(ZendeskTicketUpdateEntry.CustomField2("SN", listOf(ticket.sn ?: "null")))
                    }
                }
                val updated = GlobalSwap.await(ApiClient.getInstance().updateZendeskTicket(entry))
                // A failed update is only logged: the ticket already exists, so success is still
                // reported.
                if (updated == null || updated.result != 0) {
                    LogUtils.w(TAG, "ticket update failed: result=${updated?.result}")
                }
                callback.onSuccess(0, "success", request.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtils.e(TAG, "commitFeedback failed", e)
                callbackError(callback, -1, e.message)
            }
        }
        return CancelAction(CommitFeedbackCancelJob(job))
    }

    /** The user's tickets, newest update first, with the comments of each. */
    fun getFeedbackListWithDetails(callback: CodeCallback<FeedbackListResult>): CancelAction {
        val job = scope.launch {
            // The listing passes false as the createUser flag.
            when (ensureJwtIdentitySet(false)) {
                FeedbackState.Loaded -> Unit
                FeedbackState.Idle -> {
                    callbackError(callback, -8203, "Account not registered")
                    return@launch
                }
                else -> {
                    callbackError(callback, -1, "JWT authentication failed")
                    return@launch
                }
            }
            val provider = Support.INSTANCE.provider()?.requestProvider()
            val requests = getAllRequestsAsync(provider)
            // Null when there is no request provider or when the fetch failed.
            if (requests == null) {
                callbackError(callback, -1, "Failed to get requests")
                return@launch
            }
            val result = fetchCommentsForRequests(requests, this@FeedbackCore, provider)
            CastingCallback(callback).onSuccess(0, "success", result)
        }
        return CancelAction(CommitFeedbackCancelJob(job))
    }
}
