/*
 * Shows a paged list of shared homework entries for one class and lets the user send any entry to
 * WeChat as a mini-program card. init reads classId and className from the launching Intent, sets
 * up the list and asks the presenter for the first page. The presenter answers through
 * getShareHomeworkList, where a counter of 1 replaces the adapter's rows and 3 appends them. The
 * mIsAllLoaded flag is shared by that callback and the scroll listener, so load-more requests stop
 * once a page shorter than ten rows arrives. Pull-to-refresh and the network-error image both
 * request the first page again.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ShareHomework;
import com.cj.bm.librarymanager.mvp.presenter.ShareHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ShareHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ShareHomeworkAdapter;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.bm.librarymanager.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, receiving getShareHomeworkList and internetError, and as the
 * swipe layout's refresh listener, which is registered in initRecyclerView.
 */
public class ShareHomeworkActivity extends JRxActivity<ShareHomeworkPresenter> implements ShareHomeworkContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.activity_share_homework)
    LinearLayout activityShareHomework;


    /**
     * Read from the Intent extras in initIntent, and null when an extra is absent; classId goes
     * unchanged into every presenter request and into the shared mini-program path.
     */
    private String classId;
    private String className;
    private ShareHomeworkAdapter adapter;
    /**
     * Backing list handed to the adapter once at construction; after that this class changes rows
     * only through adapter.refresh and adapter.addMore.
     */
    private List<ShareHomework> data;
    /**
     * True once a page with fewer than ten rows has arrived, and while true the scroll listener
     * sends no load-more request; set back to false before each reload started from init or from
     * the error image.
     */
    private boolean mIsAllLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_homework;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The empty image serves as the loading indicator, so its drawable must be an
        // AnimationDrawable or this cast throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        // The Intent must be read before the first request below, because that request sends
        // classId.
        initIntent();
        initText();
        initRecyclerView();
        mIsAllLoaded = false;
        mPresenter.getShareHomeworkList(classId);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsAllLoaded = false;
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getShareHomeworkList(classId);
            }
        });
        // shareToWeChat needs api to be non-null, and api is assigned only here, at the end of
        // init.
        initWechat();
    }

    /**
     * WeChat API handle, created in initWechat and used by shareToWeChat to send each share
     * request.
     */
    private IWXAPI api;
    public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    private void initWechat() {
        // The false argument turns off signature checking; the same app ID is then registered
        // before any request goes out.
        api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID,
                false);

        api.registerApp(WEIXIN_APP_ID);
    }

    @Override
    public void internetError(String error) {
        super.internetError(error);
        // Stops any pull-to-refresh spinner and leaves only the error image visible; loaded rows
        // stay in the adapter but are hidden until a reload succeeds.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new ShareHomeworkAdapter(mActivity, R.layout.item_share_homwork_recycler, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The load-more and refresh listeners are attached only after the adapter exists, because
        // both paths end in adapter updates.
        setLoadMoreListener();
        swipe.setOnRefreshListener(this);
        // Each row's share button passes that row's bean to shareToWeChat.
        adapter.setOnShareClickListener(new ShareHomeworkAdapter.OnShareClickListener() {
            @Override
            public void onShareClickListener(ShareHomework bean, int position) {
                shareToWeChat(bean,position);
            }
        });
    }

    /**
     * Builds a mini-program message for one entry and sends it through api. The page path carries
     * classId, a fixed workType of 0 and the entry's registration timestamp. The title and
     * description use that timestamp as formatted by TimeUtil.stampToDate1; for a class named A
     * the title is 【A】 followed by the date and the practice suffix.
     */
    private void shareToWeChat(ShareHomework bean,int position) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.app.example/other/error/ErrorVersion.html"; // 兼容低版本的网页链接

        //开发版	DEBUG 	开发版本
        //试用版	TRIAL 	体验版本
        //正式版	RELEASE正式版本
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        //小程序页面的路径，原小程序页面路径后面的参数需要encode处理
        miniProgramObj.path = "pages/index/index?classId=" + classId + "&workType=0&time=" + bean.getBase_reg_date_time();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序消息title
        msg.title = "【" + className + "】" + TimeUtil.stampToDate1(bean.getBase_reg_date_time()) + "每日练习";
        //小程序消息desc
        msg.description = TimeUtil.stampToDate1(bean.getBase_reg_date_time()) + "每日练习已布置，请按时完成，详细信息可通过爱上课APP查看。";
        //获得本地图片再转为字节

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.small_wechat);
        // The thumbnail is a bundled drawable decoded to a Bitmap and turned into bytes by
        // Utils.bitmap2Bytes, because thumbData takes a byte array.
        byte[] bytes = Utils.bitmap2Bytes(bmp);
        int length = bytes.length;
        msg.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every share request carries this same fixed transaction label.
        req.transaction = "webpage";
        req.message = msg;
        //小程序分享 WXSceneSession	分享到聊天界面
        // WXSceneTimeline 分享到朋友圈
        // WXSceneFavorite 分享到微信收藏夹
        req.scene = 0;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Callback for both a reload and a load-more. Before branching on the counter it always stops
     * the spinner, hides the loading and error images and shows the list; a counter other than 1
     * or 3 changes nothing further.
     */
    @Override
    public void getShareHomeworkList(int mCurrentCounter, List<ShareHomework> list) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        switch (mCurrentCounter) {
            case 1:
                // Only a first page sets the no-content image: an empty result shows it alongside
                // the list, which is now visible but empty.
                if (list.size() == 0) {
                    imageNoContent.setVisibility(View.VISIBLE);
                } else {
                    imageNoContent.setVisibility(View.GONE);
                }
                // A page shorter than ten rows is treated as the last one: 7 rows set mIsAllLoaded
                // to true, while exactly 10 rows keep further loading on.
                if (list.size() < 10) {
                    mIsAllLoaded = true;
                } else {
                    mIsAllLoaded = false;
                }
                adapter.refresh(list);
                break;
            case 3:

                // An appended page can only turn loading off: 10 rows leave the flag false, as it
                // was when the request was sent, and 4 rows make it true.
                if (list.size() < 10) {
                    mIsAllLoaded = true;
                }
                adapter.addMore(list);
                break;
        }
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Fires only when scrolling stops with the last row on screen; with 20 rows,
                // lastVisibleItem must reach index 19. The visibleItemCount check skips an empty
                // list, and the cast above relies on the LinearLayoutManager set in
                // initRecyclerView.
                if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1) {
                    mPresenter.loadMoreShareHomeworkList(classId);
                }
            }
        });
    }

    /**
     * Pull-to-refresh reloads from the first page. mIsAllLoaded is not reset here, but the counter
     * 1 branch sets it again when the result arrives.
     */
    @Override
    public void onRefresh() {
        mPresenter.getShareHomeworkList(classId);
    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.share));
        // The toolbar gets an empty title, so the visible heading is the toolbarTitle text set
        // just above.
        setToolBar(toolbar, "");
    }

    private void initIntent() {
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        className = intent.getStringExtra("className");
    }

    /**
     * Injects this activity through the activity component, which fills mPresenter by way of
     * ShareHomeworkActivity_MembersInjector.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the activity's views with ButterKnife after the base
        // onCreate has returned.
        ButterKnife.bind(this);
    }

}
