/*
 * Base for pay layouts built on a LinearLayout: subclasses must supply setup from the activity,
 * fragment manager and data map, the page list with its solution, and animation start and stop.
 */
package com.a4x.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ai.addx.model.response.CreativeResponse;

import java.util.Map;

public abstract class BasePayLayout extends LinearLayout implements PayLayoutContract {
    public BasePayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public abstract void initLayout(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.FragmentManager fragmentManager, Map<String, Object> data);

    @Override
    public abstract void setPageIfs(java.util.ArrayList<com.a4x.payment.utils.PaymentUIHelper.PageInfo> pages, CreativeResponse.Solution solution);

    /**
     * Does nothing by default, so a page-selection listener is ignored unless a subclass overrides
     * this.
     */
    @Override
    public void setViewPageSelectApi(OnPageSelectedListener listener) {
        // Default implementation - can be overridden by subclasses
    }

    @Override
    public abstract void startAnimate();

    @Override
    public abstract void stopAnimate();
}
