/*
 * A TextView whose three constructors each end by setting GTPressura-Regular.ttf, read from the
 * app's assets, as its typeface.
 */
package pl.bravelio.view.typeface.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GTPressuraRegularTextView extends TextView {
	public GTPressuraRegularTextView(Context context) {
		super(context);
		init(context);
	}

	public GTPressuraRegularTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GTPressuraRegularTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		if (!isInEditMode()) {
			try {
				// A new Typeface is built from the asset file each time this view is constructed,
				// and createFromAsset throws if the file is missing, which the catch below
				// absorbs.
				Typeface tf = Typeface.createFromAsset(context.getAssets(),
						"GTPressura-Regular.ttf");
				this.setTypeface(tf);
			} catch (Exception e) {
				// Keep the default typeface if the font cannot be loaded
			}
		}
	}

}
