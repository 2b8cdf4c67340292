/*
 * Parses a Thread network config with Gson and checks each getter, including that the JSON key
 * networkName is read by getName and the numeric channel comes back as the Integer 15.
 */
package app.network.thread;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ThreadConfigInfoTest {

    @Test
    public void threadConfigJsonReadsItsTextFields() {
        ThreadConfigInfo info = new Gson().fromJson("{\"networkName\":\"home\",\"channel\":15,\"extPanId\":\"dead00beef00cafe\","
                + "\"meshLocalPrefix\":\"fd00:db8::/64\",\"networkKey\":\"00112233\",\"pskc\":\"4455\"}", ThreadConfigInfo.class);
        assertEquals("home", info.getName());
        assertEquals(Integer.valueOf(15), info.getChannel());
        assertEquals("dead00beef00cafe", info.getExtPanId());
        assertEquals("fd00:db8::/64", info.getMeshLocalPrefix());
        assertEquals("00112233", info.getNetworkKey());
        assertEquals("4455", info.getPskc());
    }
}
