/*
 * Per-session holder of the three entity DAOs. The constructor clones each table's config from the
 * master's map, gives each clone its own identity scope of the requested type, builds the DAO on
 * that clone and registers it under its entity class. clear empties those three scopes together.
 */
package com.ai.addxbase.database.daoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final SdcardVideoSliceBeanDao sdcardVideoSliceBeanDao;
    private final DaoConfig sdcardVideoSliceBeanDaoConfig;
    private final UploadLogBeanDao uploadLogBeanDao;
    private final DaoConfig uploadLogBeanDaoConfig;
    private final VideoCacheBeanDao videoCacheBeanDao;
    private final DaoConfig videoCacheBeanDaoConfig;

    public DaoSession(Database database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; map.get must find each DAO class, so the master has to have registered all
        // three.
        DaoConfig clone = map.get(VideoCacheBeanDao.class).clone();
        this.videoCacheBeanDaoConfig = clone;
        clone.initIdentityScope(identityScopeType);
        DaoConfig clone2 = map.get(UploadLogBeanDao.class).clone();
        this.uploadLogBeanDaoConfig = clone2;
        clone2.initIdentityScope(identityScopeType);
        DaoConfig clone3 = map.get(SdcardVideoSliceBeanDao.class).clone();
        this.sdcardVideoSliceBeanDaoConfig = clone3;
        clone3.initIdentityScope(identityScopeType);
        // The DAOs are built only after their configs have scopes, since each DAO takes its config
        // at construction.
        VideoCacheBeanDao videoCacheBeanDao2 = new VideoCacheBeanDao(clone, this);
        this.videoCacheBeanDao = videoCacheBeanDao2;
        UploadLogBeanDao uploadLogBeanDao2 = new UploadLogBeanDao(clone2, this);
        this.uploadLogBeanDao = uploadLogBeanDao2;
        SdcardVideoSliceBeanDao sdcardVideoSliceBeanDao2 = new SdcardVideoSliceBeanDao(clone3, this);
        this.sdcardVideoSliceBeanDao = sdcardVideoSliceBeanDao2;
        // Registering by entity class lets AbstractDaoSession's generic methods, such as insert or
        // load by class, find the right DAO.
        registerDao(VideoCacheBean.class, videoCacheBeanDao2);
        registerDao(UploadLogBean.class, uploadLogBeanDao2);
        registerDao(SdcardVideoSliceBean.class, sdcardVideoSliceBeanDao2);
    }

    public void clear() {
        // Drops cached entities so later loads read from the database again; the rows themselves
        // are untouched.
        this.videoCacheBeanDaoConfig.clearIdentityScope();
        this.uploadLogBeanDaoConfig.clearIdentityScope();
        this.sdcardVideoSliceBeanDaoConfig.clearIdentityScope();
    }

    public SdcardVideoSliceBeanDao getSdcardVideoSliceBeanDao() {
        return this.sdcardVideoSliceBeanDao;
    }

    public UploadLogBeanDao getUploadLogBeanDao() {
        return this.uploadLogBeanDao;
    }

    public VideoCacheBeanDao getVideoCacheBeanDao() {
        return this.videoCacheBeanDao;
    }
}
