/*
 * Loads the homework list for the view page by page, keeping the next page number to request in
 * pageIndex, with a fixed pageSize of 10. getHomeworkList restarts from page 1 and reports with
 * code 1. loadMoreHomeworkList requests the stored page and reports with code 3. The page number
 * moves on only when a reply contains items, so calls must start with getHomeworkList.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AddHomeworkContentModel;
import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddHomeworkContentContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddHomeworkContentPresenter extends BasePresenter<AddHomeworkContentContract.View, AddHomeworkContentContract.Model> {

    /**
     * Shared by both list methods and advanced inside the reply callbacks, so it is the next page
     * to request, not the last one shown.
     */
    private int pageIndex = 1;        //当前页码
    private int pageSize = 10;        //每页显示条目数

    @Inject
    public AddHomeworkContentPresenter(AddHomeworkContentModel model) {
        super(model);
    }

    public void getHomeworkList(String owner, String type) {

        // Resetting before the request makes a refresh always ask for page 1, however many pages
        // were loaded before.
        pageIndex = 1;
        mModel.getHomeworkList(String.valueOf(pageIndex),String.valueOf(pageSize),owner,type)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        // Example: page 1 returns 10 items, so pageIndex becomes 2 and the next
                        // load-more asks for page 2. An empty reply leaves pageIndex unchanged, so
                        // the next load-more asks for the same page again.
                        if (listResponseResult.getResult().size() > 0) pageIndex++;
                        mView.getHomeworkList(1,listResponseResult.result);
                    }
                });

    }

    public void loadMoreHomeworkList(String owner,String type){
        mModel.getHomeworkList(String.valueOf(pageIndex),String.valueOf(pageSize),owner,type)
                .subscribe(new CommonObserver<ResponseResult<List<AddHomeworkContent>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<AddHomeworkContent>> listResponseResult) {
                        if (listResponseResult.getResult().size() > 0) pageIndex++;
                        // Code 3 tells the view this batch follows the ones already shown, whereas
                        // code 1 marks a fresh list.
                        mView.getHomeworkList(3,listResponseResult.result);
                    }

                });
    }
}
