/*
 * Shows build details as rows of key and value. It reads the bundled build.conf asset into a
 * Properties object, adds the current API host and the package name, then inflates one row per
 * entry into the container. The adds and the row loop share one try block, so if the asset can't
 * be read, the stack trace is printed and no rows appear.
 */
package com.ai.guard.taltelor.dev;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class BuildInfoActivity extends BaseToolBarActivity {
    @Override
    public String getToolBarTitle() {
        return getString(R.string.app_build_info);
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_dev_build_info;
    }

    @Override
    protected final void initListener() {
        ViewGroup vgContainer = findViewById(R.id.ll_container);
        Properties properties = new Properties();
        try {
            // try-with-resources closes the asset stream before the extra keys are added.
            try (InputStream in = getContext().getAssets().open("build.conf")) {
                properties.load(in);
            }
            // put replaces any apiHost or package key already loaded from build.conf, so the
            // runtime values win.
            properties.put("apiHost", com.ai.guard.taltelor.utils.NodeUtils.getApiHost(MyApp.getInstance().getApplicationContext()));
            properties.put("package", getPackageName());

            // Properties is hash based, so rows come out in no set order rather than in file
            // order.
            Enumeration<?> propertyNames = properties.propertyNames();
            while (propertyNames.hasMoreElements()) {
                String key = (String) propertyNames.nextElement();
                String value = properties.getProperty(key);
                View view = View.inflate(getContext(), R.layout.item_build_info, null);
                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);
                tvKey.setText(key);
                tvValue.setText(value);
                vgContainer.addView(view);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
