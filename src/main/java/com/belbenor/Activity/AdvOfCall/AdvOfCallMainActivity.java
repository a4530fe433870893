/*
 * Lists nine numbered items, 1 through 9 in order, each paired with a drawable. It shows them in a
 * RecyclerView through ItemAdapter with mode argument 0, and wires the back image to
 * AdvOfCallMainClick.
 */
package com.belbenor.Activity.AdvOfCall;

import adapter.ItemAdapter;

import model.GridItem;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quatetor.click.AdvOfCallMainClick;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import java.util.ArrayList;

import ads.manager.AdManager;

import util.ActivityStack;

public class AdvOfCallMainActivity extends BaseActivity {
  /**
   * Raw list that holds GridItem objects here, whereas DatingMainActivity fills its list of the
   * same type with Integer drawable ids.
   */
  public final ArrayList itemList = new ArrayList<>();
  public RecyclerView recyclerView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_adv_of_call_main);
    // Passes true to showAdInLayout, as DatingMainActivity does, while the detail screens pass
    // false.
    AdManager.showAdInLayout(true, this);
    ActivityStack.register(this);

    recyclerView = findViewById(R.id.adv_video_of_call_recycler);
    itemList.add(new GridItem(1, R.drawable.doctor_3_title_img));
    itemList.add(new GridItem(2, R.drawable.dod_first_img));
    itemList.add(new GridItem(3, R.drawable.dot_4_title_img));
    itemList.add(new GridItem(4, R.drawable.doctor_3_btn_img));
    itemList.add(new GridItem(5, R.drawable.apply_img));
    itemList.add(new GridItem(6, R.drawable.doctor_first_img));
    itemList.add(new GridItem(7, R.drawable.free_trial_mode_start_img));
    itemList.add(new GridItem(8, R.drawable.free_trial_mode_title_img));
    itemList.add(new GridItem(9, R.drawable.adv_icon));
    // The adapter gets the list by reference after all nine items are added, so it sees the full
    // list from the start.
    ItemAdapter itemAdapter = new ItemAdapter(itemList, this, 0);
    recyclerView.setAdapter(itemAdapter);

    // A span count of 1 lays the grid out as a single column, one item per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    recyclerView.setLayoutManager(gridLayoutManager);

    findViewById(R.id.adv_video_call_back_img).setOnClickListener(new AdvOfCallMainClick(this));
  }
}
