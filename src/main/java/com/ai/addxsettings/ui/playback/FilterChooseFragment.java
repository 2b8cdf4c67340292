package com.ai.addxsettings.ui.playback;

import androidx.fragment.app.Fragment;

import com.ai.addx.model.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter drawer of the playback screen. It holds the devices chosen to filter by; the drawer
 * stays locked closed, so none are chosen.
 */
public class FilterChooseFragment extends Fragment {

    private final List<DeviceBean> selectedDevices = new ArrayList<>();

    public List<DeviceBean> getSelectedDevices() {
        return selectedDevices;
    }
}
