/*
 * Base for activities with the shared toolbar: initView2 finds and configures it, and initData
 * then applies the top system-bar inset to it. The layout must include the toolbar view, or
 * initToolBar throws; subclasses supply the title and may request a transparent bar or skip the
 * inset.
 */
package com.ai.addxbase.mvvm;

import android.graphics.Color;
import android.view.View;

import com.a4x.payment.activity.PayCardWebViewActivity;
import com.ai.addxbase.R;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.base.resmodule.view.MyToolBar;

public abstract class BaseToolBarActivity extends BaseActivity {
    private MyToolBar toolBar;

    public MyToolBar getMyToolBar() {
        return toolBar;
    }

    /**
     * The left button goes through the back dispatcher, so registered Back callbacks run just as
     * for the system Back.
     */
    protected void initToolBar() {
        toolBar = (MyToolBar) findViewById(R.id.my_tool_bar);
        if (toolBar == null) {
            throw new RuntimeException("please include layout_my_tool_bar_inflate.xml in your tool bar activity layout");
        }
        toolBar.setTitle(getToolBarTitle())
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
        // Transparent wins; otherwise white, except when AppFuntionHelper.isKIWIBIT() is true,
        // where the layout's own background stays.
        if (isToolBarTransparent()) {
            toolBar.setBgColor(Color.TRANSPARENT);
        } else if (!AppFuntionHelper.isKIWIBIT()){
            toolBar.setBgColor(Color.WHITE);
        }
        toolBar.getTitleTextView().setTextColor(getResources().getColor(R.color.toolbar_title_color));
    }

    protected boolean isToolBarTransparent() {
        return false;
    }

    @Override
    protected void initView2() {
        initToolBar();
    }

    @Override
    protected void initData() {
        // Needs initToolBar to have run first; getMyToolBar is null before that.
        if (shouldApplyTopInsets()) {
            EdgeToEdgeKt.applyTopBarInsets(getMyToolBar());
        }
    }

    protected boolean shouldApplyTopInsets() {
        // Skip the top inset update for PayCardWebViewActivity.
        return !(this instanceof PayCardWebViewActivity);
    }

    public abstract String getToolBarTitle();

    /**
     * Also forces a white background, overriding a transparent choice; toolBar must already be set
     * by initToolBar.
     */
    protected final void setTitleCentered() {
        toolBar.titleToMiddle();
        toolBar.setBgResource(R.color.white);
    }
}
