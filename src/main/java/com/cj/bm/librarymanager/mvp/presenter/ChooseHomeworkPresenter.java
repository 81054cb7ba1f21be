/*
 * Loads, pages and deletes a teacher's assigned homework and evaluations for a class and student,
 * and hands each server result to the view. Each public method makes one model request and
 * subscribes a CommonObserver whose onNext forwards the result to mView. The homework list and the
 * evaluation list share one pageIndex counter. A get method resets it to 1, and a load-more method
 * then asks for whatever page the counter has reached, so the matching get call must come first.
 * Detail and delete requests never touch the counter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseHomeworkModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluate;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomework;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseHomeworkPresenter extends BasePresenter<ChooseHomeworkContract.View, ChooseHomeworkContract.Model> {

    // 页数
    private int pageIndex = 1;
    // 每页显示数量
    private int pageSize = 10;

    /**
     * The constructor only passes the model to BasePresenter; mModel and mView are inherited from
     * that base class.
     */
    @Inject
    public ChooseHomeworkPresenter(ChooseHomeworkModel model) {
        super(model);
    }

    /**
     * 获取老师布置的作业
     * @param qurlStudentId
     */
    public void getHomeworkList(String qurlClassID, String qurlStudentId){
        // Restarting at page 1 throws away the load-more position, whether the homework list or
        // the evaluation list reached it.
        pageIndex = 1;
        // Page number and size are sent as strings, so with pageSize 10 the first request asks for
        // page "1" with size "10".
        mModel.getHomeworkList(qurlClassID, qurlStudentId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ChooseHomework>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseHomework>> listResponseResult) {
                        // The counter only advances when the page comes back non-empty. After a
                        // first page of 10 items pageIndex is 2, and an empty later page leaves it
                        // unchanged, so the next load-more asks for the same page number again.
                        // getResult() must not be null here, or size() throws before the view is
                        // updated.
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 1 is sent on this refresh path, and the load-more path sends 3, so
                        // the view can tell the two results apart.
                        mView.getHomeworkList(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Fetches the next page without resetting the counter. pageIndex only changes when a response
     * arrives, so a second call made before the first returns asks for the same page.
     */
    public void loadMoreHomeworkList(String qurlClassID,String qurlStudentId){
        mModel.getHomeworkList(qurlClassID, qurlStudentId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ChooseHomework>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseHomework>> listResponseResult) {
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        // Code 3 marks this as a load-more result, unlike the refresh result sent
                        // with 1.
                        mView.getHomeworkList(3, listResponseResult.getResult());
                    }
                });
    }

    /**
     * 获取老师布置的评价
     */
    public void getEvaluateList(String qurlClassID, String qurlStudentId){
        // Resets the same counter the homework list uses, so a homework load-more after this call
        // continues from the evaluation page count.
        pageIndex = 1;
        mModel.getEvaluateList(qurlClassID, qurlStudentId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ChooseEvaluate>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseEvaluate>> listResponseResult) {
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        mView.getEvaluateList(1, listResponseResult.getResult());
                    }
                });
    }

    /**
     * Mirrors loadMoreHomeworkList for evaluations and reads the shared pageIndex as the last
     * evaluation or homework response left it.
     */
    public void loadMoreEvaluateList(String qurlClassID, String qurlStudentId){
        mModel.getEvaluateList(qurlClassID, qurlStudentId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new CommonObserver<ResponseResult<List<ChooseEvaluate>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseEvaluate>> listResponseResult) {
                        if(listResponseResult.getResult().size() > 0){
                            pageIndex++;
                        }
                        mView.getEvaluateList(3, listResponseResult.getResult());
                    }
                });
    }

    /**
     * 获取老师布置作业的详情
     * @param qurlGradeId
     */
    public void getHomeworkDetail(String qurlGradeId){
        // Fetches one detail by grade id with no paging, and passes the Homework result to the
        // view as it is.
        mModel.getHomeworkDetail(qurlGradeId)
                .subscribe(new CommonObserver<ResponseResult<Homework>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<Homework> homeworkResponseResult) {
                        mView.getHomeworkDetail(homeworkResponseResult.getResult());
                    }
                });
    }

    /**
     * 删除教师布置的作业
     * @param qurlId
     */
    public void deleteHomework(String qurlId){
        mModel.deleteHomework(qurlId)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        // Only the response message reaches the view, not the result body; the
                        // page counter and any loaded list stay as they were.
                        mView.deleteHomework(stringResponseResult.getMessage());
                    }
                });
    }

    /**
     * 获取老师布置的评价的详情
     */
    public void getEvaluateDetail(String qurlGradeId){
        // This detail comes back as a list of Evaluate entries, unlike the single Homework object
        // that getHomeworkDetail returns.
        mModel.getEvaluateDetail(qurlGradeId)
                .subscribe(new CommonObserver<ResponseResult<List<Evaluate>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<Evaluate>> listResponseResult) {
                        mView.getEvaluateDetail(listResponseResult.getResult());
                    }
                });
    }

}
