/*
 * Shows the user's profile page. On start it asks the presenter for the user's information, and
 * the reply arrives in getInformation, which fills the avatar and name, stores them in shared
 * preferences and starts a chain of library lookups. Those lookups run one at a time: each
 * getLibrary reply records one school name, advances index and requests the next id, and after the
 * last id it shows the joined names. An RxBus subscription asks for the information again after
 * each edit-success event, and onDestroyView cancels it. Clicks on the rows open the school list,
 * password, settings and edit screens.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.Information;
import com.cj.bm.librarymanager.mvp.model.bean.Library;
import com.cj.bm.librarymanager.mvp.model.event.EditInformationSuccessEvent;
import com.cj.bm.librarymanager.mvp.presenter.MeFragmentPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.MeFragmentContract;
import com.cj.bm.librarymanager.mvp.ui.activity.BelongSchoolActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditInformationActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditPasswordActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SettingActivity;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxMeFragment extends JRxFragment<MeFragmentPresenter> implements MeFragmentContract.View {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView_name)
    TextView textViewName;
    Unbinder unbinder;
    @BindView(R.id.textView_school)
    TextView textViewSchool;
    @BindView(R.id.textView_edit)
    TextView textViewEdit;
    Unbinder unbinder1;

    /**
     * Position in schoolId of the next lookup. It is also the count of names already stored in
     * scoolName, which onViewClicked relies on to copy only the filled entries.
     */
    private int index = 0;
    private String[] scoolName;
    /**
     * Collects each school name followed by "、"; the last separator is cut off before display.
     */
    private StringBuffer stringBuffer;

    /**
     * Ids parsed from the comma-separated baseBackUp5 value. The array from an earlier reply is
     * kept if a later reply has that value empty.
     */
    private String[] schoolId;
    /**
     * Lets the lookup chain start at most once per fragment instance, so fetching the information
     * again after an edit does not restart it.
     */
    private boolean isRequestSchool = true;
    private Disposable editInformationDiaposable;

    public static RxMeFragment getInstance() {
        RxMeFragment fragment = new RxMeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // mPresenter is only used here, after injection, so it is set; initRxBus then covers later
        // edits.
        mPresenter.getInformation();
        initRxBus();
    }

    private void initRxBus() {
        // Each EditInformationSuccessEvent triggers a fresh getInformation call so the name and
        // avatar refresh. The Disposable is kept so onDestroyView can end the subscription.
        editInformationDiaposable = RxBus.getInstance()
                .toFlowable(EditInformationSuccessEvent.class)
                .subscribe(new Consumer<EditInformationSuccessEvent>() {
                    @Override
                    public void accept(@NonNull EditInformationSuccessEvent editInformationSuccessEvent) throws Exception {
                        mPresenter.getInformation();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_me;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getInformation(Information information) {
        if (information != null) {
            ImageUtil.setCircleImage(imageView, information.getBaseBackUp3());
            textViewName.setText(information.getUserRealName());
            // Avatar URL, real name and nickname are also saved under fixed keys, so other screens
            // can read them without a request.
            SharedPreferenceTools.saveString(_mActivity, "user_image", information.getBaseBackUp3());
            SharedPreferenceTools.saveString(_mActivity, "userRealName", information.getUserRealName());
            SharedPreferenceTools.saveString(_mActivity, "userNickName", information.getNickName());
            String baseBackUp5 = information.getBaseBackUp5();
            if(!TextUtils.isEmpty(baseBackUp5)){
                // Example: "12,34" gives {"12","34"}, and the chain below then makes two
                // getLibrary calls.
                schoolId = baseBackUp5.split(",");
            }
            // Only the first reply with ids starts the chain. The flag is cleared before the
            // request, so a later reply cannot start a second chain over the same index.
            if (schoolId != null && isRequestSchool&&schoolId.length>0) {
                isRequestSchool = false;
                scoolName = new String[schoolId.length];
                stringBuffer = new StringBuffer();
                mPresenter.getLibrary(schoolId[index]);
            }
        }
    }

    @Override
    public void getLibrary(Library library) {
        // Runs once per request made from getInformation or from this method, so index matches the
        // id just looked up. Example with ids {"12","34"}: the first reply stores name A at 0 and
        // asks for "34"; the second stores B at 1, index becomes 2, and the text shows "A、B" once
        // the trailing separator is dropped.
        scoolName[index] = library.getSchool_nm();
        index++;
        stringBuffer.append(library.getSchool_nm() + "、");
        if (index < schoolId.length) {
            mPresenter.getLibrary(schoolId[index]);
        } else {
            textViewSchool.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
        }
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.relative1, R.id.relative2, R.id.relative3, R.id.textView_edit})
    public void onViewClicked(View view) {
        // One intent is reused, and its target is set for the clicked view.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.relative1:
                intent.setClass(_mActivity, BelongSchoolActivity.class);
                // Passes only the names resolved so far, the first index entries. Before any
                // lookup finishes it sends the "none" flag instead.
                if (scoolName != null && index > 0) {
                    intent.putExtra("school", Arrays.copyOf(scoolName, index));
                } else {
                    intent.putExtra("none",true);
                }
                startActivity(intent);
                break;
            case R.id.relative2:
                intent.setClass(_mActivity, EditPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.relative3:
                intent.setClass(_mActivity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.textView_edit:
                intent.setClass(_mActivity, EditInformationActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the RxBus subscription so events stop calling into a fragment whose views are gone.
        Util.cancelDisposable(editInformationDiaposable);
    }
}
