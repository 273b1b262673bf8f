/*
 * A TextView that applies the ProximaNova-Regular.ttf asset font from each constructor, the same
 * font that ProximaRegularEditText in the edittext package uses.
 */
package pl.bravelio.view.typeface.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProximaRegularTextView extends TextView {
	public ProximaRegularTextView(Context context) {
		super(context);
		init(context);
	}

	public ProximaRegularTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProximaRegularTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// In the layout editor preview the asset font is not loaded, so the view renders there
		// with the default typeface.
		if (!isInEditMode()) {
			try {
				Typeface tf = Typeface.createFromAsset(context.getAssets(),
						"ProximaNova-Regular.ttf");
				this.setTypeface(tf);
			} catch (Exception e) {
				// Keep the default typeface if the font cannot be loaded
			}
		}
	}

}
