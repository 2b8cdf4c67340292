/*
 * Turns a 3xx response that carries a usable Location into a 200 OK whose JSON body holds that
 * target, so the caller reads it as data instead of a redirect.
 */
package app.http.auth

import com.belvovia.common.utils.StringUtils
import com.ai.addxnet.TraceparentInjector
import com.alibaba.fastjson.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * @description 配合 `followRedirects(false)`，把 3xx 且带 Location 的响应改成 200 + JSON（{"url": Location}）；其余响应原样返回。两种情况都会经过 injectTraceparentIfJson。
 */
fun wrapOauthRedirectToJsonIfNeeded(response: Response): Response {
    val location = response.header("Location")
    // An empty Location, or the literal text "null", counts as no next hop.
    val isOauthNextHop = response.isRedirect && !StringUtils.isEmpty(location) && "null" != location
    if (!isOauthNextHop) return TraceparentInjector.injectTraceparentIfJson(response)
    val jsonObject = JSONObject()
    jsonObject.put("url", location)
    val body = jsonObject.toJSONString()
        .toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // The original response is closed before its body is replaced, which releases the underlying
    // connection.
    response.close()
    return TraceparentInjector.injectTraceparentIfJson(
        response.newBuilder()
            .code(200)
            .message("OK")
            .body(body)
            .build()
    )
}
