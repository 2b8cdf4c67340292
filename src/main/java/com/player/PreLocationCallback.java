/*
 * Receives location entries from a PreLocationResponse, or an error message, each with an int
 * code.
 */
package com.player;

import com.ai.addx.model.response.PreLocationResponse;

import java.util.List;

public interface PreLocationCallback {
    void onError(int i, String str);

    void onSuccess(int i, List<PreLocationResponse.LocationInfo.LocationEntry2> list);
}
