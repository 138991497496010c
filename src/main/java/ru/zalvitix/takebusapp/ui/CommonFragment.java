/*
 * Base fragment for screens hosted by MainActivity. It installs the fragment's own toolbar as the
 * activity's action bar, links it to the activity's navigation drawer or to a back-stack up arrow,
 * and tracks lifecycle flags. setUpToolBar must run before setUpDrawerToggle or enableUpButton,
 * because both build the drawer toggle around mToolbar. Several helpers cast the host to
 * MainActivity, so the fragment must live in that activity.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import ru.zalvitix.takebusapp.R;

public class CommonFragment extends Fragment {

    /**
     * Sentinel value for stringResId that tells setUpToolBar to leave the title view untouched.
     */
    public static final int NO_TITLE = -100000000;

    /**
     * ActionBar текущего фрагмента
     */
    protected Toolbar mToolbar;

    /**
     * Переключатель панели навигации
     */
    protected ActionBarDrawerToggle mDrawerToggle;

    /**
     * Флаг, указывающий завершена/не завершена работа фрагмента
     */
    protected boolean destroyed;

    /**
     * Флаг, указывающий, запущен/не запущен фрагмент
     */
    protected boolean started;

    protected void setUpToolBar(@NonNull View parentView, int toolbarResId, int stringResId) {
        mToolbar = (Toolbar) parentView.findViewById(toolbarResId);

        AppCompatActivity act = (AppCompatActivity) getActivity();
        act.setSupportActionBar(mToolbar);
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (stringResId != NO_TITLE) {
            TextView tv = (TextView) mToolbar.findViewById(R.id.tvPrimaryTitle);
            tv.setText(stringResId);
        }

        // Same status bar offset as CommonActivity.setUpToolbar: from API 19 the toolbar's top
        // margin equals the status bar height.
        if (Build.VERSION.SDK_INT >= 19) {
            SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams();
            params.topMargin = config.getStatusBarHeight();
        }

    }

    /**
     * Expects R.id.drawer_layout in the host activity; each call creates a new toggle and replaces
     * the drawer listener.
     */
    protected void setUpDrawerToggle() {
        DrawerLayout drawer = (DrawerLayout) ((AppCompatActivity)
                getActivity()).findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Every slide event, and the open event, is passed on with offset 0, so the drawer
                // icon stays a hamburger instead of turning into an arrow while the drawer moves.
                super.onDrawerSlide(drawerView, 0);

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, 0);
            }
        };

        drawer.setDrawerListener(mDrawerToggle);
        // syncState sets the indicator to match whether the drawer is open right now.
        mDrawerToggle.syncState();
    }

    /**
     * state sets only the action bar home flags; the drawer indicator is turned off either way,
     * and the navigation icon pops the fragment back stack.
     */
    protected void enableUpButton(boolean state) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(state);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(state);
        setUpDrawerToggle();
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

    }

    protected void setCheckedItem(int item) {
        ((MainActivity) getActivity()).setCheckedItem(item);
    }

    /**
     * Скрывает программную клавиатуру, параметр не учитывается
     */
    protected void showSoftwareKeyboard(boolean showKeyboard) {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the window token of the activity's focused view, using
        // HIDE_NOT_ALWAYS.
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().
                        getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean isUserLogin() {
        // Reads MainActivity's isLogin field on every call; nothing is cached here.
        return ((MainActivity) getActivity()).isLogin;
    }

    public void updateAccountBalance() {
        ((MainActivity) getActivity()).updateAccountBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is never reset, so it stays true for this instance; started follows onStart
        // and onStop, so asynchronous callbacks can check these flags before touching views.
        destroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isStarted() {
        return started;
    }

}
