/*
 * Holds the server settings (domain names, query keys, service-name strings and path prefixes) and
 * a hard-coded fallback copy. initDefault opens config.yaml from the app assets and parses it with
 * SnakeYAML into nested maps. Gson then turns those maps into JSON and the JSON into this class,
 * and the result replaces the shared default. Any exception along the way is printed and default
 * is set back to the fallback. Code that reads default before initDefault runs sees the fallback
 * values.
 */
package com.a4x.devicesessionmanager.models

import android.content.Context
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader
import org.yaml.snakeyaml.Yaml

data class DeviceSessionServerConfig(
    val virtualDomain: VirtualDomain,
    val queryKey: QueryKey,
    val serviceNameEnum: ServiceNameEnum,
    val pathPrefix: PathPrefix
) {
    companion object {
        val fallback: DeviceSessionServerConfig = DeviceSessionServerConfig(
            VirtualDomain("api-cam", "api-hub"),
            QueryKey(
                "hubSn",
                "camSn",
                "serviceName",
                ServiceNameFlags("bxs", "cxs", "1")
            ),
            ServiceNameEnum("hub", "cam", "bch", "local"),
            PathPrefix("camerastorage", "videoFile")
        )

        /**
         * Mutable shared state; ServiceName.from uses it as its default config, so lookups made
         * before initDefault match against the fallback strings.
         */
        var default: DeviceSessionServerConfig = fallback

        // Reads config.yaml from the assets; uses the fallback configuration if that fails.
        fun initDefault(context: Context) {
            try {
                val inputStream: InputStream = context.assets.open("config.yaml")
                val yaml = Yaml()
                val loadedConfig: Map<String, Any> = InputStreamReader(inputStream).use { yaml.load(it) }
                val gson = Gson()
                // Going through JSON lets Gson fill the nested data classes from the nested YAML
                // maps by field name.
                val jsonString = gson.toJson(loadedConfig)
                default = gson.fromJson(jsonString, DeviceSessionServerConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                default = fallback
            }
        }
    }
}
