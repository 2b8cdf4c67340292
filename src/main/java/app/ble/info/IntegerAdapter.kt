/*
 * Gson adapter that reads a JSON number as an Int, and writes JSON null in place of null, 0 or -1,
 * otherwise the number.
 */
package app.ble.info

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntegerAdapter : TypeAdapter<Int>() {
    override fun read(reader: JsonReader): Int {
        return reader.nextInt()
    }

    override fun write(out: JsonWriter, value: Int?) {
        if (value != null && value != 0 && value != -1) {
            out.value(value)
        } else {
            out.nullValue()
        }
    }
}
