/*
 * Pairs a FrameLayout and an ImageView, both handed in once by the constructor and kept in final
 * public fields.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameImageBinding {
    public final FrameLayout container;
    public final ImageView icon;

    public FrameImageBinding(FrameLayout container, ImageView icon) {
        this.container = container;
        this.icon = icon;
    }
}
