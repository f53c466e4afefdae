/*
 * Serves fragments and titles from caller lists but keeps every created page. destroyItem does
 * nothing, so the base class never removes a fragment it has added. saveState returns null, so the
 * adapter writes no state for restoring.
 */
package com.dalrotor.driver.view;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyLazyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<?> fragments;
    public List<String> titles;

    public MyLazyFragmentPagerAdapter(FragmentManager fm, List<?> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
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
        // A title list is required here: a null list, or one shorter than the fragment list,
        // throws when that title is requested.
        return titles.get(position);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
