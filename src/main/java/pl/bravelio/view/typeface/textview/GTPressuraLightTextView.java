/*
 * A TextView that loads GTPressura-light-web.ttf from the app's assets and sets it as its typeface
 * from each of its three constructors.
 */
package pl.bravelio.view.typeface.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GTPressuraLightTextView extends TextView {
	public GTPressuraLightTextView(Context context) {
		super(context);
		init(context);
	}

	public GTPressuraLightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GTPressuraLightTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// init runs after the superclass constructor has applied any XML attributes, so this font
		// replaces whatever typeface those attributes chose.
		init(context);
	}

	private void init(Context context) {
		if (!isInEditMode()) {
			try {
				Typeface tf = Typeface.createFromAsset(context.getAssets(),
						"GTPressura-light-web.ttf");
				this.setTypeface(tf);
			} catch (Exception e) {
				// Keep the default typeface if the font cannot be loaded
			}
		}
	}

}
