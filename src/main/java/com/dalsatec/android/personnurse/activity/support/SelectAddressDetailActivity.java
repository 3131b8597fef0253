/*
 * Walks the user through a four-level area choice with one list and a row of four breadcrumb
 * entries. Each choice is stored in the field for its level and its name is written into that
 * level's breadcrumb. The next breadcrumb is then shown, and the presenter is asked for the
 * children of the chosen area's code at the next level. Areas passed in the four select_address
 * extras are replayed: each arriving list picks the stored area for its level, so the chain
 * descends by itself until a level has no stored value. Tapping a breadcrumb clears it and those
 * below and reloads that level. A level-3 choice made after replay returns all four areas with
 * result code 103.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.person.AddressArea;
import com.dalsatec.android.swipe.childrennurse.R;

import adapter2.AddressAreaAdapter;
import app.presenter.SelectAddressPresenter;
import util.StringUtils;
import shared.nurse.core.base.view.support.address.SelectAddressView;

import java.util.ArrayList;

/**
 * 选择服务对象地址界面
 *
 */

public class SelectAddressDetailActivity extends BaseActivity implements SelectAddressView {

    @BindView(R.id.rl_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_address_process)
    public LinearLayout mAddressProcess;

    @BindView(R.id.rl_address_1)
    public RelativeLayout mRlAddress1;
    @BindView(R.id.view1_2)
    public View mView1_2;
    @BindView(R.id.tv_address_process_txt1)
    public TextView mAddressProcessTxt1;

    @BindView(R.id.rl_address_2)
    public RelativeLayout mRlAddress2;
    @BindView(R.id.view2_3)
    public View mView2_3;
    @BindView(R.id.tv_address_process_txt2)
    public TextView mAddressProcessTxt2;

    @BindView(R.id.rl_address_3)
    public RelativeLayout mRlAddress3;
    @BindView(R.id.view3_3)
    public View mView3_3;
    @BindView(R.id.tv_address_process_txt3)
    public TextView mAddressProcessTxt3;

    @BindView(R.id.rl_address_4)
    public RelativeLayout mRlAddress4;
    @BindView(R.id.tv_address_process_txt4)
    public TextView mAddressProcessTxt4;

    /**
     * Level of the list now shown, 0 to 3. It is set only by showAddressList and decides which
     * field a choice fills; any other value makes applyPendingAddress and selectAddressLevel do
     * nothing.
     */
    public int level = 0;
    public SelectAddressPresenter presenter;
    public AddressAreaAdapter addressAdapter;

    /**
     * The chosen area for levels 0 to 3, seeded from the intent extras and overwritten by each
     * choice. Tapping a breadcrumb does not clear them, so a deeper field keeps its old area until
     * a new choice replaces it.
     */
    public AddressArea province;
    public AddressArea city;
    public AddressArea district;
    public AddressArea town;

    /**
     * True while stored areas are still being replayed. Once cleared it is never set again, so
     * later lists wait for the user and a level-3 choice closes the screen.
     */
    public boolean autoSelect = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selectaddressdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.select_address_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // creat presenter
        presenter = new SelectAddressPresenter(this, this);
        addressAdapter = new AddressAreaAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(addressAdapter);
        // Starts at level 0; every later request passes the code of the area chosen one level up.
        presenter.loadAddressList("", 0);
        // A missing extra leaves the field null, and a null at some level stops the replay there.
        province = (AddressArea) getIntent().getSerializableExtra("select_address_1");
        city = (AddressArea) getIntent().getSerializableExtra("select_address_2");
        district = (AddressArea) getIntent().getSerializableExtra("select_address_3");
        town = (AddressArea) getIntent().getSerializableExtra("select_address_4");
    }

    @Override
    public void showAddressList(ArrayList<AddressArea> data, int level) {
        // Stored before anything else so that applyPendingAddress, and any choice made from this
        // list, fill the field for this level.
        this.level = level;
        // Null or empty data still replaces the adapter's list with an empty one, so entries from
        // the previous level do not stay on screen.
        if (data != null && data.size() > 0) {
            addressAdapter.setList(data);
        } else {
            addressAdapter.setList(new ArrayList<>());
        }
        addressAdapter.notifyDataSetChanged();
        applyPendingAddress();
    }

    /**
     * Selects the stored area for the current level; selectAddressLevel then requests the next
     * list, and this runs again once that list reaches showAddressList. Example: with all four
     * extras, lists for levels 0 to 3 each pick their stored area, and at level 3 the replay
     * simply ends. If the city extra is missing, the level-1 list turns autoSelect off and waits
     * for the user.
     */
    public final void applyPendingAddress() {
        if (!autoSelect) {
            return;
        }

        if (level == 0) {
            if (province != null) {
                selectAddressLevel(province);
            } else {
                autoSelect = false;
            }
        } else if (level == 1) {
            if (city != null) {
                selectAddressLevel(city);
            } else {
                autoSelect = false;
            }
        } else if (level == 2) {
            if (district != null) {
                selectAddressLevel(district);
            } else {
                autoSelect = false;
            }
        } else if (level == 3) {
            if (town != null) {
                selectAddressLevel(town);
            } else {
                autoSelect = false;
            }
        }
    }

    /**
     * Returns to level 0: empties all four breadcrumb texts, hides rows 2 to 4 with their
     * connectors, and reloads the top list.
     */
    @OnClick(R.id.rl_address_1)
    public void rl_address_1(View view) {
        mAddressProcessTxt1.setText("");
        mRlAddress2.setVisibility(View.GONE);
        mView1_2.setVisibility(View.GONE);
        mAddressProcessTxt2.setText("");
        mRlAddress3.setVisibility(View.GONE);
        mView2_3.setVisibility(View.GONE);
        mAddressProcessTxt3.setText("");
        mRlAddress4.setVisibility(View.GONE);
        mView3_3.setVisibility(View.GONE);
        mAddressProcessTxt4.setText("");
        presenter.loadAddressList("", 0);
    }

    /**
     * Returns to level 1 by clearing this breadcrumb and everything below it. Without a stored
     * province code nothing is reloaded and the current list stays.
     */
    @OnClick(R.id.rl_address_2)
    public void rl_address_2(View view) {
        mAddressProcessTxt2.setText("");
        mRlAddress3.setVisibility(View.GONE);
        mView2_3.setVisibility(View.GONE);
        mAddressProcessTxt3.setText("");
        mRlAddress4.setVisibility(View.GONE);
        mView3_3.setVisibility(View.GONE);
        mAddressProcessTxt4.setText("");
        if (province != null && !StringUtils.isEmpty(province.getCode())) {
            presenter.loadAddressList(province.getCode(), 1);
        }
    }

    @OnClick(R.id.rl_address_3)
    public void rl_address_3(View view) {
        mAddressProcessTxt3.setText("");
        mRlAddress4.setVisibility(View.GONE);
        mView3_3.setVisibility(View.GONE);
        mAddressProcessTxt4.setText("");
        if (city != null && !StringUtils.isEmpty(city.getCode())) {
            presenter.loadAddressList(city.getCode(), 2);
        }
    }

    @OnClick(R.id.rl_address_4)
    public void rl_address_4(View view) {
        mAddressProcessTxt4.setText("");
        if (district != null && !StringUtils.isEmpty(district.getCode())) {
            presenter.loadAddressList(district.getCode(), 3);
        }
    }

    /**
     * Records a choice for the current level. For levels 0 to 2 it writes the name into that
     * breadcrumb, shows the next row and connector, and requests level+1 with the area's code. A
     * missing name leaves the breadcrumb text as it was.
     */
    @Override
    public void selectAddressLevel(AddressArea data) {
        if (data == null) {
            return;
        }
        if (level == 0) {
            province = data;

            mRlAddress2.setVisibility(View.VISIBLE);
            mView1_2.setVisibility(View.VISIBLE);
            mAddressProcessTxt2.setTextColor(getResources().getColor(R.color.textcolor76));
            if (!StringUtils.isEmpty(data.getName())) {
                mAddressProcessTxt1.setText(data.getName());
                mAddressProcessTxt1.setTextColor(getResources().getColor(R.color.textcolor49));
            }
            // An empty code skips the request, so the current list and level stay and the next row
            // is shown with no list behind it.
            if (province != null && !StringUtils.isEmpty(province.getCode())) {
                presenter.loadAddressList(province.getCode(), 1);
            }
        } else if (level == 1) {
            city = data;

            mRlAddress3.setVisibility(View.VISIBLE);
            mView2_3.setVisibility(View.VISIBLE);
            mAddressProcessTxt3.setTextColor(getResources().getColor(R.color.textcolor76));
            if (!StringUtils.isEmpty(data.getName())) {
                mAddressProcessTxt2.setText(data.getName());
                mAddressProcessTxt2.setTextColor(getResources().getColor(R.color.textcolor49));
            }
            if (city != null && !StringUtils.isEmpty(city.getCode())) {
                presenter.loadAddressList(city.getCode(), 2);
            }
        } else if (level == 2) {
            district = data;

            mRlAddress4.setVisibility(View.VISIBLE);
            mView3_3.setVisibility(View.VISIBLE);
            mAddressProcessTxt4.setTextColor(getResources().getColor(R.color.textcolor76));
            if (!StringUtils.isEmpty(data.getName())) {
                mAddressProcessTxt3.setText(data.getName());
                mAddressProcessTxt3.setTextColor(getResources().getColor(R.color.textcolor49));
            }
            if (district != null && !StringUtils.isEmpty(district.getCode())) {
                presenter.loadAddressList(district.getCode(), 3);
            }
        } else if (level == 3) {
            town = data;

            if (!StringUtils.isEmpty(data.getName())) {
                mAddressProcessTxt4.setText(data.getName());
                mAddressProcessTxt4.setTextColor(getResources().getColor(R.color.textcolor49));
            }
            // During replay the stored town is selected without closing the screen; that call ends
            // the replay, so the user's next level-3 choice returns the result.
            if (!autoSelect) {
                Intent resultData = new Intent();
                resultData.putExtra("select_address_1", province);
                resultData.putExtra("select_address_2", city);
                resultData.putExtra("select_address_3", district);
                resultData.putExtra("select_address_4", town);
                // Uses the same four keys that onCreate reads, so this result matches the extras
                // the screen accepts on start.
                setResult(103, resultData);
                finish();
            } else {
                autoSelect = false;
            }
        }
    }
}
