/*
 * Loads the students in a teacher's class and the homework types set for a student, and forwards
 * each server list to the view. Each method makes one model request and subscribes a
 * CommonObserver whose onNext hands the result field to mView. Nothing is cached between calls.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ChooseStudentModel;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseStudentContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseStudentPresenter extends BasePresenter<ChooseStudentContract.View, ChooseStudentContract.Model> {

    /**
     * The constructor stores the model through BasePresenter and does nothing else.
     */
    @Inject
    public ChooseStudentPresenter(ChooseStudentModel model) {
        super(model);
    }

    /**
     * 获取教师控制的班级中的全部学生列表
     * @param classId
     */
    public void getStudentList(String classId){
        // Only the class id filters this request, and the whole list arrives in one response with
        // no paging.
        mModel.getStudentList(classId)
                .subscribe(new CommonObserver<ResponseResult<List<ChooseStudent>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<ChooseStudent>> listResponseResult) {
                        mView.getStudentList(listResponseResult.result);
                    }
                });
    }

    /**
     * 获取老师布置的全部作业类型
     * @param classId
     * @param mobileNo
     * @param studentId
     */
    public void getHomeworkType(String classId, String mobileNo, String studentId){
        // The three ids go to the model in the order class, mobile number, student. All three are
        // plain strings, so swapping two of them changes the request without any compile error.
        mModel.getHomeworkType(classId, mobileNo, studentId)
                .subscribe(new CommonObserver<ResponseResult<List<HomeworkType>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<HomeworkType>> listResponseResult) {
                        mView.getHomeworkType(listResponseResult.result);
                    }
                });
    }

}
