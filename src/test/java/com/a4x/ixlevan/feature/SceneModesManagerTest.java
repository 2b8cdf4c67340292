package com.a4x.ixlevan.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addxnet.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home security modes: a home starts disarmed; switching it to "away" is kept by the cloud and read back as the home's mode. */
@RunWith(RobolectricTestRunner.class)
public class SceneModesManagerTest {

    @Test
    public void switchesAHomeToAway() {
        ExchangeActivityTest.signIn("modes@example.com");
        LocationEntry home = new LocationEntry();
        home.setLocationName("Home");
        int homeId = ApiClient.getInstance().addLocation(home).toBlocking().first().getData().getId();
        SceneModesManager modes = SceneModesManager.Companion.getInstance();

        modes.listHomeModes(homeId).toBlocking().first();
        assertEquals(SceneMode.MODE_DISARMED, modes.getSelectedHomeModes().getCurrentModeKey());

        assertEquals(0, modes.switchMode(homeId, 1).toBlocking().first().getResult());
        modes.listHomeModes(homeId).toBlocking().first();
        assertEquals(SceneMode.MODE_AWAY, modes.getSelectedHomeModes().getCurrentModeKey());
        // a mode the app doesn't offer is refused
        assertThrows(RuntimeException.class, () -> modes.switchMode(homeId, 9).toBlocking().first());
        modes.listHomeModes(homeId).toBlocking().first();
        assertEquals(SceneMode.MODE_AWAY, modes.getSelectedHomeModes().getCurrentModeKey());
    }
}
