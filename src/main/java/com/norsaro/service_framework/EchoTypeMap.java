/*
 * Builds a new table on each call for two echo requests. Each is registered by class name through
 * TypeMapNodeBuilder with type, request and response names, an isNotification flag of false, and a
 * single command name stored under "cmd".
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;
import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @method: GetTypeNameToTypeMap()
 *          |============================================================================|
 *           生成支持的请求与响应类型映射表
 *          |============================================================================|
 */
public class EchoTypeMap {
	public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
		Map<String, Map<String, Object>> m = new HashMap<>();
		Map node;
		ArrayList cmdList;
		Object cmdName;

		// The key is the binary name, e.g. "com.norsaro.service_framework.Echo$TestEchoReq", the
		// same text as the literals below, so keep them in step when renaming.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, Echo.TestEchoReq.class.getName(), Echo.TestEchoReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.Echo$TestEchoReq", Echo.TestEchoReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.Echo$TestEchoReq", Echo.TestEchoReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.Echo$TestEchoRsp", Echo.TestEchoReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, Echo.TestEchoReq.class, m);
		// A fresh one-slot list for each entry, so the two entries never share a list.
		cmdList = new ArrayList<>(1);
		// Echo command names use underscores, such as "cmd.echo_test" and "cmd.query_property",
		// not the dashed form of the CDN names.
		cmdName = "cmd.echo_test";
		// The stored value is the helper's return value, and the helper is handed the name and the
		// list twice each.
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, Echo.QueryPropertyReq.class.getName(), Echo.QueryPropertyReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.Echo$QueryPropertyReq", Echo.QueryPropertyReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.Echo$QueryPropertyReq", Echo.QueryPropertyReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.Echo$QueryPropertyRsp", Echo.QueryPropertyReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, Echo.QueryPropertyReq.class, m);
		cmdList = new ArrayList<>(1);
		cmdName = "cmd.query_property";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		// The caller gets a table that holds nothing except what the two builder sequences
		// registered.
		return m;
	}
}
