/*
 * Shows an evaluation menu of four tappable rows; one click handler opens a class-choosing screen
 * or a homework screen, or shows a notice, depending on the row. Its layout is fragment_evaluate,
 * its dependencies come from the fragment component, and the loading and token callbacks from its
 * view contract do nothing here.
 */
package com.cj.bm.librarymanager.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxFragment;
import com.cj.bm.librarymanager.mvp.presenter.FragmentEvaluatePresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentEvaluateContract;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkListChooseClassActivity;

public class EvaluateFragment extends JRxFragment<FragmentEvaluatePresenter> implements FragmentEvaluateContract.View {
    /**
     * Only the first two rows are kept as fields; rows three and four are reached only through
     * their ids in the click handler.
     */
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.relative2)
    RelativeLayout relative2;

    Unbinder unbinder;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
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

    /**
     * One handler serves all four rows and dispatches on the clicked view's id. The "from" extra
     * tells the opened activity which mode to start in.
     */
    @OnClick({R.id.relative1, R.id.relative2, R.id.relative3, R.id.relative4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.relative1:
                //转到选择班级
                intent=new Intent(_mActivity,ChooseClassActivity.class);
                // ChooseClassActivity receives "1" as its from value.
                intent.putExtra("from","1");
                startActivity(intent);
                break;
            case R.id.relative2:
                // The second row opens nothing and only shows a short toast.
                Toast.makeText(_mActivity,"敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.relative3:
                //作业
                intent = new Intent(_mActivity, HomeworkListChooseClassActivity.class);
                intent.putExtra("from","0");//作业列表
                startActivity(intent);
                break;
            case R.id.relative4:
                // Rows three and four open the same activity and differ only in the from value.
                intent = new Intent( _mActivity, HomeworkListChooseClassActivity.class);
                intent.putExtra("from","1");//批改列表
                startActivity(intent);
                break;
        }
    }

}
