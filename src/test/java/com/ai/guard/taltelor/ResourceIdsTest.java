package com.ai.guard.taltelor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resources that aapt links answer to the numbers of the first commit's R classes, also for
 * anim (0x7f01) and attr (0x7f04), which build/restypes.py trades after aapt has run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void firstCommitIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("anim/abc_fade_in",
                res.getResourceTypeName(com.a4x.tracker_core.R.anim.abc_fade_in) + "/"
                        + res.getResourceEntryName(com.a4x.tracker_core.R.anim.abc_fade_in));
        assertEquals("attr/alpha",
                res.getResourceTypeName(com.example.flutter_log_native.R.attr.alpha) + "/"
                        + res.getResourceEntryName(com.example.flutter_log_native.R.attr.alpha));
        assertEquals("layout/abc_action_bar_title_item",
                res.getResourceTypeName(com.belvovia.flutter.flutter_module.R.layout.abc_action_bar_title_item) + "/"
                        + res.getResourceEntryName(com.belvovia.flutter.flutter_module.R.layout.abc_action_bar_title_item));
    }
}
