// Stand-in for RongCloud's RongIM, written from this project's callers: no IM service is reached; it keeps the connection state, user info providers and cache in memory and opens the app's conversation screen.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface ConnectCallback {
        void onSuccess();

        void onTokenIncorrect();
    }

    private static final RongIM INSTANCE = new RongIM();
    private final Map<String, UserInfo> mUserInfoCache = new HashMap<>();
    private UserInfoProvider mUserInfoProvider;
    private boolean mCacheUserInfo;
    private IGroupMembersProvider mGroupMembersProvider;
    private String mToken;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** With isCacheUserInfo, what the provider returns is kept in the cache. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.mUserInfoProvider = provider;
        INSTANCE.mCacheUserInfo = isCacheUserInfo;
    }

    /** Connects with a token from the app's server; an empty token is refused. Answers at once. */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            INSTANCE.mToken = null;
            if (callback != null) callback.onTokenIncorrect();
            return;
        }
        INSTANCE.mToken = token;
        if (callback != null) callback.onSuccess();
    }

    public void disconnect() {
        mToken = null;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) mUserInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        mGroupMembersProvider = provider;
    }

    /** Opens the group conversation: a VIEW intent for rong://<package>/conversation/group?targetId=..&title=.. */
    public void startGroupChat(Context context, String groupId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("group")
                .appendQueryParameter("targetId", groupId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
