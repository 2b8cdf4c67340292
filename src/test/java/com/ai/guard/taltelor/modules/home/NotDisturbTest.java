package com.ai.guard.taltelor.modules.home;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Do not disturb from Home's top bar: the 1 h choice mutes the account's pushes on the cloud for 3600 s, and its countdown reads over the camera list, as does the next one after it ends. */
@RunWith(RobolectricTestRunner.class)
public class NotDisturbTest {

    @Test
    public void oneHourChoiceMutesPushesForAnHour() throws Exception {
        ScreenTests.signedIn("quiet@home.test");
        HomeActivity home = ScreenTests.home();
        home.findViewById(com.ai.addx.themeMain.R.id.iv_not_disturb).performClick();   // the top bar's do-not-disturb button
        Dialog choices = ShadowDialog.getLatestDialog();
        ViewGroup items = choices.findViewById(R.id.item_root);
        items.getChildAt(1).performClick();

        NotDisturbResponse[] status = new NotDisturbResponse[1];
        assertTrue(waitFor(() -> (status[0] = ApiClient.getInstance().getNotDisturbStatue(new BaseEntry()).toBlocking().first()).data != null
                && Boolean.TRUE.equals(status[0].data.isShield)));
        assertEquals(3600, status[0].data.timeSlot);

        View counter = home.findViewById(R.id.ll_no_disturb_counter);   // the countdown over the camera list
        assertTrue(waitFor(() -> counter.getVisibility() == View.VISIBLE));
        assertTrue("the countdown reads", contrast(home) >= 3);

        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);   // the hour runs out and the counter folds away
        assertTrue(waitFor(() -> counter.getVisibility() == View.GONE));
        home.findViewById(com.ai.addx.themeMain.R.id.iv_not_disturb).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.item_root)).getChildAt(1).performClick();
        assertTrue(waitFor(() -> counter.getVisibility() == View.VISIBLE));
        assertTrue("the next countdown reads", contrast(home) >= 3);
    }

    /** The counter's white text against its background on a light row. */
    private static double contrast(HomeActivity home) {
        Drawable background = home.findViewById(R.id.ll_no_disturb_counter).getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : background instanceof GradientDrawable ? ((GradientDrawable) background).getColor().getDefaultColor() : 0;
        return ColorUtils.calculateContrast(((TextView) home.findViewById(R.id.tv_no_disturb_time)).getCurrentTextColor(), ColorUtils.compositeColors(color, Color.WHITE));
    }
}
