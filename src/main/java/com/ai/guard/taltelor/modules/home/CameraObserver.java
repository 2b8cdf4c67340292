/*
 * Observer whose type code, fixed at construction, decides which CameraFragment handler gets each
 * emitted value.
 */
package com.ai.guard.taltelor.modules.home;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addx.model.response.NotDisturbResponse;

public final class CameraObserver implements Observer {
    public final int type;
    public final CameraFragment fragment;

    public CameraObserver(CameraFragment fragment,int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Type 0 casts the value to Pair; any other type casts it to NotDisturbResponse, and a
        // value of the other class throws ClassCastException.
        if (type == 0) {
            CameraFragment.handleLiveChatResult(fragment, (Pair) o);
        }else{
            CameraFragment.handleNotDisturbResponse(fragment, (NotDisturbResponse) o);
        }
    }
}
