/*
 * A TextView that sets the ProximaNova-Semibold.ttf font from the app's assets as its typeface
 * when it is built through any of its three constructors.
 */
package pl.bravelio.view.typeface.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProximaSemiboldTextView extends TextView {
	public ProximaSemiboldTextView(Context context) {
		super(context);
		init(context);
	}

	public ProximaSemiboldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProximaSemiboldTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		if (!isInEditMode()) {
			try {
				Typeface tf = Typeface.createFromAsset(context.getAssets(),
						"ProximaNova-Semibold.ttf");
				// setTypeface replaces the whole typeface, so any textStyle or fontFamily given in
				// XML is overridden by this font.
				this.setTypeface(tf);
			} catch (Exception e) {
				// Keep the default typeface if the font cannot be loaded
			}
		}
	}

}
