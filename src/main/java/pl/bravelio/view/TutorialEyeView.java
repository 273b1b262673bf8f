/*
 * An ImageView preset with the tutorial_eye drawable; each constructor chains to the
 * three-argument one, which sets the image and turns on adjustViewBounds so the bounds follow the
 * drawable's aspect ratio.
 */
package pl.bravelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import pl.bravelio.R;

public class TutorialEyeView extends ImageView {

    public TutorialEyeView(Context context) {
        this(context, null);
    }

    public TutorialEyeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorialEyeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setImageResource(R.drawable.tutorial_eye);
        setAdjustViewBounds(true);
    }
}
