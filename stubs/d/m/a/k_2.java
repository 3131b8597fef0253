/*
 * Stand-in for AndroidX's FragmentPagerAdapter under the short (obfuscated) name of a copy of
 * the fragment library in the app: the real androidx FragmentPagerAdapter, whose page fragment
 * subclasses give under the short name a (or under getItem).
 */
package d.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter whose pages are fragments kept in the given fragment manager.
 */
public abstract class k_2 extends FragmentPagerAdapter {

    public k_2(FragmentManager fm) {
        super(fm);
    }

    /** The fragment of the page at the position; subclasses override this or getItem. */
    public Fragment a(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
