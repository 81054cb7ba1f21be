/*
 * Shows one level of question-bank sections under a parent entry passed in by Intent, and lets the
 * user add, rename, delete, search and open them. The string extra "type" chooses the presenter
 * calls: "0" for question-bank requests and "1" for evaluate-bank ones, and every list, load-more,
 * add, edit and delete branch switches on it the same way. init reads the Intent, sets up the
 * toolbar and list, then requests the first page. Results come back through
 * getQuestionBankListSecond or internetError, which switch between the loading animation, the
 * error image, the no-content image and the list.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.presenter.QuestionBankListSecondPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankListSecondContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.QuestionBankListSecondAdapter;
import com.cj.bm.librarymanager.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

//第二层题库列表
public class QuestionBankListSecondActivity extends JRxActivity<QuestionBankListSecondPresenter> implements QuestionBankListSecondContract.View, SwipeRefreshLayout.OnRefreshListener,
    CommonAdapter.OnItemClickListener, View.OnClickListener {


  @BindView(R.id.toolbar_back)
  TextView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.logout)
  TextView logout;
  @BindView(R.id.imageView_add)
  ImageView imageViewAdd;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.image_empty)
  ImageView imageEmpty;
  @BindView(R.id.image_internet_error)
  ImageView imageInternetError;
  @BindView(R.id.image_no_content)
  ImageView imageNoContent;
  @BindView(R.id.activity_question_bank_list_second)
  LinearLayout activityQuestionBankListSecond;
  /**
   * Set to true once a page of fewer than 10 items arrives. While it is true, reaching the bottom
   * requests no more pages. It is reset to false before each first request or retry, and when a
   * first page of 10 or more items arrives.
   */
  private boolean mIsAllLoaded;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  /**
   * The list handed to the adapter in initRecyclerView. onItemClick indexes it by the tapped
   * position.
   */
  private List<QuestionBankListSecond> data;
  private QuestionBankListSecondAdapter adapter;
  /**
   * Expected to be "0" or "1". Any other value matches no switch case, so no request is sent. A
   * null value makes each switch on it throw a NullPointerException.
   */
  private String type;
  /**
   * The parent entry. Its id keys every list, load-more and add request, and getFirName fills the
   * title.
   */
  private FragmentQuestionBankSecond fragmentQuestionBankSecond;
  @BindView(R.id.linearLayout_search)
  LinearLayout linearLayoutSearch;
  /**
   * Static handle to the live instance, set at the end of init. onDestroy clears it only if it
   * still points to this activity, so destroying an older instance never wipes a newer one.
   */
  public static QuestionBankListSecondActivity questionBankListSecondActivity;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_question_bank_list_second;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void init(@Nullable Bundle savedInstanceState) {
    // The empty image holds an AnimationDrawable used as the loading indicator. The cast fails if
    // the layout gives that view another drawable type.
    AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
    animationDrawable.start();

    // Tapping the error image retries. It swaps back to the loading animation, re-enables
    // load-more and re-requests the first page for the current type.
    imageInternetError.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        imageInternetError.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        mIsAllLoaded = false;
        switch (type) {
          case "0":
            mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
            break;
          case "1":
            mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
            break;
        }
      }
    });

    // Order matters here. initIntent must fill type and fragmentQuestionBankSecond before initText
    // and the switch below read them, and initRecyclerView must create the adapter before the
    // first request is sent.
    initIntent();
    initText();
    initRecyclerView();

    mIsAllLoaded = false;
    switch (type) {
      case "0":
        mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
        break;
      case "1":
        mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
        break;
    }

    questionBankListSecondActivity=this;
  }

  @Override
  public void internetError(String message) {
    super.internetError(message);
    if (swipe.isRefreshing()) {
      swipe.setRefreshing(false);
    }
    imageNoContent.setVisibility(View.GONE);
    imageInternetError.setVisibility(View.VISIBLE);
    imageEmpty.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  protected void onDestroy() {
    if (questionBankListSecondActivity == this) {
      questionBankListSecondActivity = null;
    }
    super.onDestroy();
  }

  /**
   * Creates the adapter over data and routes pull-to-refresh to onRefresh and row taps to
   * onItemClick. It also adds the load-more scroll listener and hooks up each row's delete and
   * edit buttons.
   */
  private void initRecyclerView() {
    data = new ArrayList<>();
    adapter = new QuestionBankListSecondAdapter(mActivity, R.layout.item_question_bank_second_recycler, data);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(adapter);

    swipe.setOnRefreshListener(this);
    adapter.setOnItemClickListener(this);

    setLoadMoreListener();

    // Delete asks for confirmation first. Only the right-hand confirm button sends the delete for
    // the row's id, choosing the question or evaluate call by type. The list itself is not touched
    // here.
    adapter.setOnDeleteClickListener(new QuestionBankListSecondAdapter.OnDeleteClickListener() {
      @Override
      public void onDeleteClickListener(QuestionBankListSecond item, int position) {
        CustomDialog customDialog=new CustomDialog(mActivity);
        customDialog.setDoubleButton("确定要删除"+item.getSecName()+"吗？","取消","确定");
        customDialog.setLeftListener(new CustomDialog.LeftListener() {
          @Override
          public void onLeft(CustomDialog dialog) {
            customDialog.setDismiss();
          }
        });
        customDialog.setRightListener(new CustomDialog.RightListener() {
          @Override
          public void onRight(CustomDialog dialog) {
            customDialog.setDismiss();
            switch (type){
              case "0":
                mPresenter.deleteSec(String.valueOf(item.getId()));
                break;
              case "1":
                mPresenter.deleteEvaluateSec(String.valueOf(item.getId()));
                break;
            }
          }
        });
      }
    });

    // Edit reuses the add popup with isAdd set to false. It passes the row's own id and shows the
    // row's current name as the hint.
    adapter.setOnEditClickListener(new QuestionBankListSecondAdapter.OnEditClickListener() {
      @Override
      public void onEditClickListener(QuestionBankListSecond item, int position) {
        showPopup(String.valueOf(item.getId()),item.getSecName(),false);
      }
    });
  }

  /**
   * Shows a centered popup with a single name field, used both for adding and for renaming. When
   * adding, id is the parent entry's id; when editing, it is the row's id. isAdd selects the add
   * or edit call, and type selects the question or evaluate variant.
   */
  public void showPopup(String id,String name,boolean isAdd) {
    View popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_add_question_popup, null);
    PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // A background drawable is set so that touches outside the popup can dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);

    // Dims the activity to 0.6 while the popup is open.
    setActivityAttr(0.6f);
    popupWindow.showAtLocation(activityQuestionBankListSecond, Gravity.CENTER, 0, 0);

    // Restoring full brightness in the dismiss listener covers every way the popup closes: cancel,
    // save, an outside tap or the back key.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setActivityAttr(1f);
      }
    });

    TextView textViewTitle = (TextView) popupView.findViewById(R.id.textView_title);
    EditText editText = (EditText) popupView.findViewById(R.id.editText);
    TextView textViewCancel = (TextView) popupView.findViewById(R.id.textView_cancel);
    TextView textViewSave = (TextView) popupView.findViewById(R.id.textView_save);

    textViewTitle.getPaint().setFakeBoldText(true);
    editText.setHint(name);

    textViewCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    textViewSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Blank or whitespace-only input is rejected with a toast, and the popup stays open.
        // Otherwise the request is sent and the popup closes without waiting for the result. The
        // list reloads only when addSuccess runs.
        String editTextName = editText.getText().toString().trim();
        if (TextUtils.isEmpty(editTextName)){
          Toast.makeText(QuestionBankListSecondActivity.this, "请输入名称", Toast.LENGTH_SHORT).show();
        }else {
          if (isAdd){
            switch (type){
              case "0":
                mPresenter.addSec(id,editTextName);
                break;
              case "1":
                mPresenter.addEvaluateSec(id,editTextName);
                break;
            }
          }else {
            switch (type){
              case "0":
                mPresenter.editSec(id,editTextName);
                break;
              case "1":
                mPresenter.editEvaluateSec(id,editTextName);
                break;
            }
          }
          popupWindow.dismiss();
        }
      }
    });
  }

  /**
   * Requests the next page when scrolling stops with the last item visible. For example, with 10
   * items loaded and the last visible position at 9, the check 9 >= 10 - 1 passes, so load-more
   * fires unless mIsAllLoaded is set. The check visibleItemCount > 0 keeps an empty list from
   * firing.
   */
  private void setLoadMoreListener() {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // This cast relies on the LinearLayoutManager set in initRecyclerView.
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        if (!mIsAllLoaded && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisibleItemPosition >= totalItemCount - 1) {
          //加载更多
          switch (type) {
            case "0":
              mPresenter.loadMoreQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
              break;
            case "1":
              mPresenter.loadMoreEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
              break;
          }
        }
      }
    });
  }


  private void initText() {
    toolbarTitle.setText(fragmentQuestionBankSecond.getFirName());
    setToolBar(toolbar, "");
    imageViewAdd.setOnClickListener(this);
    linearLayoutSearch.setOnClickListener(this);
  }

  /**
   * Expects a "bundle" extra holding a serializable FragmentQuestionBankSecond. Without that
   * bundle, the getSerializable call on null throws.
   */
  private void initIntent() {
    Intent intent = getIntent();
    type = intent.getStringExtra("type");
    Bundle bundle = intent.getBundleExtra("bundle");
    fragmentQuestionBankSecond = (FragmentQuestionBankSecond) bundle.getSerializable("FragmentQuestionBankSecond");
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void getQuestionBankListSecond(int loadType, List<QuestionBankListSecond> data) {
    if (swipe.isRefreshing()) {
      //下拉刷新，关闭动画
      swipe.setRefreshing(false);
    }
    imageEmpty.setVisibility(View.GONE);
    imageInternetError.setVisibility(View.GONE);

    switch (loadType) {
      case 1:
        if (data != null) {
          adapter.refresh(data);
          if (data.size() < 10) {
            mIsAllLoaded = true;
          } else {
            mIsAllLoaded = false;
          }
          if (data.size() > 0) {
            imageNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
          } else {
            imageNoContent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }
        }
        break;
      case 3:
        // An empty load-more page marks the list complete and appends nothing.
        if (data.size() < 10) {
          mIsAllLoaded = true;
        }
        adapter.addMore(data);
        break;
    }
  }

  @Override
  public void addSuccess(String msg) {
    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    onRefresh();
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
  public void onRefresh() {
    switch (type) {
      case "0":
        mPresenter.getQuestionBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
        break;
      case "1":
        mPresenter.getEvaluateBankList(String.valueOf(fragmentQuestionBankSecond.getId()));
        break;
    }
  }

  @Override
  public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
    Intent intent=new Intent(mActivity,QuestionBankActivity.class);
    intent.putExtra("type",type);
    Bundle bundle=new Bundle();
    bundle.putSerializable("QuestionBankListSecond",data.get(position));
    intent.putExtra("bundle",bundle);
    startActivity(intent);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.imageView_add:
        showPopup(String.valueOf(fragmentQuestionBankSecond.getId()),"",true);
        break;
      case R.id.linearLayout_search:
        Intent intent=new Intent(mActivity,SearchActivity.class);
        intent.putExtra("from","QuestionBankListSecondActivity");
        intent.putExtra("type",type);
        Bundle bundle=new Bundle();
        bundle.putSerializable("fragmentQuestionBankSecond",fragmentQuestionBankSecond);
        intent.putExtra("bundle",bundle);
        startActivity(intent);
        break;
    }
  }
}
