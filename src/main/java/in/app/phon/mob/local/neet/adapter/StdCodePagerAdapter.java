/*
 * Backs the STD code pager with a single position.
 */
package in.app.phon.mob.local.neet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import in.app.phon.mob.local.neet.StdCodeFragment;

/**
 * Pages of the STD codes screen: the one StdCodeFragment page.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter
{
    public StdCodePagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position)
    {
        // FragmentPagerAdapter keeps the fragments it has added and asks again only for a position
        // without one, so a new instance per call does not duplicate the page.
        return new StdCodeFragment();
    }

    @Override
    public int getCount()
    {
        return 1;
    }
}
