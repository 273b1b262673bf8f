/*
 * Runs a step-by-step tutorial over a layout. A JSON list of items from the launch intent places
 * one eye icon per item at that item's coordinates, animates the icons in one after another, and
 * shows each item's text in turn. onCreate builds imageViews in the same order as mockItems, and
 * clickOnTutorialEye relies on that index match to highlight an icon. The next button moves
 * currentPosition forward and finishes after the last item, while skip finishes at once.
 */
package pl.bravelio.presenter.tutorial.timeline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseActivity;

public class TutorialActivity extends BaseActivity {
    private static final String ARG_JSON = "arg_json";

    @Inject
    Gson gson;

    @InjectView(R.id.text_view)
    TextView textView;
    @InjectView(R.id.content)
    RelativeLayout relativeLayout;
    @InjectView(R.id.tutorial_next)
    Button nextBtn;

    /**
     * Decoded from the intent JSON in onCreate; each index matches the same index in imageViews.
     */
    private ArrayList<TutorialItemView> mockItems;
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Index of the step reached through the next button; tapping an eye highlights it but does not
     * change this value.
     */
    private int currentPosition = 0;

    @Nonnull
    public static Intent newIntent(
            @Nonnull Context packageContext,
            @Nonnull String json) {
        // Only the context is null-checked; the JSON string is put in the extra as is and decoded
        // in onCreate.
        return new Intent(Preconditions.checkNotNull(packageContext), TutorialActivity.class)
                .putExtra(ARG_JSON, json);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_timeline_activity);
        ButterKnife.inject(this);
        final String json = getIntent().getStringExtra(ARG_JSON);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // TutorialItemView objects and fills their fields by name from the keys coordinateX,
        // coordinateY and stringResId.
        Type type = new TypeToken<ArrayList<TutorialItemView>>() {
        }.getType();

        // The JSON must decode to a non-empty list, because the loop and the get(0) below both use
        // the result directly.
        mockItems = gson.fromJson(json, type);
        // Staggers the start delays. With step starting at 2 and 300 ms per step, the first icon
        // appears after 600 ms, the second after 900 ms and the third after 1200 ms.
        int step = 2;
        for (final TutorialItemView item : mockItems) {
            final ImageView tutorialEyeView = new ImageView(this);
            tutorialEyeView.setImageResource(R.drawable.tutorial_eye);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Coordinates are truncated to whole pixels and used as margins from the layout's
            // top-left corner.
            params.leftMargin = (int) item.coordinateX;
            params.topMargin = (int) item.coordinateY;
            relativeLayout.addView(tutorialEyeView, params);
            tutorialEyeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnTutorialEye(item);
                }
            });
            // Icons start hidden and dimmed; the animation listener below makes each one visible
            // only when its delayed scale animation begins.
            tutorialEyeView.setVisibility(View.GONE);
            tutorialEyeView.setAlpha(0.2f);
            imageViews.add(tutorialEyeView);

            AnimatorSet animationSet = new AnimatorSet();


            ObjectAnimator scale1 = ObjectAnimator.ofFloat(tutorialEyeView, "scaleX", 0.0F, 1.0F);
            ObjectAnimator scale2 = ObjectAnimator.ofFloat(tutorialEyeView, "scaleY", 0.0F, 1.0F);

            // Scaling both axes from 0 to 1 together grows the icon from nothing to full size over
            // the 500 ms set below.
            animationSet.playTogether(scale1, scale2);
            animationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    tutorialEyeView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animationSet.setDuration(500);
            animationSet.setStartDelay(step++ * 300);
            animationSet.start();
        }

        // With a single item the first step is also the last, so the button reads finish from the
        // start; onNextClick handles this for longer lists.
        if (mockItems.size() == 1) {
            nextBtn.setText(R.string.tutorial_finish);
        }

        // Shows the first item's text and highlights its icon before any click.
        clickOnTutorialEye(mockItems.get(0));
    }

    @OnClick(R.id.tutorial_skip)
    public void onSkipClick() {
        finish();
    }

    @OnClick(R.id.tutorial_next)
    public void onNextClick() {
        // Walks to the entry at currentPosition, then either advances one step or finishes. With
        // three items, 0 moves to 1, then 1 moves to 2 and relabels the button as finish, and at 2
        // there is no next item so the activity closes.
        int i = 0;
        for (TutorialItemView mockItem : mockItems) {
            if (i == currentPosition) {
                if (i + 1 < mockItems.size()) {
                    currentPosition++;
                    if (i + 1 == mockItems.size() - 1) {
                        nextBtn.setText(R.string.tutorial_finish);
                    }

                    clickOnTutorialEye(mockItems.get(i + 1));
                } else {
                    finish();
                }

                break;
            }

            i++;
        }
    }

    private void clickOnTutorialEye(TutorialItemView currentItem) {
        // stringResId comes from the JSON and is used as a string resource id; that string is
        // rendered as HTML.
        textView.setText(Html.fromHtml(getString(currentItem.stringResId)));
        int i = 0;
        for (TutorialItemView item : mockItems) {
            // Matching is by stringResId, not by identity. Every icon whose item has the current
            // resource id goes to full opacity, and all others go back to 0.2.
            imageViews.get(i).setAlpha(item.stringResId != currentItem.stringResId ? 0.2f : 1f);
            i++;
        }
    }


    /**
     * Plain holder decoded from JSON; its coordinates end up as pixel margins in onCreate.
     */
    public static class TutorialItemView {
        private final float coordinateX;
        private final float coordinateY;
        private final int stringResId;

        public TutorialItemView(float coordinateX, float coordinateY, int stringResId) {
            this.coordinateX = coordinateX;
            this.coordinateY = coordinateY;
            this.stringResId = stringResId;
        }
    }

}
