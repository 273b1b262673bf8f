/*
 * Gives ViewPager pages a parallax effect by shifting the child whose id was passed to the
 * constructor against the swipe, by half the page width times the page position; pages lacking
 * that child are skipped.
 */
package pl.bravelio.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ParallaxViewTransformer implements ViewPager.PageTransformer {

    private int mImageId;

    public ParallaxViewTransformer(int imageId) {
        mImageId = imageId;
    }

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (view.findViewById(mImageId) == null)
            return;
        View imageView = view.findViewById(mImageId);

        if (position <= 0) {
            if (imageView.getId() == mImageId) {
                imageView.setTranslationX(-position * pageWidth / 2);
            } else {
                imageView.setTranslationX(0);
            }
        } else if (position <= 1) { // (0,1]
            // Example: position 0.5 on a 400-pixel page gives translationX -100.
            imageView.setTranslationX(-position * pageWidth / 2);
        }
    }
}
