/*
 * Builds a fresh lookup table on every call that describes five calculator request types: each
 * type's name, its request and response names, and a notification flag. Each entry is keyed by the
 * request class's binary name. It is assembled by TypeMapNodeBuilder calls chained on the one node
 * variable, and each call returns the node that the next call works on. The method never writes
 * into m itself; entries reach it only through the builder calls that are handed m. Nothing is
 * kept between calls.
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
public class CalcDefTypeMap {
	public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
		// A new HashMap is made per call, so a caller can change its copy without touching anyone
		// else's.
		Map<String, Map<String, Object>> m = new HashMap<>();
		// node is a raw Map so that the Object results of the builder calls can be cast, reused
		// and put into; it is reassigned after every call.
		Map node;

		// For a nested class, getName() gives the binary form with a dollar sign, e.g.
		// "com.norsaro.service_framework.CalcDef$AddDivReq". That is the same text as the literals
		// below, so renaming the class means editing both.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CalcDef.AddDivReq.class.getName(), CalcDef.AddDivReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CalcDef$AddDivReq", CalcDef.AddDivReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CalcDef$AddDivReq", CalcDef.AddDivReq.class, m);
		// The response name switches Req to Rsp, while the class argument stays the request class,
		// as in every entry in this file.
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CalcDef$AddDivRsp", CalcDef.AddDivReq.class, m);
		// The flag is an autoboxed Boolean put straight onto the node that the last field call
		// returned, so that node must be a mutable map.
		node.put("isNotification", false);

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CalcDef.ModDivReq.class.getName(), CalcDef.ModDivReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CalcDef$ModDivReq", CalcDef.ModDivReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CalcDef$ModDivReq", CalcDef.ModDivReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CalcDef$ModDivRsp", CalcDef.ModDivReq.class, m);
		node.put("isNotification", false);

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CalcDef.AddReq.class.getName(), CalcDef.AddReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CalcDef$AddReq", CalcDef.AddReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CalcDef$AddReq", CalcDef.AddReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CalcDef$AddRsp", CalcDef.AddReq.class, m);
		node.put("isNotification", false);

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CalcDef.DivReq.class.getName(), CalcDef.DivReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CalcDef$DivReq", CalcDef.DivReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CalcDef$DivReq", CalcDef.DivReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CalcDef$DivRsp", CalcDef.DivReq.class, m);
		node.put("isNotification", false);

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CalcDef.ModReq.class.getName(), CalcDef.ModReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CalcDef$ModReq", CalcDef.ModReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CalcDef$ModReq", CalcDef.ModReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CalcDef$ModRsp", CalcDef.ModReq.class, m);
		node.put("isNotification", false);

		return m;
	}
}
