/*
 * Builds the help screen: a toolbar, the drawer toggle, and a ViewPager of three
 * FaqDetailsFragment pages. TabLayout takes the tab labels from the adapter's page titles.
 */
package ru.zalvitix.takebusapp.ui.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.CommonFragment;

/**
 * Help section: three tabs of FaqDetailsFragment, for common questions, payment and refund.
 */
public class FaqFragment extends CommonFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tabs_fragment, container, false);
        setUpToolBar(v, R.id.toolbar, R.string.menu_help);
        setUpDrawerToggle();
        ViewPager vpPager = (ViewPager) v.findViewById(R.id.vpPager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        vpPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        ((TabLayout) v.findViewById(R.id.tlTabs)).setupWithViewPager(vpPager);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 1 is the Help item's position in the MainActivity navigation menu.
        setCheckedItem(1);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Position i shows the items of type i + 1 (FaqDetailsFragment.ITEMS_*).
         */
        private int[] titles = {R.string.faq_Issues, R.string.faq_payment, R.string.faq_refund};

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * This is called only for a page the child fragment manager does not hold yet, and the
         * page's type is passed through its arguments. For example, position 2 gets itemsType 3
         * and appears under the faq_refund title.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment frag = new FaqDetailsFragment();
            Bundle args = new Bundle();
            args.putInt("itemsType", position + 1);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so a new tab needs a title here and a
            // matching items type.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
