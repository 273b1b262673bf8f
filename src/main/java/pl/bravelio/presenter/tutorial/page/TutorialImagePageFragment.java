/*
 * Displays one drawable chosen by whoever creates the page. newInstance stores the resource id in
 * the fragment's arguments, and onViewCreated reads it back and sets it on the image view that the
 * view injector binds. getModules adds a TutorialImagePageFragmentModule built on this fragment to
 * the base class's module list.
 */
package pl.bravelio.presenter.tutorial.page;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A tutorial page showing one full-screen image, given as a drawable resource.
 */
public class TutorialImagePageFragment extends BaseApiLoaderFragment {

    private static final String ARG_DRAWABLE_RES = "arg_drawable_res";

    @InjectView(R.id.image_view)
    ImageView mImageView;

    public static TutorialImagePageFragment newInstance(@DrawableRes int drawableRes) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than in a field, so the id is still there when the system
        // recreates the fragment through its empty constructor.
        args.putInt(ARG_DRAWABLE_RES, drawableRes);
        TutorialImagePageFragment fragment = new TutorialImagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new TutorialImagePageFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutorial_image_page_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pages must be made through newInstance, or getArguments returns null here.
        mImageView.setImageResource(getArguments().getInt(ARG_DRAWABLE_RES));
    }
}
