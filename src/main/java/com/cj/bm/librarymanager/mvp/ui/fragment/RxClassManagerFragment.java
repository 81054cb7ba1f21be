/*
 * Hosts three child fragments in one frame and switches between them with three tab-like text
 * views labelled by grade, question and evaluate ids. init selects the first tab and, on a fresh
 * start, loads all three children with index 0 shown. After a restore it instead swaps in the
 * children found by class in the fragment manager. A tab click selects only its own text view,
 * shows the matching child, hides the child at prePosition and then stores the new index.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassmanagerPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassmanagerContract;

import me.yokeyword.fragmentation.SupportFragment;

public class RxClassManagerFragment extends JRxFragment<FragmentClassmanagerPresenter>
        implements FragmentClassmanagerContract.View {


    /**
     * Indices into fragments, one per tab, chosen in onViewClicked.
     */
    public static final int GRADE = 0;
    public static final int QUESTION = 1;
    public static final int EVALUATE=2;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.textView_question)
    TextView textViewQuestion;
    @BindView(R.id.textView_evaluate)
    TextView textViewEvaluate;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * The children are created together with this fragment, and a restore replaces them in init
     * with the instances found by class.
     */
    private SupportFragment[] fragments = new SupportFragment[]{
            new Grade2Fragment(),
            new QuestionBankFragment(),
            new EvaluateFragment()};

    /**
     * Index of the child currently shown, so that the next tab click knows which child to hide.
     */
    private int prePosition;

    public static RxClassManagerFragment getInstance() {
        RxClassManagerFragment fragment = new RxClassManagerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The grade tab starts selected to match prePosition 0.
        textViewGrade.setSelected(true);
        prePosition = 0;
        if (savedInstanceState == null) {
            // loadMultipleRootFragment adds all three children to frameLayout and shows only
            // position 0.
            loadMultipleRootFragment(R.id.frameLayout, 0, fragments[0], fragments[1], fragments[2]);
        } else {
            // Restored with its children still in the frame: take those back and show index 0
            // again, to match prePosition and the first selected tab.
            for (int i = 0; i < fragments.length; i++) {
                // The lookup is by class, so each child class may appear only once in the array.
                fragments[i] = findChildFragment(fragments[i].getClass());
                showHideFragment(fragments[0], fragments[i]);
            }
        }

    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_class_manager;
    }

    /**
     * The loading and token-expiry callbacks are empty, so presenter calls to them do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * For example, going from question to evaluate calls showHideFragment(fragments[2],
     * fragments[1]) and sets prePosition to 2.
     */
    @OnClick({R.id.textView_grade, R.id.textView_question, R.id.textView_evaluate})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.textView_grade:
                textViewGrade.setSelected(true);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[GRADE],fragments[prePosition]);
                prePosition=GRADE;
                break;
            case R.id.textView_question:
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(true);
                showHideFragment(fragments[QUESTION],fragments[prePosition]);
                prePosition=QUESTION;
                break;

            case R.id.textView_evaluate:
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(true);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[EVALUATE],fragments[prePosition]);
                prePosition=EVALUATE;
                break;
        }
    }
}
