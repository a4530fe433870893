/*
 * Fills a list with eight drawable resource ids and shows them in a single-column RecyclerView
 * through ItemAdapter with mode argument 1. The back image is wired to DatingMainClick.
 */
package com.belbenor.Activity.AdvOfCall;

import app.quatetor.click.DatingMainClick;

import adapter.ItemAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import java.util.ArrayList;

import ads.manager.AdManager;

import util.ActivityStack;

public class DatingMainActivity extends BaseActivity {
    /**
     * Raw list holding boxed Integer resource ids, not the GridItem objects that
     * AdvOfCallMainActivity stores under the same field name.
     */
    public final ArrayList itemList = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dating_main);
        AdManager.showAdInLayout(true, this);
        ActivityStack.register(this);

        // Uses the same view id as AdvOfCallMainActivity, resolved here inside
        // activity_dating_main.
        recyclerView = findViewById(R.id.adv_video_of_call_recycler);
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_1_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_2_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_3_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_4_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_5_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_6_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_7_img));
        itemList.add(Integer.valueOf(R.drawable.dating_main_recycler_8_img));
        // Mode 1 here versus 0 in AdvOfCallMainActivity is the only adapter argument that differs
        // besides the list contents.
        ItemAdapter itemAdapter = new ItemAdapter(itemList, this, 1);
        recyclerView.setAdapter(itemAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        findViewById(R.id.adv_video_call_back_img).setOnClickListener(new DatingMainClick(this));
    }
}
