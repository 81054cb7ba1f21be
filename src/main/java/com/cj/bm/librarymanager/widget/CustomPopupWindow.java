/*
 * Shows a list of image paths as a full-screen, swipeable gallery inside an AlertDialog, with a
 * current/total counter that follows the page. Each page is a zoomable PhotoView loaded through
 * ImageUtil, and a tap dismisses the dialog. A long press opens a bottom sheet and a context menu,
 * and both can save the current image through SaveFileUtil. Every constructor stores imgList and
 * mContext before initDialog, because the adapter created there reads both. Any starting-page call
 * comes after initDialog, once viewPager exists.
 */
package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.library.PhotoView;
import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.utils.SaveFileUtil;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupWindow {
    private static final String TAG = "CustomPopupWindow";
    private Context mContext;
    private AlertDialog alertDialog;
    private ViewPager viewPager;
    private MyPageAdapter myPageAdapter;
    private TextView textView;
    /**
     * The caller's list is stored by reference and read by the adapter, the counter and both save
     * paths.
     */
    private List<String> imgList;

    public CustomPopupWindow(Context context, List<String> imgLists) {
        this.imgList = imgLists;
        this.mContext = context;
        initDialog();
    }

    public CustomPopupWindow(Context context, String imagePath) {
        // Wraps a single path in a new list, so the counter reads 1/1.
        imgList = new ArrayList<>();
        imgList.add(imagePath);
        this.mContext = context;
        initDialog();
    }

    public Context getContext() {
        return mContext;
    }

    public CustomPopupWindow(Context context, List<String> imgLists, int currentItem) {
        this.imgList = imgLists;
        this.mContext = context;
        initDialog();
        // The counter text uses the given index as passed.
        setCurrentItem(currentItem);
    }

    public CustomPopupWindow(Context context, List<String> imgLists, String picture) {
        this.imgList = imgLists;
        this.mContext = context;
        initDialog();
        // Opens on the first page whose path equals picture, and stays on page 0 when none does.
        setCurrentItem(picture);
    }

    private void initDialog() {
        alertDialog = new AlertDialog.Builder(mContext).create();
        // The dialog is shown before its window is configured, so the full-screen size,
        // transparent background and item_custom_popup content replace what AlertDialog set up.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0, 0, 0, 0));
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.item_custom_popup);
        viewPager = (ViewPager) window.findViewById(R.id.viewPager);
        textView = (TextView) window.findViewById(R.id.textView);
        RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(R.id.relativeLayout);
        // Tapping the surrounding layout closes the viewer.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }

        });
        myPageAdapter = new MyPageAdapter();
        viewPager.setAdapter(myPageAdapter);
        // A fresh ViewPager starts at index 0, so the counter begins at 1/N.
        setTextView((viewPager.getCurrentItem()+1) + "/" + myPageAdapter.getCount());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based, so the third page of five shows 3/5.
                setTextView((position +1 ) + "/" + myPageAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setTextView(String text) {
        textView.setText(text);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCurrentItem(int currentItem) {
        viewPager.setCurrentItem(currentItem);
        setTextView((currentItem + 1) + "/" + myPageAdapter.getCount());
    }

    public void setCurrentItem(String path) {
        // TextUtils.equals treats two nulls as equal, and the loop stops at the first match; when
        // nothing matches, neither the page nor the counter changes.
        for (int i = 0; i < imgList.size(); i++) {
            if (TextUtils.equals(imgList.get(i), path)) {
                viewPager.setCurrentItem(i);
                setTextView((i + 1) + "/" + myPageAdapter.getCount());
                break;
            }
        }
    }
    public void showDialogFragment() {
        Log.i(TAG, "showDialogFragment");
        BottomDialog dialog = BottomDialog.newInstance("", new String[]{"保存图片"});
        // mContext has to be a BaseActivity, because its support FragmentManager hosts the bottom
        // sheet; any other Context fails this cast.
        FragmentManager manager = ((BaseActivity)mContext).getSupportFragmentManager();
        dialog.show(manager, "dialog");
        dialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int index) {
                // Index 0 is the only entry. The page shown at click time picks the path to save,
                // and the toast appears as soon as getbitmapfromURL returns.
                if (index == 0){
                    int currentItem =viewPager.getCurrentItem();
                    Log.i(TAG,"currentitem="+String.valueOf(currentItem));
                    SaveFileUtil sss=new SaveFileUtil();
                   sss.getbitmapfromURL(mContext,imgList.get(currentItem));
                    Toast ss=Toast.makeText(mContext.getApplicationContext(),"保存完成，请在相册中查看",Toast.LENGTH_SHORT);
                    ss.show();
                }
            }
        });
    }
    public class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return imgList != null ? imgList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity check
            // matches a view to its page.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each page and added to the container, and destroyItem
            // removes it again.
            PhotoView photoView = new PhotoView(mContext);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.setImage(photoView,imgList.get(position));
            container.addView(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }

            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.i(TAG, "showBottomSheet");
                    showDialogFragment();
                    // Returning false leaves the long click unconsumed, so Android goes on to
                    // request the context menu set up below as well as opening the bottom sheet.
                    return false;
                }
            });

            photoView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // Item ids 0 and 1 match the save and close cases in mOnMenuItemClickListener.
                    menu.add(0, 0, 0, "保存图片").
                            setOnMenuItemClickListener(mOnMenuItemClickListener);
                    menu.add(0, 1, 0, "关闭").
                            setOnMenuItemClickListener(mOnMenuItemClickListener);
                }
            });


            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);

        }
    }

    /**
     * Save (id 0) repeats the bottom-sheet save for the current page and then closes the viewer;
     * close (id 1) only dismisses it. Returning false reports the click as not consumed.
     */
    private MenuItem.OnMenuItemClickListener mOnMenuItemClickListener =
            new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case 0:

                            int currentItem =viewPager.getCurrentItem();
                            Log.i(TAG,"currentitem="+String.valueOf(currentItem));
                            SaveFileUtil sss=new SaveFileUtil();
                            sss.getbitmapfromURL(mContext,imgList.get(currentItem));
                            Toast ss=Toast.makeText(mContext.getApplicationContext(),"保存完成，请在相册中查看",Toast.LENGTH_SHORT);
                            ss.show();
                            alertDialog.dismiss();
                            break;
                        case 1:alertDialog.dismiss();
                            break;
                        default:
                            break;
                    }

                    return false;
                }
            };
}
