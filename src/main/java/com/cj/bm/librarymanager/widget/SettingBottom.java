/*
 * A settings row made of an optional icon, a description and a trailing image whose meaning
 * depends on the row type. The one- and two-argument constructors both reach the three-argument
 * one. That constructor inflates the layout into this frame, reads the styled attributes and sets
 * the initial content. TYPE_ARROW rows show an arrow and TYPE_IMAGE rows show a blue or grey
 * point. Taps anywhere on the row go to the OnSettingClickListener, and setSelected, setNormal and
 * changeSelectStatus only change the point on TYPE_IMAGE rows.
 */
package com.cj.bm.librarymanager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.R;

public class SettingBottom extends FrameLayout {
    private View mView;
    ImageView mSettingIcon;
    TextView mSettingDesc;
    ImageView mSettingImage;
    private int mCurrentType;
    public static final int TYPE_ARROW = 0;
    public static final int TYPE_IMAGE = 1;
    /**
     * Read once from the selected attribute, defaulting to false; no method here changes it
     * afterwards.
     */
    private Boolean mSelected;
    private OnSettingClickListener mOnSettingClickListener;

    public SettingBottom(Context context) {
        this(context, null);
    }

    public SettingBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this frame as root, the layout is attached and inflate returns the frame itself, so
        // mView is the row.
        mView = LayoutInflater.from(context).inflate(R.layout.setting_bottom_layout, this);
        mSettingIcon = (ImageView) mView.findViewById(R.id.setting_icon);
        mSettingDesc = (TextView) mView.findViewById(R.id.setting_desc);
        mSettingImage = (ImageView) mView.findViewById(R.id.setting_image);

        // Attribute indices of R.styleable.SettingBottom: 0 icon, 1 description, 2 image type, 3 selected
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingBottom);
        String desc = typedArray.getString(1);
        int type = typedArray.getInt(2, TYPE_ARROW);
        mCurrentType = type;
        mSelected = typedArray.getBoolean(3, false);
        int icon = typedArray.getResourceId(0, -1);

        // Recycled only after every value has been copied out, since a recycled TypedArray must
        // not be read.
        typedArray.recycle();

        // A resource id of -1 means the icon attribute is missing, and the icon is then removed
        // from the layout.
        if (icon != -1) {
            mSettingIcon.setImageResource(icon);
        } else {
            mSettingIcon.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(desc)) {
            mSettingDesc.setText(desc);
        }
        // A type other than 0 or 1 leaves the trailing image as the layout defines it.
        if (mCurrentType == TYPE_ARROW) {
            mSettingImage.setImageResource(R.drawable.right);
        } else if (mCurrentType == TYPE_IMAGE) {
            if (mSelected) {
                mSettingImage.setImageResource(R.drawable.bluepointall);
            } else {
                mSettingImage.setImageResource(R.drawable.graypoint);
            }

        }
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSettingClickListener != null) {
                    mOnSettingClickListener.onSettingClick(SettingBottom.this);
                }
            }
        });
    }

    public void setBgRescource(int rsc) {
        if (mView != null) {
            mView.setBackgroundResource(rsc);
        }
    }

    public void setDesc(String desc) {
        mSettingDesc.setText(desc);
    }

    /**
     * Shows the opposite of the stored mSelected value, so a row declared selected shows grey and
     * any other row shows blue. Arrow rows are left unchanged.
     */
    public void changeSelectStatus() {
        if (mCurrentType == TYPE_IMAGE) {
            if (mSelected) {
                mSettingImage.setImageResource(R.drawable.graypoint);
            } else {
                mSettingImage.setImageResource(R.drawable.bluepointall);
            }
        }
    }

    public void setSelected() {
        if (mCurrentType == TYPE_IMAGE) {
            mSettingImage.setImageResource(R.drawable.bluepointall);
        }
    }

    public void setNormal() {
        if (mCurrentType == TYPE_IMAGE) {
            mSettingImage.setImageResource(R.drawable.graypoint);
        }
    }

    public interface OnSettingClickListener {
        void onSettingClick(View view);
    }

    public void setOnSettingClickListener(OnSettingClickListener l) {
        mOnSettingClickListener = l;
    }
}
