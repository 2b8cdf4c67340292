/*
 * Fetches bird recognition data from the app's backend and adds Wikipedia intro text and a
 * thumbnail to each bird. Backend calls go through ApiClient, either as Rx subscriptions that run
 * on the io scheduler and deliver on the main thread, or as suspend calls awaited through
 * BaseCoreSwap. Wikipedia lookups are blocking HTTP calls made through request, which may rewrite
 * the host via wikiUrl. getBirdInfo chains these steps: it loads the similar birds for a trace id
 * and fills in each bird concurrently with buildBirdItemRequest. It then keeps the birds that have
 * a description and reports the result on the main thread. Callback methods return a CancelAction
 * that unsubscribes or cancels the work they started.
 */
package com.a4x.a4xvideoanalysis.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.OkHttpUtils
import com.ai.addx.model.request.AiBirdSearchEntry
import com.ai.addx.model.request.AiBirdUploadEntry
import com.ai.addx.model.request.BirdMarkMistakeEntry
import com.ai.addx.model.request.EditBirdNameEntry
import com.ai.addx.model.request.TraceIdEntry
import com.ai.addx.model.response.AiBirdSimilarResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.BirdModel
import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.CancelAction
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val BIRD_REQUEST_TAG = "NetworkRequest"
private const val SUCCESS = 0
/**
 * Code passed to callbacks when the similar-bird query yields nothing usable or when building the
 * result throws.
 */
private const val ERROR_INTERNAL = -10000000

// SUCCESS reaches onSuccess with the data, any other code onError.
private fun <T> CodeCallback<T>.onResult(code: Int, data: T?) {
    // onSuccess receives the code 0 together with the data, which may itself be null.
    if (code == SUCCESS) onSuccess(code, data = data) else onError(code)
}

class BirdRecognizeCore internal constructor() {
    companion object {
        @JvmStatic
        val instance: BirdRecognizeCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { BirdRecognizeCore() })

        // Maps the app language to the Wikipedia subdomain
        private fun wikiLanguage(language: String?): String {
            // A null language falls back to the saved locale's language; "tw" becomes "zh" and
            // "iw" becomes "he", while a code such as "de" passes through unchanged.
            var lang: String = language ?: (LanguageUtils.getSupportLocalBySaveLocal().getLanguage())
            if (lang == "tw") {
                return "zh"
            }
            if (lang == "iw") {
                return "he"
            }
            return lang
        }

        /**
         * Wikipedia query responses key their pages by page id under query.pages, so only the
         * first entry is taken. For {"query":{"pages":{"123":{...}}}} the object under "123" is
         * returned. Empty input, an empty pages map, a missing key or a parse error all yield
         * null.
         */
        private fun parseFirstPage(result: String?): JSONObject? {
            if (result.isNullOrEmpty()) {
                return null
            }
            try {
                val resultJson = JSON.parseObject(result)
                val pagesJson = resultJson.getJSONObject("query").getJSONObject("pages")
                pagesJson.entries.iterator().let {
                    if (it.hasNext()) {
                        // The entry's value is turned back into a JSONObject through its string
                        // form.
                        return JSON.parseObject(it.next().value.toString())
                    }
                }
                return null
            } catch (ignore: Exception) {
                return null
            }
        }
    }

    fun fuzzySearchBirdName(inputName: String, pageSize: Int, callBack: CodeCallback<List<BirdSearchedModel>>): CancelAction {
        // The search runs on the io scheduler and its result reaches BirdSearchObserver on the
        // main thread; unsubscribing through the returned action stops that delivery.
        val action = ApiClient.getInstance().querySearchBird(AiBirdSearchEntry(inputName, pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BirdSearchObserver(callBack))
        return CancelAction { action.unsubscribe() }
    }

    suspend fun fuzzySearchBirdName(runfuzzySearchBirdName: String, pageSize: Int): List<BirdSearchedModel>? {
        // The continuation is handed to ResumeListener as the callback, and cancelling the
        // coroutine unsubscribes the underlying request.
        return suspendCancellableCoroutine {
            val cancelAction = fuzzySearchBirdName(runfuzzySearchBirdName, pageSize, ResumeListener(it))
            it.invokeOnCancellation { cancelAction.cancel() }
        }
    }

    fun commitBirdName(traceId: String, inputName: String, selectStdName: String, possibleStdName: String, callBack: CodeCallback<Any>): CancelAction {
        // Follows the same scheduler pattern as the search, with BaseResponseObserver receiving
        // the upload response.
        val upload = ApiClient.getInstance().uploadBirdFeedback(AiBirdUploadEntry(traceId, inputName, selectStdName, possibleStdName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BaseResponseObserver(callBack))
        return CancelAction { upload.unsubscribe() }
    }

    fun toWikiBrower(context: Context, title: String, language: String? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        // For language "tw" and title "Robin" this gives the zh.wikipedia.org article page. The
        // title is inserted as given, and this URL does not pass through wikiUrl, so the host
        // override does not apply to it.
        val uri = String.format("https://%1\$s.wikipedia.org/wiki/%2\$s", wikiLanguage(language), title)
        intent.data = Uri.parse(uri);
        ActivityUtils.startActivity(context, intent)
    }

    suspend fun birdTabMarkAsMistake(stdName: String, traceId: String?, deleteEvent: Boolean): Boolean {
        val requestData = BirdMarkMistakeEntry()
        requestData.birdStdName = stdName
        // A null trace id is sent as an empty string.
        requestData.traceId = traceId ?: ""
        requestData.deleteEventInfo = deleteEvent
        val result = BaseCoreSwap.await(ApiClient.getInstance().markAsMistake(requestData))
        // True only when a response arrives and its result is 0; a null response gives false.
        return result?.result == 0
    }

    suspend fun editBirdName(brownBirdTraceId: String, newBirdStdName: String, originBirdStdName: String?, isNotBirder: Boolean = false, isDoNotKnow: Boolean = false): Boolean {
        val requestData = EditBirdNameEntry()
        requestData.setCorrectedStdName(newBirdStdName)
        requestData.setTraceId(brownBirdTraceId)
        requestData.setOriginalStdName(originBirdStdName)
        requestData.setNotBird(isNotBirder)
        requestData.setUnknownBird(isDoNotKnow)
        val result = BaseCoreSwap.await(ApiClient.getInstance().editBirdName(requestData))
        // As with marking a mistake, a null response or a non-zero result gives false.
        return result?.result == 0
    }

    /**
     * Runs on the worker dispatcher because both Wikipedia lookups block on HTTP. The same
     * birdItem is changed and returned. The description uses the bird name as its title and the
     * std name as the English fallback, while the icon tries the std name first as the English
     * title.
     */
    suspend fun buildBirdItemRequest(birdItem: BirdModel, loadAdaptBirdInfo: Boolean = true): BirdModel = withContext(CoroutineDispatchers.worker()) {
        // Fills in the Wikipedia description (when wanted) and the thumbnail of the bird
        if (loadAdaptBirdInfo) {
            birdItem.setWikiBirdDesc(requestBirdDetail(birdItem.getBirdName(), birdItem.getBirdStdName(), null))
        }
        birdItem.setBirdIcon(requestBirdIcon(birdItem.getBirdStdName(), birdItem.getBirdName(), null))
        birdItem
    }

    fun getWikiCurrentBirdInfo(birdItem: BirdModel, listener: CodeCallback<BirdModel>): CancelAction {
        // Each call creates its own MainScope, so this work stops only through the returned
        // CancelAction. Any exception is reported as ERROR_INTERNAL.
        val launch = MainScope().launch(CoroutineDispatchers.worker()) {
            try {
                val birdInfo: BirdModel? = buildBirdItemRequest(birdItem, true)
                LogUtils.d(BIRD_REQUEST_TAG, "getWikiCurrentBirdInfo result \n " + JSON.toJSONString(birdInfo))
                // The listener is always called on the main thread, whether the call succeeds or
                // fails.
                withContext(Dispatchers.Main) { listener.onResult(SUCCESS, birdInfo) }
            } catch (ex: Exception) {
                LogUtils.e(BIRD_REQUEST_TAG, "getWikiCurrentBirdInfo error ${ex.message}")
                withContext(Dispatchers.Main) { listener.onResult(ERROR_INTERNAL, null) }
            }
        }
        return CancelAction { launch.cancel() }
    }

    fun getBirdInfo(traceId: String, listener: CodeCallback<List<BirdModel>>, needWikiDetail: Boolean = true): CancelAction {
        val launch = MainScope().launch(CoroutineDispatchers.worker()) {
            var resultReturn = mutableListOf<BirdModel>()
            try {
                val resultDefer = mutableListOf<Deferred<BirdModel?>>()
                // The similar-bird list comes from the backend. Only the list itself being null
                // stops the process early.
                val await = withContext(CoroutineDispatchers.worker()) { requestBirdNameLocal(traceId) }
                LogUtils.d(BIRD_REQUEST_TAG, "queryAiBirdItemByTraceId : ${await?.size}")
                // A null list, from a failed query or a non-zero result, reports ERROR_INTERNAL.
                // An empty list continues and reports SUCCESS with an empty list.
                if (await == null) {
                    callback(this, ERROR_INTERNAL, null, listener)
                    return@launch
                }
                await?.forEach {
                    // One async task is started per bird before any of them is awaited, so the
                    // Wikipedia lookups for different birds overlap.
                    resultDefer.add(async { buildBirdItemRequest(it, needWikiDetail) })
                }
                // Only birds that have a Wikipedia description are returned
                resultDefer.forEach { task ->
                    task.await()?.also {
                        // When needWikiDetail is false no description is fetched, so a bird is
                        // kept only if its model already carried a description.
                        if (!it.getWikiBirdDesc().isNullOrEmpty()) {
                            resultReturn.add(it)
                        }
                    }
                }
                LogUtils.d(BIRD_REQUEST_TAG, "bird list result \n ${JSON.toJSONString(resultReturn)}")
                // Results keep the order of the backend list, because the deferred tasks are
                // awaited in the order they were created.
                callback(this, SUCCESS, resultReturn, listener)
            } catch (ex: Exception) {
                callback(this, ERROR_INTERNAL, null, listener)
            }
        }
        return CancelAction { launch.cancel() }
    }

    private fun callback(scope: CoroutineScope, code: Int, data: List<BirdModel>?, listener: CodeCallback<List<BirdModel>>) {
        // Launched as a child of the given scope on the main dispatcher, so cancelling
        // getBirdInfo's job also cancels the pending callback.
        scope.launch(CoroutineDispatchers.main()) { listener.onResult(code, data) }
    }

    /**
     * Returns the backend data only when the response's result is 0; any other case returns null.
     */
    internal suspend fun requestBirdNameLocal(traceId: String): List<BirdModel>? {
        val response = BaseCoreSwap.await(ApiClient.getInstance().querySimilarBird(TraceIdEntry(traceId)))
        if (response != null && response.getResult() == 0) {
            return response.data
        }
        return null
    }

    // Looks up the intro text in the local Wikipedia, falling back to the English title
    internal fun requestBirdDetail(title: String, enTitle: String?, language: String?): String? {
        val wikiLang = wikiLanguage(language)
        val localLanguage = language ?: LanguageUtils.getSupportLocalBySaveLocal().getLanguage()
        // For "tw" the query ends with "&redirects=&variant=zh-tw" and for "zh" with
        // "&redirects=&variant=zh-cn"; other languages add nothing after "redirects=".
        val variant = if (localLanguage == "tw") "&variant=zh-tw" else if (localLanguage == "zh") "&variant=zh-cn" else ""
        val url = String.format("https://%1\$s.wikipedia.org/w/api.php?format=json&action=query&prop=extracts&exlimit=max&explaintext&exintro&titles=%2\$s&redirects=%3\$s", wikiLang, title, variant)
        val result = request(url)
        try {
            val extract = parseFirstPage(result)?.getString("extract")
            if (extract != null) {
                return extract
            }
            // The English fallback is tried only when the local page has no extract and an English
            // title is available.
            if (enTitle.isNullOrEmpty()) {
                return null
            }
            val enUrl = String.format("https://%1\$s.wikipedia.org/w/api.php?format=json&action=query&prop=extracts&exlimit=max&explaintext&exintro&titles=%2\$s&redirects=%3\$s", "en", enTitle, "")
            val enPage = parseFirstPage(request(enUrl))
            if (enPage != null) {
                // This can still return null if the English page exists but has no extract.
                return enPage.getString("extract")
            }
        } catch (ignore: Exception) {
        }
        // Reached after a failed fallback or a swallowed parse exception; the logged "url" is
        // actually the local response body.
        LogUtils.e(BIRD_REQUEST_TAG, "requestBirdDetail failed : [[[[$title]]]]  url:$result")
        return null
    }

    // Prefers the English title; otherwise uses the local name in the local Wikipedia
    internal fun requestBirdIcon(enName: String?, name: String?, language: String?): String? {
        // When both names are null or empty, null is returned without making any request.
        if (!enName.isNullOrEmpty() || !name.isNullOrEmpty()) {
            // An empty enName is treated like a missing one, so the local name is used in the
            // local Wikipedia.
            val url = if (!enName.isNullOrEmpty()) {
                String.format("https://%1\$s.wikipedia.org/w/api.php?format=json&action=query&prop=pageimages&pithumbsize=300&exlimit=max&explaintext&exintro&titles=%2\$s&redirects=", "en", enName)
            } else {
                String.format("https://%1\$s.wikipedia.org/w/api.php?format=json&action=query&prop=pageimages&pithumbsize=300&exlimit=max&explaintext&exintro&titles=%2\$s&redirects=", wikiLanguage(language), name)
            }
            LogUtils.d(BIRD_REQUEST_TAG, "bird icon url = $url")
            val result = request(url)
            try {
                val page = parseFirstPage(result)
                if (page != null) {
                    // A page without a thumbnail makes this throw. The exception is swallowed, and
                    // the method then logs and returns null.
                    return page.getJSONObject("thumbnail").getString("source")
                }
            } catch (ignore: Exception) {
            }
            LogUtils.e(BIRD_REQUEST_TAG, "requestBirdIcon failed : [[[[$name]]]]  url:$result")
        }
        return null
    }

    fun request(url: String): String? {
        // requestSync is called directly and its result returned; the lookups in this class call
        // it from the worker dispatcher.
        val result = OkHttpUtils.getInstance().requestSync(wikiUrl(url))
        LogUtils.d(BIRD_REQUEST_TAG, "url $url   \n  result = $result")
        return result
    }

    // The encyclopedia host: the node preferences' key_wiki_base_url ("%1$s" = the language) when set
    private fun wikiUrl(url: String): String {
        // The preference is read on every request, so a change takes effect on the next lookup
        // without restarting. If it is unset, the URL is used unchanged.
        val base = MyApp.getInstance().getSharedPreferences("addx_net_node", Context.MODE_PRIVATE)
            .getString("key_wiki_base_url", null) ?: return url
        // The language subdomain captured from the URL, such as "en", fills %1$s in the base, and
        // the path and query after the host are kept. A URL that does not start with a
        // wikipedia.org host is left unchanged.
        return url.replace(Regex("^https://(\\w+)\\.wikipedia\\.org")) { String.format(base, it.groupValues[1]) }
    }
}
