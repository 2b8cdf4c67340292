/*
 * Writes UploadLogBean rows through UploadLogDbHelper's static methods and reads them back. The
 * first test checks that writing an existing id replaces that row, that undone rows are those with
 * ret 0, and that clearExpiresLog drops a six-day-old row. The second test checks that the
 * furthest-cut list gives one entry per file at its highest undone cut.
 */
package com.ai.addxbase.database;

import static org.junit.Assert.assertEquals;

import com.ai.addxbase.database.daoEntity.UploadLogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Local storage (greenDAO): the log upload's rows as FileLogUpload keeps them in the app's
 * database: added or updated by id, the undone ones listed, the furthest cut of a file found, and
 * logs older than five days dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLogDbHelperTest {

    /**
     * Builds one row; ret is a short and time is a millisecond epoch timestamp.
     */
    private static UploadLogBean log(long id, String file, int cut, short ret, long time) {
        UploadLogBean bean = new UploadLogBean();
        bean.setId(id);
        bean.setFileName(file);
        bean.setCutIndex(cut);
        bean.setRet(ret);
        bean.setUploadTimeStamp(time);
        return bean;
    }

    @Test
    public void keepsUploadLogsInTheAppDatabase() {
        long now = System.currentTimeMillis();
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(1, "a.log", 0, (short) 0, now));
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(2, "a.log", 1, (short) 0, now));
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(3, "old.log", 0, (short) 0, now - 6L * 24 * 3600 * 1000));
        // Reusing id 1 with ret 1 overwrites the first row instead of adding a fourth, which is
        // why three rows exist before the cleanup.
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(1, "a.log", 0, (short) 1, now));

        // The undone rows are id 2 (a.log, cut 1) and id 3 (old.log), so a.log's furthest undone
        // cut is 1.
        assertEquals(1, UploadLogDbHelper.getUploadLogMaxPostionUndo("a.log").getCutIndex());
        assertEquals(2, UploadLogDbHelper.getUploadLogUndoList().size());

        // Row 3 is six days old, past the five-day limit; rows 1 and 2 remain, and of those only
        // row 2 is undone.
        UploadLogDbHelper.clearExpiresLog();
        List<UploadLogBean> left = UploadLogDbHelper.getUploadLogList();
        assertEquals(2, left.size());
        assertEquals(1, UploadLogDbHelper.getUploadLogUndoList().size());
    }

    @Test
    public void listsTheFurthestCutOfEachFile() {
        long now = System.currentTimeMillis();
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(1, "a.log", 0, (short) 1, now));
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(2, "a.log", 1, (short) 1, now));
        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(log(3, "a.log", 2, (short) 0, now));

        // Here cuts 0 and 1 have ret 1 and cut 2 has ret 0, so the list holds a single entry for
        // a.log at cut 2.
        List<UploadLogBean> furthest = UploadLogDbHelper.getUploadLogMaxPostionUndoList();
        assertEquals(1, furthest.size());
        assertEquals(2, furthest.get(0).getCutIndex());
    }
}
