/*
 * Hosts the app's navigation drawer and swaps fragments into content_frame as the user picks
 * drawer items. onCreate picks the start fragment from config flags, the stored login flag and a
 * "screen_register" settings row, then schedules notifications. currentState records which
 * destination is showing; goToState, onNavigationItemSelected, onBackPressed and the sign-out
 * result keep it in step with the back stack and the checked menu item, and it is saved across
 * recreation. Sign-out runs a network request through a loader on a background thread, then clears
 * the stored login data on the main thread and calls back the listener given to signout. A static
 * reference to the latest created instance backs getContext.
 */
package ru.zalvitix.takebusapp.ui;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

import ru.zalvitix.takebusapp.BootReceiver;
import ru.zalvitix.takebusapp.Config;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.game.GameFragment;
import ru.zalvitix.takebusapp.model.races.ApplicationSettings;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.auth.SigninData;
import ru.zalvitix.takebusapp.network.auth.SigninParser;
import ru.zalvitix.takebusapp.network.auth.SignoutRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.ui.auth.LoginFragment;
import ru.zalvitix.takebusapp.ui.buses.BusesFragment;
import ru.zalvitix.takebusapp.ui.info.FaqFragment;
import ru.zalvitix.takebusapp.ui.personal.PersonalFragment;
import ru.zalvitix.takebusapp.ui.personal.PreferencesFragment;
import ru.zalvitix.takebusapp.ui.races.SearchRaceFragment;
import ru.zalvitix.takebusapp.ui.races.YandexRaspisanieActivity;

public class MainActivity extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener {
	/**
	 * Loader id for the sign-out request; onCreateLoader returns null for any other id.
	 */
	private static final int LOADER_ID = 2;
	/**
	 * Values held in currentState; goToState maps each one to a fragment, except STATE_SCHEDULE,
	 * which opens a separate activity and leaves currentState unchanged.
	 */
	public static final int STATE_SEARCH = 0;
	public static final int STATE_FAQ = 1;
	public static final int STATE_PERSONAL = 2;
	public static final int STATE_SCHEDULE = 3;
	public static final int STATE_BUSES = 4;
	public static final int STATE_ROUTES = 5;
	public static final int STATE_ABOUT = 6;
	public static final int STATE_GAME = 7;

	/**
	 * Mirrors the stored "is_login" flag, refreshed by updateLoginStatus; goToState reads it to
	 * choose between the personal screen and the login screen.
	 */
	public boolean isLogin;
	private NavigationView navigationView;
	/**
	 * Destination taken to be on screen; goToState and nav_search skip work when the requested
	 * state equals it.
	 */
	private int currentState;
	/**
	 * Set by signout and called once the result has been handled; a later signout call replaces
	 * it.
	 */
	private SignoutListener signoutListener;
	/**
	 * Assigned in onCreate, so getContext works only after some MainActivity has been created;
	 * before that it is null.
	 */
	private static MainActivity instance;
	private DrawerLayout drawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		navigationView.getMenu().getItem(0).setChecked(true);
		navigationView.setNavigationItemSelectedListener(this);
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// drawerListener is a field initialised at construction, but its slide callback uses the
		// drawer field, which is only set on the line above.
		drawer.addDrawerListener(drawerListener);

		// Must run after navigationView is found, because updateLoginStatus writes the user name
		// into its header.
		updateLoginStatus();
        updateAccountBalance();

        // set start fragment
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (Config.UseRegisterStartScreen){
			AuthSetting mAuthSettings = new AuthSetting(MainActivity.this);
			isLogin = mAuthSettings.getBoolean("is_login");
			if (isLogin){
				transaction.add(R.id.content_frame, new SearchRaceFragment());
			}else{
				// When not logged in, the first "screen_register" row by ascending id decides: no
				// row, or a row with worked false, shows RegisterStartScreen; worked true shows
				// search. A failed query adds no fragment.
				Dao<ApplicationSettings, Long> daoApplictionSettings = DatabaseHelper.getInstance(getApplicationContext()).getApplicationSettingsDao();
                List<ApplicationSettings> screenRegisterSettings = null;
                try {
                    screenRegisterSettings = daoApplictionSettings.queryBuilder().orderBy("id", true)
                            .where().eq("type", "screen_register").query();

                    if (screenRegisterSettings.size() == 0){
                        transaction.add(R.id.content_frame, new RegisterStartScreen());
                    }else if (screenRegisterSettings.get(0).getWorked()){
                        transaction.add(R.id.content_frame, new SearchRaceFragment());
                    }else{
                        transaction.add(R.id.content_frame, new RegisterStartScreen());
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
			}
		}else{
			transaction.add(R.id.content_frame, new SearchRaceFragment());
		}
		// A recreated activity gets its fragments, back stack and state back from the saved state.
		if (savedInstanceState == null) {
			transaction.commit();
		}
		// On a first start, whatever fragment was chosen, the state is recorded as search. This
		// includes RegisterStartScreen, so a later nav_search tap is ignored until the state changes.
		currentState = savedInstanceState == null ? STATE_SEARCH : savedInstanceState.getInt("currentState");
		instance = this;

        // add enable notifications
        if (Config.UseNotifications){
            // Runs on every onCreate, including recreation after a configuration change.
            BootReceiver.notificationLostApplication();
            BootReceiver.notificationSheduleEveryMounth();

            Dao<ApplicationSettings, Long> daoApplictionSettings = DatabaseHelper.getInstance(instance.getApplicationContext()).getApplicationSettingsDao();
            List<ApplicationSettings> getListIFNotify1 = null;
            List<ApplicationSettings> getListIFNotify2 = null;

            try {
                getListIFNotify1 = daoApplictionSettings.queryBuilder().orderBy("id", true)
                        .where().eq("type", "notify_1").query();

                getListIFNotify2 = daoApplictionSettings.queryBuilder().orderBy("id", true)
                        .where().eq("type", "notify_2").query();

                // The "notify_1" row is created only once, dated today in dd.MM.yyyy form; both
                // branches then schedule the week-later notification.
                if (getListIFNotify1.size() == 0) {
                    // create first notification
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy");
                    java.util.Date today = new java.util.Date();
                    String formattedDate = dateFormatter.format(today);

                    ApplicationSettings newSettingNotifiy1 = new ApplicationSettings();
                    newSettingNotifiy1.setContent("");
                    newSettingNotifiy1.setType("notify_1");
                    newSettingNotifiy1.setWorked(false);
                    newSettingNotifiy1.setActivDate(formattedDate);
                    daoApplictionSettings.create(newSettingNotifiy1);

                    BootReceiver.notificationAfterWeekTypeOne();
                }else{
                    BootReceiver.notificationAfterWeekTypeOne();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
	}

	/**
	 * Static access to the application context of the most recently created MainActivity, for code
	 * that has no Context of its own.
	 */
	public static Context getContext() {
		return instance.getApplicationContext();
	}

	/**
	 * Reads the login flag and user name from AuthSetting and shows the name in the drawer
	 * header's user_status view; called at create and after a successful sign-out.
	 */
	public void updateLoginStatus() {
		// обновление статуса пользователя
		AuthSetting mAuthSettings = new AuthSetting(MainActivity.this);
		isLogin = mAuthSettings.getBoolean("is_login");
		String user_name = mAuthSettings.getString("user_name");
		View headerLayout = navigationView.getHeaderView(0); // 0-index header
		TextView userName = (TextView) headerLayout.findViewById(R.id.user_status);
		userName.setText(user_name);
	}

	/**
	 * item is a position in the menu, not a menu item id; it is converted to the id that
	 * setCheckedItem expects.
	 */
	protected void setCheckedItem(int item) {
		navigationView.setCheckedItem(navigationView.getMenu().getItem(item).getItemId());
	}

	/**
	 * initLoader reuses a running loader with the same id, so a repeat call before the result
	 * arrives joins that request; onLoadFinished destroys the loader, so the next call sends a new
	 * request.
	 */
	public void signout(SignoutListener signoutListener) {
		this.signoutListener = signoutListener;
		getLoaderManager().initLoader(LOADER_ID, null, loaderCallbacks);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate to restore currentState after recreation.
		outState.putInt("currentState", currentState);
	}

	@Override
	public void onBackPressed() {
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			FragmentManager fm = getSupportFragmentManager();
			if (fm.getBackStackEntryCount() == 0) {
				super.onBackPressed();
			} else {
				if (fm.getBackStackEntryCount() == 1) {
					navigationView.getMenu().getItem(0).setChecked(true);
					currentState = STATE_SEARCH;
				}
				fm.popBackStack();
			}
		}
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();
		// Search creates no new fragment: it pops the whole back stack to reveal the start
		// fragment added in onCreate.
		if (id == R.id.nav_search) {
			if (currentState != STATE_SEARCH) {
                clearBackStack();
				navigationView.getMenu().getItem(0).setChecked(true);
				currentState = STATE_SEARCH;
			}
		} else if (id == R.id.nav_help) {
			goToState(STATE_FAQ);
		} else if (id == R.id.nav_about) {
			goToState(STATE_ABOUT);
		} else if (id == R.id.nav_personal) {
			goToState(STATE_PERSONAL);
		} else if (id == R.id.nav_schedule) {
			goToState(STATE_SCHEDULE);
		} else if (id == R.id.nav_buses) {
			goToState(STATE_BUSES);
		} else if (id == R.id.nav_routes) {
			goToState(STATE_ROUTES);
		} else if (id == R.id.nav_game) {
			goToState(STATE_GAME);
		}
		// The drawer closes after every selection, including repeated taps on the current item.
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	/**
	 * popBackStackImmediate pops synchronously, so count pops empty the stack; with 3 entries,
	 * three pops leave only the start fragment.
	 */
	private void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        for (int i = 0; i < count; ++i) {
            fm.popBackStackImmediate();
        }
	}

	/**
	 * Starts BalanceUpdateService on each call; onCreate calls it on every creation.
	 */
	public void updateAccountBalance() {
		// запуск сервиса обновления баланса
		Intent intent = new Intent(MainActivity.this, PreferencesFragment.BalanceUpdateService.class);
		startService(intent);
	}

	/**
	 * For a new state, builds the matching fragment and replaces content_frame through
	 * FragmentChangeHelper, then records the state; choosing the current state again only closes
	 * the drawer.
	 */
	public void goToState(int nextState) {
		if (currentState != nextState) {
			Fragment f = null;
			switch (nextState) {
				case STATE_SEARCH: {
					f = new SearchRaceFragment();
					break;
				}
				case STATE_FAQ: {
					f = new FaqFragment();
					break;
				}
				case STATE_PERSONAL: {
					// The login check happens at navigation time, using isLogin as it stands then.
					f = isLogin ? new PersonalFragment() : new LoginFragment();
					break;
				}
				case STATE_SCHEDULE: {
					// Returns early, so currentState and the back stack stay as they were and the
					// schedule can be opened again at once.
					Intent i = new Intent(MainActivity.this, YandexRaspisanieActivity.class);
					startActivity(i);
					return;
				}
				case STATE_BUSES: {
					f = new BusesFragment();
					break;
				}
				case STATE_ROUTES: {
					f = new ExperimentalFragment();
					break;
				}
				case STATE_ABOUT: {
					f = new AboutFragment();
					break;
				}
				case STATE_GAME:{
                    f = new GameFragment();
                    break;
				}
			}
			FragmentChangeHelper.replaceFragment(getSupportFragmentManager(), R.id.content_frame, f, true);
			currentState = nextState;
		} else {
			drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
			if (drawer.isDrawerOpen(GravityCompat.START)) {
				drawer.closeDrawer(GravityCompat.START);
			}
		}
	}

	@MainThread
	private void signoutRequestComplete(@NonNull SigninData data) {
		// Success and code 600 both clear the local login; any other result shows the server's
		// description, or a generic error when it is empty, and leaves the user logged in.
		if (data.isSuccess()|| data.getCode() == 600) {
			AuthSetting mAuthSettings = new AuthSetting(MainActivity.this);
			mAuthSettings.putBoolean("is_login", false);
			mAuthSettings.putString("user_name", "");
			updateLoginStatus();
			// если пункт "кабинет" отмечаемый, то возвращаемся на главную
			if (navigationView.getMenu().getItem(2).isCheckable()) {
				navigationView.getMenu().getItem(0).setChecked(true);
                clearBackStack();
				// The base search fragment is showing now, as after nav_search.
				currentState = STATE_SEARCH;
			}
		} else {
			String msg = TextUtils.isEmpty(data.getDescription()) ?
					getString(R.string.signout_server_error) : data.getDescription();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(msg);
			builder.setPositiveButton(android.R.string.ok, null);
			builder.show();
		}
	}

	public interface SignoutListener {
		void complete();
	}

	DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
		@Override
		public void onDrawerSlide(View drawerView, float slideOffset) {
			// Raising the drawer view and re-laying out on each slide step keeps it drawn above
			// the content.
			drawer.bringChildToFront(drawerView);
			drawer.requestLayout();
		}
		@Override
		public void onDrawerOpened(View drawerView) {}
		@Override
		public void onDrawerClosed(View drawerView) {}
		@Override
		public void onDrawerStateChanged(int newState) {}
	};

	private LoaderManager.LoaderCallbacks<SigninData> loaderCallbacks = new LoaderManager.LoaderCallbacks<SigninData>() {
		@Override
		public Loader<SigninData> onCreateLoader(int id, Bundle args) {
			return id == LOADER_ID ? new SignoutLoader(MainActivity.this) : null;
		}

		@Override
		public void onLoadFinished(Loader<SigninData> loader, SigninData data) {
			// Order matters: the result is handled first, then the loader is destroyed so the next
			// signout starts fresh, then the listener is told.
			signoutRequestComplete(data);
			getLoaderManager().destroyLoader(LOADER_ID);
			if (signoutListener != null) {
				signoutListener.complete();
			}
		}

		@Override
		public void onLoaderReset(Loader<SigninData> loader) {}
	};

	/**
	 * Static, so it holds no reference to the activity; it works only with the context passed in.
	 */
	static class SignoutLoader extends AsyncTaskLoader<SigninData> {
		SignoutLoader(Context context) {
			super(context);
		}

		@Override
		protected void onStartLoading() {
			super.onStartLoading();
			// forceLoad on every start keeps no cached result, so each start sends the sign-out
			// request again.
			forceLoad();
		}

		@Nullable
		@Override
		public SigninData loadInBackground() {
			// On a network or parse failure this empty SigninData is returned, so onLoadFinished
			// always receives a non-null value.
			SigninData resultData = new SigninData();
			try {
				String response = HttpClient.getInstance().makeRequest(new SignoutRequest());
				SigninParser parser = new SigninParser();
				resultData = parser.parse(response);
			} catch (IOException | JSONException io) {
				io.printStackTrace();
			}
			return resultData;
		}
	}

	public NavigationView getNavigationView() {
		return navigationView;
	}
}
