/*
 * Shows a device's preset camera positions in a RecyclerView grid. A trailing entry with isAddItem
 * set stands for the "add" tile. A tap on a row does one of three things. It can start adding: the
 * player takes a screenshot, a naming dialog opens on the main thread, and the point is sent
 * through addPreLocationPoint. In delete mode it deletes the preset on the server. Otherwise it
 * rotates the camera to the stored coordinate. The player, bean, bgMode and delete flag come from
 * setters; the click paths dereference player and bean, so both must be set before the grid takes
 * taps or change events. onChange replaces the list for the matching device, and add, delete and
 * rotate each report a TrackManager event.
 */
package com.ai.addxvideo.addxvideoplay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.player.BitmapCallback;
import com.player.ResultCallback;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.EmojiUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ScreenUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxbase.DirManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taltelor.live.TrackManager;

/**
 * 预设位置视图适配器
 */
public class PreLocationAdapter extends BaseQuickAdapter<PreLocationResponse.LocationInfo.LocationEntry2, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, RockerControlManager.Builder {

    /**
     * Chooses which of the two name labels is shown. For the add tile it also chooses the
     * background and whether the plus icon appears.
     */
    public enum BgMode {
        BG,

        BG_TEXT
    }

    /**
     * 预制拍临时图片存储路径
     */
    public static String tempPicturePath = DirManager.getInstance().getRootPath() + "prepostion_temp.jpg";

    /**
     * Device whose presets are listed. onChange compares its serialNumber to filter events, and
     * the delete path uses it to clear the local cache.
     */
    DeviceBean bean;
    /**
     * Receives the raw preset list on each matching onChange, without the add tile.
     */
    private final DataCallback cb;

    /**
     * Used to take screenshots, to reach the underlying player for add and delete requests, and to
     * read full-screen state for analytics.
     */
    PlayerBase player;

    /**
     * Defaults to BG_TEXT, so the text label layout is used until setBgMode is called.
     */
    BgMode bgMode= BgMode.BG_TEXT;

    /**
     * @return Whether tapping an item deletes it.
     */
    public boolean getPreDeletePositionMode() {
        return preDeleteMode;
    }

    /**
     * Sets whether tapping an item deletes it.
     */
    public void setPreDeletePositionMode(boolean preDeletePositionMode) {
        this.preDeleteMode = preDeletePositionMode;
    }

    /**
     * Read only inside convert and onItemClick. Toggling it changes nothing on screen until the
     * rows are bound again.
     */
    private boolean preDeleteMode;

    public PreLocationAdapter(@Nullable List<PreLocationResponse.LocationInfo.LocationEntry2> data, DataCallback cb) {
        // Binds every row with the item_pre_location layout, and registers this adapter as its own
        // click handler.
        super(R.layout.item_pre_location, data);
        setOnItemClickListener(this);
        this.cb = cb;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Removes this adapter from RockerControlManager's listeners so onChange stops arriving
        // once the grid is gone.
        RockerControlManager.getInstance().removePrelocationListener(this);
    }

    public void setPlayer(PlayerBase player) {
        this.player = player;
    }

    public void setBgMode(BgMode bgMode) {
        this.bgMode = bgMode;
    }

    public void setBean(DeviceBean bean) {
        this.bean = bean;
    }

    /**
     * Allows only one server delete at a time. Both callbacks reset it, and taps that arrive while
     * it is set are ignored.
     */
    boolean deleting = false;

    /**
     * 与服务端数据交互 ：删除预设位置
     *
     * @param item 预设位置下标
     */
    public void deleteServerLocation(DeviceBean deviceBean, int item) {
        if (deleting) {
            return;
        }
        deleting = true;

        // Read before remove(item) below, because after removal that index points at the next
        // entry.
        int presetId = getData().get(item).presetId;
        // Asynchronous. The row is removed locally right after this call without waiting for the
        // result, so the failure paths only report an event.
        player.getAddxPlayer().deletePreLocationPoint(presetId, new ResultCallback() {
            @Override
            public void onSuccess(int code, String s) {
                deleting = false;
                //返回值小于0为删除失败
                if (code < 0) {
                    // A negative code counts as a server-side failure even though it arrives
                    // through onSuccess.
                    reportPlayerEvent(PreLocationAdapter.this, player != null && player.isFullScreen(), false,
                            "server_delete_failure:response=" + s);
                    return;
                }
                //提示删除成功
                ToastUtils.showShort(R.string.position_deleted);
                //删除本地存储的预设位置数据
                RockerControlManager.getInstance().removeProLocationData(deviceBean.serialNumber, presetId);
                //上传成功事件
                reportPlayerEvent(PreLocationAdapter.this, player != null && player.isFullScreen(), true, null);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                deleting = false;
                LogUtils.e(TAG, "删除预设位置失败", errMsg);
                //上传失败事件
                reportPlayerEvent(PreLocationAdapter.this, player != null && player.isFullScreen(), false,
                        "server_delete_failure:exception=" + errMsg);
            }
        });
        //刷新当前页面
        remove(item);

        // If the removed row was the only entry, the grid would be empty. Appending an add tile
        // keeps a way to create a preset.
        if (getData().size() == 0) {
            PreLocationResponse.LocationInfo.LocationEntry2 addItem = new PreLocationResponse.LocationInfo.LocationEntry2();
            addItem.isAddItem = true;
            getData().add(addItem);
            notifyItemRangeInserted(getData().size() - 1, 1);
            return;
        }

        // 删除条目之后，就不能满5了，添加一个新增条目到页面
        if (!getData().get(getData().size() - 1).isAddItem) {
            PreLocationResponse.LocationInfo.LocationEntry2 addItem = new PreLocationResponse.LocationInfo.LocationEntry2();
            addItem.isAddItem = true;
            getData().add(addItem);
            notifyItemRangeInserted(getData().size() - 1, 1);
        }
    }


    @Override
    public int addFooterView(View footer) {
        int i = super.addFooterView(footer);
        // INVISIBLE keeps the footer's space. Visibility is decided only at the moment the footer
        // is added, from the preset count at that time.
        footer.setVisibility(isMaxCount() ? View.INVISIBLE : View.VISIBLE);
        return i;
    }

    @Override
    protected final void convert(BaseViewHolder helper, PreLocationResponse.LocationInfo.LocationEntry2 item) {
        if (item.isAddItem) {
            boolean textMode = bgMode == BgMode.BG_TEXT;
            helper.setGone(R.id.tv_location_name, textMode);
            helper.setGone(R.id.tv_location_name_full, !textMode);

            helper.setImageResource(R.id.item_location, textMode ? R.drawable.bg_gray_corners_8 : R.drawable.common_selector_theme_bg);
            //替换新增的图片
            helper.setBackgroundRes(R.id.iv_delete, 0);
            helper.setImageResource(R.id.iv_delete, textMode ? R.mipmap.pre_location_add : 0);

            helper.setText(R.id.tv_location_name, R.string.pre_position_add);
            helper.setText(R.id.tv_location_name_full, R.string.pre_position_add);

        } else {
            helper.setGone(R.id.tv_location_name, bgMode == BgMode.BG_TEXT);
            helper.setGone(R.id.tv_location_name_full, bgMode == BgMode.BG);

            helper.setImageResource(R.id.iv_delete, preDeleteMode ? R.mipmap.pre_location_delete : 0);
            //替换删除图片
            helper.setBackgroundRes(R.id.iv_delete, preDeleteMode ? R.drawable.white_round_bg_alpha_80 : 0);

            //加载网络图片
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_location);
            // Passing the view's old controller lets Fresco reuse it when rows are recycled.
            // Tap-to-retry lets the user reload a thumbnail that failed to load.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(item.thumbnailUrl)
                    .setTapToRetryEnabled(true)
                    .setOldController(simpleDraweeView.getController())
                    .build();
            simpleDraweeView.setController(controller);
            helper.setText(R.id.tv_location_name, item.rotationPointName);
            helper.setText(R.id.tv_location_name_full, item.rotationPointName);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(TAG, "onItemClick");
        // -1 is RecyclerView's NO_POSITION, reported when the tapped holder is no longer bound to
        // an item.
        if (position == -1) {
            return;
        }

        //Add new item.
        if (getData().get(position).isAddItem) {
            startAddPreLocation(player, bean);
        } else {
            //Delete item.
            if (preDeleteMode) {
                deleteServerLocation(bean, position);
            } else {
                //Switch to respective preset position.
                PreLocationResponse.LocationInfo.LocationEntry2 item = getData().get(position);
                // A preset without a coordinate does nothing on tap: the camera does not rotate
                // and no event is sent.
                if (!TextUtils.isEmpty(item.coordinate)) {
                    RockerControlManager.getInstance().onRotateToProLocation(mContext, bean, item.coordinate);
                    //上传打点事件
                    PlayerBase curPlayer = this.player;
                    HashMap<String, Object> params = TrackManager.get()
                            .getSegmentation(TrackManager.ExtraTrackEvents.liveRemoteSavePointRotateClickEvent);
                    params.put("live_player_way", curPlayer != null && curPlayer.isFullScreen() ? "fullScreen" : "halfScreen");
                    params.put("property_save_point_id", item.presetId + "");
                    TrackManager.get()
                            .reportEvent(params);
                }
            }
        }
    }

    /**
     * 判断预设位置个数是否达到最大值(5个)
     *
     * @return true,达到；false,未达到
     */
    public boolean isMaxCount(List<PreLocationResponse.LocationInfo.LocationEntry2> data) {
        // Counts only real presets and skips the add tile. Example: 5 presets plus an add tile
        // gives count 5, so the result is true. A null list counts as not full.
        if (data == null) {
            return false;
        }
        int count = 0;
        for (PreLocationResponse.LocationInfo.LocationEntry2 entry : data) {
            if (!entry.isAddItem) {
                count++;
            }
        }
        return count >= 5;
    }

    public boolean isMaxCount() {
        return isMaxCount(getData());
    }

    /**
     * 开始添加预设位置
     */
    public void startAddPreLocation(PlayerBase player, DeviceBean bean) {
        // 判断是否超过最大值
        if (isMaxCount()) {
            //提示已设置到最大值
            ToastUtils.showShort(R.string.pre_location_max_5);
            // Returns before any screenshot is taken, so a full grid never opens the dialog.
            reportLocationEvent("more than 5", player.isFullScreen(), false);
            return;
        }

        // The screenshot arrives asynchronously. The callback keeps the player and bean passed
        // here, not the adapter fields, so later setter calls do not change this flow.
        player.getScreenShotPicture(new ScreenShotCallback(player, bean));
    }

    private class ScreenShotCallback implements BitmapCallback {
        private final PlayerBase player;
        private final DeviceBean bean;

        ScreenShotCallback(PlayerBase player, DeviceBean bean) {
            this.player = player;
            this.bean = bean;
        }

        @Override
        public void onSuccess(int code, Bitmap bitmap) {
            // Posting to the main looper makes the toast and dialog run on the UI thread,
            // whichever thread delivers the bitmap.
            new Handler(Looper.getMainLooper()).post(new ShowDialogTask(bitmap));
        }

        @Override
        public void onError(int code, String message) {

        }

        private class ShowDialogTask implements Runnable {
            private final Bitmap bitmap;

            ShowDialogTask(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                final PlayerBase curPlayer = player;
                try {
                    if (bitmap == null) {
                        ToastUtils.showShort(R.string.failed_to_add_location);
                        reportLocationEvent("shot bitmap=null", curPlayer.isFullScreen(), false);
                        return;
                    } else {
                        LogUtils.d(TAG, "saveAndCompressBitmap--------begin");
                        // Writes the scaled 320x180 copy to tempPicturePath before the dialog is
                        // built.
                        BitmapUtils.saveAndCompressBitmap(bitmap, 320, 180, tempPicturePath);
                        LogUtils.d(TAG, "showAddPreLocationDialog--------begin");
                        showAddPreLocationDialog(curPlayer, bean, bitmap);
                        LogUtils.d(TAG, "showAddPreLocationDialog--------end");
                    }

                } catch (Exception e) {
                    ToastUtils.showShort(R.string.failed_to_add_location);
                    reportLocationEvent("shot bitmap exception:" + e, curPlayer.isFullScreen(), false);
                    return;
                }
            }
        }
    }

    final void showAddPreLocationDialog(PlayerBase player, DeviceBean bean, Bitmap bitmap) {
        // Cancel by back press or outside tap goes through the cancel listener. The Cancel button
        // calls dismiss instead, which does not fire that listener, so each path reports its
        // cancel event once.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_add_pre_location, null);
        // Orientation is read from the SDK context and later picks the dialog width.
        boolean isPortrait = ScreenUtils.isPortrait(BaseSdk.getInstance().getmContext());
        builder.setView(view);
        AlertDialog dialog = builder.create();

        dialog.setOnCancelListener(dialogInterface -> cancelAddDialog(this, player));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextInputEditText mTextInputEdit = view.findViewById(R.id.text_input_edit_text_pre_location);
        mTextInputEdit.addTextChangedListener(new TextLengthWatcher(mTextInputEdit));
        ImageView imageView = view.findViewById(R.id.sdv_location_icon);
        imageView.setBackground(new BitmapDrawable(bitmap));
        tvCancel.setOnClickListener(v -> dismissAddDialog(this, dialog, player));

        // 确认之后添加预设位置
        tvConfirm.setOnClickListener(v -> confirmAddLocation(this, mTextInputEdit, tvConfirm, player, bitmap, bean, dialog));
        dialog.show();

        // The window exists only after show(), so the transparent background and width are applied
        // afterwards.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();

            if (!isPortrait) {
                //全屏横屏
                params.width = ScreenUtils.getScreenHeight(BaseSdk.getInstance().getmContext()) / 3 * 2;
                window.setAttributes(params);
            } else {
                //半屏竖屏
                params.width = ScreenUtils.getScreenWidth(BaseSdk.getInstance().getmContext()) / 6 * 5;
                window.setAttributes(params);
            }
        }
    }

    public static void confirmAddLocation(PreLocationAdapter preLocationAdapter, TextInputEditText mTextInputEdit,
                                          TextView tvConfirm, PlayerBase player, Bitmap bitmap, DeviceBean bean, AlertDialog dialog) {
        //If user does not input location name, using default value.
        if (TextUtils.isEmpty(mTextInputEdit.getText())) {
            mTextInputEdit.setText(R.string.preset_location);
        }
        // Disables confirm so repeated taps cannot send a second add request.
        tvConfirm.setEnabled(false);
        String pointName = mTextInputEdit.getText().toString();
        String serialNumber = bean.serialNumber;
        //调用SDK接口添加预设位置
        if (player.getAddxPlayer() instanceof WebrtcPlayerWrap) {
            // Only a WebRTC player can add a preset. The result goes to PreLocationCallback along
            // with the adapter, player and serial number.
            player.getAddxPlayer().addPreLocationPoint(pointName, bitmap, new PreLocationCallback(preLocationAdapter, player, serialNumber));
        } else {
            ToastUtils.showShort(R.string.failed_to_add_location);
            reportLocationEvent("get_point_failure_from_camera:iAddxPlayer is not WebRtc", player.isFullScreen(), false);
        }
        dialog.dismiss();

        // 全屏时隐藏导航栏
        if (preLocationAdapter.player.isFullScreen()) {
            ((View) preLocationAdapter.player).post(new DelayedTask(preLocationAdapter));
        }
    }

    public static void cancelAddDialog(PreLocationAdapter preLocationAdapter, PlayerBase btn) {
        // Triggered by the dialog's cancel listener. It reports an add event with result false.
        preLocationAdapter.reportLocationEvent("cancel by user:", btn.isFullScreen(), false);
    }


    public static void dismissAddDialog(PreLocationAdapter preLocationAdapter, AlertDialog fragment, PlayerBase btn) {
        // Closes the dialog and then reports the same cancel event as cancelAddDialog.
        fragment.dismiss();
        preLocationAdapter.reportLocationEvent("cancel by user:", btn.isFullScreen(), false);
    }

    public static void hideNavigation(PreLocationAdapter preLocationAdapter) {
        preLocationAdapter.player.hideNav();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChange(String deviceId, List<? extends PreLocationResponse.LocationInfo.LocationEntry2> entries) {
        // The cast lets the entries go to setNewData and the callback as the adapter's own item
        // type.
        List<PreLocationResponse.LocationInfo.LocationEntry2> list = (List<PreLocationResponse.LocationInfo.LocationEntry2>) entries;

        // Changes for other devices are ignored. The grid gets the list with an add tile when the
        // rules allow, while cb receives the raw list.
        if (deviceId.equals(bean.serialNumber)) {
            setNewData(adapterListerForAddItem(bean, list));
            cb.getData(list);
        }
    }

    public interface DataCallback {

        /**
         * Called from onChange with the presets only, never with the add tile.
         */
        void getData(List<PreLocationResponse.LocationInfo.LocationEntry2> list);

    }

    static void reportPlayerEvent(PreLocationAdapter preLocationAdapter, boolean fullScreen, boolean success, @Nullable String failedMsg) {
        // Reports the delete-click event. error_msg is added only when a failure message is given.
        HashMap<String, Object> params = TrackManager.get()
                .getSegmentation(TrackManager.ExtraTrackEvents.liveRemoteSavePointDeleteClickEvent);
        params.put("live_player_way", fullScreen ? "fullScreen" : "halfScreen");
        params.put("result", success);
        if (failedMsg != null) {
            params.put("error_msg", failedMsg);
        }
        TrackManager.get()
                .reportEvent(params);
    }

    //策略：当且仅当未达到最大值的适配器，有添加项
    public static List<PreLocationResponse.LocationInfo.LocationEntry2> adapterListerForAddItem(DeviceBean bean, List<PreLocationResponse.LocationInfo.LocationEntry2> list) {
        //未达到最大值,且管理员身份,追加添加选项
        if (bean.isAdmin() && list.size() < 5) {
            // A new list is built so the caller's list is not changed. Example: an admin with 3
            // presets gets 4 rows ending in the add tile. With 5 presets, or for a non-admin, the
            // same list instance is returned.
            ArrayList<PreLocationResponse.LocationInfo.LocationEntry2> locations = new ArrayList<>();
            locations.addAll(list);
            PreLocationResponse.LocationInfo.LocationEntry2 addItem = new PreLocationResponse.LocationInfo.LocationEntry2();
            addItem.isAddItem = true;
            locations.add(addItem);
            return locations;
        } else {
            //到达最大值,或者非管理员
            return list;
        }
    }

    /**
     * Holds only the adapter, so the posted task can call hideNavigation on the adapter's current
     * player when it runs.
     */
    private static class DelayedTask implements Runnable {
        private PreLocationAdapter preLocationAdapter;

        DelayedTask(PreLocationAdapter preLocationAdapter) {
            this.preLocationAdapter = preLocationAdapter;
        }

        @Override
        public void run() {
            hideNavigation(preLocationAdapter);
        }
    }

    /**
     * Watches the name field. When the text goes over 9 characters it is replaced with
     * EmojiUtils.handleText(text, 9 * 2), and the cursor moves to the end.
     */
    private class TextLengthWatcher implements TextWatcher {
        private final TextInputEditText mTextInputEdit;

        TextLengthWatcher(TextInputEditText mTextInputEdit) {
            this.mTextInputEdit = mTextInputEdit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 9) {
                // The watcher detaches before setText because setText fires afterTextChanged
                // again. Staying attached would run this method again on its own output.
                mTextInputEdit.removeTextChangedListener(this);
                mTextInputEdit.setText(EmojiUtils.handleText(mTextInputEdit.getText().toString(), 9 * 2));
                Selection.setSelection(mTextInputEdit.getText(), mTextInputEdit.getText().length());
                mTextInputEdit.addTextChangedListener(this);
            }
        }
    }

    /**
     * Static so the static dialog helpers can report add results. error_msg is added only when
     * failedMsg is non-null.
     */
    static void reportLocationEvent(String failedMsg, boolean fullScreen, boolean success) {
        HashMap<String, Object> params = TrackManager.get()
                .getSegmentation(TrackManager.ExtraTrackEvents.liveRemoteSavePointAddClickEvent);
        params.put("live_player_way", fullScreen ? "fullScreen" : "halfScreen");
        params.put("result", success);
        if (failedMsg != null) {
            params.put("error_msg", failedMsg);
        }
        TrackManager.get()
                .reportEvent(params);
    }
}
