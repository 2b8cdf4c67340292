/*
 * Gson adapter that reads a JSON string as it is, and writes JSON null in place of a null or empty
 * string, otherwise the value.
 */
package app.ble.info

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class StringAdapter : TypeAdapter<String>() {
    override fun read(reader: JsonReader): String {
        return reader.nextString()
    }

    override fun write(out: JsonWriter, value: String?) {
        if (value != null && value.isNotEmpty()) {
            out.value(value)
        } else {
            out.nullValue()
        }
    }
}
