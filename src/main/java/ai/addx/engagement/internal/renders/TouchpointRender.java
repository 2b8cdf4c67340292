/*
 * Contract for a renderer of one touchpoint type. getSupportedType names the type it handles, and
 * makeView returns the View for a given touchpoint.
 */
package ai.addx.engagement.internal.renders;

import ai.addx.engagement.TouchpointType;
import ai.addx.engagement.TouchpointView;
import ai.addx.engagement.internal.ContentViewBuilder;
import ai.addx.engagement.internal.RendererCallbacks;

import android.content.Context;
import android.view.View;

public interface TouchpointRender {
    TouchpointType getSupportedType();

    View makeView(Context context, TouchpointView touchpoint, View convertView,
        ContentViewBuilder contentViewBuilder, RendererCallbacks callbacks);
}
