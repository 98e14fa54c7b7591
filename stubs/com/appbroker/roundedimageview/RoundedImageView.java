// Stand-in for the RoundedImageView library (com.appbroker.roundedimageview), which no registry here
// serves: a plain ImageView that draws its image unclipped, for the profile tool's layout.
package com.appbroker.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
