package com.a4x.a4xvideoanalysis;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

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
        TestMyApp.api.addWikiPage("en", "American Robin", "A migratory songbird.", "http://127.0.0.1/robin.png");
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as a tap on the clip's bird tag opens it (BirdTagClickListener): local name Robin, standard name American Robin
        AiBirdAnalysisLauncher.launchAiBirdAnalysisPage(player, new BirdAnalysisArgs("trace-9", true, "American Robin", "Robin", "", "event-9"));

        assertTrue(ScreenTests.waitFor(() -> {
            AiBirdAnalysisBottomSheetFragment sheet = (AiBirdAnalysisBottomSheetFragment) player.getSupportFragmentManager().findFragmentByTag("AiBirdAnalysisBottomSheet");
            return sheet != null && sheet.getView() != null
                    && "A migratory songbird.".contentEquals(((TextView) sheet.requireView().findViewById(R.id.bird_detail_content)).getText());
        }));
    }
}
