/*
 * Serves pages straight from the given list, without copying it, so page order and count follow
 * that list. FragmentPagerAdapter asks getItem only for positions it has no fragment for yet.
 */
package shared.nurse.core.base.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragment pages.
 */
public class Pagers extends FragmentPagerAdapter {

    private final List<? extends Fragment> pages;

    public Pagers(FragmentManager fm, List<? extends Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
