package com.ai.addxvideo.addxvideoplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbase.DirManager;
import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A camera watched live from Home with its controls; what each control sends reaches the (stand-in) camera. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewControlsTest {

    /** The camera of this test (each test its own: the players outlive a test's application). */
    static String sn;

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static JsonObject camera() {
        return TestMyApp.api.camera(sn);
    }

    /** Home with the account's camera (siren, light, pan-tilt, two resolutions in its model) playing in its live view. */
    static LiveAddxVideoView playing(String account, String serialNumber) throws InterruptedException {
        sn = serialNumber;
        FcmMessageReceiverTest.logIn(account);
        TestMyApp.api.addBoundDevice(account, sn, "Porch");
        TestMyApp.api.reportDevice(account, sn, JsonParser.parseString(
                "{deviceSupport: {deviceSupportAlarm: true, deviceSupportResolution: ['1280x720', '1920x1080']},"
                + " deviceModel: {whiteLight: true, isCanRotate: true}}").getAsJsonObject());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LiveAddxVideoView[] live = new LiveAddxVideoView[1];
        waitFor(() -> (live[0] = LiveAddxVideoViewTest.find(home.getWindow().getDecorView())) != null);
        live[0].findViewById(R.id.start).performClick();
        waitFor(live[0]::isPlaying);
        return live[0];
    }

    /** The row at position of the popup shown last (its grid laid out as on screen). */
    static void clickPopupRow(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.recycle_view_menu);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 1200);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void liveViewPlaysTheCameraAndItsControlsReachIt() throws Exception {
        LiveAddxVideoView live = playing("controls@home.test", "SN-CTRL-1");
        assertTrue(camera().get("streaming").getAsBoolean());
        assertEquals("auto", camera().get("resolution").getAsString()); // the default: no resolution chosen yet

        live.findViewById(R.id.more).performClick(); // menu rows: preset, siren, light, settings
        clickPopupRow(2);
        waitFor(() -> camera().get("whiteLight").getAsBoolean() && live.getWhiteLightOn());
        clickPopupRow(1);
        waitFor(() -> camera().get("sirenCount").getAsInt() == 1);

        RockerControlManager.getInstance().onRotateToProLocation(live.getContext(), live.getDataSourceBean(), "30.0,10.0");
        waitFor(() -> camera().get("pan").getAsDouble() == 30.0 && camera().get("tilt").getAsDouble() == 10.0);
        // a new preset: the camera answers its coordinate, the app keeps it (with a picture) in the cloud's list
        live.getAddxPlayer().addPreLocationPoint("Gate", Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888), null);
        waitFor(() -> {
            RockerControlManager.getInstance().onLoadPreLocationData(sn, live.getAddxPlayer());
            return !RockerControlManager.getInstance().getProLocationData(sn).isEmpty();
        });
        assertEquals("Gate", RockerControlManager.getInstance().getProLocationData(sn).get(0).rotationPointName);
        assertEquals("30.0,10.0", RockerControlManager.getInstance().getProLocationData(sn).get(0).coordinate);

        live.findViewById(R.id.fullscreen).performClick();
        assertTrue(live.isFullScreen());
        // the rocker's right arrow held: the view reports (1, 0); RockerControlManager sends the camera setPtz(-0, -1), a tilt step
        View rocker = live.findViewById(R.id.rocker);
        waitFor(() -> rocker.getWidth() > 0);
        int x = rocker.getWidth() * 9 / 10, y = rocker.getHeight() / 2;
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        waitFor(() -> camera().get("tilt").getAsDouble() == 5.0);
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(30.0, camera().get("pan").getAsDouble(), 0);
        TextView shown = live.findViewById(R.id.tv_ratio);
        assertEquals(live.getContext().getString(R.string.auto), shown.getText().toString());
        shown.performClick();
        PopupWindow ratios = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) ratios.getContentView().findViewById(R.id.rg_live_ratio)).getChildAt(0).findViewById(R.id.btn_ratio).performClick();
        waitFor(() -> camera().get("width").getAsInt() == 1280 && live.getContext().getString(R.string.ratio_720p).equals(shown.getText().toString()));

        // the full-screen buttons, touched where they are drawn over the picture
        ScreenTests.touch(live.findViewById(R.id.iv_record));
        ScreenTests.touch(live.findViewById(R.id.iv_record));
        File[] videos = new File(DirManager.getInstance().getRecordVideoPath()).listFiles();
        assertEquals(1, videos.length);
        // the camera's frames at the resolution chosen, raw I420
        assertEquals(1280 * 720 * 3 / 2, videos[0].length());

        File images = new File(DirManager.getInstance().getImagePath());
        int shots = images.exists() ? images.list().length : 0;
        ScreenTests.touch(live.findViewById(R.id.iv_screen_shot));
        waitFor(() -> images.exists() && images.list().length == shots + 1);

        ImageView sound = live.findViewById(R.id.iv_sound);
        Drawable muted = sound.getDrawable().getCurrent();
        ScreenTests.touch(sound);
        assertFalse(live.getMute());
        assertNotSame(muted, sound.getDrawable().getCurrent()); // its picture tells sound on from muted
        ScreenTests.touch(live.findViewById(R.id.iv_broke_voice));
        clickPopupRow(2);
        waitFor(() -> "MONSTROUS_VOICE".equals(camera().get("voiceEffect").getAsString()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View mic = live.findViewById(R.id.iv_mic);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> camera().get("speaking").getAsBoolean());
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> !camera().get("speaking").getAsBoolean());
    }

    /** Home's card of the camera, or null. */
    static LiveAddxVideoView card(View view, String serialNumber) {
        if (view instanceof LiveAddxVideoView && ((LiveAddxVideoView) view).getDataSourceBean() != null
                && serialNumber.equals(((LiveAddxVideoView) view).getDataSourceBean().serialNumber)) {
            return (LiveAddxVideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LiveAddxVideoView found = card(((ViewGroup) view).getChildAt(i), serialNumber);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Two cameras on Home, each card with its name; each plays, gets a preset named in the menu's "Add position" dialog (Confirm touched where it is drawn), listed with its picture and takes a screenshot, one after the other. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu's window shown as on a phone: its pictures load
    public void eachCameraPlaysAfterTheOtherAndGetsAPresetNamedFromTheMenu() throws Exception {
        FcmMessageReceiverTest.logIn("presets@home.test");
        String[][] cameras = {{"SN-PRE-1", "Porch", "Gate"}, {"SN-PRE-2", "Garden", "Shed"}};
        for (String[] camera : cameras) {
            TestMyApp.api.addBoundDevice("presets@home.test", camera[0], camera[1]);
            TestMyApp.api.reportDevice("presets@home.test", camera[0], JsonParser.parseString("{deviceModel: {isCanRotate: true}}").getAsJsonObject());
        }
        HomeActivity home = ScreenTests.home();
        for (String[] camera : cameras) {
            LiveAddxVideoView[] live = new LiveAddxVideoView[1];
            waitFor(() -> (live[0] = card(home.getWindow().getDecorView(), camera[0])) != null);
            assertEquals(camera[1], ((TextView) live[0].findViewById(R.id.item_device_name)).getText().toString());
            live[0].findViewById(R.id.start).performClick();
            waitFor(live[0]::isPlaying);

            live[0].findViewById(R.id.more).performClick();
            clickPopupRow(0); // preset positions (the menu's rows: preset, settings)
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView presets = menu.getContentView().findViewById(R.id.frame_rocker_position).findViewById(R.id.recycle_view_menu);
            presets.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            presets.layout(0, 0, 600, 1200);
            presets.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Add position"
            Dialog[] naming = new Dialog[1];
            waitFor(() -> (naming[0] = ShadowDialog.getLatestDialog()) != null && naming[0].isShowing()
                    && naming[0].findViewById(R.id.text_input_edit_text_pre_location) != null);
            ((TextView) naming[0].findViewById(R.id.text_input_edit_text_pre_location)).setText(camera[2]);
            ScreenTests.touch(naming[0].findViewById(R.id.tv_confirm));
            waitFor(() -> TestMyApp.api.camera(camera[0]).getAsJsonObject("presets").has(camera[2]));
            // the list shows the preset with the picture the app uploaded, as the cloud serves it back
            waitFor(() -> presets.getAdapter().getItemCount() == 2);
            String picture = ((PreLocationAdapter) presets.getAdapter()).getData().get(0).thumbnailUrl;
            try (java.io.InputStream served = new java.net.URL(picture).openStream()) {
                assertTrue(picture.startsWith(TestMyApp.api.baseUrl()));
                assertArrayEquals(java.nio.file.Files.readAllBytes(new File(DirManager.getInstance().getRootPath() + "prepostion_temp.jpg").toPath()), served.readAllBytes());
            }
            assertTrue(ScreenTests.waitFor(() -> ((com.facebook.drawee.view.SimpleDraweeView) presets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_location)).getHierarchy().hasImage()));
            menu.dismiss();

            live[0].findViewById(R.id.iv_screen_shot).performClick();
            // kept as the camera's cover once the shot's animation is over (app time moves on)
            assertTrue(ScreenTests.waitFor(() -> new File(DirManager.getInstance().getCoverPath(camera[0])).exists()));
            live[0].findViewById(R.id.start).performClick();
            waitFor(() -> !TestMyApp.api.camera(camera[0]).get("streaming").getAsBoolean());
        }
    }

    /** The preset panel of a closed menu no longer follows the camera's presets. */
    @Test
    public void closedMenusPresetPanelStopsFollowingPresets() throws Exception {
        LiveAddxVideoView live = playing("panel@home.test", "SN-CTRL-4");
        live.findViewById(R.id.more).performClick();
        clickPopupRow(0); // preset positions
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the menu drawn
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView presets = menu.getContentView().findViewById(R.id.frame_rocker_position).findViewById(R.id.recycle_view_menu);
        menu.dismiss();
        live.getAddxPlayer().addPreLocationPoint("Gate", Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888), null);
        waitFor(() -> {
            RockerControlManager.getInstance().onLoadPreLocationData(sn, live.getAddxPlayer());
            return !RockerControlManager.getInstance().getProLocationData(sn).isEmpty();
        });
        assertEquals(1, presets.getAdapter().getItemCount()); // still only its "Add position" row
    }

    /** Live stopped before the camera answered its start: the camera's stream ends and the view stays stopped. */
    @Test
    public void liveStoppedWhileConnectingStopsTheCamera() throws Exception {
        sn = "SN-CTRL-3";
        FcmMessageReceiverTest.logIn("connecting@home.test");
        TestMyApp.api.addBoundDevice("connecting@home.test", sn, "Porch");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LiveAddxVideoView[] live = new LiveAddxVideoView[1];
        waitFor(() -> (live[0] = LiveAddxVideoViewTest.find(home.getWindow().getDecorView())) != null);
        live[0].findViewById(R.id.start).performClick();
        // the camera has started its stream; its answer waits on the main thread, which runs nothing meanwhile
        for (int i = 0; i < 200 && (camera() == null || !camera().get("streaming").getAsBoolean()); i++) {
            Thread.sleep(25);
        }
        assertTrue(camera().get("streaming").getAsBoolean());
        live[0].stopPlay();
        waitFor(() -> !camera().get("streaming").getAsBoolean());
        assertFalse(live[0].isPlaying());
    }

    /** A turn past the camera's limit: the camera stays and the app says the limit is reached. */
    @Test
    public void panTiltAtItsLimitShowsLimitReached() throws Exception {
        LiveAddxVideoView live = playing("limit@home.test", "SN-CTRL-2");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the app shows the limit at most once in 2 s of uptime
        for (int i = 0; i < 10; i++) {
            RockerControlManager.getInstance().onPositionChange(-1f, 0f, sn, live); // rocker up: tilt
        }
        String limit = live.getContext().getString(R.string.limit_reached);
        waitFor(() -> limit.equals(ScreenTests.latestToast()));
        assertEquals(45.0, camera().get("tilt").getAsDouble(), 0);
    }
}
