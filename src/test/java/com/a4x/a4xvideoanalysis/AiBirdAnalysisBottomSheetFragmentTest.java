/*
 * Opens the bird analysis bottom sheet through AiBirdAnalysisLauncher, the way a tap on a clip's
 * bird tag does, and checks two flows. In the first, the sheet fills its description from the wiki
 * page registered under the bird's standard name. In the second, an admin searches a different
 * species, picks it and confirms, after which the event detail from LibraryApiClient reports the
 * new object name. Both page loading and renaming complete asynchronously, so each step waits with
 * ScreenTests.waitFor, and the sheet is always looked up by the tag "AiBirdAnalysisBottomSheet".
 */
package com.a4x.a4xvideoanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.a4x.a4xlibrary.LibraryApiClient;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.request.FilterEntry;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bird analysis sheet of a clip's bird tag: the AI's bird is described from its encyclopedia page. */
@RunWith(RobolectricTestRunner.class)
public class AiBirdAnalysisBottomSheetFragmentTest {

    @Test
    public void describesTheBirdFromItsPage() throws Exception {
        ExchangeActivityTest.signIn("robin@example.com");
        // The page is registered in "en" under "American Robin", the standard name passed in
        // BirdAnalysisArgs, not under the local name "Robin".
        TestMyApp.api.addWikiPage("en", "American Robin", "A migratory songbird.", "http://127.0.0.1/robin.png");
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as a tap on the clip's bird tag opens it (BirdTagClickListener): local name Robin, standard name American Robin
        AiBirdAnalysisLauncher.launchAiBirdAnalysisPage(player, new BirdAnalysisArgs("trace-9", true, "American Robin", "Robin", "", "event-9"));

        // The condition looks the fragment up again on every poll because the launcher adds it
        // asynchronously; getView is checked before requireView, so a sheet without a view yields
        // false instead of throwing.
        assertTrue(ScreenTests.waitFor(() -> {
            AiBirdAnalysisBottomSheetFragment sheet = (AiBirdAnalysisBottomSheetFragment) player.getSupportFragmentManager().findFragmentByTag("AiBirdAnalysisBottomSheet");
            return sheet != null && sheet.getView() != null
                    && "A migratory songbird.".contentEquals(((TextView) sheet.requireView().findViewById(R.id.bird_detail_content)).getText());
        }));
    }

    /** The admin renames the clip's bird from the sheet (Edit species, a searched species, OK): the clip's event then reads the new name. */
    @Test
    public void aRenamedBirdIsTheEventsNewName() throws Exception {
        ExchangeActivityTest.signIn("renamer@example.com");
        // "Blue Jay" has to be in the species catalogue for the search typed below to list it.
        TestMyApp.api.addBirdSpecies("Blue Jay");
        String robin = "{\"objectName\":\"Robin\",\"birdStdName\":\"American Robin\"}";
        // The event carries the bird both at event level and in its clip for trace-9; the final
        // check reads the event-level subcategoryInfoList, so that entry is the one the rename has
        // to change.
        TestMyApp.api.addLibraryEvent("renamer@example.com", JsonParser.parseString("{\"videoEventKey\":\"event-9\",\"traceIds\":\"trace-9\",\"startTime\":1,"
                + "\"subcategoryInfoList\":[" + robin + "],\"clips\":[{\"traceId\":\"trace-9\",\"subcategoryInfoList\":[" + robin + "]}]}").getAsJsonObject());
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AiBirdAnalysisLauncher.launchAiBirdAnalysisPage(player, new BirdAnalysisArgs("trace-9", true, "American Robin", "Robin", "", "event-9"));
        assertTrue(ScreenTests.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("AiBirdAnalysisBottomSheet") != null));
        View sheet = player.getSupportFragmentManager().findFragmentByTag("AiBirdAnalysisBottomSheet").requireView();
        // Waits until the detail root is shown, so the edit controls are used only after the AI's
        // bird has been loaded into the sheet.
        assertTrue(ScreenTests.waitFor(() -> sheet.findViewById(R.id.bird_detail_root).isShown()));   // the AI's bird described

        sheet.findViewById(R.id.bird_species_edit).performClick();
        ((TextView) sheet.findViewById(R.id.bird_feedback_input)).setText("Blue");
        RecyclerView found = sheet.findViewById(R.id.bird_feedback_list);
        // Search results arrive asynchronously, and position 0 has a view holder only once the
        // adapter has bound a match; with "Blue" typed and one matching catalogue species, that
        // row is Blue Jay.
        assertTrue(ScreenTests.waitFor(() -> found.findViewHolderForAdapterPosition(0) != null));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();       // "Blue Jay"
        sheet.findViewById(R.id.bird_feedback_click).performClick();

        FilterEntry which = new FilterEntry();
        which.videoEventKey = "event-9";
        // Each poll makes a fresh blocking event-detail request, so the wait lasts until the cloud
        // reports the new object name on the first event's first subcategory.
        assertTrue(ScreenTests.waitFor(() -> "Blue Jay".equals(LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().get(0).getSubcategoryInfoList().get(0).getObjectName())));
    }
}
