/*
 * Hosts three child fragments in one frame and switches between them with three tab-like text
 * views. init selects the first tab. It then either loads all three children into the frame with
 * index 0 shown, or, after a restore, takes back the children found by class. Each tab click marks
 * only its own text view selected, shows the matching child, hides the one at prePosition and then
 * records the new index.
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
import com.cj.bm.librarymanager.mvp.presenter.FragmentClassPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentClassContract;

import me.yokeyword.fragmentation.SupportFragment;

public class RxClassFragment extends JRxFragment<FragmentClassPresenter>
        implements FragmentClassContract.View {


    /**
     * Indices into fragments, one per tab, that onViewClicked uses to pick the child to show.
     */
    public static final int HAVE_CLASS = 0;
    public static final int NO_CLASS = 1;
    public static final int STRONG_CLASS=2;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.textView_question)
    TextView textViewQuestion;
    @BindView(R.id.textView_evaluate)
    TextView textViewEvaluate;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Children are created with the fragment; after a restore init takes back the restored ones.
     * prePosition always indexes the one currently shown.
     */
    private SupportFragment[] fragments = new SupportFragment[]{
            new HaveClassFragment(),
            new NoClassFragment(),
            new StrongClassFragment()};

    private int prePosition;

    public static RxClassFragment getInstance() {
        RxClassFragment fragment = new RxClassFragment();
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
            // loadMultipleRootFragment adds all three children to frameLayout and shows only the
            // one at position 0.
            loadMultipleRootFragment(R.id.frameLayout, 0, fragments[0], fragments[1], fragments[2]);
        } else {
            // Restored with its children still in the frame: take those back and show index 0
            // again, to match prePosition and the first selected tab.
            for (int i = 0; i < fragments.length; i++) {
                // The lookup is by class, so each child class may appear only once in fragments.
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
        return R.layout.fragment_rx_class;
    }

    /**
     * The loading and token-expiry callbacks are empty, so presenter calls to them have no visible
     * effect.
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
     * For example, going from grade to question calls showHideFragment(fragments[1], fragments[0])
     * and then sets prePosition to 1.
     */
    @OnClick({R.id.textView_grade, R.id.textView_question, R.id.textView_evaluate})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.textView_grade:
                textViewGrade.setSelected(true);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[HAVE_CLASS],fragments[prePosition]);
                prePosition=HAVE_CLASS;
                break;
            case R.id.textView_question:
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(false);
                textViewQuestion.setSelected(true);
                showHideFragment(fragments[NO_CLASS],fragments[prePosition]);
                prePosition=NO_CLASS;
                break;

            case R.id.textView_evaluate:
                textViewGrade.setSelected(false);
                textViewEvaluate.setSelected(true);
                textViewQuestion.setSelected(false);
                showHideFragment(fragments[STRONG_CLASS],fragments[prePosition]);
                prePosition=STRONG_CLASS;
                break;
        }
    }
}
