/*
 * Collects a new book's name, number, ISBN, author, introduction, category and cover, and hands
 * them to the presenter's editBook. init reads the stored own-library id, then asks the presenter
 * for that library's name (or hides the row when there is none) and for the category list, which
 * comes back through getCategory and feeds the two-step category dialogs. The ISBN can come from a
 * camera scan and the cover from a picker, and both return through onActivityResult. Save first
 * sends an empty book id. A non-empty reply opens a confirm dialog that saves again with the
 * returned id, while an empty reply posts EditBookSuccessEvent and closes the screen.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JRxActivity;
import com.cj.bm.librarymanager.mvp.model.bean.Category;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.model.event.EditBookSuccessEvent;
import com.cj.bm.librarymanager.mvp.presenter.AddBookPresenter;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddBookContract;
import com.cj.bm.librarymanager.mvp.ui.adapter.FlowAdapter;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.widget.IntentCode;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.base.BaseActivity;
import com.cj.jcore.component.RxBus;

import java.util.List;

/**
 * 添加图书: the form for appTeacher/add, with a category picker, an ISBN scan and a cover picked
 * from the resource library.
 */
public class AddBookActivity extends JRxActivity<AddBookPresenter> implements AddBookContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_currentLibrary)
    TextView textViewCurrentLibrary;
    @BindView(R.id.editText_bookName)
    EditText editTextBookName;
    @BindView(R.id.editText_bookNumber)
    EditText editTextBookNumber;
    @BindView(R.id.editText_bookISBN)
    EditText editTextBookISBN;
    @BindView(R.id.editText_bookAuthor)
    EditText editTextBookAuthor;
    @BindView(R.id.activity_add_book)
    LinearLayout activityAddBook;
    @BindView(R.id.relative_currentLibrary)
    RelativeLayout relativeCurrentLibrary;
    @BindView(R.id.textView_bookCategory)
    TextView textViewBookCategory;
    @BindView(R.id.imageView_addImage)
    ImageView imageViewAddImage;
    @BindView(R.id.imageView_exchangeImage)
    ImageView imageViewExchangeImage;
    @BindView(R.id.relative_bookName)
    RelativeLayout relativeBookName;
    @BindView(R.id.relative_bookNumber)
    RelativeLayout relativeBookNumber;
    @BindView(R.id.relative_bookISBN)
    RelativeLayout relativeBookISBN;
    @BindView(R.id.relative_bookAuthor)
    RelativeLayout relativeBookAuthor;
    @BindView(R.id.linearLayout_scan)
    LinearLayout linearLayoutScan;
    @BindView(R.id.textView_bookContent)
    EditText textViewBookContent;
    @BindView(R.id.relative_bookCategory)
    RelativeLayout relativeBookCategory;
    @BindView(R.id.imageView_scan)
    ImageView imageViewScan;
    @BindView(R.id.line_currentLibrary)
    View lineCurrentLibrary;
    @BindView(R.id.line_bookNumber)
    View lineBookNumber;

    /**
     * Request code for the cover picked in ChooseVideoFirstPageActivity.
     */
    private static final int CHOOSE_IMAGE = 1;

    /**
     * Library id from prefs, or "" when none is stored; it is sent with every save as it stands.
     */
    private String ownLibrary;
    /**
     * Null until the presenter's reply reaches getCategory; chooseCategory treats null and empty
     * alike and fetches again.
     */
    private List<Category> categories;
    /**
     * The picked top category's seriesNo as text; stays "" and is sent as "" when no category was
     * chosen.
     */
    private String bookCategory = "";
    /**
     * The picked child category's seriesNo, or "" when the top category had no children.
     */
    private String extensionCategory = "";
    /**
     * Cover URL from the picker; "" until a cover has been chosen.
     */
    private String image = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText("添加图书");
        textRight.setText("保存");
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id saves a new book; a non-empty id only comes from the duplicate-ISBN
                // prompt in editBook.
                save("");
            }
        });
        // Only a librarian has a library of his own (saved at login).
        ownLibrary = SharedPreferenceTools.getString(mActivity, "ownLibrary", "");
        if (TextUtils.isEmpty(ownLibrary)) {
            relativeCurrentLibrary.setVisibility(View.GONE);
            lineCurrentLibrary.setVisibility(View.GONE);
        } else {
            // The name arrives later through getLibraryName.
            mPresenter.getLibraryName(ownLibrary);
        }
        // Fetched up front so the category dialog can open at once; the reply lands in
        // getCategory.
        mPresenter.getCategory();
    }

    /**
     * Taps on a whole row focus that row's field and raise the keyboard, so the label area works
     * as a target too.
     */
    @OnClick({R.id.imageView_addImage, R.id.imageView_exchangeImage, R.id.relative_bookName, R.id.relative_bookNumber,
            R.id.relative_bookISBN, R.id.relative_bookAuthor, R.id.linearLayout_scan, R.id.textView_bookContent,
            R.id.relative_bookCategory, R.id.imageView_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_addImage:
            // Both cover images open the same picker; the chosen item returns under CHOOSE_IMAGE.
            case R.id.imageView_exchangeImage:
                Intent intent = new Intent(mActivity, ChooseVideoFirstPageActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CHOOSE_IMAGE);
                break;
            case R.id.relative_bookName:
                showKeyboard(editTextBookName);
                break;
            case R.id.relative_bookNumber:
                showKeyboard(editTextBookNumber);
                break;
            case R.id.relative_bookISBN:
                showKeyboard(editTextBookISBN);
                break;
            case R.id.relative_bookAuthor:
                showKeyboard(editTextBookAuthor);
                break;
            case R.id.textView_bookContent:
                showKeyboard(textViewBookContent);
                break;
            case R.id.linearLayout_scan:
            case R.id.imageView_scan:
                // Camera permission is checked on every scan tap; only when it is granted does
                // ScanActivity start, with its result returning under IntentCode.SCAN_BOOK.
                checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseActivity.PermissionListener() {
                    @Override
                    public void granted() {
                        Intent intent = new Intent(mActivity, ScanActivity.class);
                        intent.putExtra("title", getString(R.string.scan_book));
                        startActivityForResult(intent, IntentCode.SCAN_BOOK);
                    }

                    @Override
                    public void denied(List<String> deniedPerssion) {
                        showMessage("没有相机权限，无法扫描");
                    }
                });
                break;
            case R.id.relative_bookCategory:
                chooseCategory();
                break;
        }
    }

    /**
     * Focus comes first so the keyboard opens for this field rather than the one focused before.
     */
    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * First the top category, then one of its children in a grid.
     */
    private void chooseCategory() {
        // An empty or missing list shows a notice and asks for the list again, so a later tap can
        // succeed once the reply has arrived.
        if (categories == null || categories.isEmpty()) {
            showMessage("暂无分类");
            mPresenter.getCategory();
            return;
        }
        // Names keep the order of categories, so the dialog's which index maps straight back to
        // categories.get(which).
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getCatName();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("选择分类")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Category category = categories.get(which);
                        // A top category with no children is final and is stored without a child.
                        if (category.getChildren() == null || category.getChildren().isEmpty()) {
                            setCategory(category, null);
                        } else {
                            chooseChildCategory(category);
                        }
                    }
                })
                .show();
    }

    /**
     * Shows the parent's children in a three-column grid inside a dialog without buttons; a tap on
     * a child stores both levels and closes it.
     */
    private void chooseChildCategory(final Category parent) {
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        FlowAdapter adapter = new FlowAdapter(mActivity, R.layout.item_flow_category, parent.getChildren());
        recyclerView.setAdapter(adapter);
        // The dialog is shown before the listener is set and kept final so the click handler can
        // dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(parent.getCatName())
                .setView(recyclerView)
                .show();
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                // position indexes parent.getChildren(), the same list the adapter was built from.
                setCategory(parent, parent.getChildren().get(position));
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores ids and the label together, e.g. parent seriesNo 12 with child seriesNo 3 gives
     * bookCategory "12", extensionCategory "3" and the label "parent / child"; with child null,
     * extensionCategory is reset to "".
     */
    private void setCategory(Category parent, Category.ChildrenBean child) {
        bookCategory = String.valueOf(parent.getSeriesNo());
        if (child == null) {
            extensionCategory = "";
            textViewBookCategory.setText(parent.getCatName());
        } else {
            extensionCategory = String.valueOf(child.getSeriesNo());
            textViewBookCategory.setText(parent.getCatName() + " / " + child.getCatName());
        }
    }

    /**
     * Only the book name is required; every other field goes to the presenter trimmed, and may be
     * empty, together with the current cover, library and category values.
     */
    private void save(String bookId) {
        String bookName = editTextBookName.getText().toString().trim();
        if (TextUtils.isEmpty(bookName)) {
            showMessage("请输入书名");
            return;
        }
        mPresenter.editBook(bookId, bookName,
                editTextBookISBN.getText().toString().trim(),
                editTextBookAuthor.getText().toString().trim(),
                textViewBookContent.getText().toString().trim(),
                image, ownLibrary,
                editTextBookNumber.getText().toString().trim(),
                bookCategory, extensionCategory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner reports success with its own RESULT_SCAN code; the decoded text goes into
        // the ISBN field unchanged and can still be edited.
        if (requestCode == IntentCode.SCAN_BOOK && resultCode == ScanActivity.RESULT_SCAN) {
            editTextBookISBN.setText(data.getStringExtra(ScanActivity.DECODED_CONTENT_KEY));
        } else if (requestCode == CHOOSE_IMAGE && resultCode == RESULT_OK) {
            // The picker returns a ChooseVideoThirdPage in the "bundle" extra under "item"; its
            // URL becomes the cover sent on save, and the exchange image is shown once a cover
            // exists.
            ChooseVideoThirdPage item = (ChooseVideoThirdPage) data.getBundleExtra("bundle").getSerializable("item");
            image = item.getUrl();
            ImageUtil.setImage(imageViewAddImage, image);
            imageViewExchangeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCategory(List<Category> category) {
        // Replaces any earlier list; a null or empty reply keeps chooseCategory in its refetch
        // branch.
        categories = category;
    }

    @Override
    public void getLibraryName(String libraryName) {
        textViewCurrentLibrary.setText(libraryName);
    }

    /**
     * The presenter hands over the reply's result, which the model fills only for code 4: a book
     * with this ISBN exists already, and the result is its seriesNo. Saving again with that id
     * puts the form into that book. Any other reply leaves the result empty.
     */
    @Override
    public void editBook(final String msg) {
        // A non-empty value starts the duplicate-ISBN prompt; Cancel leaves the form open and
        // unchanged.
        if (!TextUtils.isEmpty(msg)) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("该ISBN的图书已存在，是否保存到已有图书？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Re-reads the current form, so changes made while the prompt was open
                            // are saved too.
                            save(msg);
                        }
                    })
                    .show();
            return;
        }
        // Only an empty reply gets here; the event lets other screens refresh before this one
        // closes.
        showMessage("保存成功");
        RxBus.getInstance().post(new EditBookSuccessEvent());
        finish();
    }

    @Override
    public void tokenExpire() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
