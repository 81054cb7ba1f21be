/*
 * Loads a paged list of book borrowing records for a phone number and state through
 * BorrowViewModel and hands each page to the view. refresh restarts at page 1 and loadMore
 * continues from the shared pageIndex. Either callback advances pageIndex only after a successful,
 * non-empty page. mBorrowViewModel is set by field injection after construction, so both methods
 * need the members injector to have run first.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.BorrowViewModel;
import com.cj.bm.librarymanager.mvp.model.ExpiredModel;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ExpiredContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ExpiredPresenter extends BasePresenter<ExpiredContract.View, ExpiredContract.Model>
        implements ExpiredContract.Callback {
    @Inject
    BorrowViewModel mBorrowViewModel;
    int pageSize = 10;
    /**
     * The next page to request, starting at 1; the callbacks raise it, not the sending of a
     * request.
     */
    int pageIndex = 1;

    @Inject
    public ExpiredPresenter(ExpiredModel model) {
        super(model);
    }


    /**
     * 有借阅 图书史记录  过期记录
     */
    public void refresh(String stuPhone, String state) {
        // Example: refresh requests page 1; if items come back, pageIndex becomes 2 and the next
        // loadMore asks for page 2. An empty page leaves it at 1, so loadMore asks for page 1
        // again.
        pageIndex = 1;
        mBorrowViewModel.bookhistorys(stuPhone, state, String.valueOf(pageSize), String.valueOf(pageIndex))
                .subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Books>> listResponseResult) {
                        // A response with a code other than 0 reaches no view method here.
                        if (listResponseResult.code == 0) {
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            mView.showContent(1, listResponseResult.getResult());
                        }
                    }
                });
    }

    /**
     * 有借阅 图书史记录  过期记录
     */
    public void loadMore(String stuPhone, String state) {
        mBorrowViewModel.bookhistorys(stuPhone, state, String.valueOf(pageSize), String.valueOf(pageIndex))
                .subscribe(new CommonObserver<ResponseResult<List<Books>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Books>> listResponseResult) {
                        if (listResponseResult.code == 0) {
                            if (listResponseResult.getResult().size() > 0) {
                                pageIndex++;
                            }
                            // Load-more results go to the same view method as refresh, which
                            // passes 1 where this passes 3.
                            mView.showContent(3, listResponseResult.getResult());
                        }
                    }
                });
    }
}
