/*
 * Builds a new table on each call that holds one entry, for the Iris access request. The entry is
 * assembled through TypeMapNodeBuilder with type, request and response names.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * @method: GetTypeNameToTypeMap()
 *          |============================================================================|
 *           生成支持的请求与响应类型映射表
 *          |============================================================================|
 */
public class IrisTypeMap {
	public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
		Map<String, Map<String, Object>> m = new HashMap<>();
		Map node;

		// The key is the binary name "com.norsaro.service_framework.Iris$IrisAccReq", the same
		// text as the literals on the next lines.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, Iris.IrisAccReq.class.getName(), Iris.IrisAccReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.Iris$IrisAccReq", Iris.IrisAccReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.Iris$IrisAccReq", Iris.IrisAccReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.Iris$IrisAccRsp", Iris.IrisAccReq.class, m);
		// The flag goes in by a direct put on the returned node, so that node must be a mutable
		// map; this entry gets no "cmd" value.
		node.put("isNotification", false);

		return m;
	}
}
