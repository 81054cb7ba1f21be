/*
 * Submits homework questions and evaluation items to the grade service, either creating them or
 * editing existing ones, and reduces each JSON reply to its code and message. The four methods
 * share one shape: copy the arguments into a string map, serialize the choice list to a JSON
 * string with Gson, call the matching GradeService method, then parse code and message from the
 * body. Create calls send secId, taken from the type argument, while edit calls address the item
 * by seriesNo. Only the question variants send video and videoPicture; the evaluate variants never
 * include those keys.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditQuestionContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class EditQuestionModel extends BaseModel implements EditQuestionContract.Model {

    /**
     * Dagger builds this through EditQuestionModel_Factory, supplying the repository manager used
     * for every GradeService call.
     */
    @Inject
    public EditQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds the create-question request. Every argument is put into the map as given, nulls
     * included, and only chooseChoose is transformed before sending.
     */
    @Override
    public Observable<ResponseResult<String>> addQuestion(String type, String content, String sound, String video, String videoPicture, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        Map<String, String> map = new HashMap<>();
        // The type argument travels under the secId key, not under a key named type.
        map.put("secId", type);
        map.put("content", content);
        map.put("sound", sound);
        map.put("img", img);
        map.put("video", video);
        map.put("choose", choose);
        map.put("videoPicture", videoPicture);
        map.put("chooseType", chooseType);
        Gson gson = new Gson();
        // Gson turns the list into a JSON array string so it fits the String-valued map. A list of
        // two ChooseBean objects becomes text of the form [{...},{...}], an empty list becomes [],
        // and a null list becomes the text null.
        String s = gson.toJson(chooseChoose);
        map.put("chooseChoose", s);
        map.put("questionType", questionType);
        map.put("questionAnswer", questionAnswer);
        map.put("questionGrade", questionGrade);
        // The raw ResponseBody is parsed in map, and the scheduling transformer is composed after
        // it, so it wraps the parsing step too.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).addQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // getInt and getString throw when a key is missing, so a malformed reply
                        // ends the Observable with an error. The message is also used as the
                        // result data.
                        return new ResponseResult<>(code,message,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Same request shape as addQuestion, but the existing item is addressed by seriesNo and no
     * secId is sent.
     */
    @Override
    public Observable<ResponseResult<String>> editQuestion(String seriesNo, String content, String sound, String video, String videoPicture, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", seriesNo);
        map.put("content", content);
        map.put("sound", sound);
        map.put("img", img);
        map.put("video", video);
        map.put("choose", choose);
        map.put("chooseType", chooseType);
        map.put("videoPicture", videoPicture);
        Gson gson = new Gson();
        // Serialized exactly as in addQuestion, so both calls send the choice list in the same
        // JSON form.
        String s = gson.toJson(chooseChoose);
        map.put("chooseChoose", s);
        map.put("questionType", questionType);
        map.put("questionAnswer", questionAnswer);
        map.put("questionGrade", questionGrade);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).editQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // Parsed the same way as the create reply; only code and message are taken
                        // from the body.
                        return new ResponseResult<>(code,message,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Evaluation counterpart of addQuestion: it uses the same keys except video and videoPicture,
     * which this request never carries.
     */
    @Override
    public Observable<ResponseResult<String>> addEvaluate(String type, String content, String sound, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", type);
        map.put("content", content);
        map.put("sound", sound);
        map.put("img", img);
        map.put("choose", choose);
        map.put("chooseType", chooseType);
        Gson gson = new Gson();
        // The choice list gets the same Gson serialization as in the question requests.
        String s = gson.toJson(chooseChoose);
        map.put("chooseChoose", s);
        map.put("questionType", questionType);
        map.put("questionAnswer", questionAnswer);
        map.put("questionGrade", questionGrade);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).addEvaluate(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // Reply handling matches the other three methods in this class.
                        return new ResponseResult<>(code,message,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Edits an existing evaluation item addressed by seriesNo; like addEvaluate, it sends no video
     * fields.
     */
    @Override
    public Observable<ResponseResult<String>> editEvaluate(String seriesNo, String content, String sound, String img, String choose, String chooseType, List<AddHomeworkContent.QuestionContentBean.ChooseBeanX.ChooseBean> chooseChoose, String questionType, String questionAnswer, String questionGrade) {
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", seriesNo);
        map.put("content", content);
        map.put("sound", sound);
        map.put("img", img);
        map.put("choose", choose);
        map.put("chooseType", chooseType);
        Gson gson = new Gson();
        String s = gson.toJson(chooseChoose);
        map.put("chooseChoose", s);
        map.put("questionType", questionType);
        map.put("questionAnswer", questionAnswer);
        map.put("questionGrade", questionGrade);
        // Goes to GradeService.editEvaluate with the map built above; nothing in the reply beyond
        // code and message is read.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).editEvaluate(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        return new ResponseResult<>(code,message,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
