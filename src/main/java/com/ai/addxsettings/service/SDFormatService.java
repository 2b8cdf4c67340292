/*
 * Runs SD card format jobs for devices and polls the server until each ends. A start request
 * queues the device and, when no job is active, makes it current, marks its view as updating and
 * calls retryQuery. retryQuery fails the job after the timeout or when offline; otherwise it
 * schedules queryFormatStatus two seconds later, whose response either ends the job through
 * finishFormat or loops back to retryQuery. All of this runs on the main thread, which shares the
 * current-job fields and the queue.
 */
package com.ai.addxsettings.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.SDCardEntry;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.manager.GlobalViewHelper;
import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SD卡格式化服务
 */
public class SDFormatService extends Service {
  private static final String QUEUE_ID = "queue_id";
  private static final String SERIAL_NUMBER = "serialnumber";
  private static final String TYPE = "type";
  /**
   * Gap between the end of one status query and the next; with the five-minute timeout this allows
   * roughly 150 queries per job.
   */
  private static final int DELAY_SHORT = 2000; // 短延迟
  private static final long FORMAT_TIMEOUT = 5 * 60 * 1000; // 格式化超时时间（5分钟）
  private static final long PROGRESS_UPDATE_DELAY = 1000; // 进度更新延迟
  private static final String TAG = "SDFormatService";
  private Subscription SUBscription;
  /**
   * Keyed by serial number, so a second request for the same device replaces its queue id instead
   * of adding a job.
   */
  private HashMap<String, String> pendingQueue = new HashMap<>();
  private Handler handler = new Handler(Looper.getMainLooper());
  private String currentQueueId;
  private String currentSerialNumber;
  private long startTime;

  public static void startService(Context context, String queueId, String serialNumber) {
    Intent intent = new Intent(context, SDFormatService.class);
    intent.putExtra(QUEUE_ID, queueId);
    intent.putExtra(SERIAL_NUMBER, serialNumber);
    intent.putExtra(TYPE, 2);
    context.startService(intent);
  }

  public static void startServiceContinue(Context context) {
    Intent intent = new Intent(context, SDFormatService.class);
    intent.putExtra(TYPE, 1);
    context.startService(intent);
  }

  private void finishFormat(boolean success, String serialNumber) {
    pendingQueue.remove(currentSerialNumber);
    currentSerialNumber = "";
    currentQueueId = "";
    GlobalViewHelper.Companion.getInstance().updateView(serialNumber, GlobalViewHelper.UpdateType.TYPE_SD_CARD,
        success ? GlobalViewHelper.State.SUCCESS : GlobalViewHelper.State.FAILED, null);
    if (success) {
      // Success is also broadcast on RxBus under the SD_FORMAT_SUCCESS tag with an empty payload.
      RxBus.getDefault().post("", "SD_FORMAT_SUCCESS");
    }
  }

  private void retryQuery() {
    // For example, with startTime at 10000 ms, a check at 310001 ms gives 300001 > 300000 and ends
    // the job as failed.
    boolean outTime = SystemClock.elapsedRealtime() - startTime > FORMAT_TIMEOUT;
    if (outTime || !NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())) {
      LogUtils.e(TAG, "queryDelay stop");
      finishFormat(false, currentSerialNumber);
      return;
    }
    // The lambda reads the current fields when it runs, so it queries whichever job is current at
    // that moment.
    handler.postDelayed(() -> queryFormatStatus(currentQueueId, currentSerialNumber),
        DELAY_SHORT);
  }

  private void queryFormatStatus(String queueId, String serialNumber) {
    SDCardEntry entry = new SDCardEntry();
    entry.queueId = queueId;
    entry.serialNumber = serialNumber;
    LogUtils.d(TAG, JSON.toJSONString(entry));
    // Each poll replaces the stored subscription, so onDestroy can only cancel the latest query.
    SUBscription = ApiClient.getInstance().querySDCardFormat(entry)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          switch (response.getResult()) {
            case 0:
              finishFormat(true, serialNumber);
              break;
            case -101:
              finishFormat(false, serialNumber);
              break;
            // Any result other than 0 and -101 counts as still running.
            default:
              // still formatting: poll again
              retryQuery();
              GlobalViewHelper.Companion.getInstance().updateView(serialNumber, GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                  GlobalViewHelper.State.UPDATING, null);
              break;
          }
        }, throwable -> {
          // A failed request is retried like an unfinished one, still bounded by the timeout and
          // the network check.
          retryQuery();
          LogUtils.e(TAG, "query sd card format failed", throwable);
        });
  }

  @Override
  public void onCreate() {
    LogUtils.d(TAG, "onCreate");
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    if (SUBscription != null) {
      SUBscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Only type 2 requests start work; others, including those from startServiceContinue, just
    // return the default result.
    if (intent != null && intent.getIntExtra(TYPE, 0) == 2) {
      String queueId = intent.getStringExtra(QUEUE_ID);
      String serialnumber = intent.getStringExtra(SERIAL_NUMBER);
      if (TextUtils.isEmpty(serialnumber)) {
        return super.onStartCommand(intent, flags, startId);
      }
      pendingQueue.put(serialnumber, queueId);
      LogUtils.df(TAG, "id %s ,number %s", queueId, serialnumber);
      // While a job is active the new device stays queued and only a toast is shown.
      if (!TextUtils.isEmpty(currentSerialNumber)) {
        ToastUtils.showShort(R.string.sd_card_formatting);
      } else {
        if (pendingQueue.size() <= 0) {
          stopSelf();
          return super.onStartCommand(intent, flags, startId);
        }
        // HashMap order is unspecified, so with several devices pending the chosen one need not be
        // the one just added.
        currentSerialNumber = pendingQueue.keySet().iterator().next();
        currentQueueId = pendingQueue.get(currentSerialNumber);
        startTime = SystemClock.elapsedRealtime();
        GlobalViewHelper.Companion.getInstance().updateView(currentSerialNumber, GlobalViewHelper.UpdateType.TYPE_SD_CARD,
            GlobalViewHelper.State.UPDATING, null);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          GlobalViewHelper.Companion.getInstance().updateView(currentSerialNumber, GlobalViewHelper.UpdateType.TYPE_SD_CARD,
              GlobalViewHelper.State.UPDATING, null);
        }, PROGRESS_UPDATE_DELAY);
        // At zero elapsed time only the network check can stop it, so the first status query goes
        // out two seconds after the start.
        retryQuery();
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through start intents.
    return null;
  }
}
