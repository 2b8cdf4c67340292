/*
 * Builds a new table on each call that describes seven CDN service request types. For each type it
 * registers an entry keyed by the request class name. Through TypeMapNodeBuilder it then attaches
 * type, request and response names and an isNotification flag of false. Last, it stores a
 * command-name value under "cmd". Every builder call is fed the node returned by the call before
 * it, so the order of steps decides which node the "cmd" value lands on. Nothing is kept between
 * calls.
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
public class CdnServiceTypeMap {
	public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
		Map<String, Map<String, Object>> m = new HashMap<>();
		// node holds the current entry; it is a raw Map so the builder results can be cast and put
		// into.
		Map node;
		// cmdList and cmdName are reassigned before each use, so no two entries share a list.
		ArrayList cmdList;
		Object cmdName;

		// The key is the binary class name, e.g.
		// "com.norsaro.service_framework.CdnService$RenewCDNItemLeaseReq". That is the same text as
		// the literals on the next two lines, so keep them in step when renaming.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.RenewCDNItemLeaseReq.class.getName(), CdnService.RenewCDNItemLeaseReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$RenewCDNItemLeaseReq", CdnService.RenewCDNItemLeaseReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$RenewCDNItemLeaseReq", CdnService.RenewCDNItemLeaseReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$RenewCDNItemLeaseRsp", CdnService.RenewCDNItemLeaseReq.class, m);
		// Here the flag goes through the builder as Boolean.FALSE, with the same argument shape as
		// the field calls: the node, the key, the value, the class and the whole table m.
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.RenewCDNItemLeaseReq.class, m);
		// A new list with room for one element, since each entry in this file carries a single
		// command name.
		cmdList = new ArrayList<>(1);
		// Command names are dotted strings that start with "cmd."; this one goes with the
		// lease-renew request.
		cmdName = "cmd.cdn-service.renew-time-lease-time";
		// The name and the list are each passed twice, and whatever the helper returns is what
		// gets stored under "cmd".
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.IsCDNItemUselessReq.class.getName(), CdnService.IsCDNItemUselessReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$IsCDNItemUselessReq", CdnService.IsCDNItemUselessReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$IsCDNItemUselessReq", CdnService.IsCDNItemUselessReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$IsCDNItemUselessRsp", CdnService.IsCDNItemUselessReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.IsCDNItemUselessReq.class, m);
		cmdList = new ArrayList<>(1);
		cmdName = "cmd.cnd-service.is-cdn-item-useless";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		// Same five-step layout as above: type entry, three field calls, then the flag; only the
		// class and literal names change.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.DeleteCDNItemReq.class.getName(), CdnService.DeleteCDNItemReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$DeleteCDNItemReq", CdnService.DeleteCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$DeleteCDNItemReq", CdnService.DeleteCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$DeleteCDNItemRsp", CdnService.DeleteCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.DeleteCDNItemReq.class, m);
		cmdList = new ArrayList<>(1);
		cmdName = "cmd.cdn-service.delete-cdn-item";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.FindDeletableCDNItemReq.class.getName(), CdnService.FindDeletableCDNItemReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$FindDeletableCDNItemReq", CdnService.FindDeletableCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$FindDeletableCDNItemReq", CdnService.FindDeletableCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$FindDeletableCDNItemRsp", CdnService.FindDeletableCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.FindDeletableCDNItemReq.class, m);
		cmdList = new ArrayList<>(1);
		// Command names do not mirror class names. FindDeletableCDNItemReq maps to
		// "cmd.cdn-service.find-deletable-item", so any lookup must use this exact string rather
		// than derive it from the class.
		cmdName = "cmd.cdn-service.find-deletable-item";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.FindExpireCDNItemReq.class.getName(), CdnService.FindExpireCDNItemReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$FindExpireCDNItemReq", CdnService.FindExpireCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$FindExpireCDNItemReq", CdnService.FindExpireCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$FindExpireCDNItemRsp", CdnService.FindExpireCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.FindExpireCDNItemReq.class, m);
		cmdList = new ArrayList<>(1);
		// Another case where name and class differ: the request class says Expire but the command
		// says "find-expired-cdn-item".
		cmdName = "cmd.cdn-service.find-expired-cdn-item";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.TrackCDNItemReq.class.getName(), CdnService.TrackCDNItemReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$TrackCDNItemReq", CdnService.TrackCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$TrackCDNItemReq", CdnService.TrackCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$TrackCDNItemRsp", CdnService.TrackCDNItemReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.TrackCDNItemReq.class, m);
		cmdList = new ArrayList<>(1);
		// TrackCDNItemReq carries "track-cdn-item-expire", which is one more name that cannot be
		// built from the class name.
		cmdName = "cmd.cdn-service.track-cdn-item-expire";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		// This is the last of seven entries; a new one needs a whole copied block, including its
		// own fresh cmdList.
		node = (Map) TypeMapNodeBuilder.addTypeEntry(m, CdnService.GenerateTokenReq.class.getName(), CdnService.GenerateTokenReq.class);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "type", "com.norsaro.service_framework.CdnService$GenerateTokenReq", CdnService.GenerateTokenReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "request", "com.norsaro.service_framework.CdnService$GenerateTokenReq", CdnService.GenerateTokenReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFieldEntry(node, "response", "com.norsaro.service_framework.CdnService$GenerateTokenRsp", CdnService.GenerateTokenReq.class, m);
		node = (Map) TypeMapNodeBuilder.addFlagEntry(node, "isNotification", Boolean.FALSE, CdnService.GenerateTokenReq.class, m);
		cmdList = new ArrayList<>(1);
		cmdName = "cmd.cdn-service.generate-token";
		node.put("cmd", CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList));

		// The returned table holds only what the seven builder sequences registered; the method
		// adds no entries of its own.
		return m;
	}
}
