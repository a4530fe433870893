/*
 * Builds the exit screen. A three-column grid from a CallListAdapter with argument 2 appears only
 * when the config has a non-empty popupAds list, and the exit, rate and share buttons go to their
 * own listeners.
 */
package com.belbenor.Ads.AdsActivity;

import app.call.report.CallListAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import listeners.ExitNowListener;
import listeners.ExitRateListener;
import listeners.ExitShareListener;

import ads.manager.AdsConfig;

public class ExitActivity extends BaseActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_dialogue);

        RecyclerView listExitAdps = this.findViewById(R.id.listViewAdapter);

        // Without a config, or without popup entries, the RecyclerView gets no layout manager and
        // no adapter, so it shows no items.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().popupAds != null && AdsConfig.getConfig().popupAds.size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(ExitActivity.this, 3);
            CallListAdapter callListAdapter = new CallListAdapter(2);
            callListAdapter.activity = ExitActivity.this;
            listExitAdps.setLayoutManager(layoutManager);
            listExitAdps.setAdapter(callListAdapter);
            callListAdapter.notifyDataSetChanged();
        }


        TextView btnExit = this.findViewById(R.id.btnExit);
        TextView btnRate = this.findViewById(R.id.btnRate);
        TextView btnShare = this.findViewById(R.id.btnShare);

        // Only the exit listener receives ExitActivity.this; the rate and share listeners receive
        // this, which is the same object.
        btnExit.setOnClickListener(new ExitNowListener(ExitActivity.this));
        btnRate.setOnClickListener(new ExitRateListener(this));
        btnShare.setOnClickListener(new ExitShareListener(this));
    }
}
