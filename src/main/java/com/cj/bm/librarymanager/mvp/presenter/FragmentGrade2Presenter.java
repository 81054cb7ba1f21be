/*
 * Loads a school list and a paged list of Grade2 records for the view. pageIndex is state shared
 * by getGrade, which resets it to 1 and fetches the first page, and loadMoreGrade, which requests
 * whatever page pageIndex currently holds. Both methods advance pageIndex by one only when the
 * returned page is non-empty, so getGrade should run for a school before loadMoreGrade pages
 * through it.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.FragmentGrade2Model;
import com.cj.bm.librarymanager.mvp.model.bean.Grade2;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGrade2Contract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentGrade2Presenter extends BasePresenter<FragmentGrade2Contract.View, FragmentGrade2Contract.Model> {

    /**
     * Next page to request, counting from 1; pageSize fixes each request at 10 items, and both
     * values are sent as strings.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Inject
    public FragmentGrade2Presenter(FragmentGrade2Model model) {
        super(model);
    }


    public void getSchoolList(String prov_cd) {

        mModel.getSchoolList(prov_cd).subscribe(new CommonObserver<ResponseResult<List<SchoolList>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<SchoolList>> listResponseResult) {
                mView.getSchoolList(listResponseResult.result);
            }
        });
    }

    public void getGrade(String schoolId) {
        // Example: after pages 1 and 2 both returned items, pageIndex is 3; this call sets it back
        // to 1, requests page 1, and moves it to 2 if that page has items.
        pageIndex = 1;
        mModel.getGradeList(schoolId, String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new CommonObserver<ResponseResult<List<Grade2>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Grade2>> listResponseResult) {
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex = pageIndex + 1;
                }

                // The code 1 here and 3 in loadMoreGrade let the view tell a first page from a
                // follow-on page.
                mView.getGradeList(1, listResponseResult.getResult());
            }
        });
    }

    public void loadMoreGrade(String schoolId) {
        mModel.getGradeList(schoolId, String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new CommonObserver<ResponseResult<List<Grade2>>>(mView, this) {
            @Override
            public void onNext(ResponseResult<List<Grade2>> listResponseResult) {
                // An empty page leaves pageIndex unchanged, so the next call asks for the same
                // page again.
                if (listResponseResult.getResult().size() > 0) {
                    pageIndex = pageIndex + 1;
                }
                mView.getGradeList(3, listResponseResult.getResult());
            }
        });
    }
}
