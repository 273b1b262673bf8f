package pl.bravelio.presenter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;

/**
 * Full-screen progress overlay. It is added into the activity's content view as a plain fragment
 * (not shown as a dialog), covers the screen and swallows touches until dismissed.
 */
public class CircleProgressBarDialog extends BaseDialogFragment {

    public static CircleProgressBarDialog newInstance() {
        return new CircleProgressBarDialog();
    }

    public CircleProgressBarDialog() {
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.circle_progress_bar_dialog, container, false);
    }
}
