package ru.zalvitix.takebusapp.ui.personal;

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
 * Personal cabinet: tabs of bought tickets, saved passengers and preferences. The pages set up no
 * toolbar, so this fragment holds the toolbar and the drawer toggle.
 */
public class PersonalFragment extends CommonFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tabs_fragment, container, false);
        setUpToolBar(v, R.id.toolbar, R.string.menu_personal);
        setUpDrawerToggle();
        ViewPager vpPager = (ViewPager) v.findViewById(R.id.vpPager);
        // A limit of 2 keeps all three pages alive, so switching tabs does not restart their loads.
        vpPager.setOffscreenPageLimit(2);
        // The child manager ties the three pages to this fragment, so they leave with it.
        vpPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        ((TabLayout) v.findViewById(R.id.tlTabs)).setupWithViewPager(vpPager);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 2 is the personal item's position in the MainActivity navigation menu.
        setCheckedItem(2);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * This order is the tab order and must match the cases in getItem.
         */
        private int[] titles = {R.string.bought_tickets, R.string.passengers, R.string.preferences};

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // 0 gives tickets and 1 gives passengers. Every other position, 2 included, gives
            // preferences.
            switch (position) {
                case 0:
                    return new TicketSessionsFragment();
                case 1:
                    return new PassengerListFragment();
                default:
                    return new PreferencesFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
