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

/** Birds feed: once a camera saw birds, Home gets a Birds tab listing the species seen; a tapped species is seen and opens its clips in the library; one marked misrecognized leaves. */
@RunWith(RobolectricTestRunner.class)
public class BirdsFragmentTest {

    private static void sighting(String stdName, String name) {
        JsonObject seen = new JsonObject();
        seen.addProperty("birdStdName", stdName);
        seen.addProperty("birdName", name);
        seen.addProperty("lastTraceId", "trace-" + stdName);
        TestMyApp.api.addBirdSighting("birds@home.test", "SN0301", seen);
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
        BirdsFragment birds = birdsTab(2);
        birdsRow(birds).findViewById(R.id.bird_item_first).performClick();

        assertTrue(waitFor(() -> Integer.valueOf(HomeActivity.HOME_TAB_LIBRARY).equals(TabState.INSTANCE.getCurrentTab())));
        assertTrue(waitFor(() -> cloudSaysViewed()));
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
        birdsRow(birds).findViewById(R.id.bird_extra_actions_second).performClick();   // two birds sit in slots two and three
        ViewGroup menu = ShadowDialog.getLatestDialog().findViewById(com.ai.addxsettings.R.id.item_root);
        menu.getChildAt(1).performClick();   // "mark as misrecognized"

        assertTrue(waitFor(() -> birds.birdsAdapter.getData().size() == 2 && birds.birdsAdapter.getData().get(1).getBirdsItem().size() == 1));
        assertEquals("Blue Jay", birds.birdsAdapter.getData().get(1).getBirdsItem().get(0).getBirdName());
    }
}
