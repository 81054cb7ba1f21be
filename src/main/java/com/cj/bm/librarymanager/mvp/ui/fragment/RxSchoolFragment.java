/*
 * Hosts four child pages in one frame, switched by four tab labels. On first creation all four
 * children are loaded and the first one is shown. After a restore, the children already in the
 * frame are looked up and the first one is shown again. Each tab click marks only its own label
 * selected, shows its page, hides the page at prePosition and then records the new position.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.presenter.FragmentSchoolPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentSchoolContract;

import me.yokeyword.fragmentation.SupportFragment;

public class RxSchoolFragment extends JRxFragment<FragmentSchoolPresenter> implements FragmentSchoolContract.View {
    /**
     * 标签下标
     */
    public static final int CHECK_IN = 0;
    /**
     * These values match the indexes into fragments; the click handler uses the numbers 0 to 3
     * directly.
     */
    public static final int GRADE = 1;
    public static final int QUESTION = 2;
    public static final int EVALUATE = 3;

    @BindView(R.id.textView_check_in)
    TextView textViewCheckIn;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.textView_question)
    TextView textViewQuestion;
    @BindView(R.id.textView_evaluate)
    TextView textViewEvaluate;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    Unbinder unbinder;


    /**
     * Index into fragments of the page now shown; onViewClicked hides that page when another tab
     * is picked.
     */
    private int prePosition;
    /**
     * Index order matches the tabs: check-in, grade, question, evaluate. On restore, these new
     * instances are replaced by the ones found in the frame.
     */
    private SupportFragment[] fragments = {new CheckInFragment(), new FrontDeskFragment(), new TogetherFragment(),new SingleFragment()};

    public static RxSchoolFragment getInstance() {
        RxSchoolFragment fragment = new RxSchoolFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Starting state is the first tab selected and prePosition 0, matching the page shown
        // below.
        textViewCheckIn.setSelected(true);
        prePosition = 0;
        if (savedInstanceState == null) {
            // The second argument, 0, picks fragments[0] as the shown page; the others are added
            // hidden.
            loadMultipleRootFragment(R.id.frameLayout, 0, fragments[0], fragments[1], fragments[2],fragments[3]);
        } else {
            // Restored with its children still in the frame: take those back and show index 0
            // again, to match prePosition and the first selected tab.
            for (int i = 0; i < fragments.length; i++) {
                // Lookup by class works because each child type appears only once in the array.
                fragments[i] = findChildFragment(fragments[i].getClass());
                showHideFragment(fragments[0], fragments[i]);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_school;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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

    @OnClick({R.id.textView_check_in, R.id.textView_grade, R.id.textView_question, R.id.textView_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_grade:
                textViewCheckIn.setSelected(false);
                textViewGrade.setSelected(true);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(false);
                // prePosition is updated only after the switch, because its old value names the
                // page to hide. Clicking the same tab again passes the same fragment twice.
                showHideFragment(fragments[1], fragments[prePosition]);
                prePosition = 1;

                break;
            case R.id.textView_question:
                textViewCheckIn.setSelected(false);
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(true);
                showHideFragment(fragments[2], fragments[prePosition]);
                prePosition = 2;
                break;
            case R.id.textView_evaluate:
                textViewGrade.setSelected(false);
                textViewCheckIn.setSelected(false);
                textViewEvaluate.setSelected(true);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[3], fragments[prePosition]);
                prePosition = 3;
                break;
            case R.id.textView_check_in:
                textViewCheckIn.setSelected(true);
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[0], fragments[prePosition]);
                prePosition = 0;
                break;
        }
    }
}
