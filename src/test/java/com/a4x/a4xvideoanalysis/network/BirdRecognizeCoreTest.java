/*
 * Calls the cloud operations of BirdRecognizeCore through its callbacks. fuzzySearchBirdName looks
 * a typed name up in the species catalogue, and commitBirdName stores the chosen species for a
 * trace. getBirdInfo builds a clip's birds from their encyclopedia pages. The into helper collects
 * each answer into a list, and await polls that list while idling the main looper.
 */
package com.a4x.a4xvideoanalysis.network;

import static org.junit.Assert.assertEquals;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.response.BirdModel;
import com.ai.addx.model.response.BirdSearchedModel;
import com.ai.addxbase.CodeCallback;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The AI's birds of a clip, described from the encyclopedia (on the stand-in); correcting the AI's bird: the typed name is looked up in the cloud's catalogue and the chosen species is kept for the clip. */
@RunWith(RobolectricTestRunner.class)
public class BirdRecognizeCoreTest {

    @Test
    public void correctsTheBirdOfAClip() throws Exception {
        ExchangeActivityTest.signIn("birder@example.com");
        TestMyApp.api.addBirdSpecies("American Robin");
        TestMyApp.api.addBirdSpecies("House Sparrow");
        BirdRecognizeCore birds = BirdRecognizeCore.getInstance();

        List<Object> found = new ArrayList<>();
        // Of the two catalogue species, only American Robin contains "robin", so exactly one match
        // is expected.
        birds.fuzzySearchBirdName("robin", 10, into(found));
        List<?> matches = (List<?>) await(found);
        assertEquals(1, matches.size());
        assertEquals("American Robin", ((BirdSearchedModel) matches.get(0)).getStdName());

        List<Object> sent = new ArrayList<>();
        // A commit answers with no data, so into records "ok"; the stored record's selectStdName
        // is then expected to be "American Robin".
        birds.commitBirdName("trace-1", "robin", "American Robin", "House Sparrow", into(sent));
        assertEquals("ok", await(sent));
        assertEquals("American Robin", TestMyApp.api.birdName("birder@example.com", "trace-1").get("selectStdName").getAsString());
    }

    @Test
    public void identifiesTheBirdsOfAClipFromTheEncyclopedia() throws Exception {
        ExchangeActivityTest.signIn("watcher@example.com");
        // Two similar birds are recorded for trace-2, but only American Robin gets a page below,
        // so Dodo has none.
        TestMyApp.api.addSimilarBird("trace-2", "Robin", "American Robin");
        TestMyApp.api.addSimilarBird("trace-2", "Dodo", "Dodo");
        TestMyApp.api.addWikiPage("en", "American Robin", "A migratory songbird.", "http://127.0.0.1/robin.png");

        List<Object> found = new ArrayList<>();
        BirdRecognizeCore.getInstance().getBirdInfo("trace-2", into(found), true);
        List<?> birds = (List<?>) await(found);
        // the local title is missing, so the English page answers; a bird without a page is dropped
        assertEquals(1, birds.size());
        assertEquals("A migratory songbird.", ((BirdModel) birds.get(0)).getWikiBirdDesc());
        assertEquals("http://127.0.0.1/robin.png", ((BirdModel) birds.get(0)).getBirdIcon());
    }

    /**
     * A success adds its data, or "ok" when the data is null, so await always finds an entry; an
     * error adds "error " plus the code, so a failed call fails an assertion instead of timing
     * out.
     */
    private static <T> CodeCallback<T> into(List<Object> answers) {
        return new CodeCallback<T>() {
            @Override
            public void onSuccess(int code, String msg, T data) {
                answers.add(data == null ? "ok" : data);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("error " + code);
            }
        };
    }

    /**
     * Waits up to 100 rounds of 100 ms and returns only the first answer; if nothing has arrived
     * by then, get(0) throws IndexOutOfBoundsException.
     */
    private static Object await(List<Object> answers) throws InterruptedException {
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return answers.get(0);
    }
}
