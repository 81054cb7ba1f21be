/*
 * Lists the school names passed in by the caller in a vertical list under a fixed title, with the
 * toolbar's navigation button closing the screen. Views are bound by Butter Knife right after the
 * layout is set, and then the intent extras are copied into the list handed to the adapter.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.mvp.ui.adapter.BelongSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class BelongSchoolActivity extends AppCompatActivity {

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
    @BindView(R.id.activity_belone_school)
    LinearLayout activityBeloneSchool;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BelongSchoolAdapter adapter;
    private List<String> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belone_school);
        // Must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.belong_school));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String[] school = intent.getStringArrayExtra("school");
        // When "none" is true the list stays empty whatever the array holds; otherwise names are
        // copied in order, so an array of two names gives two rows.
        boolean none = intent.getBooleanExtra("none", false);
        data = new ArrayList<>();
        if (!none && school.length > 0) {
            for (int i = 0; i < school.length; i++) {
                data.add(school[i]);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter is created only after the list is filled, and nothing in this class changes
        // the list afterwards.
        adapter = new BelongSchoolAdapter(this, R.layout.item_belong_school_recycler, data);
        recyclerView.setAdapter(adapter);
    }
}
