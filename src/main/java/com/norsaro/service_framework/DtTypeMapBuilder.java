/*
 * Builds a lookup table from the binary class name of each of fourteen Dt request classes to a
 * descriptor map for that request. For each class, a nested chain of TypeMapNodeBuilder calls
 * registers the class in the shared result map. The chain fills in the descriptor's own type and
 * request name, the name of the matching response class, and an isNotification flag. The map the
 * chain returns then gets a "cmd" value, built by CommandListHelper from a single command string.
 * Each block uses only its own class and literals plus the shared out map, and the method itself
 * holds no fields.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields or instance methods; its one static method does all the work.
 */
public class DtTypeMapBuilder {
    // Each entry is registered in "out" by the helper chain; the returned entry map then receives its "cmd" list.
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // This map is shared by every helper call below, since out is passed into each one.
        // Because it is a HashMap, iterating it does not follow the order in which the blocks run.
        // A new top-level map is created on each call.
        Map<String, Map<String, Object>> out = new HashMap<String, Map<String, Object>>();
        // These four locals are raw-typed scratch slots reused by every block. fieldMap holds the
        // descriptor of the entry being finished, and the other three carry that entry's command
        // string into the helper. Each block assigns all four before reading them, so no value
        // carries over from one entry to the next.
        Map fieldMap;
        ArrayList cmdList;
        Object[] cmdArr;
        Object cmdValue;

        // elements for key: com.norsaro.service_framework.Dt$GetByPrefixReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.GetByPrefixReq.class.getName(), Dt.GetByPrefixReq.class), "type", "com.norsaro.service_framework.Dt$GetByPrefixReq", Dt.GetByPrefixReq.class, out), "request", "com.norsaro.service_framework.Dt$GetByPrefixReq", Dt.GetByPrefixReq.class, out), "response", "com.norsaro.service_framework.Dt$GetByPrefixRsp", Dt.GetByPrefixReq.class, out), "isNotification", false, Dt.GetByPrefixReq.class, out);
        // The class keys come from getName(), which for a nested class gives the binary form with
        // '$', e.g. "com.norsaro.service_framework.Dt$GetByPrefixReq". The "type" and "request"
        // literals spell that same form by hand, and the "response" literal names the matching Rsp
        // class. Renaming a Dt class changes the key but not these strings. Every entry here
        // passes "isNotification" as false.
        cmdArr = new Object[]{"cmd.dt.batch_get_by_prefix"};
        // Each entry gets a new list of capacity one instead of reusing the previous block's list,
        // so the lists handed to the helper for different commands are always distinct objects.
        // The capacity matches the single command string each entry carries.
        cmdList = new ArrayList<>(1);
        // The command array always holds exactly one element, so index 0 is its only value. For
        // this first entry cmdValue is "cmd.dt.batch_get_by_prefix", which is not spelled from the
        // class name GetByPrefixReq.
        cmdValue = cmdArr[0];
        // The command string and the list are each passed twice. The helper's return value, not
        // cmdList itself, is stored under "cmd". The put goes to fieldMap, the map returned by
        // addFlagEntry, and replaces any earlier "cmd" value in that map.
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$GetByRegexReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.GetByRegexReq.class.getName(), Dt.GetByRegexReq.class), "type", "com.norsaro.service_framework.Dt$GetByRegexReq", Dt.GetByRegexReq.class, out), "request", "com.norsaro.service_framework.Dt$GetByRegexReq", Dt.GetByRegexReq.class, out), "response", "com.norsaro.service_framework.Dt$GetByRegexRsp", Dt.GetByRegexReq.class, out), "isNotification", false, Dt.GetByRegexReq.class, out);
        cmdArr = new Object[]{"cmd.dt.get_by_regex"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$GetByFullPathReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.GetByFullPathReq.class.getName(), Dt.GetByFullPathReq.class), "type", "com.norsaro.service_framework.Dt$GetByFullPathReq", Dt.GetByFullPathReq.class, out), "request", "com.norsaro.service_framework.Dt$GetByFullPathReq", Dt.GetByFullPathReq.class, out), "response", "com.norsaro.service_framework.Dt$GetByFullPathRsp", Dt.GetByFullPathReq.class, out), "isNotification", false, Dt.GetByFullPathReq.class, out);
        cmdArr = new Object[]{"cmd.dt.get_by_full_path"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$QueryByPrefixCursorReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.QueryByPrefixCursorReq.class.getName(), Dt.QueryByPrefixCursorReq.class), "type", "com.norsaro.service_framework.Dt$QueryByPrefixCursorReq", Dt.QueryByPrefixCursorReq.class, out), "request", "com.norsaro.service_framework.Dt$QueryByPrefixCursorReq", Dt.QueryByPrefixCursorReq.class, out), "response", "com.norsaro.service_framework.Dt$QueryByPrefixCursorRsp", Dt.QueryByPrefixCursorReq.class, out), "isNotification", false, Dt.QueryByPrefixCursorReq.class, out);
        // Command strings are separate literals chosen per entry. Here QueryByPrefixCursorReq maps
        // to "cmd.dt.query_by_prefix_cursor", so anything that looks entries up by command must
        // match these exact spellings.
        cmdArr = new Object[]{"cmd.dt.query_by_prefix_cursor"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$AddDataItemReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.AddDataItemReq.class.getName(), Dt.AddDataItemReq.class), "type", "com.norsaro.service_framework.Dt$AddDataItemReq", Dt.AddDataItemReq.class, out), "request", "com.norsaro.service_framework.Dt$AddDataItemReq", Dt.AddDataItemReq.class, out), "response", "com.norsaro.service_framework.Dt$AddDataItemRsp", Dt.AddDataItemReq.class, out), "isNotification", false, Dt.AddDataItemReq.class, out);
        cmdArr = new Object[]{"cmd.dt.add_data_item"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$RemoveDataItemReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.RemoveDataItemReq.class.getName(), Dt.RemoveDataItemReq.class), "type", "com.norsaro.service_framework.Dt$RemoveDataItemReq", Dt.RemoveDataItemReq.class, out), "request", "com.norsaro.service_framework.Dt$RemoveDataItemReq", Dt.RemoveDataItemReq.class, out), "response", "com.norsaro.service_framework.Dt$RemoveDataItemRsp", Dt.RemoveDataItemReq.class, out), "isNotification", false, Dt.RemoveDataItemReq.class, out);
        cmdArr = new Object[]{"cmd.dt.remove_data_item"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$UpdateDataGridValueReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.UpdateDataGridValueReq.class.getName(), Dt.UpdateDataGridValueReq.class), "type", "com.norsaro.service_framework.Dt$UpdateDataGridValueReq", Dt.UpdateDataGridValueReq.class, out), "request", "com.norsaro.service_framework.Dt$UpdateDataGridValueReq", Dt.UpdateDataGridValueReq.class, out), "response", "com.norsaro.service_framework.Dt$UpdateDataGridValueRsp", Dt.UpdateDataGridValueReq.class, out), "isNotification", false, Dt.UpdateDataGridValueReq.class, out);
        // This command and the one for RemoveDataGridValueReq carry an extra "internal" segment
        // after "cmd.dt.". The other twelve entries all sit directly under "cmd.dt.".
        cmdArr = new Object[]{"cmd.dt.internal.update_data_grid_value"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$RemoveDataGridValueReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.RemoveDataGridValueReq.class.getName(), Dt.RemoveDataGridValueReq.class), "type", "com.norsaro.service_framework.Dt$RemoveDataGridValueReq", Dt.RemoveDataGridValueReq.class, out), "request", "com.norsaro.service_framework.Dt$RemoveDataGridValueReq", Dt.RemoveDataGridValueReq.class, out), "response", "com.norsaro.service_framework.Dt$RemoveDataGridValueRsp", Dt.RemoveDataGridValueReq.class, out), "isNotification", false, Dt.RemoveDataGridValueReq.class, out);
        cmdArr = new Object[]{"cmd.dt.internal.remove_data_grid_value"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$GetHashDataSetTopologyReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.GetHashDataSetTopologyReq.class.getName(), Dt.GetHashDataSetTopologyReq.class), "type", "com.norsaro.service_framework.Dt$GetHashDataSetTopologyReq", Dt.GetHashDataSetTopologyReq.class, out), "request", "com.norsaro.service_framework.Dt$GetHashDataSetTopologyReq", Dt.GetHashDataSetTopologyReq.class, out), "response", "com.norsaro.service_framework.Dt$GetHashDataSetTopologyRsp", Dt.GetHashDataSetTopologyReq.class, out), "isNotification", false, Dt.GetHashDataSetTopologyReq.class, out);
        cmdArr = new Object[]{"cmd.dt.get_hash_data_set_topology"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$PinShardingToNodeReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.PinShardingToNodeReq.class.getName(), Dt.PinShardingToNodeReq.class), "type", "com.norsaro.service_framework.Dt$PinShardingToNodeReq", Dt.PinShardingToNodeReq.class, out), "request", "com.norsaro.service_framework.Dt$PinShardingToNodeReq", Dt.PinShardingToNodeReq.class, out), "response", "com.norsaro.service_framework.Dt$PinShardingToNodeRsp", Dt.PinShardingToNodeReq.class, out), "isNotification", false, Dt.PinShardingToNodeReq.class, out);
        // The three sharding blocks (pin, unpin, get pin) have the same shape as the rest. Each
        // pairs its Req class with a Rsp class of the same stem, as every entry in this method
        // does.
        cmdArr = new Object[]{"cmd.dt.pin_sharding_to_node"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$UnpinShardingReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.UnpinShardingReq.class.getName(), Dt.UnpinShardingReq.class), "type", "com.norsaro.service_framework.Dt$UnpinShardingReq", Dt.UnpinShardingReq.class, out), "request", "com.norsaro.service_framework.Dt$UnpinShardingReq", Dt.UnpinShardingReq.class, out), "response", "com.norsaro.service_framework.Dt$UnpinShardingRsp", Dt.UnpinShardingReq.class, out), "isNotification", false, Dt.UnpinShardingReq.class, out);
        cmdArr = new Object[]{"cmd.dt.unpin_sharding"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$GetShardingPinReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.GetShardingPinReq.class.getName(), Dt.GetShardingPinReq.class), "type", "com.norsaro.service_framework.Dt$GetShardingPinReq", Dt.GetShardingPinReq.class, out), "request", "com.norsaro.service_framework.Dt$GetShardingPinReq", Dt.GetShardingPinReq.class, out), "response", "com.norsaro.service_framework.Dt$GetShardingPinRsp", Dt.GetShardingPinReq.class, out), "isNotification", false, Dt.GetShardingPinReq.class, out);
        cmdArr = new Object[]{"cmd.dt.get_sharding_pin"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$KeepAliveDataSourceNodeReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.KeepAliveDataSourceNodeReq.class.getName(), Dt.KeepAliveDataSourceNodeReq.class), "type", "com.norsaro.service_framework.Dt$KeepAliveDataSourceNodeReq", Dt.KeepAliveDataSourceNodeReq.class, out), "request", "com.norsaro.service_framework.Dt$KeepAliveDataSourceNodeReq", Dt.KeepAliveDataSourceNodeReq.class, out), "response", "com.norsaro.service_framework.Dt$KeepAliveDataSourceNodeRsp", Dt.KeepAliveDataSourceNodeReq.class, out), "isNotification", false, Dt.KeepAliveDataSourceNodeReq.class, out);
        // This is the only command here that uses a hyphen instead of underscores,
        // "cmd.dt.keep-alive". Its stem also does not follow the class name
        // KeepAliveDataSourceNodeReq, so it must be copied exactly wherever it is matched.
        cmdArr = new Object[]{"cmd.dt.keep-alive"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));
        // elements for key: com.norsaro.service_framework.Dt$RegisterDataSourceNodeReq
        fieldMap = (Map) TypeMapNodeBuilder.addFlagEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addFieldEntry((Map) TypeMapNodeBuilder.addTypeEntry(out, Dt.RegisterDataSourceNodeReq.class.getName(), Dt.RegisterDataSourceNodeReq.class), "type", "com.norsaro.service_framework.Dt$RegisterDataSourceNodeReq", Dt.RegisterDataSourceNodeReq.class, out), "request", "com.norsaro.service_framework.Dt$RegisterDataSourceNodeReq", Dt.RegisterDataSourceNodeReq.class, out), "response", "com.norsaro.service_framework.Dt$RegisterDataSourceNodeRsp", Dt.RegisterDataSourceNodeReq.class, out), "isNotification", false, Dt.RegisterDataSourceNodeReq.class, out);
        // This command drops the "Node" part of RegisterDataSourceNodeReq, giving
        // "cmd.dt.register_data_source". Like the other command strings, it is written out by hand
        // rather than derived from the class.
        cmdArr = new Object[]{"cmd.dt.register_data_source"};
        cmdList = new ArrayList<>(1);
        cmdValue = cmdArr[0];
        fieldMap.put("cmd", androidx.appcompat.widget.CommandListHelper.addToReadOnlyList(cmdValue, cmdList, cmdValue, cmdList));

        // Returns the map the helper chains filled. This method never puts into out directly, so
        // its keys are whatever those fourteen addTypeEntry and later calls register.
        return out;
    }
}
