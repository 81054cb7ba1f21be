/*
 * Declares two model lookups keyed by the same class id, one for the class's users as Conversation
 * items and one for its Class status, each matched by a view callback that receives the unwrapped
 * data.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Class;
import com.cj.bm.librarymanager.mvp.model.bean.Conversation;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ConversationContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<Conversation>>> getClassUser(String classId);
        Observable<ResponseResult<Class>> getClassStatus(String classId);
    }

    interface View extends TokenView {
        void getClassUser(List<Conversation> conversations);
        void getClassStatus(Class aClass);
    }

    /**
     * Callback declares no methods.
     */
    interface Callback{
    }
}
