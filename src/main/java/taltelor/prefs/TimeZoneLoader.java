/*
 * Loads the bundled timeZone.json asset into a list of TimeZoneBean and keeps it in a static
 * field.
 */
package taltelor.prefs;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.timezone.TimeZoneBean;

public class TimeZoneLoader {
    /**
     * Public and mutable, so setting it to null makes the next getTimeZone call parse the asset
     * again.
     */
    public static  List<TimeZoneBean> timeZones;

    // Parses the bundled time zone asset once and caches the result.
    public static List<TimeZoneBean> getTimeZone(){
        // After a failed read the field is still null, so each later call tries the asset again.
        if(timeZones!=null){
            return timeZones;
        }
        InputStream stream = null;
        try {
            stream = MyApp.getInstance().getAssets().open("timeZone.json");
            // The bytes are turned into text with the platform default charset before fastjson
            // maps the array.
            timeZones = JSON.parseArray(new String(IoUtils.readAllBytes(stream)), TimeZoneBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is null only when open itself failed, and close runs whether or not
            // parsing succeeded.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return timeZones;
    }
}
