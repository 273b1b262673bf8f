/*
 * Dagger module tied to one dialog fragment and added on top of the ActivityModule graph. It
 * supplies the hosting activity as the plain Context, the fragment itself as BaseDialogFragment
 * and a RequestManagerProvider for Glide image loads. The fragment is given at construction, so
 * each dialog instance needs its own module and graph extension. Every binding reads the same
 * mFragment, and the listed dialog classes are the ones this module declares for members
 * injection.
 */
package pl.bravelio.dagger;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.WifiInformationDialog;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.presenter.base.CircleProgressBarDialog;
import pl.bravelio.presenter.base.ErrorDialog;
import pl.bravelio.presenter.details.DetailsAddMomentDialog;
import pl.bravelio.presenter.details.DetailsInformationDialog;
import pl.bravelio.presenter.details.edit.DetailsEditTitleDialog;
import pl.bravelio.presenter.details.edit.EditTagsDialog;
import pl.bravelio.presenter.login.ChooserDialog;
import pl.bravelio.presenter.settings.EditDialog;
import pl.bravelio.presenter.settings.share.group.AddPartnerDialog;
import pl.bravelio.presenter.settings.share.group.AddToGroupDialog;
import pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListConfirmDeletionDialog;
import pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog;
import pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog;
import pl.bravelio.presenter.suggestion.InformationDialog;
import pl.bravelio.presenter.welcome_dialog.WelcomeDialog;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                CircleProgressBarDialog.class,
                ErrorDialog.class,
                DetailsEditTitleDialog.class,
                AddToGroupDialog.class,
                EditTagsDialog.class,
                EditDialog.class,
                AddPartnerDialog.class,
                WelcomeDialog.class,
                ChooserDialog.class,
                FinalizeDialog.class,
                AlbumListConfirmDeletionDialog.class,
                EditMediaInAlbumDialog.class,
                DetailsInformationDialog.class,
                InformationDialog.class,
                DetailsAddMomentDialog.class,
                WifiInformationDialog.class
        },
        library = true
)
public class DialogFragmentModule {

    // The dialog every binding here reads; only the constructor assigns it in this class.
    BaseDialogFragment mFragment;

    public DialogFragmentModule(BaseDialogFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @Singleton
    public Context activityContext() {
        // getActivity() returns null before the fragment is attached, and under @Singleton
        // whatever it returns on first use is kept.
        return mFragment.getActivity();
    }

    @Provides
    @Singleton
    public BaseDialogFragment provideBaseFragment() {
        return mFragment;
    }

    @Provides @Singleton
    public RequestManagerProvider provideRequestManagerProvider(){
        // Returns a lookup instead of a RequestManager, so each caller gets one from Glide at call
        // time, tied to the fragment's lifecycle.
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Glide.with rejects a fragment with no activity; this check fails earlier with an
                // IllegalStateException that has no message.
                Preconditions.checkState(mFragment.isAdded());
                return Glide.with(mFragment);
            }
        };
    }
}
