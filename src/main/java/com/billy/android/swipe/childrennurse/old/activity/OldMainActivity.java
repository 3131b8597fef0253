/*
 * Home screen built from a view binding, with five entry views. Each entry maps through
 * navigateToSection to one activity: 1 health data, 2 play, 3 person center, 4 life data and 5 the
 * bed screen. On each resume it asks HomePresenter to load data and then fills the name, detail,
 * gender and photo from BedDataManager. It sets a transparent status bar with light text after the
 * base onCreate has run.
 */
package com.billy.android.swipe.childrennurse.old.activity;

import android.content.Intent;
import android.os.Bundle;

import com.billy.android.swipe.childrennurse.activity.healthchange.LifeDataActivity;
import com.dalsatec.android.personnurse.activity.bed.SytaTec2Activity;
import com.dalsatec.android.personnurse.activity.health.HealthDataActivity;
import com.dalsatec.android.personnurse.activity.PrivacyTipActivity;
import com.billy.android.swipe.childrennurse.old.activity.person.PersonCenterActivity;
import com.billy.android.swipe.childrennurse.old.activity.play.PlayActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.core.base.common.module.databinding.ActivityMainBinding;
import app.childcare.client.android.core.module.data.BedDataManager;
import lib.nurse.app.v3.presenter.HomePresenter;
import com.nurse.app.core.view.main.home.HomeView;
import com.gyf.immersionbar.ImmersionBar;

public class OldMainActivity extends PrivacyTipActivity implements HomeView {

    public ActivityMainBinding binding;
    public HomePresenter homePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The binding root is set as the content view right after the base onCreate.
        setContentView(binding.getRoot());
        homePresenter = new HomePresenter(this, this);
        binding.healthDataEntry.setOnClickListener(view -> navigateToSection(1));
        binding.playEntry.setOnClickListener(view -> navigateToSection(2));
        binding.personCenterEntry.setOnClickListener(view -> navigateToSection(3));
        binding.lifeDataEntry.setOnClickListener(view -> navigateToSection(4));
        binding.sytaTecEntry.setOnClickListener(view -> navigateToSection(5));
        // Configured after super.onCreate, so this status bar setup is the last one applied on
        // this screen.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();
    }

    /**
     * The id must be 1 to 5 as wired in onCreate; it chooses which activity to start.
     */
    public final void navigateToSection(int id) {
        Intent monitorChooseIntent = null;
        switch (id) {
            case 1:
                monitorChooseIntent = new Intent(this, HealthDataActivity.class);
                break;
            case 2:
                monitorChooseIntent = new Intent(this, PlayActivity.class);
                break;
            case 3:
                monitorChooseIntent = new Intent(this, PersonCenterActivity.class);
                break;
            case 4:
                monitorChooseIntent = new Intent(this, LifeDataActivity.class);
                break;
            case 5:
                monitorChooseIntent = new Intent(this, SytaTec2Activity.class);
                break;
        }
        startActivity(monitorChooseIntent);
    }

    @Override
    public void showUserInfo() {
        binding.tvName.setText(BedDataManager.getInstance().getName());
        binding.tvDetail.setText(BedDataManager.getInstance().getDetail());

        // Only the exact string "MALE" gets the male label and photo; every other gender value
        // gets the female branch.
        if(BedDataManager.getInstance().getGender().equals("MALE")) {
            binding.tvGender.setText("男");
            binding.ivPhoto.setImageResource(R.drawable.photo_man);
        }else {
            binding.tvGender.setText("女");
            binding.ivPhoto.setImageResource(R.drawable.photo_woman);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state configured in onCreate.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        homePresenter.loadData();
        // Runs straight after loadData is called, with whatever BedDataManager holds at that
        // moment.
        showUserInfo();
    }
}
