/*
 * Opens the Library tab with one seeded event and waits for its first row. It then idles the main
 * looper so layout runs, and requires the record RecyclerView to have a nonzero height and a bound
 * holder at position 0. The @After method reuses LibraryFragmentTest's logout.
 */
package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Library tab's event list gets the room under its filter bar, so its rows show. */
@RunWith(RobolectricTestRunner.class)
public class LibraryEventListTest {

    @Test
    public void theEventListIsLaidOutBelowTheFilterBar() throws Exception {
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("tall@example.com");
        LibraryFragmentTest.rows(fragment, 1);
        // Idling runs the pending layout pass, so getHeight reflects the laid-out list rather than
        // 0.
        ShadowLooper.idleMainLooper();
        RecyclerView list = LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record));

        assertTrue("list height " + list.getHeight(), list.getHeight() > 0);
        // A holder exists only if row 0 was actually laid out within the list's space.
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    @After
    public void logOut() {
        new LibraryFragmentTest().logOut();
    }
}
