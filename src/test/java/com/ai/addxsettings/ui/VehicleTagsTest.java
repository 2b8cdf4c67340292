/*
 * Two tests of the familiar-vehicle page, each seeding a camera and car marks on the fake API and
 * opening the page from the hub. Both wait until the list has an adapter before reading it. The
 * first opens the detail page for the van at index 1 and renames it there through the rename page.
 * It passes the rename page's result back to the detail by hand, then waits for the cloud's stored
 * mark to carry the new name. The second enters edit mode, deletes the van, confirms, and checks
 * the reloaded list.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.request.CarReIdBean;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity;
import com.ai.addxsettings.ui.aiassistant.CarMarkChangeNameActivity;
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The camera's familiar-vehicle page lists the vehicles the cloud recognised; the user renames one, and deletes one from the list. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTagsTest {

    @Test
    public void recognisedVehicleIsListedAndRenamed() throws Exception {
        SettingsPages.cameraWith("SN0031");
        TestMyApp.api.addCarMark(DeviceSettingHubTest.USER, SettingsPages.json("{\"labelId\": \"L1\", \"labelName\": \"Red van\", \"marked\": true, \"images\": [{\"id\": \"I1\", \"url\": \"\"}]}"));
        CarMarkActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.familiar_vehicle), CarMarkActivity.class);
        RecyclerView list = page.findViewById(R.id.gl_known_container);
        SettingsPages.waitFor(() -> list.getAdapter() != null);
        // known vehicles (the van), then the others (none yet)
        CarMarkActivity.CarMarkAdapter vehicles = (CarMarkActivity.CarMarkAdapter) list.getAdapter();
        // One mark gives four entries here. The list holds more than the marks themselves, and
        // index 1 is where the first known vehicle sits.
        assertEquals(4, vehicles.getItemCount());
        assertEquals("Red van", vehicles.getMCarMarkList().get(1).labelName);

        // The adapter's click handler is called directly, so the list needs no layout. The detail
        // page is built from the intent that click started.
        vehicles.onItemClick(1);
        CarMarkDetailActivity detail = Robolectric.buildActivity(CarMarkDetailActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // the label's head row (first in the image grid) holds its name
        RecyclerView images = detail.findViewById(R.id.gl_img_container);
        // The image grid gets no layout pass unless it is measured and laid out by hand. Without
        // this, getChildAt(0) finds no row to click.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 1920);
        images.getChildAt(0).findViewById(R.id.cl_change_name_contariner).performClick();
        Intent askName = shadowOf(detail).getNextStartedActivity();
        CarMarkChangeNameActivity rename = Robolectric.buildActivity(CarMarkChangeNameActivity.class, askName).setup().get();
        ((TextView) rename.findViewById(R.id.text_input_edi_text__change_name)).setText("Blue van");
        rename.getMyToolBar().rightTextView.performClick();
        ShadowActivity renamed = shadowOf(rename);
        // Separately built activities do not pass results to each other in Robolectric.
        // receiveResult hands the rename page's result code and intent to the detail page as the
        // answer to the intent it started.
        shadowOf(detail).receiveResult(askName, renamed.getResultCode(), renamed.getResultIntent());

        // Index 0 of the cloud's marks is the first one added, label L1, the van that was renamed.
        SettingsPages.waitFor(() -> "Blue van".equals(TestMyApp.api.carMarks(DeviceSettingHubTest.USER).get(0).get("labelName").getAsString()));
        assertEquals("Blue van", TestMyApp.api.carMarks(DeviceSettingHubTest.USER).get(0).get("labelName").getAsString());
    }

    @Test
    public void deletedVehicleLeavesTheList() throws Exception {
        SettingsPages.cameraWith("SN0032");
        TestMyApp.api.addCarMark(DeviceSettingHubTest.USER, SettingsPages.json("{\"labelId\": \"L1\", \"labelName\": \"Red van\", \"marked\": true, \"images\": [{\"id\": \"I1\", \"url\": \"\"}]}"));
        // This mark has no name and is not marked, so it belongs among the other vehicles rather
        // than the known ones.
        TestMyApp.api.addCarMark(DeviceSettingHubTest.USER, SettingsPages.json("{\"labelId\": \"L2\", \"marked\": false, \"images\": [{\"id\": \"I2\", \"url\": \"\"}]}"));
        CarMarkActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.familiar_vehicle), CarMarkActivity.class);
        RecyclerView list = page.findViewById(R.id.gl_known_container);
        SettingsPages.waitFor(() -> list.getAdapter() != null);
        CarMarkActivity.CarMarkAdapter before = (CarMarkActivity.CarMarkAdapter) list.getAdapter();

        // Edit, the van picked, Delete, OK: the list is loaded again
        page.getMyToolBar().rightTextView.performClick();
        // The toolbar click has already switched the page to edit mode, so clicking index 1 picks
        // the van for deletion instead of opening it.
        before.onItemClick(1);
        page.findViewById(R.id.tv_delete_label).performClick();
        // The latest dialog is the delete confirmation; its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
        // This compares identity: the page sets a new adapter when it reloads, so an unchanged
        // instance means no reload happened.
        assertTrue(SettingsPages.waitFor(() -> list.getAdapter() != before));
        // no known vehicle left (its placeholder), the other one stays
        List<CarReIdBean> after = ((CarMarkActivity.CarMarkAdapter) list.getAdapter()).getMCarMarkList();
        // The size stays 4. Index 1 now holds an entry without a label id, and the unnamed vehicle
        // L2 keeps index 3.
        assertEquals(4, after.size());
        assertNull(after.get(1).labelId);
        assertEquals("L2", after.get(3).labelId);
    }
}
