/*
 * Declares four model calls that create or update questions and evaluation items, each yielding a
 * string ResponseResult. The view has a single message callback.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface EditQuestionContract {
    interface Model extends IModel {
        /**
         * addQuestion and editQuestion share an identical parameter list. The choices use the
         * nested ChooseBean type from AddHomeworkContent, while score and difficulty travel as
         * strings.
         */
        Observable<ResponseResult<String>> addQuestion(String userId,String questionId,String classId,String types,
                String parentId,String questionContent,String answers,String analysis,
                List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeans,String score,
        String difficulty,String questionNote);
        Observable<ResponseResult<String>> editQuestion(String userId,String questionId,String classId,String types,
                                                        String parentId,String questionContent,String answers,String analysis,
                                                        List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeans,String score,
                                                        String difficulty,String questionNote);

        /**
         * The evaluate calls take the same fields as the question calls except types and analysis,
         * keeping the remaining parameters in the same order.
         */
        Observable<ResponseResult<String>> addEvaluate(String userId,String questionId,String classId,String parentId,
                                                       String questionContent,String answers,List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeans,
                                                       String score,String difficulty,String questionNote);
        Observable<ResponseResult<String>> editEvaluate(String userId,String questionId,String classId,String parentId,
                                                       String questionContent,String answers,List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeans,
                                                       String score,String difficulty,String questionNote);
    }

    interface View extends TokenView {
        /**
         * This is the only view callback in the contract, although the model has four calls.
         */
        void addQuestion(String msg);
    }
}
