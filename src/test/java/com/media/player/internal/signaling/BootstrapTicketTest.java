/*
 * Feeds bootstrap replies straight to XLinkSignalConnection's parser and checks two things: which
 * endpoints become the default server address, and which error code comes back when none qualify.
 */
package com.media.player.internal.signaling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The messaging client connects only to the bootstrap ticket's xlink-tcp endpoints (url:ports, then a differing ipAddress). */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTicketTest {

    /**
     * Wraps data in a reply whose result is 0 and returns what the callback saw: the code at index
     * 0, then the default server address, or null when no info was given.
     */
    private static List<Object> parse(String data) {
        List<Object> answer = new ArrayList<>();
        XLinkSignalConnection.parseBootstrapResponse(XLinkSignalConnection.getInstance(),
                (code, info, message) -> {
                    answer.add(code);
                    answer.add(info == null ? null : info.defaultServerAddress());
                }, 0, "{\"result\": 0, \"data\": " + data + "}");
        return answer;
    }

    @Test
    public void onlyXlinkTcpEndpointsAreKept() {
        List<Object> kept = parse("{\"accessToken\": \"t\", \"endpoints\": ["
                + "{\"url\": \"ws.relay.test\", \"ports\": \"443\", \"protocol\": \"websocket\"},"
                + "{\"url\": \"tcp.relay.test\", \"ipAddress\": \"tcp2.relay.test\", \"ports\": \"9000\", \"protocol\": \"xlink-tcp\"}]}");
        assertEquals(0, kept.get(0));
        // Traced: the websocket endpoint is dropped; the xlink-tcp one yields url:ports and then
        // ipAddress:ports, joined with ';'.
        assertEquals("tcp.relay.test:9000;tcp2.relay.test:9000", kept.get(1));

        List<Object> none = parse("{\"accessToken\": \"t\", \"endpoints\": [{\"url\": \"ws.relay.test\", \"ports\": \"443\", \"protocol\": \"websocket\"}]}");
        // With only a websocket endpoint, the callback gets -5 and null info.
        assertEquals(-5, none.get(0));
        assertNull(none.get(1));
    }
}
