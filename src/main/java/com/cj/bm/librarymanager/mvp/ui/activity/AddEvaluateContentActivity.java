/*
 * Lets the user pick questions for a homework or an evaluation across two fragment pages, and
 * keeps a running count of the picks. Intent extras set the mode ("0" or "1") and the class
 * context. The pager is then built, and two RxBus subscriptions link the activity to its
 * fragments. A status-0 event from the first page moves the pager to the second page and hands it
 * the chosen question bank with the current selection. Status-1 events from the second page
 * replace that bank's picks in a per-bank map, and the total selection is rebuilt from that map.
 * Search text is pushed to whichever page is showing.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.event.ActivityToFirstFragmentEvent;
import com.cj.bm.librarymanager.mvp.model.event.ActivityToSecondFragmentEvent;
import com.cj.bm.librarymanager.mvp.model.event.FirstFragmentToActivityEvent;
import com.cj.bm.librarymanager.mvp.model.event.SecondFragmentToActivityEvent;
import com.cj.bm.librarymanager.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentFirstFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.AddContentSecondFragment;
import com.cj.bm.librarymanager.widget.CustomViewPager;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * @description : 添加题目
 */
public class AddEvaluateContentActivity extends JRxActivity implements TextWatcher,View.OnClickListener {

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
    @BindView(R.id.imageView_search)
    ImageView imageViewSearch;
    @BindView(R.id.textView_cancel)
    TextView textViewCancel;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.relativeLayout_editText)
    RelativeLayout relativeLayoutEditText;
    @BindView(R.id.textView_chooseNumber)
    TextView textViewChooseNumber;
    @BindView(R.id.textView_lookHomework)
    TextView textViewLookHomework;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.activity_add_evaluate_content)
    LinearLayout activityAddEvaluateContent;
    /**
     * Page 0 is AddContentFirstFragment and page 1 is AddContentSecondFragment. The index checks
     * in the back handler and in afterTextChanged rely on this order.
     */
    private List<Fragment> fragments;
    /**
     * Both subscriptions are kept so onDestroy can dispose them.
     */
    private Disposable firstFragmentToActivityDisposable;
    private Disposable secondFragmentToActivityDisposable;
    /**
     * Picks keyed by question bank id. A later status-1 event for the same id replaces that bank's
     * list rather than adding to it.
     */
    private Map<Integer, List<AddHomeworkContent>> map;
    /**
     * Union of all lists in map, rebuilt on every status-1 event, and attached to events posted to
     * the second page.
     */
    private List<AddHomeworkContent> totalContent;
    /**
     * Mode string from the intent, "0" or "1". It picks the title texts and decides which extras
     * initIntent reads.
     */
    private String from;
    private int seriesNo;
    private String time;
    private String name;
    private String preTime;
    private String classId;
    private Bundle bundle;
    private Intent intent;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // Order matters here. initText needs from and classId, which this sets. The subscribers
        // from initRxBus use totalContent, which initText creates.
        initIntent();

        initText();

        initRxBus();

    }

    private void initRxBus() {
        firstFragmentToActivityDisposable = RxBus.getInstance().toFlowable(FirstFragmentToActivityEvent.class).subscribe(new Consumer<FirstFragmentToActivityEvent>() {
            @Override
            public void accept(@NonNull FirstFragmentToActivityEvent firstFragmentToActivityEvent) throws Exception {
                // Only status 0 is handled; any other status from the first page is ignored.
                switch (firstFragmentToActivityEvent.getStatus()) {
                    case 0:

                        // Switches to the second page first, then posts it the chosen bank and the
                        // current selection with status 0.
                        viewPager.setCurrentItem(1);
                        ActivityToSecondFragmentEvent activityToSecondFragmentEvent = new ActivityToSecondFragmentEvent(0);
                        activityToSecondFragmentEvent.setQuestionBankListSecond(firstFragmentToActivityEvent.getQuestionBankListSecond());
                        activityToSecondFragmentEvent.setList(totalContent);
                        RxBus.getInstance().post(activityToSecondFragmentEvent);

                        break;
                }
            }
        });
        map = new HashMap<>();
        secondFragmentToActivityDisposable = RxBus.getInstance().toFlowable(SecondFragmentToActivityEvent.class).subscribe(new Consumer<SecondFragmentToActivityEvent>() {
            @Override
            public void accept(@NonNull SecondFragmentToActivityEvent secondFragmentToActivityEvent) throws Exception {
                int status = secondFragmentToActivityEvent.getStatus();
                switch (status) {
                    case 1:

                        // The event's list is stored as a copy, so the map entry does not share
                        // the list object carried by the event.
                        List<AddHomeworkContent> intentContent = new ArrayList<>();
                        intentContent.addAll(secondFragmentToActivityEvent.getList());
                        map.put(secondFragmentToActivityEvent.getQuestionBankListSecond().getId(), intentContent);
                        // Rebuilds the total from every bank. For example, bank 3 with 2 picks and
                        // bank 5 with 4 picks gives 6; a new event for bank 3 with 1 pick then
                        // gives 5. HashMap iteration order is unspecified, so the order of
                        // totalContent is unspecified too.
                        totalContent.clear();
                        Iterator<Map.Entry<Integer, List<AddHomeworkContent>>> iterator = map.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, List<AddHomeworkContent>> entry = iterator.next();
                            totalContent.addAll(entry.getValue());
                        }
                        textViewChooseNumber.setText("已选" + totalContent.size() + "题");

                        break;
                }
            }
        });
    }

    private void initText() {
        // The static field now points at this instance.
        addEvaluateContentActivity = this;
        // from must be non-null, since switching on a null String throws NullPointerException. Any
        // value other than "0" or "1" leaves the title texts as the layout set them.
        switch (from) {
            case "0":

                toolbarTitle.setText(getString(R.string.add_homework));

                break;
            case "1":
                toolbarTitle.setText(getString(R.string.add_evaluate_content));

                textViewLookHomework.setText(getString(R.string.look_evaluate));

                break;
        }

        // Back acts per page: on page 0 it closes the activity, and on page 1 it returns to page
        // 0.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem = viewPager.getCurrentItem();
                switch (currentItem) {
                    case 0:

                        finish();

                        break;
                    case 1:
                        viewPager.setCurrentItem(0);
                        break;
                }

            }
        });

        fragments = new ArrayList<>();

        // Both fragments get this same Bundle, holding from and classId. In mode "1", classId is a
        // JSON array of ids.
        Bundle argument = new Bundle();

        argument.putString("classId", classId);
        argument.putString("from", from);

        AddContentFirstFragment addContentFirstFragment = new AddContentFirstFragment();

        addContentFirstFragment.setArguments(argument);

        fragments.add(addContentFirstFragment);

        AddContentSecondFragment addContentSecondFragment = new AddContentSecondFragment();

        addContentSecondFragment.setArguments(argument);

        fragments.add(addContentSecondFragment);

        NewsViewPagerAdapter adapter = new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments);

        viewPager.setAdapter(adapter);

        viewPager.setScanScroll(false);

        // Created before initRxBus subscribes, because both subscribers and the search handler
        // read it.
        totalContent = new ArrayList<>();

        textViewChooseNumber.setText("已选" + totalContent.size() + "题");

        // Opens LookHomeworkActivity with this screen's context extras, and stores the current
        // selection in the carried bundle under "totalContent". The Serializable cast holds
        // because totalContent is always the ArrayList created below.
        textViewLookHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mActivity, LookHomeworkActivity.class);
                intent.putExtra("classId",classId);
                intent.putExtra("seriesNo",seriesNo);
                intent.putExtra("name",name);
                intent.putExtra("from",from);
                intent.putExtra("time",time);
                intent.putExtra("preTime",preTime);
                intent.putExtra("bundle",bundle);
                bundle.putSerializable("totalContent", (Serializable) totalContent);
                startActivity(intent);

            }
        });

        // Each edit runs afterTextChanged, and clicks on the cancel view go to onClick.
        editText.addTextChangedListener(this);

        textViewCancel.setOnClickListener(this);

    }

    private void initIntent() {
        intent = getIntent();

        from = intent.getStringExtra("from");

        switch (from) {
            case "0":

                // Mode "0" covers a single class: values come straight from extras, and bundle is
                // the one stored under "haveClass".
                classId = intent.getStringExtra("classId");
                seriesNo = intent.getIntExtra("seriesNo", 0);
                name = intent.getStringExtra("name");
                time = intent.getStringExtra("time");
                bundle = intent.getBundleExtra("haveClass");
                preTime = intent.getStringExtra("preTime");
                break;

            case "1":
                // Mode "1" gathers class ids from the HaveClass list in the bundle and encodes
                // them as a JSON string array; for example, ids 4 and 7 give ["4","7"]. In this
                // mode seriesNo, name, time and preTime keep their defaults (0 or null).
                bundle = intent.getBundleExtra("bundle");
                List<HaveClass> haveClass = (List<HaveClass>) bundle.getSerializable("haveClass");
                List<String> classIdlist = new ArrayList<>();
                for (int i = 0; i < haveClass.size(); i++) {
                    classIdlist.add(String.valueOf(haveClass.get(i).getClass_id()));
                }
                Gson gson = new Gson();
                classId = gson.toJson(classIdlist);

                break;

        }
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_evaluate_content;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Assigned the current instance in initText.
     */
    public static AddEvaluateContentActivity addEvaluateContentActivity;

    private List<AddHomeworkContent> removeDuplicateSeriesNo(List<AddHomeworkContent> list) {
        Set<AddHomeworkContent> set = new TreeSet<>(new Comparator<AddHomeworkContent>() {
            @Override
            public int compare(AddHomeworkContent schoolInfoBean, AddHomeworkContent t1) {
                return String.valueOf(schoolInfoBean.getSeriesNo()).compareTo(String.valueOf(t1.getSeriesNo()));
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both RxBus subscriptions so later events no longer reach this instance.
        Util.cancelDisposable(firstFragmentToActivityDisposable);
        Util.cancelDisposable(secondFragmentToActivityDisposable);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The text is trimmed, so input of only spaces counts as empty: the cancel view hides and
        // an empty search is posted.
        String search = editable.toString().trim();
        if (TextUtils.isEmpty(search)) {
            textViewCancel.setVisibility(View.GONE);
        } else {
            textViewCancel.setVisibility(View.VISIBLE);
        }
        // The search goes with status 2 to the page now showing; page 1 also receives the current
        // selection.
        int currentItem = viewPager.getCurrentItem();
        switch (currentItem) {
            case 0:

                ActivityToFirstFragmentEvent activityToFirstFragmentEvent = new ActivityToFirstFragmentEvent(2);
                activityToFirstFragmentEvent.setSearch(search);
                RxBus.getInstance().post(activityToFirstFragmentEvent);

                break;
            case 1:
                ActivityToSecondFragmentEvent activityToSecondFragmentEvent = new ActivityToSecondFragmentEvent(2);
                activityToSecondFragmentEvent.setSearch(search);
                activityToSecondFragmentEvent.setList(totalContent);
                RxBus.getInstance().post(activityToSecondFragmentEvent);
                break;

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_cancel:
                // Clearing the text runs afterTextChanged again, which hides this view and posts
                // an empty search.
                editText.setText("");
                break;
        }
    }
}
