package com.a4x.a4xlibrary.manager;

import static org.junit.Assert.assertEquals;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SDCardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

/** The SD-card playback selection: which devices the Library connects to and asks for. */
@RunWith(RobolectricTestRunner.class)
public class SDCardSelectManagerTest {

    /** Picking one camera after the default selection took a hub: that camera alone is connected. */
    @Test
    public void aSpecificDeviceReplacesTheDefaultHubSelection() {
        DeviceBean hub = device("HUB1", 4);
        hub.online = 1;
        hub.sdCard = new SDCardData();
        DeviceBean child = device("CAM1", 1);
        child.setAssociationSn("HUB1");
        DeviceBean camera = device("CAM2", 1);
        SDCardSelectManager manager = SDCardSelectManager.Companion.getInstance();
        manager.setAvailableDevices(List.of(hub, child, camera), Set.of());
        manager.selectDefaultDevices();

        manager.selectSpecificDevice(camera);
        assertEquals(List.of(camera), manager.getUnconnectedDevices());
    }

    /** A refresh keeps a hub's camera, which has no SD card entry of its own, while the hub stays selected. */
    @Test
    public void aRefreshKeepsTheHubCamerasSelected() {
        DeviceBean hub = device("HUB1", 4);
        hub.online = 1;
        hub.sdCard = new SDCardData();
        DeviceBean child = device("CAM1", 1);
        child.setAssociationSn("HUB1");
        SDCardSelectManager manager = SDCardSelectManager.Companion.getInstance();
        manager.setAvailableDevices(List.of(hub, child), Set.of());
        manager.selectDefaultDevices();

        manager.setAvailableDevices(List.of(hub, child), Set.of());
        assertEquals(List.of(child), manager.getSelectedDevices());
    }

    private static DeviceBean device(String serialNumber, int modelCategory) {
        DeviceBean device = new DeviceBean();
        device.serialNumber = serialNumber;
        device.modelCategory = modelCategory;
        return device;
    }
}
