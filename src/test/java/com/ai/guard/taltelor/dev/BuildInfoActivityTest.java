/*
 * Builds BuildInfoActivity and reads each child row of ll_container into a map from the text of
 * its tv_key to the text of its tv_value. It then checks the versionName, flavor and package
 * entries against fixed values and the activity's own package name.
 */
package com.ai.guard.taltelor.dev;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.guard.taltelor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The developer screen lists the build facts of assets/build.conf plus the package name. */
@RunWith(RobolectricTestRunner.class)
public class BuildInfoActivityTest {

    @Test
    public void showsBuildFacts() {
        BuildInfoActivity activity = Robolectric.buildActivity(BuildInfoActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.ll_container);
        Map<String, String> shown = new HashMap<>();
        // A repeated key keeps the later row's value; an absent key yields null and fails its
        // assertion.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.put(String.valueOf(((TextView) rows.getChildAt(i).findViewById(R.id.tv_key)).getText()),
                    String.valueOf(((TextView) rows.getChildAt(i).findViewById(R.id.tv_value)).getText()));
        }
        assertEquals("2.19.1", shown.get("versionName"));
        assertEquals("taltelor", shown.get("flavor"));
        assertEquals(activity.getPackageName(), shown.get("package"));
    }
}
