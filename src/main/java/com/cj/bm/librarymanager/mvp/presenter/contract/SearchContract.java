/*
 * Gathers, into one contract with an empty Callback, the Model calls and View callbacks for
 * several searches. These are library book search, question and evaluation bank sections and
 * questions, check-in lists, attendance actions and combined question search. Every Model call
 * returns an RxJava Observable of ResponseResult, and the View callbacks take list payloads,
 * message strings, or nothing.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface Model extends IModel {

        /**
         * Every filter, the page index and the page size are passed as Strings.
         */
        Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(String keyword, String category, String author, String press, String language, String pageIndex, String pageSize);

        Observable<ResponseResult<String>> addSec( String token,String title);
        Observable<ResponseResult<String>> editSec(String id, String token);
        Observable<ResponseResult<String>> deleteSec(String id);
        /**
         * Takes an id and a keyword where the call of the same name in
         * QuestionBankListSecondContract takes a token.
         */
        Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String id,String keyword, String pageIndex, String pageSize);

        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String id, String token, String pageIndex, String pageSize);
        /**
         * Overload of the previous call that adds a keyword and a type between the token and the
         * paging arguments; both forms emit AddHomeworkContent lists.
         */
        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String id, String token,String keyword, String type, String pageIndex, String pageSize);

        /**
         * deleteQuestion is overloaded: this form takes only ids, and a later form also takes a
         * token.
         */
        Observable<ResponseResult<String>> deleteQuestion(List<String> id);
        Observable<ResponseResult<String>> removeQuestion(List<String> id);
        Observable<ResponseResult<String>> deleteEvaluate(List<String> id,String token);//测评题库删除
        Observable<ResponseResult<List<FrontDesk>>> getQuestion(String id);
        Observable<ResponseResult<List<CheckIn>>> getCheckList(String time,String homeworkId);
        Observable<ResponseResult<String>> addEvaluateSec(String token,String title);
        Observable<ResponseResult<String>> editEvaluateSec(String id, String token);
        Observable<ResponseResult<String>> deleteEvaluateSec(String id);
        Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String id,String keyword, String pageIndex, String pageSize);

        Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String id, String token, String pageIndex, String pageSize);//测评题库获取
        Observable<ResponseResult<String>> deleteQuestion(List<String> id, String token);

        /**
         * The three attendance actions each take a single id and emit a String payload.
         */
        Observable<ResponseResult<String>> askForLeave(String id);
        Observable<ResponseResult<String>> noCome(String id);
        Observable<ResponseResult<String>> late(String id);
        /**
         * Takes a token and a keyword, with no paging arguments, and the matching View callback
         * takes only the list.
         */
        Observable<ResponseResult<List<Together>>> getQuestionTogether(String token,String keyword);
    }

    interface View extends TokenView {
        void showContent(int total, List<HomeBooks> books);

        void addSuccess(String message);

        void getQuestionBankListSecond(int total, List<QuestionBankListSecond> items);

        /**
         * getHomeworkList is overloaded on the View as well: this form takes an int total with the
         * page, and the other form takes only the list.
         */
        void getHomeworkList(int total, List<AddHomeworkContent> contents);

        void deleteQuestion();

        void removeQuestion(String message);

        void getQuestion(List<FrontDesk> questions);

        void getCheckList(List<CheckIn> checks);

        void getHomeworkList(List<AddHomeworkContent> contents);

        /**
         * Takes an int code with the message; it is the only callback in this View that carries a
         * code.
         */
        void showSuccess(int code, String message);

        void getQuestionTogether(List<Together> togethers);

    }

    interface Callback {

    }

}
