/*
 * Copies a response's traceparent header into its JSON body as a "traceParent" field and leaves
 * other responses as they are. Reading the body consumes it, so once it has been read every path
 * builds a new response around a fresh body. That body holds either the edited JSON or the raw
 * text unchanged.
 */
package com.ai.addxnet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TraceparentInjector {

    public static Response injectTraceparentIfJson(Response response) {
        if (response == null) return null;
        String header = response.header("traceparent");
        ResponseBody body = response.body();
        MediaType contentType = (body != null ? body.contentType() : null);

        // Without a non-empty header, a body and a content type, nothing is read and the original
        // response is returned.
        if (header == null || header.isEmpty() || body == null || contentType == null) {
            return response;
        }

        final String type = contentType.type();
        final String subtype = contentType.subtype(); // "json" 或其它

        // The type must be application and the subtype must contain "json" in any case, so
        // application/json and application/problem+json pass but text/json does not.
        if (!"application".equalsIgnoreCase(type) || subtype == null
                || (!"json".equalsIgnoreCase(subtype) && !subtype.toLowerCase().contains("json"))) {
            return response;
        }

        final String raw;
        try {
            // string() drains the body stream, so past this point the original body can't be read
            // again.
            raw = body.string();

        } catch (Throwable t) {
            return response;
        }

        if (raw == null) {
            return response;
        }

        try {
            // 仅当以 JSON 对象为根时才注入
            if (raw.startsWith("{")) {
                com.alibaba.fastjson.JSONObject obj = JSON.parseObject(raw);
                if (!obj.containsKey("traceParent")) {
                    obj.put("traceParent", header);
                }
                ResponseBody newBody = ResponseBody.create(contentType, obj.toJSONString());
                return response.newBuilder().body(newBody).build();
            } else {
                // 非对象（数组/原始/不规范），原样还原
                ResponseBody newBody = ResponseBody.create(contentType, raw);
                return response.newBuilder().body(newBody).build();
            }
        } catch (Throwable t) {
            // 原始 body 已被读取，基于 raw 构造新的 body
            ResponseBody newBody = ResponseBody.create(contentType, raw);
            return response.newBuilder().body(newBody).build();
        }
    }
}
