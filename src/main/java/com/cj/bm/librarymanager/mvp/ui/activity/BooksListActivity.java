/*
 * Shows a list of books in a RecyclerView backed by BooksListAdapter. The list is loaded through
 * the presenter's refreshLibrary, using the "isbn" intent extra and a libraryId that is always
 * empty. Swipe-to-refresh repeats the same request, and showContent replaces the list while
 * stopping the spinner. The data field is shared between showContent and onItemClick, so a tapped
 * position maps to the book at that index in the last result. The search row opens SearchActivity,
 * and a list item opens BookDetailActivity.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.presenter.BooksListPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BooksListContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BooksListAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class BooksListActivity extends JRxActivity<BooksListPresenter> implements BooksListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        CommonAdapter.OnItemClickListener {

    /**
     * Created in initRecyclerView and given a new list on every showContent.
     */
    private BooksListAdapter adapter;
    /**
     * Starts as the empty list passed to the adapter and is replaced by each result. onItemClick
     * reads from it, so it must match what the adapter is showing.
     */
    private List<HomeBooks> data;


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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.relative_search)
    RelativeLayout relativeSearch;
    @BindView(R.id.activity_books_list)
    LinearLayout activityBooksList;
    /**
     * Never changed in this class, so every request is sent with an empty library id.
     */
    private String libraryId = "";
    /**
     * getStringExtra returns null when the intent has no "isbn" extra, and that null is passed to
     * the presenter unchanged.
     */
    private String isbn;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.books_list));
        setToolBar(toolbar, "");
        // The adapter and layout manager must exist before the first result arrives in
        // showContent.
        initRecyclerView();
        isbn = getIntent().getStringExtra("isbn");
        // Initial load, with the same arguments that onRefresh sends.
        mPresenter.refreshLibrary("", "", libraryId, "", isbn);
        swipe.setOnRefreshListener(this);
        relativeSearch.setOnClickListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new BooksListAdapter(mActivity, R.layout.home_books_item, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The token-expiry and loading callbacks do nothing here; the swipe spinner is the only
     * progress indicator this class manages.
     */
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
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops the spinner on failure as well, so a failed swipe refresh does not leave the
        // indicator turning.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * The type argument is ignored; every result replaces the whole list.
     */
    @Override
    public void showContent(int type, List<HomeBooks> datas) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // The field is reassigned before the adapter is refreshed, so item clicks index into the
        // list now on screen.
        data = datas;
        adapter.refresh(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_list;
    }

    @Override
    public void onRefresh() {
        // Repeats the initial request unchanged: empty filters, libraryId "" and the same isbn.
        mPresenter.refreshLibrary("", "", libraryId, "", isbn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // Adds the extra "from" with the value "BooksListActivity" to the search intent.
                intent.putExtra("from", "BooksListActivity");
                startActivity(intent);
                break;

        }
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        // The clicked position indexes the current list. Tapping position 2, for example, sends
        // data.get(2).id as "book_id".
        intent.putExtra("book_id", data.get(position).id);
        startActivity(intent);
    }


}
