/*
 * Merges the type descriptor maps returned by a fixed list of provider classes into two lazily
 * built, static lookup tables: one keyed by type name, and one keyed by each command string that a
 * descriptor lists under "cmd". Both public getters walk the same providers in the same order, and
 * in both a later provider's entry replaces an earlier one with an equal key. The two tables are
 * built independently, each calling every provider once on its first use, and are then kept in
 * static fields that later calls return directly. addByCmd is the only step that reads descriptor
 * contents, and it reads only the "cmd" entry.
 */
package com.norsaro.service_framework;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceTypeRegistry {
    /**
     * Filled by the first GetTypeNameToTypeMap call, and null until then; later calls return this
     * same map object, so a caller that changes it changes what every later caller sees.
     */
    static HashMap typeNameToTypeCache = null;
    /**
     * Same null-until-built rule for GetCmdToTypeMap; it maps command strings to descriptors and
     * is never filled from typeNameToTypeCache.
     */
    static HashMap cmdToTypeCache = null;
    /**
     * The outer type-name keys play no part in the result: each descriptor is indexed only by its
     * own command list, so one listing commands "a" and "b" yields two entries pointing at that
     * same descriptor map.
     */
    public static Map<String,Map<String,Object>> GetCmdToTypeMap()  {
        if(cmdToTypeCache != null){
            return cmdToTypeCache;
        } else {
            // Raw HashMap so addByCmd can put into it without generic checks; it is handed back
            // through the typed return by unchecked conversion.
            HashMap maps = new HashMap();
            // Provider order matters here: when two descriptors list the same command, the one
            // reached later in this sequence wins, because addByCmd overwrites with put.
            for (Map.Entry<String,Map<String,Object>> ee : RedirectEchoTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : IdTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : DefaultTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMapOne.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EventServiceTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : DtTypeMapBuilder.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMapProvider.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : PlaceholderTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : XlinkPassportAgentTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            // EmptyTypeMap2 returns a new empty map, so this loop adds nothing.
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMap2.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : UserProfileTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : XlinkTokenExchangeTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : CoverageUtilsKt.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EchoTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : IrisTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : XlinkGetconfigTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : ServicetokenTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : PushTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            // StoreMgrTypeMap builds a fresh map on every call, so what this loop indexes is
            // separate from what the putAll in GetTypeNameToTypeMap copies.
            for (Map.Entry<String,Map<String,Object>> ee : StoreMgrTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : StatsTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : StoreCmdTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMapTwo.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : IotForwardTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMapThree.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : CalcDefTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : IrisManagerTypeRegistry.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : DnsTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : MediaSignalingTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : EmptyTypeMap3.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : CdnServiceTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : ZkConfigTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : ObjectProfileTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            for (Map.Entry<String,Map<String,Object>> ee : BroadcastTypeMap.GetTypeNameToTypeMap().entrySet()) {
                String key = ee.getKey();
                addByCmd(maps, ee.getValue());
            }
            // The cache is stored only after every provider has been merged, so a provider that
            // throws leaves it null and the next call starts over from an empty map.
            cmdToTypeCache = maps;
            return maps;
        }
    }

     /**
      * Builds the type-name table by copying each provider's whole map in with putAll; with equal
      * keys the provider later in the list wins, so a class name registered by both
      * StoreMgrTypeMap and BroadcastTypeMap would end up with the BroadcastTypeMap descriptor.
      */
     public static Map<String,Map<String,Object>> GetTypeNameToTypeMap() {
         if(typeNameToTypeCache != null) {
             return typeNameToTypeCache;
         } else {
             // Typed map, unlike the command table, because values are copied straight from the
             // providers' typed maps.
             HashMap<String,Map<String,Object>> types = new HashMap<String,Map<String,Object>>();
             types.putAll(RedirectEchoTypeMap.GetTypeNameToTypeMap());
             types.putAll(IdTypeMap.GetTypeNameToTypeMap());
             types.putAll(DefaultTypeMap.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMapOne.GetTypeNameToTypeMap());
             types.putAll(EventServiceTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMap.GetTypeNameToTypeMap());
             types.putAll(DtTypeMapBuilder.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMapProvider.GetTypeNameToTypeMap());
             types.putAll(PlaceholderTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(XlinkPassportAgentTypeMap.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMap2.GetTypeNameToTypeMap());
             types.putAll(UserProfileTypeMap.GetTypeNameToTypeMap());
             types.putAll(XlinkTokenExchangeTypeMap.GetTypeNameToTypeMap());
             types.putAll(CoverageUtilsKt.GetTypeNameToTypeMap());
             types.putAll(EchoTypeMap.GetTypeNameToTypeMap());
             types.putAll(IrisTypeMap.GetTypeNameToTypeMap());
             types.putAll(XlinkGetconfigTypeMap.GetTypeNameToTypeMap());
             types.putAll(ServicetokenTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(PushTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(StoreMgrTypeMap.GetTypeNameToTypeMap());
             types.putAll(StatsTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(StoreCmdTypeMap.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMapTwo.GetTypeNameToTypeMap());
             types.putAll(IotForwardTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMapThree.GetTypeNameToTypeMap());
             types.putAll(CalcDefTypeMap.GetTypeNameToTypeMap());
             types.putAll(IrisManagerTypeRegistry.GetTypeNameToTypeMap());
             types.putAll(DnsTypeMap.GetTypeNameToTypeMap());
             types.putAll(MediaSignalingTypeMap.GetTypeNameToTypeMap());
             types.putAll(EmptyTypeMap3.GetTypeNameToTypeMap());
             types.putAll(CdnServiceTypeMap.GetTypeNameToTypeMap());
             types.putAll(ZkConfigTypeMap.GetTypeNameToTypeMap());
             types.putAll(ObjectProfileTypeMap.GetTypeNameToTypeMap());
             types.putAll(BroadcastTypeMap.GetTypeNameToTypeMap());
             // As in GetCmdToTypeMap, the cache is set only after all copying succeeds; the two
             // caches are independent, so calling both getters calls each provider twice.
             typeNameToTypeCache = types;
             return types;
         }
    }

    /**
     * Indexes one descriptor under every string in its "cmd" entry; a descriptor without that key
     * is skipped and can be found only through the type-name table.
     */
    private static void addByCmd(HashMap maps,Map value){
        if(value.containsKey("cmd")) {
            // The entry must be a List of Strings: any other object fails this cast with
            // ClassCastException, a non-String element fails inside the loop, and a null stored
            // under "cmd" passes containsKey but throws NullPointerException when iterated.
            List<String> cmds = (List<String>) value.get("cmd");
            for (String cmd : cmds) {
                // Each command maps to the descriptor object itself, not a copy; an empty list
                // adds nothing, and a command repeated in the list just rewrites the same entry.
                maps.put(cmd,value);
            }
        }
    }
}
