/*
 * Shows a list of items for the series number and type passed in the launching intent, and returns
 * the tapped item to the caller as a result. init reads the extras, sets the title, wires the
 * list, then asks the presenter for the first page. The presenter answers through getThirdPage,
 * with type 1 for a fresh page or 3 for an appended one, or through internetError. The flag
 * mIsAllLoaded is shared between that callback and the scroll listener, and it stops further page
 * requests once a short page arrives. Four views take turns being visible: the animated loading
 * image, the network error image, the no-content image and the list.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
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

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.presenter.ChooseVideoThirdPagePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoThirdPageContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.ChooseVideoThirdPageAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseVideoThirdPageActivity extends JRxActivity<ChooseVideoThirdPagePresenter> implements ChooseVideoThirdPageContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {
	@BindView(R.id.toolbar_back)
	TextView      toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView      toolbarTitle;
	@BindView(R.id.logout)
	TextView      logout;
	@BindView(R.id.text_right)
	TextView      textRight;
	@BindView(R.id.toolbar)
	Toolbar       toolbar;
	@BindView(R.id.recyclerView)
	RecyclerView  recyclerView;
	@BindView(R.id.image_empty)
	ImageView     imageEmpty;
	@BindView(R.id.image_internet_error)
	ImageView     imageInternetError;
	@BindView(R.id.image_no_content)
	ImageView     imageNoContent;
	@BindView(R.id.swipe)
	SwipeRefreshLayout swipe;
	/**
	 * Series number from the "seriesNo" extra, passed unchanged to every page request.
	 */
	private String                       seriesNo;
	private ChooseVideoThirdPageAdapter  adapter;
	/**
	 * List handed to the adapter when it is built; onItemClick indexes it by adapter position.
	 */
	private List<ChooseVideoThirdPage>   data;
	/**
	 * True once a page shorter than 10 items has arrived; while it is true the scroll listener
	 * requests no more pages.
	 */
	private boolean                      mIsAllLoaded;
	/**
	 * Kind of content from the "type" extra; "0", "1" or "2" choose the title and the no-content
	 * image in initToolBar.
	 */
	private String                       type;
	@BindView(R.id.activity_choose_video_first_page)
	LinearLayout activityChooseVideoFirstPage;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_video_third_page;
	}

	@Override
	protected void init(@Nullable Bundle savedInstanceState) {
		// initIntent must run first, because initToolBar switches on the type it reads.
		initIntent();
		initToolBar();
		initRecyclerView();

		// The drawable set on imageEmpty in the layout must be an AnimationDrawable or this cast
		// throws; it animates while the first page loads.
		final AnimationDrawable drawable = (AnimationDrawable) imageEmpty.getDrawable();
		drawable.start();
		// The first argument is an empty string in every request from this class; mIsAllLoaded is
		// reset so paging can resume after the new first page.
		mPresenter.getThirdPage("", seriesNo);
		mIsAllLoaded = false;

		// Tapping the error image retries: the loading image comes back, the error image hides and
		// the first page is requested again.
		imageInternetError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imageEmpty.setVisibility(View.VISIBLE);
				imageInternetError.setVisibility(View.GONE);
				mPresenter.getThirdPage("", seriesNo);
				mIsAllLoaded = false;
			}
		});

	}

	/**
	 * On a failed request, ends any pull-to-refresh spinner and leaves only the error image
	 * visible, which the retry listener set in init reacts to.
	 */
	@Override
	public void internetError(String msg) {
		super.internetError(msg);
		if (swipe.isRefreshing()) {
			swipe.setRefreshing(false);
		}
		imageInternetError.setVisibility(View.VISIBLE);
		imageEmpty.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
		imageNoContent.setVisibility(View.GONE);
	}

	private void initRecyclerView() {
		data = new ArrayList<>();
		adapter = new ChooseVideoThirdPageAdapter(mActivity,R.layout.item_choose_video_third_page_recycler,data);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);

		setLoadMoreListener();
		// The activity itself receives pull-to-refresh through onRefresh and taps through
		// onItemClick.
		swipe.setOnRefreshListener(this);
		adapter.setOnItemClickListener(this);
	}

	private void setLoadMoreListener() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				// The cast holds because initRecyclerView installs a LinearLayoutManager.
				int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
				int visibleItemCount = layoutManager.getChildCount();
				int totalItemCount = layoutManager.getItemCount();
				// Checked only when scrolling settles to idle and at least one child is laid out.
				// Example: with 10 items loaded, a request fires when item 9 is the last visible
				// one, since 9 >= 10 - 1.
				if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 最后一个item可见即触发分页
					if (lastVisibleItemPosition >= totalItemCount - 1) {
						mPresenter.loadMoreThirdPage("", seriesNo);
					}
				}
			}
		});

	}

	@Override
	public void onRefresh() {
		mPresenter.getThirdPage("", seriesNo);
	}

	@Override
	public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("item",data.get(position));
		intent.putExtra("bundle",bundle);
		setResult(RESULT_OK,intent);
		finish();
	}

	@Override
	public void getThirdPage(int type, List<ChooseVideoThirdPage> data) {
		if (swipe.isRefreshing()) {
			swipe.setRefreshing(false);
		}
		imageEmpty.setVisibility(View.GONE);
		imageInternetError.setVisibility(View.GONE);

		// 1: 刷新, 3: 加载更多
		switch (type) {
			// A fresh page replaces the list: 7 items set mIsAllLoaded to true, while 10 or more
			// set it to false, and an empty page shows the no-content image instead of the list.
			// Other type values only hide the loading and error images.
			case 1:
				adapter.refresh(data);
				if (data.size() > 0) {
					if (data.size() < 10) {
						mIsAllLoaded = true;
					}else {
						mIsAllLoaded = false;
					}

					imageNoContent.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}else {
					imageNoContent.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
				}
				break;

			// An appended page goes at the end; fewer than 10 items, for example 4, marks
			// everything loaded, and this case never clears the flag, so it stays true until the
			// next fresh page.
			case 3:
				if (data.size() < 10) {
					mIsAllLoaded = true;
				}

				adapter.addMore(data);
				recyclerView.setVisibility(View.VISIBLE);
				imageNoContent.setVisibility(View.GONE);
				break;
		}

	}

	private void initToolBar() {
		// Switching on a String throws NullPointerException when the "type" extra is absent;
		// values other than "0", "1" and "2" leave the title and no-content image as the layout
		// set them.
		switch (type) {
			case "0":
				toolbarTitle.setText(getString(R.string.choose_video));
				imageNoContent.setImageResource(R.drawable.no_video);
				break;
			case "1":
				toolbarTitle.setText(getString(R.string.choose_music));
				imageNoContent.setImageResource(R.drawable.no_music);
				break;
			case "2":
				toolbarTitle.setText(getString(R.string.choose_image));
				imageNoContent.setImageResource(R.drawable.no_image);
				break;
		}
		setToolBar(toolbar,"");
	}

	private void initIntent() {
		// Either extra is null if the caller left it out; seriesNo is passed on as is.
		Intent intent = getIntent();
		seriesNo = intent.getStringExtra("seriesNo");
		type = intent.getStringExtra("type");
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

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
