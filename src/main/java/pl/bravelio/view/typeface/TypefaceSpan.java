package pl.bravelio.view.typeface;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets a font from the app's assets on the text it covers. A font that cannot be loaded leaves
 * the text's own typeface.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private static final LruCache<String, Typeface> sTypefaceCache = new LruCache<>(8);

    private final Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        Typeface typeface = sTypefaceCache.get(typefaceName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), typefaceName);
                sTypefaceCache.put(typefaceName, typeface);
            } catch (RuntimeException e) {
                // Keep the default typeface if the font cannot be loaded
            }
        }
        mTypeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        if (mTypeface != null) {
            paint.setTypeface(mTypeface);
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
