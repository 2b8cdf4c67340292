/*
 * Operations every pay layout exposes: setup from an activity, fragment manager and data map, page
 * data with a solution, a page-selection listener, and animation start and stop.
 */
package com.a4x.payment.view;

import com.a4x.payment.utils.PaymentUIHelper;
import com.ai.addx.model.response.CreativeResponse;

import java.util.Map;

public interface PayLayoutContract {
    void initLayout(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.FragmentManager fragmentManager, Map<String, Object> data);

    void setPageIfs(java.util.ArrayList<PaymentUIHelper.PageInfo> pages, CreativeResponse.Solution solution);

    void setViewPageSelectApi(OnPageSelectedListener listener);

    void startAnimate();

    void stopAnimate();
}
