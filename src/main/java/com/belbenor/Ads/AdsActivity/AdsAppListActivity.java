/*
 * Shows a one-column list filled by a CallListAdapter built with argument 1, sends the start
 * button to AdsListClickListener, and registers a DelayedInitRunnable with code 13 as the
 * back-press callback.
 */
package com.belbenor.Ads.AdsActivity;

import callbacks.DelayedInitRunnable;

import app.call.report.CallListAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import listeners.AdsListClickListener;

public class AdsAppListActivity extends BaseActivity {
    public TextView btnStart;
    public RecyclerView listViewAdapter;
    public CallListAdapter callListAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ads_list_new);

        listViewAdapter = findViewById(R.id.listViewAdapter);
        btnStart = findViewById(R.id.btnStart);

        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(AdsAppListActivity.this, 1);
        callListAdapter = new CallListAdapter(1);
        // The adapter's activity field is set before the adapter is attached to the list and
        // before the refresh below.
        callListAdapter.activity = AdsAppListActivity.this;
        listViewAdapter.setLayoutManager(layoutManager);
        listViewAdapter.setAdapter(callListAdapter);
        callListAdapter.notifyDataSetChanged();

        btnStart.setOnClickListener(new AdsListClickListener(this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(13, AdsAppListActivity.this));
    }
}
