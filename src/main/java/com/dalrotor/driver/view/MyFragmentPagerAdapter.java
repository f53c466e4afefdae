/*
 * Feeds a view pager from a caller-supplied fragment list and an optional title list, using the
 * state-saving pager adapter. Both lists are held by reference, not copied. Every element must be
 * a Fragment, because getItem casts it.
 */
package com.dalrotor.driver.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<?> fragments;
    public List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    //得到当前Item
    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    //得到Item总数
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list or an empty one, every title is empty. Otherwise the list is indexed
        // by position and must be at least as long as the fragment list.
        if (titles == null || titles.size() <= 0)
            return "";
        return titles.get(position);
    }
}
