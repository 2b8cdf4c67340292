package com.ai.guard.taltelor.modules.birds;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.TabState;

import com.ai.addx.model.response.BirdSightingInfo;
import com.ai.addx.model.response.BirdsListResponse;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Birds feed: once a camera saw birds, Home gets a Birds tab listing the species seen; a tapped species is seen and opens its clips (only those) in the library; one marked misrecognized leaves. */
@RunWith(RobolectricTestRunner.class)
public class BirdsFragmentTest {

    /** When the birds were last recorded (s). */
    private static final long SEEN = System.currentTimeMillis() / 1000 - 60;

    private static void sighting(String stdName, String name) {
        JsonObject seen = new JsonObject();
        seen.addProperty("birdStdName", stdName);
        seen.addProperty("birdName", name);
        seen.addProperty("lastTraceId", "trace-" + stdName);
        seen.addProperty("lastVideoTime", SEEN);
        TestMyApp.api.addBirdSighting("birds@home.test", "SN0301", seen);
    }

    /** The feeder's clip of the species, in the cloud's library (the AI named the species in it). */
    private static void clip(String stdName, String name) {
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-" + stdName);
        event.addProperty("traceIds", "trace-" + stdName);
        event.addProperty("serialNumber", "SN0301");
        event.addProperty("deviceName", "Feeder");
        event.addProperty("startTime", SEEN);
        JsonObject tags = new JsonObject();
        tags.addProperty("bird", 1);
        event.add("tags", tags);
        JsonObject species = new JsonObject();
        species.addProperty("objectName", name);
        species.addProperty("birdStdName", stdName);
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        found.add(species);
        event.add("subcategoryInfoList", found);
        TestMyApp.api.addLibraryEvent("birds@home.test", event);
    }

    /** Home, opened on the Birds tab that the cloud offers, with the feed loaded. */
    private static BirdsFragment birdsTab(int rows) throws Exception {
        HomeActivity home = ScreenTests.home();
        String label = home.getString(com.ai.addx.themeMain.R.string.bird_tab);
        assertTrue(waitFor(() -> ScreenTests.tab(home, label) != null));
        ScreenTests.tab(home, label).performClick();
        BirdsFragment birds = (BirdsFragment) home.getSupportFragmentManager().findFragmentByTag(BirdsFragment.class.getName());
        assertTrue(waitFor(() -> birds.isVisible() && birds.birdsAdapter.getData().size() == rows));
        return birds;
    }

    /** A camera of the account saw two species: the feed shows the title row and one row of birds. */
    private static BirdsFragment twoSpeciesFeed() throws Exception {
        ScreenTests.signedIn("birds@home.test");
        TestMyApp.api.addBoundDevice("birds@home.test", "SN0301", "Feeder");
        sighting("cardinalis_cardinalis", "Northern Cardinal");
        sighting("cyanocitta_cristata", "Blue Jay");
        return birdsTab(2);
    }

    /** The feed's first row of birds, once it is laid out. */
    private static View birdsRow(BirdsFragment birds) throws Exception {
        RecyclerView list = ((PullToRefreshBase<RecyclerView>) birds.requireView().findViewById(R.id.birds_list)).getRefreshableView();
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    @Test
    public void birdsTabListsTheSpeciesSeen() throws Exception {
        BirdsFragment birds = twoSpeciesFeed();

        List<String> shown = new ArrayList<>();
        for (BirdsListResponse.BirdsSection row : birds.birdsAdapter.getData()) {
            for (BirdSightingInfo bird : row.getBirdsItem()) {
                shown.add(bird.getBirdName());
            }
        }
        assertEquals(List.of("Northern Cardinal", "Blue Jay"), shown);
    }

    @Test
    public void tappedSpeciesIsSeenAndOpensTheLibrary() throws Exception {
        ScreenTests.signedIn("birds@home.test");
        TestMyApp.api.addBoundDevice("birds@home.test", "SN0301", "Feeder");
        sighting("cardinalis_cardinalis", "Northern Cardinal");
        clip("cardinalis_cardinalis", "Northern Cardinal");
        clip("cyanocitta_cristata", "Blue Jay");
        BirdsFragment birds = birdsTab(2);
        touch(birdsRow(birds).findViewById(R.id.bird_item_first));                   // the one bird's card

        assertTrue(waitFor(() -> Integer.valueOf(HomeActivity.HOME_TAB_LIBRARY).equals(TabState.INSTANCE.getCurrentTab())));
        assertTrue(waitFor(() -> cloudSaysViewed()));
        assertTrue("the library lists the species' clip alone", waitFor(() -> List.of("event-cardinalis_cardinalis").equals(libraryRows(birds.requireView().getRootView()))));
    }

    /** The events that the Library tab's list holds (under view), or null before it shows. */
    private static List<String> libraryRows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.a4x.a4xlibrary.ui.RvRecordAdapter) {
            List<String> keys = new ArrayList<>();
            ((com.a4x.a4xlibrary.ui.RvRecordAdapter) ((RecyclerView) view).getAdapter()).getData().forEach(row -> keys.add(row.getVideoEventKey()));
            return keys;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            List<String> found = libraryRows(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean cloudSaysViewed() {
        try {
            return ScreenTests.cloudData("app/birdTab/showInfo").contains("\"neverViewed\":false");
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Test
    public void withoutItsCameraTheFeedTellsToAddOne() throws Exception {
        ScreenTests.signedIn("birds@home.test");
        sighting("cardinalis_cardinalis", "Northern Cardinal");   // seen by SN0301, which the account no longer has
        BirdsFragment birds = birdsTab(2);
        assertTrue(waitFor(() -> birds.birdsNoDeviceTip.getVisibility() == View.VISIBLE));
    }

    @Test
    public void misrecognizedSpeciesLeavesTheFeed() throws Exception {
        BirdsFragment birds = twoSpeciesFeed();
        touch(birdsRow(birds).findViewById(R.id.bird_extra_actions_second));   // two birds sit in slots two and three: the first's menu
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ViewGroup menu = ShadowDialog.getLatestDialog().findViewById(com.ai.addxsettings.R.id.item_root);
        menu.getChildAt(1).performClick();   // "mark as misrecognized"

        assertTrue(waitFor(() -> birds.birdsAdapter.getData().size() == 2 && birds.birdsAdapter.getData().get(1).getBirdsItem().size() == 1));
        assertEquals("Blue Jay", birds.birdsAdapter.getData().get(1).getBirdsItem().get(0).getBirdName());
        assertTrue(waitFor(() -> shownNames(birds).equals(List.of("Blue Jay"))));   // the marked bird's card is gone from the row
    }

    /** A finger's tap where the view is drawn, once it is laid out. */
    private static void touch(View view) throws InterruptedException {
        assertTrue(waitFor(() -> view.getWidth() > 0 && view.getHeight() > 0));
        ScreenTests.touch(view);
    }

    /** The bird names that the feed's first row of birds shows. */
    private static List<String> shownNames(BirdsFragment birds) {
        RecyclerView list = ((PullToRefreshBase<RecyclerView>) birds.requireView().findViewById(R.id.birds_list)).getRefreshableView();
        List<String> names = new ArrayList<>();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        for (int id : row == null ? new int[0] : new int[]{R.id.bird_first_name, R.id.bird_second_name, R.id.bird_third_name}) {
            android.widget.TextView name = row.itemView.findViewById(id);
            if (name.isShown()) {
                names.add(String.valueOf(name.getText()));
            }
        }
        return names;
    }
}
