/*
 * Presenter for the add/edit book screen that turns three view requests into model calls and hands
 * each reply to the view. Each method subscribes to the model's observable with a CommonObserver
 * built from the view and this presenter. Its onNext passes only the response's result field to
 * the matching view method. No state is kept between calls, so the requests are independent and
 * can be made in any order.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.AddBookModel;
import com.cj.bm.librarymanager.mvp.model.bean.Category;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddBookContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddBookPresenter extends BasePresenter<AddBookContract.View, AddBookContract.Model> {

    @Inject
    public AddBookPresenter(AddBookModel model) {
        super(model);
    }

    /**
     * The id is passed unchanged to the model, and the view receives the returned result string.
     */
    public void getLibraryName(String id){
        mModel.getLibraryName(id)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.getLibraryName(stringResponseResult.result);
                    }
                });
    }

    /**
     * 编辑图书
     * @param bookId
     * @param bookName
     * @param isbn
     * @param author
     * @param briefIntroduction
     * @param image
     * @param owner
     * @param num
     * @param type
     */
    public void editBook(String bookId,String bookName,String isbn,String author,String briefIntroduction,String image,
                         String owner,String num,String type,String extensionCategory){
        // The model takes type and extensionCategory right after author and ahead of
        // briefIntroduction, image, owner and num. Any change to either signature must keep this
        // mapping in step.
        mModel.editBook(bookId,bookName,isbn,author,type,extensionCategory,briefIntroduction,image,owner,num)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        mView.editBook(stringResponseResult.result);
                    }
                });
    }

    /**
     * 获取图书分类
     */
    public void getCategory(){
        mModel.getCategory()
                .subscribe(new CommonObserver<ResponseResult<List<Category>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<Category>> listResponseResult) {
                        // The view gets the raw category list from result, with no filtering or
                        // sorting here.
                        mView.getCategory(listResponseResult.result);
                    }
                });
    }
}
