/*
 * Exercises code redemption from ExchangeActivity through to the service pages, against
 * TestMyApp.api. signIn, which other test classes also use, registers an account on that server
 * and installs its token on the ApiClient singleton, so every later request is made as that user.
 * One test types a code that was never issued and expects the failure toast with no page started.
 * The other two issue a code for a tier, redeem it, and follow the detail page's button into
 * VipServiceActivity or Vip4GServiceActivity, then check the listed camera, the layout and the
 * onward navigation. ScreenTests supplies the helpers for waiting, opening pages and touching
 * views.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.addx.model.ExchangeCodeDetail;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.UserBean;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Redeem a code: the typed code is consumed on the cloud and the plan it redeems opens in the detail page. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

    @Test
    public void codeNobodyIssuedIsRefused() throws Exception {
        signIn("refused@example.com");
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_text)).setText("ZZZZ9999ZZZZ9999");
        // The click sends the code to the cloud, and the toast comes back asynchronously.
        activity.findViewById(R.id.next_btn).performClick();

        // The toast is polled for before it is compared, since it may not exist yet right after
        // the click.
        ScreenTests.waitFor(() -> ScreenTests.latestToast() != null);
        assertEquals(activity.getString(R.string.receive_fail), ScreenTests.latestToast());
        // No started activity, together with an activity that is not finishing, shows that the
        // user stays on the redeem screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** Registers an account on this test's cloud stand-in; its token signs the app's requests. Returns the user. */
    public static UserBean signIn(String email) {
        // the node preferences are a process-wide singleton: point them at this test's stand-in, as a node change does
        NodePreferences.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(TestMyApp.api.baseUrl());
        // Runs anything queued on the main looper after the base URL change, before the blocking
        // register call.
        ShadowLooper.idleMainLooper();
        RegisterEntry account = new RegisterEntry();
        account.setEmail(email);
        account.setPassword("secret-1");
        // toBlocking().first() waits on this thread for the RxJava response; getData() is the
        // registered user, carrying its token.
        UserBean user = ApiClient.getInstance().register(account).toBlocking().first().getData();
        // Setting the token makes later ApiClient calls act as this user; a later signIn replaces
        // it.
        ApiClient.getInstance().setmToken(user.getToken().getToken());
        return user;
    }

    /** Next waits for a whole code; the redeemed plan opens in the detail page, whose button leads to My services listing the plan's camera. */
    @Test
    public void redeemsIssuedCodeAndOpensItsPlan() throws Exception {
        signIn("redeem@example.com");
        // This bound camera is the one row that My services must list once the plan is open.
        TestMyApp.api.addBoundDevice("redeem@example.com", "SN0001", "Front door");
        JsonObject tier = new JsonObject();
        tier.addProperty("name", "Basic 30 days");
        tier.addProperty("tierNameKey", "tier_message_name_basic_one_device");
        // The code is issued in upper case but typed in lower case below, so redemption must
        // accept either case for the detail page to open.
        TestMyApp.api.issueExchangeCode("ABCD1234EFGH5678", tier);

        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // The input starts empty, so Next starts disabled; typing the full 16-character code
        // enables it.
        assertFalse("Next waits for a code", activity.findViewById(R.id.next_btn).isEnabled());
        ((EditText) activity.findViewById(R.id.input_text)).setText("abcd1234efgh5678");
        assertTrue(activity.findViewById(R.id.next_btn).isEnabled());
        activity.findViewById(R.id.next_btn).performClick();

        Intent next = ScreenTests.nextStarted(activity);
        assertNotNull("the detail page opens", next);
        assertEquals(ExchangeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail page receives the redeemed tier as the Serializable extra "data", whose name
        // is the one issued above.
        ExchangeCodeDetail.DataBean plan = (ExchangeCodeDetail.DataBean) next.getSerializableExtra("data");
        assertEquals("Basic 30 days", plan.getName());

        // the detail page's only way on: its button, drawn with its label
        ExchangeDetailActivity detail = ScreenTests.open(next, ExchangeDetailActivity.class);
        TextView onward = detail.findViewById(R.id.next_btn);
        // A width above zero shows the button was laid out and drawn, not just present in the view
        // tree.
        assertTrue(onward.getWidth() > 0 && onward.getText().length() > 0);
        onward.performClick();
        Intent service = ScreenTests.nextStarted(detail);
        assertEquals(VipServiceActivity.class.getName(), service.getComponent().getClassName());
        VipServiceActivity page = ScreenTests.open(service, VipServiceActivity.class);
        ViewGroup devices = page.findViewById(R.id.support_device_list);
        // The device list fills after a cloud call, so its count is polled; exactly one row
        // matches the single bound camera.
        assertTrue(ScreenTests.waitFor(() -> devices.getChildCount() == 1));
        assertEquals("Front door", String.valueOf(((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_name)).getText()));
        TextView planName = page.findViewById(R.id.vip_title);
        // The title must end with the text for the tierNameKey issued with the code, looked up in
        // the payment module's strings.
        assertTrue(String.valueOf(planName.getText()).endsWith(page.getString(com.app.payment.R.string.tier_message_name_basic_one_device)));
        int[] bar = new int[2], name = new int[2];
        page.findViewById(R.id.vip_toolbar).getLocationInWindow(bar);
        planName.getLocationInWindow(name);
        // Index 1 of getLocationInWindow is y, so a smaller y means the toolbar sits above the
        // title.
        assertTrue("the toolbar heads the page", bar[1] < name[1]);
    }

    /** A redeemed 4G code's plan opens My 4G service: its camera's row reads whole; Manage shows the plan's camera, Change plan opens its page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a phone draws them
    public void redeemed4GCodeOpensItsServicePage() throws Exception {
        signIn("redeem4g@example.com");
        TestMyApp.api.addBoundDevice("redeem4g@example.com", "SN4G02", "Garden");
        // The device report adds an iccid and deviceNetType 3 to the bound camera, so the camera
        // carries these fields when the 4G page lists it.
        TestMyApp.api.reportDevice("redeem4g@example.com", "SN4G02", com.google.gson.JsonParser.parseString("{\"iccid\":\"89860022\",\"deviceNetType\":3}").getAsJsonObject());
        JsonObject tier = new JsonObject();
        tier.addProperty("name", "4G 30 days");
        tier.addProperty("tierNameKey", "unlimited_data_4g_plan_name");
        // Besides its name key, tierServiceType 1 sets this tier apart from the basic one, and the
        // flow then ends on Vip4GServiceActivity instead of VipServiceActivity.
        tier.addProperty("tierServiceType", 1);
        TestMyApp.api.issueExchangeCode("4GCD1234EFGH5678", tier);
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_text)).setText("4GCD1234EFGH5678");
        activity.findViewById(R.id.next_btn).performClick();
        ExchangeDetailActivity detail = ScreenTests.open(ScreenTests.nextStarted(activity), ExchangeDetailActivity.class);
        detail.findViewById(R.id.next_btn).performClick();
        Vip4GServiceActivity page = ScreenTests.open(ScreenTests.nextStarted(detail), Vip4GServiceActivity.class);
        ViewGroup devices = page.findViewById(R.id.support_device_list);
        assertTrue(ScreenTests.waitFor(() -> devices.getChildCount() == 1));
        for (int id : new int[]{R.id.tv_device_name, R.id.tv_device_statue}) {   // each drawn whole within what the page shows of it
            TextView text = devices.getChildAt(0).findViewById(id);
            android.graphics.Rect shown = new android.graphics.Rect();
            // Each text must be visible, on one line, and its left padding plus measured text
            // width must fit the visible rectangle; for example, padding 16 plus width 120 needs
            // at least 136 visible pixels.
            assertTrue(text.getText() + " reads whole", text.getGlobalVisibleRect(shown) && text.getLineCount() == 1
                    && text.getTotalPaddingLeft() + text.getPaint().measureText(String.valueOf(text.getText())) <= shown.width());
        }
        ScreenTests.touch(page.findViewById(R.id.vip_detail_4g));   // Manage: the plan's group holds its camera; Edit, then Done, saves
        // Manage opens VipManagerActivity. Child 1 of its list must be the camera row, so the list
        // is polled until it has more than one child.
        VipManagerActivity manager = ScreenTests.open(ScreenTests.nextStarted(page), VipManagerActivity.class);
        androidx.recyclerview.widget.RecyclerView groups = manager.findViewById(R.id.vip_manager_list);
        assertTrue(ScreenTests.waitFor(() -> groups.getChildCount() > 1));
        assertEquals("Garden", ((TextView) groups.getChildAt(1).findViewById(R.id.tv_device_name)).getText().toString());
        TextView edit = ((com.base.resmodule.view.MyToolBar) manager.findViewById(R.id.toolbar)).getRightTextView();
        // The toolbar's right text toggles: the first touch switches it to Done, and the second
        // saves. The return to Edit is polled because it happens only after saving finishes.
        ScreenTests.touch(edit);
        assertEquals(manager.getString(R.string.done), edit.getText().toString());
        ScreenTests.touch(edit);
        assertTrue(ScreenTests.waitFor(() -> manager.getString(R.string.edit).equals(edit.getText().toString())));
        // The 4G page is still alive behind the manager, so its Change plan view is touched
        // directly and must start Sim4GPlanActivity.
        ScreenTests.touch(page.findViewById(R.id.tv_change_plan));
        assertEquals(Sim4GPlanActivity.class.getName(), ScreenTests.nextStarted(page).getComponent().getClassName());
    }
}
