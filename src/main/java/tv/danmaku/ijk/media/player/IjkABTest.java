/*
 * Holds one process-wide, replaceable IjkABTestProtocol and forwards map and number lookups to it,
 * returning null while none is set. Each getter reads the volatile field once into a local, so a
 * concurrent setABTest cannot clear it between the null check and the call.
 */
package tv.danmaku.ijk.media.player;

import java.util.Map;

public final class IjkABTest {
    private static final IjkABTest INSTANCE = new IjkABTest();
    private volatile IjkABTestProtocol abTest;

    private IjkABTest() {
    }

    public static IjkABTest getInstance() {
        return INSTANCE;
    }

    public Map<String, ?> getMap(String str) {
        IjkABTestProtocol ijkABTestProtocol = this.abTest;
        if (ijkABTestProtocol == null) {
            return null;
        }
        return ijkABTestProtocol.getMap(str);
    }

    public Number getNumber(String str) {
        IjkABTestProtocol ijkABTestProtocol = this.abTest;
        if (ijkABTestProtocol == null) {
            return null;
        }
        return ijkABTestProtocol.getNumber(str);
    }

    public void setABTest(IjkABTestProtocol ijkABTestProtocol) {
        this.abTest = ijkABTestProtocol;
    }
}
