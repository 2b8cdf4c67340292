package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home's camera cards each show their camera's name inside their own card, in the normal and the compact layout;
 * a hub's card, in its grid cell among the cameras, shows its name and state each on one line.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each of the two cards holds its name, shown, within its own bounds; the cards do not overlap. */
    private static void cardsShowTheirNames(RecyclerView grid, String... names) {
        Rect[] cards = new Rect[names.length];
        for (int i = 0; i < names.length; i++) {
            View card = ((ViewGroup) grid.getChildAt(i).findViewById(R.id.rl_parent)).getChildAt(0);
            TextView name = card.findViewById(R.id.item_device_name);
            assertEquals(names[i], name.getText().toString());
            assertTrue(name.isShown() && name.getHeight() > 0);
            cards[i] = onScreen(card);
            assertTrue(names[i] + " " + onScreen(name) + " in " + cards[i], cards[i].contains(onScreen(name)));
        }
        assertFalse(cards[0] + " / " + cards[1], Rect.intersects(cards[0], cards[1]));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a phone draws them
    public void eachCardShowsItsNameInItsOwnBoundsInBothLayouts() throws Exception {
        ScreenTests.signedIn("cards@home.test");
        TestMyApp.api.addBoundDevice("cards@home.test", "SNC001", "Porch");
        TestMyApp.api.addBoundDevice("cards@home.test", "SNC002", "Garden");
        TestMyApp.api.addBoundDevice("cards@home.test", "HBC001", "Base");
        TestMyApp.api.reportDevice("cards@home.test", "HBC001", JsonParser.parseString("{\"modelCategory\": 4, \"awake\": 1}").getAsJsonObject());
        HomeActivity home = ScreenTests.home();
        RecyclerView grid = ScreenTests.grid(home);
        assertTrue(waitFor(() -> grid.getChildCount() > 2 && grid.getChildAt(2).getHeight() > 0 && !grid.isLayoutRequested()));
        cardsShowTheirNames(grid, "Porch", "Garden");
        View hub = grid.getChildAt(2).findViewById(R.id.cl_root);
        TextView hubName = hub.findViewById(R.id.device_name), hubState = hub.findViewById(R.id.device_state);
        assertEquals("Base", hubName.getText().toString());
        assertEquals(home.getString(R.string.online), hubState.getText().toString());
        for (TextView text : new TextView[] {hubName, hubState}) {   // a whole word a line, not a letter or two
            assertEquals(text.getText() + " " + text.getWidth() + " px wide", 1, text.getLineCount());
            assertTrue(onScreen(text) + " in " + onScreen(hub), onScreen(hub).contains(onScreen(text)));
        }

        home.findViewById(com.ai.addx.themeMain.R.id.iv_change_mode).performClick();   // the compact layout
        assertTrue(waitFor(() -> grid.getChildCount() == 2 && grid.getAdapter().getItemViewType(0) == 3
                && grid.getChildAt(1).getHeight() > 0 && !grid.isLayoutRequested()));
        cardsShowTheirNames(grid, "Porch", "Garden");
    }
}
