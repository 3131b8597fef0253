/*
 * Serves pages straight from the list passed in. The adapter keeps that list itself rather than a
 * copy, so the page count and page order follow it.
 */
package app.nurse.client.android.main.module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the activities screen, one fragment a page in list order.
 */
public class PlayPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    public PlayPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Same lookup as getItem; an index outside the list throws, as ArrayList.get does.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
