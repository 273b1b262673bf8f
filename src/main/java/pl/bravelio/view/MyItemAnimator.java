package pl.bravelio.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator for lists whose adapters report fine-grained changes; changed rows are rebound
 * in place rather than cross-faded.
 */
public class MyItemAnimator extends DefaultItemAnimator {

    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
