/*
 * Creates a prepayment through the pay service and returns the parsed reply. createPrePay puts its
 * five arguments into a string map and calls the PayService obtained from the repository manager.
 * It reads the body as JSON, hands it to Utils.paseResponse, and then applies RxUtil's default
 * scheduling transform.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.PayService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDamageContract;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class BookDamageModel extends BaseModel implements BookDamageContract.Model {

    @Inject
    public BookDamageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> createPrePay(String payType, String realPayAmount, String name, String mobileNo, String bookHisNo) {
        Map<String, String> map = new HashMap<>();

        // Every value, including realPayAmount, is sent as a string, so its format is whatever the
        // caller passes.
        map.put("payType", payType);
        map.put("realPayAmount", realPayAmount);
        map.put("name", name);
        map.put("mobileNo", mobileNo);
        map.put("bookHisNo", bookHisNo);

        return mRepositoryManager.obtainRetrofitService(PayService.class).createPrePay(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {

                        // A body that is not valid JSON makes JSONObject throw, and the error
                        // reaches the subscriber through the Observable.
                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);
                        // Reading the code and any other fields is left entirely to
                        // Utils.paseResponse. Nothing else from the reply is read here.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);


                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());


    }
}
