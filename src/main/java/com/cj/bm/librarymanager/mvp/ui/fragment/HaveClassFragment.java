/*
 * Drives the screen that lists classes in session. init shows the loading animation, hides the
 * error and no-content images, wires the RecyclerView and swipe refresh, and asks the presenter
 * for the list and the latest version. The presenter answers through getClassList, internetError,
 * getRongToken, getRongClassID and getVersion, and each answer switches which of the four views is
 * visible or opens another screen. Opening a chat is a chain of three steps: a tap stores
 * chatClass, the token reply connects RongIM, and a successful connect asks for the group id that
 * getRongClassID then opens.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.UpdateVersion;
import com.cj.bm.librarymanager.mvp.presenter.FragmentHaveClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentHaveClassContract;
import com.cj.bm.librarymanager.mvp.ui.activity.HaveClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.adapter.HavaClassAdapter;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 有课: the teacher's classes in session, each with its shortcuts and class chat. Loading, empty
 * and network-error states follow NoClassFragment. It also checks for a new app version.
 */
public class HaveClassFragment extends JRxFragment<FragmentHaveClassPresenter>
        implements FragmentHaveClassContract.View, SwipeRefreshLayout.OnRefreshListener,
                CommonAdapter.OnItemClickListener, HavaClassAdapter.OnChatRoomClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    private HavaClassAdapter havaClassAdapter;
    /**
     * The list given to the adapter when it is built; onItemClick reads the tapped class from it
     * by position.
     */
    private List<HaveClass> data;
    /**
     * The class whose chat room was tapped last.
     */
    private HaveClass chatClass;
    /**
     * The installed version name, compared with the server's version number in getVersion; it
     * stays null if the package lookup fails.
     */
    private String versionName;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The loading image may hold a frame animation; it runs until a list result arrives and
        // getClassList stops it.
        Drawable drawable = imageEmpty.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // The list stays hidden until a non-empty result arrives.
        recyclerView.setVisibility(View.INVISIBLE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry swaps the error image back for the loading image before it requests, so
                // the next callback starts from the loading state.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                // Uses the same "1" argument as the first load and pull-to-refresh.
                mPresenter.getClassList("1");
            }
        });
        data = new ArrayList<>();
        havaClassAdapter = new HavaClassAdapter(_mActivity, R.layout.item_fragment_have_class, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(havaClassAdapter);
        swipe.setOnRefreshListener(this);
        havaClassAdapter.setOnItemClickListener(this);
        havaClassAdapter.setOnChatRoomClickListener(this);
        mPresenter.getClassList("1");
        try {
            // versionName must be set before getVersion replies, because the reply is compared
            // with it; a NameNotFoundException skips the version check altogether.
            versionName = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
            mPresenter.getVersion(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Ends the pull-to-refresh spinner when the failure came from a refresh, then leaves only
        // the network-error image visible.
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    @Override
    public void getClassList(List<HaveClass> classList) {
        if (imageEmpty.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageEmpty.getDrawable()).stop();
        }
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // A null or empty list shows the no-content image instead; a refresh that returns zero
        // classes hides the list but does not clear the adapter.
        if (classList != null && classList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            havaClassAdapter.refresh(classList);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            imageNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getClassList("1");
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View v,
                            int position, int viewType) {
        Intent intent = new Intent(_mActivity, HaveClassManageActivity.class);
        // The class id is passed to the manage screen as a string extra under "classId".
        intent.putExtra("classId", String.valueOf(data.get(position).getClass_id()));
        startActivity(intent);
    }

    /**
     * Chat room: fetch the RongCloud token, connect, then fetch the class's group id.
     */
    @Override
    public void onChatRoomClickListener(HaveClass item, int position) {
        // Kept for the asynchronous replies below, which read its class id; a second tap before
        // they arrive replaces it.
        chatClass = item;
        // The stored phone number, or "" when none is saved, is sent as both arguments.
        String phone = SharedPreferenceTools.getString(_mActivity, "phone", "");
        mPresenter.getRongToken(phone, phone);
    }

    @Override
    public void getRongToken(String token) {
        // Only a successful connection moves on to the group-id request; onTokenIncorrect shows
        // the chat-failed message and ends the chain.
        RongIM.connect(token, new RongIM.ConnectCallback() {
            @Override
            public void onSuccess() {
                mPresenter.getRongClassID(String.valueOf(chatClass.getClass_id()));
            }

            @Override
            public void onTokenIncorrect() {
                showMessage(getString(R.string.frag_chat_failed));
            }
        });
    }

    /**
     * Opens the group chat; ConversationActivity reads the class id from the "title" parameter.
     */
    @Override
    public void getRongClassID(String msg) {
        // An empty group id, or no stored class, ends the chain with the chat-failed message.
        if (TextUtils.isEmpty(msg) || chatClass == null) {
            showMessage(getString(R.string.frag_chat_failed));
            return;
        }
        // msg is the group id; the class id goes in as the title.
        RongIM.getInstance().startGroupChat(_mActivity, msg, String.valueOf(chatClass.getClass_id()));
    }

    @Override
    public void getVersion(ResponseResult<UpdateVersion> version) {
        UpdateVersion update = version.getResult();
        // No dialog on a non-zero code, a missing result, an empty version number or one equal to
        // the installed name. Any other number is shown, because the check is only for equality:
        // server "1.2" against installed "1.3" still opens the dialog.
        if (version.code != 0 || update == null || TextUtils.isEmpty(update.getVersion_number())
                || TextUtils.equals(update.getVersion_number(), versionName)) {
            return;
        }
        // Release notes, when present, go on a new line after the version number.
        String content = TextUtils.isEmpty(update.getContent()) ? "" : "\n" + update.getContent();
        showDialog(getString(R.string.frag_new_version) + update.getVersion_number() + content);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_class;
    }

    /**
     * No-op; loading is shown by the animated imageEmpty set up in init.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void tokenExpire() {
    }
}
