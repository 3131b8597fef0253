package app.nurse.client.android.main.module.adapter;

import android.view.ViewGroup;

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
     * After the screen is recreated the pager shows the fragments the fragment manager restored,
     * not the new ones in the list; the list is pointed at the fragment shown, so getFragment
     * hands back a page that is attached.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
