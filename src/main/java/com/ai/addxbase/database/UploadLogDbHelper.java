/*
 * Static helpers over the UPLOAD_LOG_BEAN table, each going through the DatabaseManager singleton.
 * Inserts and updates use the session's UploadLogBeanDao, keyed by the bean id, while the two
 * raw-query readers go straight to SQL and pick the row with the highest CUT_INDEX for a file
 * name. clearExpiresLog loads every row and deletes the old ones in one batch.
 */
package com.ai.addxbase.database;

import android.database.Cursor;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.database.daoEntity.DaoSession;
import com.ai.addxbase.database.daoEntity.UploadLogBean;
import com.ai.addxbase.database.daoEntity.UploadLogBeanDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadLogDbHelper {
    /**
     * Chooses by primary key: a row found by load(id) is updated, otherwise the bean is inserted.
     */
    public static void addOrUpdateUploadLogToDatabase(UploadLogBean uploadLogBean) {
        if (existUploadLog(uploadLogBean)) {
            updateUploadLog(uploadLogBean);
        } else {
            addUploadLog(uploadLogBean);
        }
    }

    public static void addUploadLog(UploadLogBean uploadLogBean) {
        DatabaseManager.getInstance().getDaoSession().getUploadLogBeanDao().insert(uploadLogBean);
    }

    public static void clearExpiresLog() {
        List<UploadLogBean> uploadLogList = getUploadLogList();
        ArrayList arrayList = new ArrayList();
        // logs older than five days are expired
        long currentTimeMillis = System.currentTimeMillis() - 432000000L;
        if (uploadLogList != null && !uploadLogList.isEmpty()) {
            Iterator<UploadLogBean> it = uploadLogList.iterator();
            while (it.hasNext()) {
                UploadLogBean next = it.next();
                // Only strictly older rows go: with now = 1,000,000,000,000 the cutoff is
                // 999,568,000,000, so a row stamped exactly at the cutoff stays.
                if (next.getUploadTimeStamp() < currentTimeMillis) {
                    arrayList.add(next);
                }
            }
        }
        if (!arrayList.isEmpty()) {
            // deleteInTx removes all expired rows in one transaction, and the call is skipped when
            // nothing has expired.
            DatabaseManager.getInstance().getDaoSession().getUploadLogBeanDao().deleteInTx(arrayList);
        }
    }

    public static boolean existUploadLog(UploadLogBean uploadLogBean) {
        return DatabaseManager.getInstance().getDaoSession().getUploadLogBeanDao().load(uploadLogBean.getId()) != null;
    }

    public static List<UploadLogBean> getUploadLogList() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        // Gives an empty list instead of null when the session or DAO is missing, so callers may
        // iterate without a null check.
        return (daoSession == null || daoSession.getUploadLogBeanDao() == null) ? new ArrayList() : daoSession.getUploadLogBeanDao().loadAll();
    }

    public static UploadLogBean getUploadLogMaxPostionUndo(String str) {
        // Uses the helper's readable database, which getDaoHelper does not create, so
        // DatabaseManager must already be initialised. The descending order puts the highest
        // CUT_INDEX first, and only that row is read.
        Cursor rawQuery = DatabaseManager.getInstance().getDaoHelper().getReadableDatabase().rawQuery("select * from  UPLOAD_LOG_BEAN where  FILE_NAME  = ? order by  CUT_INDEX desc", new String[]{str});
        // Returned even when no row matches, so the result is never null; in that case every field
        // keeps its default, such as 0 and a null file name.
        UploadLogBean uploadLogBean = new UploadLogBean();
        if (rawQuery.moveToNext()) {
            // Only six columns are copied, so id, startTime, endTime and insertTime keep their
            // defaults in the result.
            uploadLogBean.setUploadTimeStamp(rawQuery.getLong(rawQuery.getColumnIndex("UPLOAD_TIME_STAMP")));
            uploadLogBean.setCutIndex(rawQuery.getInt(rawQuery.getColumnIndex("CUT_INDEX")));
            uploadLogBean.setRet(rawQuery.getShort(rawQuery.getColumnIndex("RET")));
            uploadLogBean.setFileName(rawQuery.getString(rawQuery.getColumnIndex("FILE_NAME")));
            uploadLogBean.setPosition(rawQuery.getLong(rawQuery.getColumnIndex("POSITION")));
            uploadLogBean.setLen(rawQuery.getLong(rawQuery.getColumnIndex("LEN")));
            LogUtils.d("uploadLogDbHelper", uploadLogBean.toString());
        }
        rawQuery.close();
        return uploadLogBean;
    }

    /**
     * Returns one row per FILE_NAME. By SQLite's bare-column rule, a.* comes from the row holding
     * the highest CUT_INDEX. Needs DatabaseManager to be initialised already, because getDb does
     * not init.
     */
    public static List<UploadLogBean> getUploadLogMaxPostionUndoList() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = DatabaseManager.getInstance().getDb().rawQuery("select max(CUT_INDEX), a.* from  UPLOAD_LOG_BEAN a group by FILE_NAME", new String[0]);
        // Each group gives one bean built from the same six columns as getUploadLogMaxPostionUndo,
        // so id and the start, end and insert times stay at their defaults.
        while (rawQuery.moveToNext()) {
            UploadLogBean uploadLogBean = new UploadLogBean();
            uploadLogBean.setUploadTimeStamp(rawQuery.getLong(rawQuery.getColumnIndex("UPLOAD_TIME_STAMP")));
            uploadLogBean.setCutIndex(rawQuery.getInt(rawQuery.getColumnIndex("CUT_INDEX")));
            uploadLogBean.setRet(rawQuery.getShort(rawQuery.getColumnIndex("RET")));
            uploadLogBean.setFileName(rawQuery.getString(rawQuery.getColumnIndex("FILE_NAME")));
            uploadLogBean.setPosition(rawQuery.getLong(rawQuery.getColumnIndex("POSITION")));
            uploadLogBean.setLen(rawQuery.getLong(rawQuery.getColumnIndex("LEN")));
            LogUtils.d("uploadLogDbHelper", uploadLogBean.toString());
            arrayList.add(uploadLogBean);
        }
        rawQuery.close();
        return arrayList;
    }

    public static List<UploadLogBean> getUploadLogUndoList() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        // Selects rows whose RET equals 0; rows with any other RET value are left out.
        return (daoSession == null || daoSession.getUploadLogBeanDao() == null) ? new ArrayList() : daoSession.getUploadLogBeanDao().queryBuilder().where(UploadLogBeanDao.Properties.Ret.eq(0)).list();
    }

    public static void updateUploadLog(UploadLogBean uploadLogBean) {
        DatabaseManager.getInstance().getDaoSession().getUploadLogBeanDao().update(uploadLogBean);
    }
}
