/*
 * Shows articles on one health topic chosen by the "specialType" intent extra. It builds the title
 * bar text from that code and hosts an ArticleFrag given the same code in the shared container
 * layout.
 */
package com.dalsatec.android.personnurse.activity.home;

import android.view.View;

import app.databinding.FragmentContainerBinding2;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.fragment.main.home.ArticleFrag;

public final class ArticleSpecialActivity extends KsBaseActivity<FragmentContainerBinding2> {

    @Override
    public int getLayoutId() {
        return R.layout.ks_base_activity_container;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        String specialType = getIntent().getStringExtra("specialType");

        // Replacing null with "" matters because a Java switch on a null String throws
        // NullPointerException. The same "" is passed on to ArticleFrag.
        if (null == specialType) {
            specialType = "";
        }

        setTitleBar(1, getSpecialTitle(specialType), 0);
        titleBarLine.setVisibility(View.GONE);

        // 添加Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ArticleFrag(specialType)).commit();
    }

    public final String getSpecialTitle(String type) {

        String txt = "";

        // Codes "1" to "4" each pick a topic string followed by the shared health suffix. For
        // example, "2" gives article_eat then article_health. Any other code, including "", yields
        // an empty title.
        switch (type) {
            case "1":
                txt = getResources().getString(R.string.article_rc) + getResources().getString(R.string.article_health);
                break;
            case "2":
                txt = getResources().getString(R.string.article_eat) + getResources().getString(R.string.article_health);
                break;
            case "3":
                txt = getResources().getString(R.string.article_run) + getResources().getString(R.string.article_health);
                break;
            case "4":
                txt = getResources().getString(R.string.article_psy) + getResources().getString(R.string.article_health);
                break;
            default:
                break;
        }

        return txt;
    }
}
