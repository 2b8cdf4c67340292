/*
 * Resolves the app's storage locations and creates their folders, through a single instance built
 * eagerly. The constructor chooses a base path once. When the SD card is enabled and the external
 * files directory exists, it uses that directory; otherwise it uses the internal app data path.
 * Most getters add a fixed subfolder name to that base and create the folder on each call, so
 * callers need no setup of their own. Cover images go in a "clearable" folder inside the internal
 * cache, each named by the MD5 of a seed string, and removeCachePics clears png and jpg files from
 * there.
 */
package com.ai.addxbase;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.EncryptUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.PathUtils;
import com.belvovia.common.utils.SdCardUtils;
import com.ai.addxbase.contentprovider.MyApp;

import java.io.File;

final public class DirManager {

    /**
     * Built when the class is initialised, so the constructor runs the first time DirManager is
     * used, and MyApp.getInstance() must already return the application by then.
     */
    private static DirManager instance = new DirManager();
    private final String TAG = "DirManager";

    public static DirManager getInstance() {
        return instance;
    }

    private DirManager() {
        LogUtils.d(TAG, "DirManager init start");
        File externalFilesDir = MyApp.getInstance().getExternalFilesDir(null);
        if (SdCardUtils.isSDCardEnableByEnvironment() && externalFilesDir != null) {
            basePath = externalFilesDir.getAbsolutePath() + File.separator + File.separator;
        } else {
            basePath = PathUtils.getInternalAppDataPath(MyApp.getInstance()) + File.separator;
        }
        LogUtils.d(TAG, "DirManager basePath = " + basePath);
    }

    /**
     * This field has no initializer, so the value the constructor assigns is kept, even though the
     * declaration comes after the constructor in the source.
     */
    private String basePath;
    private final String videoDir = "Video" + File.separator;
    private final String shareDir = "share" + File.separator;
    private final String creativeDir = "creative" + File.separator;
    private final String imageDir = "Image" + File.separator;
    private final String clearableDir = "clearable" + File.separator;
    public final String liveDir = "live" + File.separator;
    public final String logDir = "log" + File.separator;


    public File getRoot() {
        return new File(getRootPath());
    }

    public String getRootPath() {
        String out = basePath;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    /**
     * With true, returns the cache path plus "clearable/", which ends in a separator; the
     * cover-name methods rely on that. With false, returns the internal data path with no
     * subfolder added.
     */
    public String getInternalCachePath(boolean isCleanAble) {
        String out;
        if (isCleanAble) {
            out = PathUtils.getInternalAppCachePath(MyApp.getInstance()) + File.separator + clearableDir;
        } else {
            out = PathUtils.getInternalAppDataPath(MyApp.getInstance());
        }
        FileUtils.createOrExistsDir(out);

        return out;
    }

    public File getVideo() {
        FileUtils.createOrExistsDir(getRootPath() + videoDir);
        return new File(getVideoPath());
    }

    public String getVideoPath() {
        String out = getRootPath() + videoDir;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    public File getShare() {
        return new File(getSharePath());
    }

    public String getSharePath() {
        String out = getRootPath() + shareDir;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    public File getCreative() {
        return new File(getCreativePath());
    }

    public String getCreativePath() {
        String out = getRootPath() + creativeDir;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    public File getImage() {
        return new File(getImagePath());
    }

    public String getImagePath() {
        String out = getRootPath() + imageDir;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    public String getCoverPath(@NonNull String onlySeed) {
        // Hashing gives the same file name for the same seed, so removeCoverPath finds this file,
        // and any seed text becomes a fixed-length name. Only the folder is created here; the png
        // file is not.
        String out = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(onlySeed) + ".png";
        LogUtils.df(TAG, "getCoverPath : %s", out);
        return out;
    }

    /**
     * Returns false when the file is absent, when delete fails, or when an exception is caught and
     * logged.
     */
    public boolean removeCoverPath(@NonNull String onlySeed) {
        try {
            String out = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(onlySeed) + ".png";
            File f = new File(out);
            if (f.exists()) {
                LogUtils.d(TAG, "delete file :" + f.getName());
                return f.delete();
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "removeCoverPath failed ", e);
        }

        return false;
    }

    public String getSdcardCoverPath(@NonNull String onlySeed) {
        // Adding "sdcard" before hashing gives a different name from getCoverPath for the same
        // seed, so the two covers do not overwrite each other.
        String out = getInstance().getInternalCachePath(true) + EncryptUtils.encryptMD5ToString(onlySeed + "sdcard") + ".png";
        LogUtils.df(TAG, "getCoverPath : %s", out);
        return out;
    }

    public void removeCachePics() {
        try {
            String out = getInstance().getInternalCachePath(true);
            File f = new File(out);
            if (f.exists() && f.isDirectory()) {
                // Only png and jpg files directly inside the folder are deleted; subfolders and
                // other files stay. Any exception, including one from listing, is logged, and the
                // method returns normally.
                for (File f2 : f.listFiles()) {
                    if (f2.getName().endsWith(".png") || f2.getName().endsWith(".jpg")) {
                        boolean isDeleteSuccess = f2.delete();
                        LogUtils.d(TAG, "delete " + f2.getName() + "  success = " + isDeleteSuccess);
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "delete failed", e);
        }

    }

    public File getLive() {
        return new File(getLivePath());
    }

    public String getLivePath() {
        String out = getRootPath() + liveDir;
        FileUtils.createOrExistsDir(out);
        return out;
    }

    public File getLog() {
        return new File(getLogPath());
    }


    // Logs go next to the external "files" directory; without external storage, under the internal files directory.
    public String getLogPath() {
        String out;
        File externalFilesDir = MyApp.getInstance().getExternalFilesDir(null);
        if (externalFilesDir == null) {
            out = MyApp.getInstance().getFilesDir().getAbsolutePath();
            out = out + File.separator + logDir;

        } else {

            out = logDir;
            // Example: ".../Android/data/pkg/files" becomes ".../Android/data/pkg/", and adding
            // "log/" gives ".../pkg/log/". String.replace changes every "/files" it finds in the
            // path. Only this branch creates the folder.
            out = externalFilesDir.getAbsolutePath().replace("/files", "/") + out;
            LogUtils.d(TAG, "logPath----" + out);
            FileUtils.createOrExistsDir(out);
        }

        return out;
    }

    public String getLocalDeviceListFilePath() {
        // Creates the JSON file itself under the root if it does not already exist.
        String out = getRootPath() + "localApDevice.json";
        FileUtils.createOrExistsFile(out);
        return out;
    }

    public String getRecordVideoPath() {
        // Built straight from basePath, and neither the base nor the subfolder is created here.
        String out = basePath + "RecordVideo" + File.separator;

        return out;
    }
}
