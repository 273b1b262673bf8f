/*
 * Measures an ImageView so its content box keeps a fixed width-to-height ratio while staying
 * inside the measure specs and the optional max width and height. The ratio comes from the
 * imageViewProportions attribute or a resource default. The constructor loads the ratio and caps
 * through the setters, each of which requests a new layout. onMeasure picks one of four cases by
 * which sides are constrained (EXACTLY or AT_MOST), derives the other side from the ratio, and
 * adds the padding back at the end.
 */
package pl.bravelio.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.common.base.Preconditions;

import pl.bravelio.R;

/**
 * Simple ImageView which keeps its width per height proportions while fitting into the
 * measure specs and the optional maximum width and height.
 */
public class ProportionalImageView extends ImageView {

    /**
     * Width per high proportions
     */
    private float mProportions;

    /**
     * A value above zero caps the content width in onMeasure; zero leaves it uncapped.
     */
    private int mMaxWidth;

    /**
     * Same rule as mMaxWidth, for the content height.
     */
    private int mMaxHeight;

    public ProportionalImageView(Context context) {
        this(context, null);
    }

    public ProportionalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = context.getResources();

        // Load attributes
        TypedArray styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProportionalImageView,
                defStyle, 0);

        assert styleAttributes != null;

        try {

            // getFraction with base and pbase of 1 returns the fraction unscaled; setProportions
            // rejects zero or below with IllegalArgumentException.
            final float defaultProportions = styleAttributes.getFraction(R.styleable.ProportionalImageView_imageViewProportions,
                    1, 1, resources.getFraction(R.fraction.image_default_proportion, 1, 1));
            setProportions(defaultProportions);

            // A default of 0 leaves the view without a size cap.
            setMaxWidth(styleAttributes.getDimensionPixelSize(R.styleable.ProportionalImageView_android_maxWidth, 0));
            setMaxHeight(styleAttributes.getDimensionPixelSize(R.styleable.ProportionalImageView_android_maxHeight, 0));

        } finally {
            styleAttributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Account for padding as part of the measure
        final int horizontalPadding = getPaddingRight() + getPaddingLeft();
        final int verticalPadding = getPaddingTop() + getPaddingBottom();

        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Spec sizes become content sizes so the ratio applies inside the padding; the padding is
        // added back before setMeasuredDimension.
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec) - verticalPadding;

        int width;
        int height;

        if (mMaxWidth > 0) {
            width = Math.min(widthSpecSize, mMaxWidth);
        } else {
            width = widthSpecSize;
        }

        if (mMaxHeight > 0) {
            height = Math.min(heightSpecSize, mMaxHeight);
        } else {
            height = heightSpecSize;
        }

        boolean isFinal = false;

        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            if (heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST) {
                // Both sides constrained: the side that is too long shrinks. With ratio 1.5, 300
                // by 400 gives 0.75, below 1.5, so height becomes 200; 600 by 200 gives 3, so
                // width becomes 300.
                final float specProportions = width / (float) height;
                if (specProportions < mProportions) {
                    height = (int) (width / mProportions);
                } else {
                    width = (int) (height * mProportions);
                }
                isFinal = true;
            }
        }

        if (!isFinal) {
            // Only width constrained: height follows from the ratio, and if it tops the max height
            // it is clamped and width recomputed, e.g. ratio 1.5, width 300 and max height 150
            // give 225 by 150.
            if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
                height = (int) (width / mProportions);
                if (mMaxHeight > 0 && height > mMaxHeight) {
                    height = mMaxHeight;
                    width = (int) (height * mProportions);
                }
                isFinal = true;
            }
        }

        if (!isFinal) {
            if (heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST) {
                // Only height constrained: width follows from the ratio alone.
                width = (int) (height * mProportions);
                isFinal = true;
            }
        }

        if (!isFinal) {

            // Neither side constrained: start from the caps, or the suggested minimum size where a
            // cap is zero, then fit the ratio inside as in the first case.
            if (mMaxWidth != 0) {
                width = mMaxWidth;
            } else {
                width = getSuggestedMinimumWidth();
            }

            if (mMaxHeight != 0) {
                height = mMaxHeight;
            } else {
                height = getSuggestedMinimumHeight();
            }

            final float specProportions = width / (float) height;
            if (specProportions < mProportions) {
                height = (int) (width / mProportions);
            } else {
                width = (int) (height * mProportions);
            }
        }

        width += horizontalPadding;
        height += verticalPadding;

        setMeasuredDimension(width, height);
    }

    /**
     * Get proportions value. proportions = width / high
     *
     * @return width per high image proportions
     */
    public float getProportions() {
        return mProportions;
    }

    /**
     * Set image proportions value. proportions = width / high.
     *
     * @param proportions width per high image proportions
     */
    public void setProportions(final float proportions) {
        // A ratio of zero or below fails before any state changes; a new ratio triggers a
        // remeasure.
        Preconditions.checkArgument(proportions > 0.0f, "Proportions have to be grater than 0");
        mProportions = proportions;
        requestLayout();
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // The cap is kept in this class for onMeasure rather than passed to ImageView's own
        // setter; requestLayout makes a change take effect.
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        requestLayout();
    }
}
