package com.ai.guard.taltelor;

import android.util.Log;

import com.a4x.tracker_core.Tracker;
import com.a4x.tracker_snowplow.ExperimentTracker;
import com.sdk.growthbook.model.GBExperiment;
import com.sdk.growthbook.model.GBExperimentResult;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 forwards an A/B experiment's key and variation ID to the tracker and returns null;
 * any other mode posts a self event with a copy of the given map and returns Unit.
 */
public final class ExperimentTrackingFunction implements Function2 {


    public final int mode;

    public ExperimentTrackingFunction(int mode) {
        this.mode = mode;
    }

    /**
     * The argument types must match mode. Mode 0 takes (GBExperiment, GBExperimentResult); other
     * modes take (String, HashMap). Wrong types throw ClassCastException.
     */
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                GBExperiment experiment = (GBExperiment) first;
                GBExperimentResult experimentResult = (GBExperimentResult) second;

                int launchState = MyApp.launchState;

                String experimentKey = experiment.getKey();

                int variationId = experimentResult.getVariationId();

                Log.i("jdoe", "experimentKey: " + experimentKey + "  variationId: " + variationId);

                ExperimentTracker.INSTANCE.addABTrackData(experimentKey, variationId);
                // This mode returns null, not Unit, so callers must allow a null result.
                return null;
            default:
                String eventName = (String) first;
                HashMap<String, Object> extras = (HashMap<String, Object>) second;
                int currentLaunchState = MyApp.launchState;
                // The copy keeps the caller's later edits to the map out of the posted event.
                Tracker.postSelfEventTrack(eventName, new HashMap(extras));
                return Unit.INSTANCE;
        }
    }
}
