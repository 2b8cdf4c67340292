/*
 * Click listener for an image container; it keeps only the container and the index fixed at
 * construction, and holds no other state.
 */
package ai.addx.engagement.internal.builders;

import android.view.View;

// Routes a click to one of the container's two click handlers, selected by index.
public final class ImageContainerClickListener implements View.OnClickListener {
    public final int action;
    public final ImageViewBuilder.ImageContainer imageContainer;

    public ImageContainerClickListener(ImageViewBuilder.ImageContainer imageContainer, int i) {
        this.action = i;
        this.imageContainer = imageContainer;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onPrimaryClick, and any other value, not only 1, falls through to
        // onSecondaryClick. For example, a listener built with index 5 acts as secondary.
        switch (this.action) {
            case 0:
                ImageViewBuilder.ImageContainer.onPrimaryClick(this.imageContainer);
                return;
            default:
                ImageViewBuilder.ImageContainer.onSecondaryClick(this.imageContainer);
                return;
        }
    }
}
