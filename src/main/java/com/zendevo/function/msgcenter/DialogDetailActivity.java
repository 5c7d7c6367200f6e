/*
 * Shows one message dialog. It reads the dialog id from the launching intent, injects a presenter
 * through a Dagger component and asks the presenter for the matching DialogRoom. When the callback
 * delivers a room, it places a fragment chosen by the room's id into the fragment container and
 * sets the toolbar title from the room's name, translated for English locales. Injection has to
 * finish before the presenter is used, and the onCreate steps keep that order.
 */
package com.zendevo.function.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerDialogDetailComponent;
import com.zendevo.constants.ITabCategory;
import com.zendevo.constants.i18n.NameMapping;
import com.zendevo.databinding.ActivityMessageDetailBinding;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.presenter.DialogDetailPresenter;
import com.zendevo.presenter.contract.IDialogDetailContract;
import com.zendevo.presenter.module.DialogDetailModule;
import com.zendevo.view.EbnewToolBar;

import javax.inject.Inject;

public class DialogDetailActivity extends AbsBaseActivity implements IDialogDetailContract.IUiPresenter {

    /**
     * Bundle keys shared with the fragments, which read the same keys from their arguments;
     * DIALOG_ID is also the intent extra key written by launch.
     */
    static final String DIALOG_ID = "dialogId";
    static final String DIALOG = "dialog";
    /**
     * Compared with the room's id in initFragment: 203 selects the warning fragment, and any other
     * id selects the work fragment.
     */
    long WARNING_DIALOG = 203L;
    long WORKING_DIALOG = 202L;
    @Inject
    DialogDetailPresenter presenter;
    private long dialogId;
    private ActivityMessageDetailBinding inflate;
    EbnewToolBar ebTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        // An intent without the extra yields 0, which is passed to the presenter unchanged.
        dialogId = getIntent().getLongExtra(DIALOG_ID, 0L);
        // Sets the presenter field; it must run before the lookup below, or presenter would still
        // be null there.
        DaggerDialogDetailComponent.builder()
                .dialogDetailModule(new DialogDetailModule(this))
                .build()
                .inject(this);
        // If the callback delivers null, nothing happens, so the container stays empty and the
        // toolbar keeps its default title.
        presenter.getDialogByDialogId(dialogId, dialogRoom -> {
            if (dialogRoom != null) {
                initFragment(dialogRoom);
                String language = ApplicationManager.getLanguage(EbnewApplication.getInstance());
                // Any language string containing "en" after lowercasing, e.g. "en_US", takes the
                // mapped name. If the mapping returns null or empty, the raw dialog name is shown.
                if (language.toLowerCase().contains("en")) {
                    String translationDialog = new NameMapping().get(dialogRoom.getDialogName());
                    inflate.dialogToolBar.setTitle(TextUtils.isEmpty(translationDialog) ? dialogRoom.getDialogName() : translationDialog);
                } else inflate.dialogToolBar.setTitle(dialogRoom.getDialogName());
            }
        });
    }


    /**
     * Example: a room with id 203 gets WarningMsgFragment, and a room with 202 or any other id
     * gets WorkMsgFrag. Either fragment receives the activity's dialogId and the room itself in
     * its arguments.
     */
    public void initFragment(@NonNull DialogRoom dialogRoom) {
        String currentFragName;
        if (dialogRoom.getDialogId() == WARNING_DIALOG) {
            currentFragName = WarningMsgFragment.class.getName();
        } else {
            currentFragName = WorkMsgFrag.class.getName();
        }
        Bundle arguments = new Bundle();//传递bundle给fragment
        if (!TextUtils.isEmpty(currentFragName)) {
            arguments.putLong(DIALOG_ID, dialogId);
            arguments.putParcelable(DIALOG, dialogRoom);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Built by class name through the manager's FragmentFactory. Arguments are set before
            // the commit so the fragment can read them in its own onCreate.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                    getClassLoader(), currentFragName);
            fragment.setArguments(arguments);
            // replace drops any fragment already in the container, so a second callback swaps the
            // fragment instead of stacking another.
            transaction.replace(R.id.fragment_container, fragment)
                    .commit();
        } else {
            finish();
        }
    }

    @Override
    public void errPage(String errorMsg) {

    }

    @Override
    public void onCountUnread(ITabCategory tabCategory, long count) {

    }

    /**
     * Only the id travels in the intent; the room is looked up again in onCreate.
     */
    public static void launch(Context context, long dialogId) {
        Intent intent = new Intent(context, DialogDetailActivity.class);
        intent.putExtra(DIALOG_ID, dialogId);
        context.startActivity(intent);
    }

}
