/*
 * Three Robolectric tests drive FilterActivity. Each test seeds events for an account through
 * TestMyApp.api, starts the filter page with the extras the Library tab sends, finds rows by their
 * visible label, ticks them and presses Confirm. The first test reads the page's result intent
 * directly. The other two hand that result back to the LibraryFragment's activity and wait until
 * its record list holds only the one expected event. personSeenBy and vehicle build the event
 * JSON, and rowOf locates the clickable row for a label.
 */
package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a4x.a4xlibrary.R;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.FilterItemBean;
import com.ai.addx.model.MultiItemFilterDevice;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Filter the Library: the choices come from the account's recorded events; the ticked ones go back to the Library tab. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * Starts the page with an empty chosen list, not SD card and an empty serial number. The
     * confirmed result must hold exactly one item, the person tag seeded below.
     */
    @Test
    public void ticksAnAiTagAndHandsItBack() throws Exception {
        // The event below is stored under this same email, so the account and its events match.
        ExchangeActivityTest.signIn("filter@example.com");
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-1");
        event.addProperty("traceIds", "trace-1");
        event.addProperty("serialNumber", "SN0001");
        event.addProperty("deviceName", "Front door");
        // Seconds, not milliseconds: for example 1700000000123 ms / 1000 = 1700000000, minus 60
        // puts the event one minute ago.
        event.addProperty("startTime", System.currentTimeMillis() / 1000 - 60);
        JsonObject tags = new JsonObject();
        // The "person" key with value 1 is what the person row and the final getDetectionType
        // check rest on.
        tags.addProperty("person", 1);
        event.add("tags", tags);
        TestMyApp.api.addLibraryEvent("filter@example.com", event);

        // as the Library tab's filter button starts it (LibraryManagerModeListener.onFilterClick)
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("EXTRA_FILTER_LIST", new ArrayList<MultiItemFilterDevice>())
                .putExtra("EXTRA_FILTER_ISSDCARD", false)
                .putExtra("EXTRA_FILTER_SN", "");
        // setup() creates, starts and resumes the activity, so its window and views exist before
        // the search.
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        // Matching the localized label from resources keeps the lookup tied to the text the row
        // actually shows.
        String person = activity.getString(R.string.notification_detection_people);
        View row = null;
        // Polls at most 100 times, 100 ms apart, so about 10 s. Each turn idles the main looper so
        // posted work such as the loaded choices reaches the views before the search.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            row = rowOf(activity.getWindow().getDecorView(), person);
        }
        // If the row never appears within the loop, row is still null here and the message names
        // what was missing.
        assertNotNull("the person tag is offered", row);
        row.performClick();
        activity.findViewById(R.id.tv_filter_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen items come back as a serializable list of MultiItemFilterDevice whose data is
        // the FilterItemBean of the ticked tag.
        List<?> chosen = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("EXTRA_FILTER_LIST");
        assertEquals(1, chosen.size());
        FilterItemBean<?> tag = (FilterItemBean<?>) ((MultiItemFilterDevice) chosen.get(0)).getData();
        assertEquals("person", tag.getDetectionType());
    }

    /** The Library tab's filter with a camera's full view and an AI tag ticked: the tab then lists only that camera's events with that tag. */
    @Test
    public void theTabListsTheTickedCamerasTaggedEvents() throws Exception {
        // Three events in all: event-1 (Front door, no tag), event-2 (person, Back yard SN0002)
        // and event-3 (person, Front door SN0001). Only event-3 has both the tag and the first
        // camera.
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("sorter@example.com");   // event-1: Front door, no tag
        TestMyApp.api.addLibraryEvent("sorter@example.com", personSeenBy("event-2", "SN0002", "Back yard"));
        TestMyApp.api.addLibraryEvent("sorter@example.com", personSeenBy("event-3", "SN0001", "Front door"));
        // The started intent is only recorded, so the test builds the filter activity itself from
        // that same intent.
        new LibraryManagerModeListener(fragment).onFilterClick(null);                  // the tab's filter button
        Intent start = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        View page = filter.getWindow().getDecorView();
        String person = filter.getString(R.string.notification_detection_people);
        String fullView = filter.getString(R.string.all_screen);
        // Both rows must exist before either is clicked, since the choices load after the page
        // opens.
        assertTrue(ScreenTests.waitFor(() -> rowOf(page, person) != null && rowOf(page, fullView) != null));
        rowOf(page, person).performClick();
        rowOf(page, fullView).performClick();                                          // the first camera's (Front door) whole view
        View confirm = filter.findViewById(R.id.tv_filter_confirm);
        // Confirm must be shown and laid out with a nonzero height before it is touched.
        assertTrue(ScreenTests.waitFor(() -> confirm.isShown() && confirm.getHeight() > 0));
        assertTrue("the zone card leaves room for the page", rowOf(page, fullView).getHeight() < page.getHeight() / 2);
        ScreenTests.touch(confirm);                                                    // a finger on Confirm, below the choices
        assertTrue(ScreenTests.waitFor(() -> filter.isFinishing()));
        // Passes the filter's result code and intent to the tab's activity as the answer to start,
        // which is how the tab receives the ticked filters.
        shadowOf(fragment.requireActivity()).receiveResult(start, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        RvRecordAdapter rows = (RvRecordAdapter) LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter();
        // event-1 drops out for lacking the tag and event-2 for its other camera, so the list
        // settles at one row, event-3.
        assertTrue(ScreenTests.waitFor(() -> rows.getData().size() == 1 && "event-3".equals(rows.getData().get(0).getVideoEventKey())));
    }

    /** The filter offers the vehicles' sub-tags and the Other options its events hold: "Vehicle approaching" and "Mark" ticked, the tab lists the marked event of an approaching vehicle. */
    @Test
    public void vehicleAndOtherOptionsFilterTheTab() throws Exception {
        // Vehicle events: event-2 approaching and marked, event-3 approaching and unmarked,
        // event-4 leaving and marked. Only event-2 meets both "Vehicle approaching" and "Mark".
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("driver@example.com");   // event-1: no tag
        TestMyApp.api.addLibraryEvent("driver@example.com", vehicle("event-2", "vehicle_enter", 1));
        TestMyApp.api.addLibraryEvent("driver@example.com", vehicle("event-3", "vehicle_enter", 0));
        TestMyApp.api.addLibraryEvent("driver@example.com", vehicle("event-4", "vehicle_out", 1));
        new LibraryManagerModeListener(fragment).onFilterClick(null);                  // the tab's filter button
        Intent start = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        View page = filter.getWindow().getDecorView();
        String approaching = filter.getString(R.string.vehicle_approaching), mark = filter.getString(R.string.mark);
        assertTrue(ScreenTests.waitFor(() -> rowOf(page, approaching) != null && rowOf(page, mark) != null));
        rowOf(page, approaching).performClick();
        rowOf(page, mark).performClick();
        // Unlike the previous test, this uses a plain performClick with no wait for layout.
        filter.findViewById(R.id.tv_filter_confirm).performClick();
        shadowOf(fragment.requireActivity()).receiveResult(start, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        RvRecordAdapter rows = (RvRecordAdapter) LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter();
        assertTrue(ScreenTests.waitFor(() -> rows.getData().size() == 1 && "event-2".equals(rows.getData().get(0).getVideoEventKey())));
    }

    /** A vehicle the front door saw doing what (vehicle_enter ...), marked or not. */
    private static JsonObject vehicle(String key, String what, int marked) {
        // Built on personSeenBy, so each vehicle event is also on SN0001 and carries the person
        // tag. "vehicle" and the given sub-tag key are both set to 1.
        JsonObject event = personSeenBy(key, "SN0001", "Front door");
        event.getAsJsonObject("tags").addProperty("vehicle", 1);
        event.getAsJsonObject("tags").addProperty(what, 1);
        event.addProperty("marked", marked);
        return event;
    }

    /**
     * traceIds is the key plus "-clip", so "event-2" gives "event-2-clip". The start time is 30 s
     * before now, in seconds.
     */
    private static JsonObject personSeenBy(String key, String serialNumber, String cameraName) {
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", key);
        event.addProperty("traceIds", key + "-clip");
        event.addProperty("serialNumber", serialNumber);
        event.addProperty("deviceName", cameraName);
        event.addProperty("startTime", System.currentTimeMillis() / 1000 - 30);
        JsonObject tags = new JsonObject();
        tags.addProperty("person", 1);
        event.add("tags", tags);
        return event;
    }

    /** The clickable filter row that shows the given text. */
    private static View rowOf(View view, String text) {
        // Searches depth-first. On a TextView whose text matches exactly, it climbs through its
        // parents to the first one with a click listener. A matching label with no clickable
        // ancestor returns nothing from this branch.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) {
                    return row;
                }
            }
        }
        // The instanceof test in the condition skips the loop for leaf views. The first match in
        // child order wins, so repeated labels give the earliest row in the tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
