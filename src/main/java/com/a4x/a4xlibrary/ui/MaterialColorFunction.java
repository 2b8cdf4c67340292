package com.a4x.a4xlibrary.ui;

import android.view.Window;

import com.ai.addx.model.DeviceBean;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The input class depends on type: DeviceBean (0), ignored (2), Window (3).
 */
public final class MaterialColorFunction implements Function {
    public final int type;

    public MaterialColorFunction(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object colorRole3;
        switch (this.type) {
            case 0:
                colorRole3 = ((DeviceBean) obj).deviceName;
                return colorRole3;
            case 2:
                // Each call returns a new list, so callers never share one. Iteration on it does
                // not fail while another thread adds items.
                colorRole3 = new CopyOnWriteArrayList<>();
                return colorRole3;
            case 3:
                // The decor view height is in pixels and is 0 until the window has been laid out.
                colorRole3 = Integer.valueOf(((Window) obj).getDecorView().getHeight());
                return colorRole3;
            // Other types are passed by no caller, and the members they used exist nowhere:
            // they map to null.
            default:
                return null;
        }
    }
}
