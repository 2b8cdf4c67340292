package com.ai.addxbase.a4xcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Local storage: with the cache directory that MyApp initialises, cold and hot data
 * outlive the manager that wrote them (a new manager of the namespace, as after a restart, reads
 * them from disk); temporary data doesn't; clearAll empties only its own namespace.
 */
@RunWith(RobolectricTestRunner.class)
public class A4xCacheManagerTest {

    @Test
    public void keepsColdAndHotDataOnDiskPerNamespace() {
        A4xCacheManager writer = new A4xCacheManager("library_7");
        writer.saveColdData("porch", "lastDevice");
        writer.saveHotData(42, "count");
        writer.saveTempData("x", "temp");
        new A4xCacheManager("library_8").saveHotData("other", "lastDevice");

        A4xCacheManager reader = new A4xCacheManager("library_7");
        assertEquals("porch", reader.get("lastDevice", String.class));
        assertEquals(Integer.valueOf(42), reader.get("count", Integer.class));
        assertNull(reader.get("temp", String.class));

        reader.clearAll();
        assertNull(new A4xCacheManager("library_7").get("lastDevice", String.class));
        assertEquals("other", new A4xCacheManager("library_8").get("lastDevice", String.class));
    }
}
