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

    public MaterialColorFunction(int type) {
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object result;
        switch (this.type) {
            case 0:
                result = ((DeviceBean) obj).deviceName;
                return result;
            case 2:
                // Each call returns a new list, so callers never share one. Iteration on it does
                // not fail while another thread adds items.
                result = new CopyOnWriteArrayList<>();
                return result;
            case 3:
                // The decor view height is in pixels and is 0 until the window has been laid out.
                result = Integer.valueOf(((Window) obj).getDecorView().getHeight());
                return result;
            // Other types are passed by no caller, and the members they used exist nowhere:
            // they map to null.
            default:
                return null;
        }
    }
}
