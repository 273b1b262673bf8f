/*
 * Binds TutorialActivity's views once its layout is set. inject looks up four views by id through
 * the finder, stores three of them in the activity's fields, and wires the next and skip views to
 * the activity's click methods. reset clears those three fields again. Any id that is not found
 * stops injection with an IllegalStateException naming the field or method, so the layout must
 * contain all four views.
 */
package pl.bravelio.presenter.tutorial.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TutorialActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.tutorial.timeline.TutorialActivity target, Object source) {
        View view;
        // Views are fetched one at a time into the shared local. Each lookup is checked before its
        // cast, so a missing id fails with a clear message instead of leaving a null field.
        view = finder.findById(source, pl.bravelio.R.id.content);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558927" + "' for field 'relativeLayout' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.relativeLayout = (RelativeLayout) view;
        view = finder.findById(source, pl.bravelio.R.id.text_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558779" + "' for field 'textView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.textView = (TextView) view;
        view = finder.findById(source, pl.bravelio.R.id.tutorial_next);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558929" + "' for field 'nextBtn' and method 'onNextClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nextBtn = (Button) view;
        // The next button both fills nextBtn and forwards taps to onNextClick. The listener
        // captures target, so it calls the activity that was injected.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onNextClick();
                    }
                }
        );
        // The skip view has no field; it is found only to attach the onSkipClick listener.
        view = finder.findById(source, pl.bravelio.R.id.tutorial_skip);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558928" + "' for method 'onSkipClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onSkipClick();
                    }
                }
        );
    }

    /**
     * Clears only the three view fields; the click listeners set by inject stay on the views.
     */
    public static void reset(pl.bravelio.presenter.tutorial.timeline.TutorialActivity target) {
        target.relativeLayout = null;
        target.textView = null;
        target.nextBtn = null;
    }
}
