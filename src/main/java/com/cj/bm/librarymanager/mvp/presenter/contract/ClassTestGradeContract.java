/*
 * Declares two grade-submission model calls that send a user's ScoreInfo list, total score and
 * class id, and a view callback fired afterwards.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassTestGradeContract {
    interface Model extends IModel {
        /**
         * Both submit variants take the same arguments and return the same type; choosing between
         * them is left to whichever presenter calls them.
         */
        Observable<ResponseResult<String>> submitGrade(String userId,List<ScoreInfo> scoreInfos,String totalScore,String classId);
        Observable<ResponseResult<String>> submitGrade2(String userId,List<ScoreInfo> scoreInfos,String totalScore,String classId);

    }

    interface View extends TokenView {
        /**
         * Takes no arguments, so the string in the model's result never reaches the view.
         */
        void submitGrade();
    }
}
