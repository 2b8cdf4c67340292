/*
 * Supplies map and number values by string key to IjkABTest.
 */
package tv.danmaku.ijk.media.player;

import java.util.Map;

public interface IjkABTestProtocol {
    Map<String, ?> getMap(String str);

    Number getNumber(String str);
}
