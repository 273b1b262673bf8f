/*
 * An EditText that, from every constructor, replaces its typeface with the ProximaNova-Regular.ttf
 * font loaded from the app's assets, so instances built in code and those inflated from XML look
 * the same.
 */
package pl.bravelio.view.typeface.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class ProximaRegularEditText extends EditText {
	public ProximaRegularEditText(Context context) {
		super(context);
		init(context);
	}

	public ProximaRegularEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProximaRegularEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// The font is not loaded in the layout editor preview, where isInEditMode is true, so the
		// preview keeps the default typeface.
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
