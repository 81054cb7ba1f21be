/*
 * Shows a list of chosen homework or evaluation items, lets the user delete them and reorder them
 * by long-press drag, and then forwards the list to a confirmation screen. The launching intent's
 * "from" extra selects the mode: "0" for homework, "1" for evaluation. init calls initIntent,
 * initText and initRecyclerView in that order, because the later two read the list, from, name and
 * bundle fields that initIntent fills. The list field is one shared instance: the adapter displays
 * it, the drag callback swaps its entries and the forward intent carries it. sortList keeps the
 * last saved order so that cancelling sort mode can restore it.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.presenter.LookHomeworkPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookHomeworkContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.LookHomeworkAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LookHomeworkActivity extends JRxActivity<LookHomeworkPresenter> implements LookHomeworkContract.View, View.OnClickListener {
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
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_chooseNumber)
    TextView textViewChooseNumber;
    @BindView(R.id.textView_lookHomework)
    TextView textViewLookHomework;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_add_homework_content)
    LinearLayout activityAddHomeworkContent;
    @BindView(R.id.textView_front_desk)
    TextView textViewFrontDesk;
    @BindView(R.id.textView_beforeClass)
    TextView textViewBeforeClass;
    @BindView(R.id.textView_afterClass)
    TextView textViewAfterClass;
    @BindView(R.id.linearLayout_evaluate)
    LinearLayout linearLayoutEvaluate;
    /**
     * Sort-mode flag. isLongPressDragEnabled returns it, so dragging can start only while it is
     * true, and onClick flips it.
     */
    private boolean isSort=false;
    private HaveClass haveClass;
    private String from;
    private String classId;
    private int seriesNo;
    private String name;
    private ChooseHomeworkType chooseHomeworkType;
    /**
     * Same instance handed to the adapter, so swaps done during a drag show in the list and are
     * what gets forwarded.
     */
    private List<AddHomeworkContent> list;
    /**
     * Copy of list's order at start or at the last save; the cancel button copies it back into
     * list.
     */
    private List<AddHomeworkContent> sortList;
    private LookHomeworkAdapter adapter;
    /**
     * Incoming bundle, reused for the outgoing intent with its "totalContent" entry replaced by
     * the current list.
     */
    private Bundle bundle;
    private String className;
    private String time;
    private String preTime;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set in init to the most recently created instance.
     */
    public static LookHomeworkActivity lookHomeworkActivity;
    private List<ChooseEvaluateType> chooseEvaluateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_homework;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Runs before initIntent, so in mode "1" initIntent can replace this title with the
        // evaluate wording.
        toolbarTitle.setText(getString(R.string.look_homework));
        textRight.setText(getString(R.string.sort));
        toolbarBack.setText(getString(R.string.cancel));
        textRight.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        setToolBar(toolbar, "");
        lookHomeworkActivity=this;
        // Must come first: initText and initRecyclerView read the list, from, name and bundle
        // fields that initIntent sets.
        initIntent();
        initText();
        initRecyclerView();
    }

    @Override
    public void tokenExpire() {

    }

    /**
     * Both counts come from list.size(); for example, three items give "已选3题" and "name(共3题)".
     */
    private void initText() {
        textViewChooseNumber.setText("已选" + list.size() + "题");
        textViewTitle.setText(name + "(共" + list.size() + "题)");
        switch (from) {
            case "0":
                break;
            case "1":
                textViewLookHomework.setText(getString(R.string.assign_evaluate));
                textViewTitle.setVisibility(View.GONE);
                linearLayoutEvaluate.setVisibility(View.VISIBLE);
                // In mode "1" a tag is shown only when an entry of the bundle's "name" list equals
                // that tag's string resource. Entries that match no resource are ignored, and tags
                // that are not matched stay in their layout state.
                List<String> nameLists = (List<String>) bundle.getSerializable("name");
                for (int i = 0; i < nameLists.size(); i++) {
                    if (nameLists.get(i).equals(getString(R.string.front_desk))) {
                        textViewFrontDesk.setVisibility(View.VISIBLE);
                    } else if (nameLists.get(i).equals(getString(R.string.before_class))) {
                        textViewBeforeClass.setVisibility(View.VISIBLE);
                    } else if (nameLists.get(i).equals(getString(R.string.after_class))) {
                        textViewAfterClass.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        textViewLookHomework.setOnClickListener(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        bundle = intent.getBundleExtra("bundle");
        from = intent.getStringExtra("from");
        // The switch on a String throws NullPointerException if the "from" extra is absent. Values
        // other than "0" or "1" load neither the type object nor the evaluate list.
        switch (from) {
            case "0":
                className = intent.getStringExtra("className");
                chooseHomeworkType = (ChooseHomeworkType) bundle.getSerializable("chooseHomeworkType");
                break;
            case "1":
                chooseEvaluateType= (List<ChooseEvaluateType>) bundle.getSerializable("chooseEvaluateType");
                toolbarTitle.setText(getString(R.string.look_evaluate));
                break;
        }

        classId = intent.getStringExtra("classId");
        seriesNo = intent.getIntExtra("seriesNo", 0);
        name = intent.getStringExtra("name");
        time = intent.getStringExtra("time");
        preTime = intent.getStringExtra("preTime");
        // The bundle must contain "totalContent". sortList starts as a separate copy, so later
        // swaps in list leave it unchanged until the user saves.
        list = (List<AddHomeworkContent>) bundle.getSerializable("totalContent");
        sortList = new ArrayList<>();
        sortList.addAll(list);
    }

    private void initRecyclerView() {
        // Built first because the adapter constructor receives itemTouchHelper.
        initItemTouchHelper();
        adapter = new LookHomeworkAdapter(mActivity, R.layout.item_look_homework_content_recycler, list, itemTouchHelper);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnDeletePositionListener(new LookHomeworkAdapter.OnDeletePositionListener() {
            @Override
            public void onDeletePosition(int position, AddHomeworkContent item) {
                adapter.deleteItem(position);
                // Drops the same position from sortList so that a later cancel of sort mode does
                // not bring the deleted item back.
                sortList.remove(position);
                textViewChooseNumber.setText("已选" + list.size() + "题");
                textViewTitle.setText(name + "(共" + list.size() + "题)");
                // With no items left, the forward button turns grey and stops taking clicks.
                if (list.size()==0){
                    textViewLookHomework.setBackgroundResource(R.color.line_gray);
                    textViewLookHomework.setClickable(false);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    private void initItemTouchHelper() {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //标识正在执行动画的ViewHolder
            private RecyclerView.ViewHolder selectedViewHolder;

            // Swipe stays disabled even though getMovementFlags declares swipe directions, so
            // onSwiped is never reached and only vertical drags occur.
            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return isSort;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // A non-null holder means an item was picked up: it is remembered and raised by
                // pickUpAnimation. A null holder means the drag ended, so the remembered item's
                // elevation returns to 0.
                if (viewHolder != null) {
                    //记录下被选中的viewhodler
                    selectedViewHolder = viewHolder;
                    //开启长按拖拽动画
                    LookHomeworkActivity.this.pickUpAnimation(viewHolder.itemView);
                } else if (selectedViewHolder != null) {
                    ViewCompat.setTranslationZ(selectedViewHolder.itemView, 0);
                    selectedViewHolder = null;
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Swaps the two entries in list. For example, dragging row 2 up over row 1 swaps
                // list[1] and list[2]. A drag across several rows arrives as successive swaps of
                // neighbouring rows. Returning true lets onMoved run.
                Collections.swap(list, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                // Tells the adapter about the move after the swap, so the rows follow list's new
                // order.
                adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initInject() {
        // Presenter injection through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fifteen @BindView fields to the views of this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                // In sort mode the right text reads "save". Pressing it leaves sort mode, restores
                // the back icon and bottom bar, and copies the current order into sortList, so a
                // later cancel returns to this order.
                if (isSort) {
                    isSort = false;
                    adapter.changeIsSort(isSort);
                    toolbar.setNavigationIcon(R.drawable.back__white);
                    toolbarBack.setVisibility(View.GONE);
                    textRight.setText(getString(R.string.sort));
                    linearLayout.setVisibility(View.VISIBLE);
                    sortList.clear();
                    sortList.addAll(list);
                } else {
                    // Entering sort mode swaps the navigation icon for the cancel text and hides
                    // the bottom bar.
                    isSort = true;
                    adapter.changeIsSort(isSort);
                    textRight.setText(getString(R.string.save));
                    toolbar.setNavigationIcon(null);
                    toolbarBack.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
                break;
            // Cancel leaves sort mode and refills list from sortList, undoing every drag since the
            // last save. A full refresh is used because many positions may have changed.
            case R.id.toolbar_back:
                isSort = false;
                adapter.changeIsSort(isSort);
                toolbar.setNavigationIcon(R.drawable.back__white);
                toolbarBack.setVisibility(View.GONE);
                textRight.setText(getString(R.string.sort));
                linearLayout.setVisibility(View.VISIBLE);
                list.clear();
                list.addAll(sortList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.textView_lookHomework:
                // Maps from to a target screen. Any value other than "0" or "1" leaves target at
                // -1, and no activity starts.
                String fromType = from;
                int target = -1;
                switch (fromType) {
                    case "0":
                        target = 0;
                        break;
                    case "1":
                        target = 1;
                        break;
                }
                Intent intent = new Intent();
                switch (target) {
                    case 0:
                        intent.setClass(mActivity, ConfirmAssignActivity.class);
                        intent.putExtra("classId", classId);
                        intent.putExtra("seriesNo", seriesNo);
                        intent.putExtra("name", name);
                        intent.putExtra("from", from);
                        intent.putExtra("time", time);
                        intent.putExtra("preTime", preTime);
                        // The list goes out in its current, possibly reordered, order inside the
                        // reused bundle.
                        bundle.putSerializable("totalContent", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(mActivity, ConfirmAssignEvaluateActivity.class);
                        intent.putExtra("from",from);
                        // The evaluation screen receives only from and the bundle; classId,
                        // seriesNo, name, time and preTime are passed only in mode "0".
                        bundle.putSerializable("totalContent", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * 长按拖拽动画
     **/
    private void pickUpAnimation(View view) {
        // Raises the view's translationZ from 1 to 10 over 300 ms, slowing down near the end.
        // onSelectedChanged later resets it to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationZ", 1, 10);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }
}
