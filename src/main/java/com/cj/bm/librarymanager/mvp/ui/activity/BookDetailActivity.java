/*
 * Shows one book's details, loaded by the presenter's loadDetail from the intent's book id and the
 * stored library id, and lists its reviews or voice recordings in one RecyclerView whose adapter
 * is swapped by tab. showContent fills the header, refreshes both adapters and re-applies the
 * current tab; the addReview and addVoice callbacks reload the whole detail. The add button writes
 * a review on the review tab, or starts and stops the VoiceRecorder on the voice tab after
 * RECORD_AUDIO is granted. A single MediaPlayer plays a row's URL, and player and playingView are
 * set and cleared together, with stopPlaying also called from showContent and onDestroy.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.bm.librarymanager.mvp.presenter.BookDetailPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDetailContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.BookDetailReviewAdapter;
import com.cj.bm.librarymanager.mvp.ui.adapter.BookDetailVoiceAdapter;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图书详情: the book, then its reviews and voice readings in two tabs. A review is written in a
 * dialog; a voice reading is recorded here and sent as the recording's path.
 */
public class BookDetailActivity extends JRxActivity<BookDetailPresenter> implements BookDetailContract.View, View.OnClickListener {

    @BindView(R.id.detail_name)
    TextView mDetailName;
    @BindView(R.id.detail_author)
    TextView mDetailAuthor;
    @BindView(R.id.detail_current_library_availability)
    TextView mDetailCurrentLibraryAvailability;
    @BindView(R.id.detail_book_info)
    TextView mDetailBookInfo;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.imageView_book)
    ImageView imageViewBook;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.textView_unfold)
    TextView textViewUnfold;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.textView_number)
    TextView textViewNumber;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView_isbn)
    TextView textViewIsbn;
    @BindView(R.id.imageView_add)
    ImageView imageViewAdd;
    @BindView(R.id.linearLayout_add)
    LinearLayout linearLayoutAdd;
    @BindView(R.id.textView_add)
    TextView textViewAdd;
    @BindView(R.id.textView_no_result)
    TextView textViewNoResult;

    private static final int TAB_REVIEW = 0;
    private static final int TAB_VOICE = 1;

    private String bookId;
    private String libraryId;
    /**
     * The tab that the add button acts on, and the one showContent shows again after a reload.
     */
    private int tab = TAB_REVIEW;
    /**
     * False shows the introduction cut to three lines; true lifts the limit.
     */
    private boolean unfold;
    /**
     * Both lists were handed to the adapters at construction; showTab tests them to decide whether
     * to show the empty message.
     */
    private List<BookDetail.ReviewBean> reviews = new ArrayList<>();
    private List<BookDetail.SoundsBean> sounds = new ArrayList<>();
    private BookDetailReviewAdapter reviewAdapter;
    private BookDetailVoiceAdapter voiceAdapter;

    /**
     * One recorder for the whole screen; isRecording decides both the add button's action and its
     * label, and onDestroy releases it.
     */
    private final VoiceRecorder recorder = new VoiceRecorder();
    /**
     * Non-null only while a row is playing; stopPlaying releases it and sets it back to null.
     */
    private MediaPlayer player;
    /**
     * The play icon of the playing row, which shows the stop image until playback ends or is
     * stopped.
     */
    private ImageView playingView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText("图书详情");
        bookId = getIntent().getStringExtra("book_id");
        // May be "" when no own library is stored; it is passed to loadDetail as it stands.
        libraryId = SharedPreferenceTools.getString(mActivity, "ownLibrary", "");

        reviewAdapter = new BookDetailReviewAdapter(mActivity, R.layout.item_book_detail_review, reviews);
        voiceAdapter = new BookDetailVoiceAdapter(mActivity, R.layout.item_book_detail_voice, sounds);
        voiceAdapter.setOnItemChildViewClickListener(new BookDetailVoiceAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(int position, RecyclerView.ViewHolder holder) {
                // The tapped row's position is looked up in sounds for the URL, and the row's
                // start icon is handed on so it can switch to the stop image.
                play(sounds.get(position).getUrl(), (ImageView) holder.itemView.findViewById(R.id.imageView_start));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        textViewUnfold.setOnClickListener(this);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayoutAdd.setOnClickListener(this);
        // Applied before loading so the label and empty message are right while the detail is
        // still on its way.
        showTab(TAB_REVIEW);
        mPresenter.loadDetail(bookId, libraryId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_unfold:
                unfold = !unfold;
                mDetailBookInfo.setMaxLines(unfold ? Integer.MAX_VALUE : 3);
                textViewUnfold.setText(unfold ? "收起" : "展开");
                break;
            case R.id.linearLayout1:
                showTab(TAB_REVIEW);
                break;
            case R.id.linearLayout2:
                showTab(TAB_VOICE);
                break;
            case R.id.linearLayout_add:
                // On the voice tab the same button toggles: a tap while recording stops and
                // uploads, otherwise permission is asked and recording starts.
                if (tab == TAB_REVIEW) {
                    writeReview();
                } else if (recorder.isRecording()) {
                    stopRecording();
                } else {
                    checkPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new BaseActivity.PermissionListener() {
                        @Override
                        public void granted() {
                            startRecording();
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            showMessage("没有录音权限");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Keeps colours, adapter, empty message and button label in step with tab and recording state;
     * it runs again after every change to these, e.g. the label reads "停止录音" only while the
     * recorder is running.
     */
    private void showTab(int tab) {
        this.tab = tab;
        boolean review = tab == TAB_REVIEW;
        textView1.setTextColor(getResources().getColor(review ? R.color.acts_primary : R.color.acts_text));
        textView2.setTextColor(getResources().getColor(review ? R.color.acts_text : R.color.acts_primary));
        recyclerView.setAdapter(review ? reviewAdapter : voiceAdapter);
        boolean empty = review ? reviews.isEmpty() : sounds.isEmpty();
        textViewNoResult.setText(review ? "暂无书评" : "暂无语音");
        textViewNoResult.setVisibility(empty ? View.VISIBLE : View.GONE);
        textViewAdd.setText(review ? "写书评" : (recorder.isRecording() ? "停止录音" : "录制语音"));
    }

    private void writeReview() {
        final EditText editText = new EditText(mActivity);
        editText.setHint("请输入书评内容");
        editText.setMinLines(3);
        new AlertDialog.Builder(mActivity)
                .setTitle("写书评")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Whitespace-only text counts as empty; it shows the hint message and
                        // sends nothing.
                        String content = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            showMessage("请输入书评内容");
                        } else {
                            mPresenter.addReview(bookId, content);
                        }
                    }
                })
                .show();
    }

    private void startRecording() {
        // showTab still runs on failure so the button label follows the recorder's real state.
        if (!recorder.start(mActivity)) {
            showMessage("录音失败");
        }
        showTab(TAB_VOICE);
    }

    private void stopRecording() {
        // A null path means the recording failed; the label is refreshed before either branch
        // runs.
        String path = recorder.stop();
        showTab(TAB_VOICE);
        if (path != null) {
            // The presenter's reply arrives in addVoice, which reloads the detail so the new
            // recording shows up.
            mPresenter.addVoice(bookId, path);
        } else {
            showMessage("录音失败");
        }
    }

    /**
     * A tap on the playing row stops it; a tap on another row plays that one instead.
     */
    private void play(String url, ImageView view) {
        // Worked out before stopPlaying, because stopPlaying clears playingView.
        boolean same = view == playingView;
        stopPlaying();
        // An empty URL just stops whatever is playing and starts nothing.
        if (same || TextUtils.isEmpty(url)) {
            return;
        }
        player = new MediaPlayer();
        playingView = view;
        // The stop icon appears at once; with prepareAsync, playback itself only starts in
        // onPrepared.
        view.setImageResource(R.drawable.stop);
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases the player and puts the play icon back when the clip ends.
                    stopPlaying();
                }
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Failing setup releases the half-built player and restores the icon before the
            // message.
            stopPlaying();
            showMessage("播放失败");
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingView != null) {
            playingView.setImageResource(R.drawable.play);
            playingView = null;
        }
    }

    @Override
    public void showContent(BookDetail book) {
        BookDetail.BookBean bookBean = book.getBook();
        if (bookBean != null) {
            mDetailName.setText(bookBean.getBookName());
            mDetailAuthor.setText("作者：" + (bookBean.getAuthor() == null ? "" : bookBean.getAuthor()));
            textViewIsbn.setText("ISBN：" + (bookBean.getIsbn() == null ? "" : bookBean.getIsbn()));
            mDetailBookInfo.setText(bookBean.getBriefIntroduction());
        }
        BookDetail.LibraryBooksBean libraryBooks = book.getLibraryBooks();
        if (libraryBooks != null) {
            // Available copies are total minus borrowed, kept at zero or above: 5 held with 2 out
            // shows 3, while 5 held with 7 out shows 0.
            textViewNumber.setText("馆藏 " + libraryBooks.getBooksCount() + " 本");
            mDetailCurrentLibraryAvailability.setText("可借 " + Math.max(0, libraryBooks.getBooksCount() - libraryBooks.getBorrowCount()) + " 本");
        }
        if (book.getBookImgsList() != null && !book.getBookImgsList().isEmpty()) {
            // Only the first image of the list is used as the cover.
            ImageUtil.setImage(imageViewBook, book.getBookImgsList().get(0).getBookImg());
        }
        // Playback stops before the lists are replaced, so playingView does not keep pointing at a
        // row of the old data.
        stopPlaying();
        // A missing list becomes an empty one, so a reply without reviews or sounds still clears
        // the old rows.
        reviewAdapter.refresh(book.getReview() == null ? new ArrayList<BookDetail.ReviewBean>() : book.getReview());
        voiceAdapter.refresh(book.getSounds() == null ? new ArrayList<BookDetail.SoundsBean>() : book.getSounds());
        // Re-applied so the empty message and label fit the new data.
        showTab(tab);
    }

    @Override
    public void addVoice() {
        mPresenter.loadDetail(bookId, libraryId);
    }

    @Override
    public void addReview() {
        mPresenter.loadDetail(bookId, libraryId);
    }

    @Override
    protected void onDestroy() {
        // Releases player and recorder before the base class tears the screen down.
        stopPlaying();
        recorder.release();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
