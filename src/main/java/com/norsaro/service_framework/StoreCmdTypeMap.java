/*
 * Builds a table keyed by the binary class name of each StoreCmd request type, with twenty-five
 * request classes registered in all. A single static method creates a new HashMap and walks
 * through the request classes in a fixed sequence of blocks. In each block, TypeMapNodeBuilder
 * creates the entry and then adds "type", "request" and "response" field entries, and each call
 * hands back the node that the next call works on. The outer map is also passed into every field
 * call, and a Boolean flag is written onto the last node of each block. The method keeps no state
 * between calls, so every call builds and returns a new map.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no instance state; its one member is static and is called on the class itself.
 */
public class StoreCmdTypeMap {
    // 为每个请求类型登记 type/request/response 条目，并标记其不是通知
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Map<String, Map<String, Object>> GetTypeNameToTypeMap () {
        // HashMap keeps no insertion order, so iterating the result does not follow the block
        // order below; entries should be found by class name. The Object value type lets a node
        // hold values of mixed types, such as the Boolean added at the end of each block.
        Map<String, Map<String, Object>> typeNameToTypeMap = new HashMap<String, Map<String, Object>>();
        // Acts as a cursor that each builder call overwrites with the node it returns; the null
        // start value is never used because the first block begins by assigning it from
        // addTypeEntry.
        Map<String, Object> currNode = null;
        // Each request type takes five statements in a fixed order: the entry under the class
        // name, then "type", "request" and "response", then isNotification. The key comes from
        // Class.getName(), which for a nested class uses '$', giving
        // "com.norsaro.service_framework.StoreCmd$GetDataReq". That is the same text as the literal
        // strings in the calls that follow.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.GetDataReq.class.getName(), StoreCmd.GetDataReq.class);
        // This literal matches StoreCmd.GetDataReq.class.getName() only while the nested class
        // keeps its name and place: renaming the class changes the getName() key automatically but
        // leaves this string as it is.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$GetDataReq",
            StoreCmd.GetDataReq.class, typeNameToTypeMap);
        // The request entry carries the same name as the type entry; in every block both of these
        // strings name the Req class itself.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$GetDataReq",
            StoreCmd.GetDataReq.class, typeNameToTypeMap);
        // This is the only string in the block that ends in Rsp; the Class argument passed with it
        // is the same one as in the two calls above.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$GetDataRsp",
            StoreCmd.GetDataReq.class, typeNameToTypeMap);
        // The flag goes on whatever node the response call returned, which need not be the node
        // created by addTypeEntry. The literal false is autoboxed to a Boolean because the node's
        // values are typed Object.
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.MultiGetDataReq.class.getName(), StoreCmd.MultiGetDataReq.class);
        // MultiGetDataReq follows the same pattern; the key from getName() and these literals must
        // spell the class identically, down to case.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$MultiGetDataReq",
            StoreCmd.MultiGetDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$MultiGetDataReq",
            StoreCmd.MultiGetDataReq.class, typeNameToTypeMap);
        // The response here is MultiGetDataRsp, not GetDataRsp; the two GetData variants each
        // carry their own response class.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$MultiGetDataRsp",
            StoreCmd.MultiGetDataReq.class, typeNameToTypeMap);
        // Each flag must be written before the next block's addTypeEntry reassigns currNode;
        // placed below that call, it would land on the next request's node instead.
        currNode.put("isNotification", false);
        // The response string must name the Rsp class that belongs to this request. For example,
        // SetDataReq pairs with "com.norsaro.service_framework.StoreCmd$SetDataRsp". Swapping two
        // response strings between blocks would still compile.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.SetDataReq.class.getName(), StoreCmd.SetDataReq.class);
        // The blocks take no values from each other: removing one drops just that request class
        // from the registrations, and the other blocks run unchanged.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$SetDataReq",
            StoreCmd.SetDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$SetDataReq",
            StoreCmd.SetDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$SetDataRsp",
            StoreCmd.SetDataReq.class, typeNameToTypeMap);
        // None of the 25 blocks sets this flag to true, so every registered request is marked as
        // not being a notification.
        currNode.put("isNotification", false);
        // The key and strings keep the class's own spelling, IncrbyDataReq with a lower-case b;
        // HashMap lookups are case-sensitive, so a key spelled with a capital B would return null.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.IncrbyDataReq.class.getName(), StoreCmd.IncrbyDataReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$IncrbyDataReq",
            StoreCmd.IncrbyDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$IncrbyDataReq",
            StoreCmd.IncrbyDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$IncrbyDataRsp",
            StoreCmd.IncrbyDataReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // The same holds for the capital NX in SetNXDataReq and SetNXDataRsp: a lookup must use
        // exactly the text that getName() returns.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.SetNXDataReq.class.getName(), StoreCmd.SetNXDataReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$SetNXDataReq",
            StoreCmd.SetNXDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$SetNXDataReq",
            StoreCmd.SetNXDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$SetNXDataRsp",
            StoreCmd.SetNXDataReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // A get() for a class name not registered in any block returns null, so callers must
        // handle request types this method does not list.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.DelDataReq.class.getName(), StoreCmd.DelDataReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$DelDataReq",
            StoreCmd.DelDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$DelDataReq",
            StoreCmd.DelDataReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$DelDataRsp",
            StoreCmd.DelDataReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // SetOptionReq and GetOptionReq are registered under different keys, and each names its
        // own response class: SetOptionRsp here and GetOptionRsp below.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.SetOptionReq.class.getName(), StoreCmd.SetOptionReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$SetOptionReq",
            StoreCmd.SetOptionReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$SetOptionReq",
            StoreCmd.SetOptionReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$SetOptionRsp",
            StoreCmd.SetOptionReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.GetOptionReq.class.getName(), StoreCmd.GetOptionReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$GetOptionReq",
            StoreCmd.GetOptionReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$GetOptionReq",
            StoreCmd.GetOptionReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$GetOptionRsp",
            StoreCmd.GetOptionReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // OpListReq pairs with OpListRsp; as in the other blocks, the stem before Req is repeated
        // unchanged before Rsp.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.OpListReq.class.getName(), StoreCmd.OpListReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$OpListReq",
            StoreCmd.OpListReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$OpListReq",
            StoreCmd.OpListReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$OpListRsp",
            StoreCmd.OpListReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // The next six blocks register the H-prefixed requests, HSetReq through HScanReq, and pair
        // each with the Rsp class of the same stem.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HSetReq.class.getName(), StoreCmd.HSetReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HSetReq",
            StoreCmd.HSetReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HSetReq",
            StoreCmd.HSetReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HSetRsp",
            StoreCmd.HSetReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // HGetReq's block follows HSetReq's, but the order of blocks has no effect on lookups,
        // because the HashMap key and not the position finds the entry.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HGetReq.class.getName(), StoreCmd.HGetReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HGetReq",
            StoreCmd.HGetReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HGetReq",
            StoreCmd.HGetReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HGetRsp",
            StoreCmd.HGetReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HDelReq.class.getName(), StoreCmd.HDelReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HDelReq",
            StoreCmd.HDelReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HDelReq",
            StoreCmd.HDelReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HDelRsp",
            StoreCmd.HDelReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // HGetAllReq and HGetReq have distinct getName() keys, so the shared HGet prefix does not
        // let one entry replace the other in the HashMap.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HGetAllReq.class.getName(), StoreCmd.HGetAllReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HGetAllReq",
            StoreCmd.HGetAllReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HGetAllReq",
            StoreCmd.HGetAllReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HGetAllRsp",
            StoreCmd.HGetAllReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // HLenReq's response string is HLenRsp; the change from Req to Rsp is the only difference
        // between the request and response strings in any block.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HLenReq.class.getName(), StoreCmd.HLenReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HLenReq",
            StoreCmd.HLenReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HLenReq",
            StoreCmd.HLenReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HLenRsp",
            StoreCmd.HLenReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // If two blocks ever named the same class, addTypeEntry would receive a key already
        // present and the result would depend on the builder, so each request class should appear
        // in only one block.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.HScanReq.class.getName(), StoreCmd.HScanReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$HScanReq",
            StoreCmd.HScanReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$HScanReq",
            StoreCmd.HScanReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$HScanRsp",
            StoreCmd.HScanReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // The Z-prefixed requests follow, nine blocks from ZAddReq to ZRangebyscoreReq, each using
        // the same five-step pattern.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZAddReq.class.getName(), StoreCmd.ZAddReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZAddReq",
            StoreCmd.ZAddReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZAddReq",
            StoreCmd.ZAddReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZAddRsp",
            StoreCmd.ZAddReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // ZCardReq pairs with ZCardRsp; as in the other Z blocks, the literals keep the package
        // prefix com.norsaro.service_framework and the '$' separator of the nested class.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZCardReq.class.getName(), StoreCmd.ZCardReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZCardReq",
            StoreCmd.ZCardReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZCardReq",
            StoreCmd.ZCardReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZCardRsp",
            StoreCmd.ZCardReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZRangeReq.class.getName(), StoreCmd.ZRangeReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZRangeReq",
            StoreCmd.ZRangeReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZRangeReq",
            StoreCmd.ZRangeReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZRangeRsp",
            StoreCmd.ZRangeReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZRemReq.class.getName(), StoreCmd.ZRemReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZRemReq",
            StoreCmd.ZRemReq.class, typeNameToTypeMap);
        // Each builder call gets typeNameToTypeMap as its last argument, so the outer map is
        // handed to the builder at every step and not only when an entry is created.
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZRemReq",
            StoreCmd.ZRemReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZRemRsp",
            StoreCmd.ZRemReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZScoreReq.class.getName(), StoreCmd.ZScoreReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZScoreReq",
            StoreCmd.ZScoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZScoreReq",
            StoreCmd.ZScoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZScoreRsp",
            StoreCmd.ZScoreReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // ZRevrankReq and ZRankReq, two blocks apart, differ only by the Rev part of their names,
        // so building one block from a copy of the other means changing all eight class references
        // in it.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZRevrankReq.class.getName(), StoreCmd.ZRevrankReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZRevrankReq",
            StoreCmd.ZRevrankReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZRevrankReq",
            StoreCmd.ZRevrankReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZRevrankRsp",
            StoreCmd.ZRevrankReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZRankReq.class.getName(), StoreCmd.ZRankReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZRankReq",
            StoreCmd.ZRankReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZRankReq",
            StoreCmd.ZRankReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZRankRsp",
            StoreCmd.ZRankReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // ZCountReq maps its response to ZCountRsp; this block is independent of its neighbours,
        // so a change here affects only the ZCountReq key.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZCountReq.class.getName(), StoreCmd.ZCountReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZCountReq",
            StoreCmd.ZCountReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZCountReq",
            StoreCmd.ZCountReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZCountRsp",
            StoreCmd.ZCountReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // ZRangebyscoreReq shares the ZRange stem with ZRangeReq above but is a separate class
        // with its own key, so both entries coexist.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.ZRangebyscoreReq.class.getName(), StoreCmd.ZRangebyscoreReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$ZRangebyscoreReq",
            StoreCmd.ZRangebyscoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$ZRangebyscoreReq",
            StoreCmd.ZRangebyscoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$ZRangebyscoreRsp",
            StoreCmd.ZRangebyscoreReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // MstoreReq is the last request registered, and the flag put below is the final write to
        // currNode before the map is returned.
        currNode = TypeMapNodeBuilder.addTypeEntry(typeNameToTypeMap,
            StoreCmd.MstoreReq.class.getName(), StoreCmd.MstoreReq.class);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "type",
            "com.norsaro.service_framework.StoreCmd$MstoreReq",
            StoreCmd.MstoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "request",
            "com.norsaro.service_framework.StoreCmd$MstoreReq",
            StoreCmd.MstoreReq.class, typeNameToTypeMap);
        currNode = TypeMapNodeBuilder.addFieldEntry(currNode, "response",
            "com.norsaro.service_framework.StoreCmd$MstoreRsp",
            StoreCmd.MstoreReq.class, typeNameToTypeMap);
        currNode.put("isNotification", false);
        // Returns the map that every block wrote into; the local variable was the method's only
        // reference to it, so the caller owns the result. To add a request class, copy a whole
        // five-statement block and change all eight class references in it, including the Rsp
        // string; leaving out a step would give that class an entry without a response field or
        // flag.
        return typeNameToTypeMap;
    }
}
