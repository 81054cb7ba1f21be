/*
 * Shows a fixed success screen whose single button closes it. Views are bound by Butter Knife
 * after the layout is set, and the title comes from a string resource.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;

public class SuccessActivity extends AppCompatActivity {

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
    @BindView(R.id.activity_success)
    LinearLayout activitySuccess;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // Binding must come after setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(null);
        // With no navigation icon, the button and system Back are the only ways to leave.
        toolbar.setBackgroundResource(R.color.white);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(getString(R.string.order_success4));
    }
}
