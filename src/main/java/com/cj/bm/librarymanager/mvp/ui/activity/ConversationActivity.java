/*
 * Runs a class group chat screen on the RongIM library. init reads the class id from the "title"
 * query parameter of the Intent's data URI, registers this activity as RongIM's user info
 * provider, and asks the presenter for the class members and the class details. The presenter
 * answers through two callbacks. getClassUser fills the shared userList and groupList, pushes each
 * member's info into RongIM's cache and registers a group members provider. getClassStatus fills
 * the toolbar and the course labels. onDestroy unregisters both providers and disconnects from
 * RongIM.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.Conversation;
import com.cj.bm.librarymanager.mvp.model.bean.Person;
import com.cj.bm.librarymanager.mvp.presenter.ConversationPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ConversationContract;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends JRxActivity<ConversationPresenter> implements ConversationContract.View, RongIM.UserInfoProvider, View.OnClickListener {
    /**
     * Holds every member from getClassUser, including those with an empty chat id; getUserInfo
     * searches it.
     */
    private List<Person> userList;

    @BindView(R.id.activity_conversation_image1)
    ImageView activityConversationImage1;
    @BindView(R.id.activity_conversation_image2)
    ImageView activityConversationImage2;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_courseTime)
    TextView textViewCourseTime;
    @BindView(R.id.textView_coursePlace)
    TextView textViewCoursePlace;
    @BindView(R.id.text_right)
    TextView textViewRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String class_id;

    /**
     * Holds only members with a non-empty chat id; the whole list is handed to RongIM's group
     * members callback.
     */
    private List<UserInfo> groupList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("赵飞燕");
        setToolBar(toolbar, "");
        textViewRight.setOnClickListener(this);
        userList = new ArrayList<>();
        groupList = new ArrayList<>();
        Intent intent = getIntent();
        // The Intent must carry a data URI, or getData() returns null and this line throws; a
        // missing parameter gives a null class id.
        class_id = intent.getData().getQueryParameter("title");
        // The true flag tells RongIM to cache the user info this provider returns.
        RongIM.setUserInfoProvider(this, true);
        // Both requests use the same class id, and their results arrive separately through
        // getClassUser and getClassStatus.
        mPresenter.getClassUser(class_id);
        mPresenter.getClassStatus(class_id);

    }



    @Override
    public void getClassStatus(com.cj.bm.librarymanager.mvp.model.bean.Class classStatus) {
        toolbarTitle.setText(classStatus.getClass_name());
        textViewCourseTime.setText(classStatus.getTime());
        textViewCoursePlace.setText(classStatus.getAddr());
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Returns the first member whose id equals the requested id. It returns null when none matches
     * or the list is still empty, for example before getClassUser has run, and it skips null
     * entries and null ids.
     */
    @Override
    public UserInfo getUserInfo(String s) {

        if (userList.size() != 0) {
            for (Person i : userList) {
                if (i != null && i.getUserId() != null && i.getUserId().equals(s)) {
                    return new UserInfo(i.getUserId(), i.getUserInfo(), i.getPortraitUri());
                }
            }
        }

        return null;
    }


    @Override
    public void tokenExpire() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the provider registrations so RongIM keeps no reference to this finished
        // activity, then disconnects.
        RongIM.setUserInfoProvider(null, true);
        RongIM.getInstance().setGroupMembersProvider(null);
        RongIM.getInstance().disconnect();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.text_right:
                break;
        }
    }

    @Override
    public void getClassUser(List<Conversation> data) {

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Conversation c = data.get(i);
                // An empty URL becomes a null portrait instead of an empty Uri.
                Person person = new Person(c.getName(), c.getRongyun_id(), TextUtils.isEmpty(c.getUrl()) ? null : Uri.parse(c.getUrl()));
                userList.add(person);
                // Members without a chat id stay only in userList, so RongIM never receives them
                // as group members or cached users.
                if (!TextUtils.isEmpty(c.getRongyun_id())) {
                    groupList.add(new UserInfo(c.getRongyun_id(), c.getName(), TextUtils.isEmpty(c.getUrl()) ? null : Uri.parse(c.getUrl())));
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(person.getUserId(), person.getUserInfo(), person.getPortraitUri()));
                    // Registered again for each qualifying member. Every registration answers with
                    // the shared groupList as it stands when RongIM asks, so later members are
                    // included.
                    RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
                        @Override
                        public void getGroupMembers(String groupId, RongIM.IGroupMemberCallback callback) {
                            callback.onGetGroupMembersResult(groupList);
                        }
                    });
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
