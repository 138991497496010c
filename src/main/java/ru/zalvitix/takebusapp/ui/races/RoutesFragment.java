/*
 * Searches for bus routes between two stops on one date by polling the server. Polling ends when
 * routes arrive, when the server reports there are none, or when a 15 second timer runs out. Each
 * poll is a RacesTask, and its onPostExecute picks the next step: poll again after 3 seconds with
 * a game shown while waiting, show an error or no-data layout, or store the routes and show them.
 * The searching flag is shared by the timer, the task and the lifecycle methods, and clearing it
 * ends polling. Found routes feed three pager tabs, each sorting the shared list by departure,
 * trip length or price. Every outcome except a server error is reported to two analytics services.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.WakeLockManager;
import ru.zalvitix.takebusapp.game.GameFragment;
import ru.zalvitix.takebusapp.model.races.BusStop;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.RoutesParser;
import ru.zalvitix.takebusapp.network.races.RoutesRequest;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.custom.search.SearchStatus;
import ru.zalvitix.takebusapp.ui.custom.search.SearchStatusView;
import ru.zalvitix.takebusapp.util.Helpers;
import ru.zalvitix.takebusapp.util.TimeUtils;

public class RoutesFragment extends CommonFragment {
    private static final String TAG = Helpers.makeLogTag(RoutesFragment.class);
    /**
     * Length of the search timer and also the progress bar maximum, so progress is counted in
     * milliseconds.
     */
    private static final int TIME_SEARCHING = 15000; // milliseconds
    /**
     * A fixed id, so a newer notification replaces one still shown.
     */
    private static final int NOTIFICATION_ID = 1231231;
    /**
     * Read from the fragment arguments in onActivityCreated; the title, every request and the
     * analytics events use them, so they must be present.
     */
    private BusStop arrival, departure;
    private Date date;
    /**
     * Starts empty and is replaced, not filled, when a poll returns routes.
     */
    private List<Route> routes = new ArrayList<>();
    /**
     * Set when a search starts and cleared by the timer's onFinish, by the no-routes branch and by
     * onDestroy. While it is true, empty "still searching" results schedule another poll and
     * onResume restarts polling.
     */
    private boolean searching;
    /**
     * Lets repeated empty polls add the game only once. While true, it keeps the spinner off and
     * sends found routes to the status view instead of straight to the list.
     */
    private boolean gameStarted = false;
    private GameFragment gameFragment;
    private ViewPagerAdapter pagerAdapter;

    @BindView(R.id.tvPrimaryTitle)
    TextView tvPrimaryTitle;
    @BindView(R.id.tvSecondaryTitle)
    TextView tvSecondaryTitle;
    @BindView(R.id.cvSearchStatus)
    SearchStatusView cvSearchStatus;
    @BindView(R.id.tlTabs)
    TabLayout tlTabs;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.vgProgressView)
    ViewGroup vgProgressView;
    @BindView(R.id.vgNoDataLayout)
    ViewGroup vgNoDataLayout;
    @BindView(R.id.vgErrorLayout)
    ViewGroup vgErrorLayout;
    @BindView(R.id.tvMessage)
    TextView tvErrorMsg;
    @BindView(R.id.vgGameContainer)
    ViewGroup vgGameContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.races_fragment, container, false);
        setUpToolBar(v, R.id.toolbar, NO_TITLE);
        enableUpButton(true);
        ButterKnife.bind(this, v);
        setupViewPager();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // get params from arguments
        Bundle b = getArguments();
        // The caller must supply arrival, departure and date; a missing stop fails on the next
        // line.
        arrival = (BusStop) b.getParcelable("arrival");
        date = (Date) b.getSerializable("date");
        departure = (BusStop) b.getParcelable("departure");
        String name = departure.getCityName() + " - " + arrival.getCityName();
        tvPrimaryTitle.setText(name);
        tvSecondaryTitle.setVisibility(View.VISIBLE);
        tvSecondaryTitle.setText(new SimpleDateFormat("d MMMM', ' E").format(date));

        // routes keeps its value when this same instance gets a new view, such as on return from
        // the back stack, so earlier results are shown without a new search.
        if (routes.size() < 1) {
            // The first request, the timer and the progress bar start together, so the bar tracks
            // time since this request.
            startRacesRequest();
            searching = true;
            searchingTimer.start();
            setUpProgressView();
        } else {
            showContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A result without routes that arrives while the fragment is not started is dropped in
        // onPostExecute, which ends the polling, so resuming during a search issues a fresh request.
        if (searching)
            startRacesRequest();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searching = false;
        // The game fragment is added through getFragmentManager, not the child manager, so it is
        // not removed along with this fragment and is removed explicitly here; the manager then
        // destroys it. The state may be saved already, e.g. on a rotation.
        if (gameFragment != null) {
            getFragmentManager().beginTransaction().remove(gameFragment).commitAllowingStateLoss();
        }
    }

    private void setupViewPager() {
        // Uses the child manager because the pages live inside this fragment's view. An offscreen
        // limit of 3 keeps all three pages alive, so switching tabs does not rebuild and re-sort
        // them.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        vpPager.setOffscreenPageLimit(3);
        vpPager.setAdapter(pagerAdapter);
        tlTabs.setupWithViewPager(vpPager);
    }

    private void setUpProgressView() {
        cvSearchStatus.setListener(searchViewListener);
        // Scaled to TIME_SEARCHING so onTick can set elapsed milliseconds directly.
        cvSearchStatus.getProgressBar().setMax(TIME_SEARCHING);
    }

    SearchStatusView.SearchViewListener searchViewListener = new SearchStatusView.SearchViewListener() {
        @Override
        public void showContent() {
            RoutesFragment.this.showContent();
        }

        @Override
        public void finish() {
            // Leaves this screen by popping the activity-level back stack.
            getFragmentManager().popBackStack();
        }
    };

    CountDownTimer searchingTimer = new CountDownTimer(TIME_SEARCHING, 2000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows elapsed time: with 9000 ms left, the bar is at 6000 of 15000.
            cvSearchStatus.getProgressBar().setProgress(TIME_SEARCHING - (int) millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // onPostExecute also calls this directly on a final result, to stop polling and fill
            // the bar. When routes are found, the ERROR status is then overwritten or the status
            // view is hidden.
            searching = false;
            cvSearchStatus.updateStatus(SearchStatus.ERROR);
            cvSearchStatus.getProgressBar().setProgress(TIME_SEARCHING);
        }
    };

    /**
     * Updates the pager adapter after receiving the route list
     */
    private void onDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Collections.sort is stable and sorts routes in place. Tied routes therefore keep the order
     * left by the previous sort, which depends on which tab was built last.
     */
    private void sortRoutesBy(SortType type) {
        if (type == SortType.DATE) {
            Collections.sort(routes, startDateComparator);
        } else if (type == SortType.TIME) {
            Collections.sort(routes, routeTimeComparator);
        } else if (type == SortType.PRICE) {
            Collections.sort(routes, priceComparator);
        }
    }

    private static Comparator<Route> startDateComparator = new Comparator<Route>() {
        @Override
        public int compare(Route lhs, Route rhs) {
            long lDepTime = lhs.getDeparture().getDateTime().getTime();
            long rDepTime = rhs.getDeparture().getDateTime().getTime();
            // Compares rather than subtracting, since the long difference of two timestamps does
            // not fit an int return value.
            return (lDepTime > rDepTime) ? 1 : (lDepTime < rDepTime) ? -1 : 0;
        }
    };

    private static Comparator<Route> routeTimeComparator = new Comparator<Route>() {
        @Override
        public int compare(Route lhs, Route rhs) {
            TimeUtils.DateInterval lInterval = TimeUtils.getDateInterval(lhs.getDeparture().getDateTime(), lhs.getArrival().getDateTime());
            TimeUtils.DateInterval rInterval = TimeUtils.getDateInterval(rhs.getDeparture().getDateTime(), rhs.getArrival().getDateTime());
            // Folds the interval into total minutes, e.g. 1 day 2 h 5 min = 1440 + 120 + 5 = 1565.
            int lMins = lInterval.days * 24 * 60 + lInterval.hours * 60 + lInterval.mins;
            int rMins = rInterval.days * 24 * 60 + rInterval.hours * 60 + rInterval.mins;
            return (lMins > rMins) ? 1 : (lMins < rMins) ? -1 : 0;
        }
    };

    private static Comparator<Route> priceComparator = new Comparator<Route>() {
        @Override
        public int compare(Route lhs, Route rhs) {
            return (lhs.getPrice() > rhs.getPrice()) ? 1 : (lhs.getPrice() < rhs.getPrice()) ? -1 : 0;
        }
    };

    private void startRacesRequest() {
        // An AsyncTask instance can run only once, so each poll builds a new one.
        RacesTask task = new RacesTask();
        task.execute();
    }

    /**
     * Called only when routes are found while the fragment is not started; it still needs the
     * activity for resources and the notification service.
     */
    private void notifyAboutSearchFinished() {
        Resources res = getActivity().getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity());
        builder.setContentTitle(res.getString(R.string.notification_races_found_title));
        builder.setContentText(res.getString(R.string.notification_races_found_text));
        builder.setTicker(res.getString(R.string.notification_races_found_ticker));

        Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
        // A tap brings an existing MainActivity to the front and clears activities above it,
        // instead of starting another copy. FLAG_CANCEL_CURRENT replaces any earlier pending
        // intent with request code 0.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity().getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);

        builder.setWhen(System.currentTimeMillis());
        builder.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.logo_notification_large));
        builder.setSmallIcon(R.drawable.logo_notification_large);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        Notification n = builder.build();

        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, n);
    }

    private void handleRequest() {
        // Created on the main thread, where onPostExecute runs, so the next poll starts 3 seconds
        // later on the main looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startRacesRequest();
            }
        }, 3000);
    }


    /**
     * The game goes into vgGameContainer and hides the pager while the search continues.
     */
    private void startGame() {
        gameStarted = true;
        Log.i("!game_routes", "startGame");
        gameFragment = new GameFragment();
        gameFragment.setMsgVisible(true);
        getFragmentManager().beginTransaction().add(R.id.vgGameContainer, gameFragment).commit();
        vgGameContainer.setVisibility(View.VISIBLE);
        vpPager.setVisibility(View.GONE);
    }

    private void closeGame() {
        gameStarted = false;
        // Removes the game's views, hides the container and calls the game's onPause directly. The
        // fragment stays in the manager until onDestroy removes it, and only showContent makes the
        // pager visible again.
        vgGameContainer.removeAllViews();
        vgGameContainer.setVisibility(View.GONE);
        if (gameFragment != null) {
            gameFragment.onPause();
        }
    }

    /**
     * One poll: the request is fetched and parsed on a worker thread, then onPostExecute chooses
     * the next step on the main thread.
     */
    private class RacesTask extends AsyncTask<Void, Void, List<Route>> {

        /**
         * The raw reply is kept so onPostExecute can read the request state when no routes are
         * parsed.
         */
        private String response;

        @Override
        protected void onPreExecute() {
            // Paired with the release at the top of onPostExecute.
            WakeLockManager.getInstance().acquire();
            // Skipped while the game is shown so the progress layer does not cover it.
            if (!gameStarted)
                showProgress(true);
        }

        @Override
        protected List<Route> doInBackground(Void... voids) {
            List<Route> result = null;
            // The date is sent in year-month-day form, formatted in the default time zone.
            RoutesRequest request = new RoutesRequest(departure.getId(), arrival.getId(), new SimpleDateFormat("yyyy-MM-dd").format(date));
            try {
                response = HttpClient.getInstance().makeRequest(request);
                RoutesParser routesParser = new RoutesParser();
                result = routesParser.parse(response);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<Route> result) {
            // The round trip is over, whatever follows: the next poll takes the lock again.
            WakeLockManager.getInstance().release();
            // While this fragment isn't started, only found routes are taken (and notified of)
            if (!started && (result == null || result.size() == 0)) {
                return;
            }
            showProgress(false);
            if (!searching) {
                return; //  do nothing if the search was stopped
            }
            if (isDestroyed()) {
                return;
            }
            // Shows the error layout and reports a failed search; no further poll is scheduled
            // from here.
            if (result == null) {
                showError(R.string.error_server_error);
                reportSearchEvent(false);
            } else if (result.size() == 0) {
                // here can be two variants => 1: server returns zero routes and also false; 2: server returns
                // zero routes, but also true
                boolean requestState = RoutesParser.getRequestState(response);
                // True means the server is still searching: the status view and the game stay up,
                // and another poll runs in 3 seconds while searching holds. False means no routes
                // exist: the timer stops, the game closes and the no-data layout shows.
                if (requestState) {
                    cvSearchStatus.show(true);
                    if (!gameStarted) {
                        startGame();
                    }
                    if (searching) {
                        handleRequest();
                    }
                } else {
                    closeGame();
                    // onFinish is called directly to clear searching and fill the bar, then cancel
                    // stops the pending ticks.
                    searchingTimer.onFinish();
                    searchingTimer.cancel();
                    searching = false;
                    vgNoDataLayout.setVisibility(View.VISIBLE);
                    cvSearchStatus.show(false);
                    reportSearchEvent(false);
                }
            } else {
                // The task's list replaces routes; the pages get it through getItem and
                // notifyDataSetChanged.
                routes = result;
                searchingTimer.onFinish();
                searchingTimer.cancel();
                // With the game up, the status view switches to COMPLETE, overwriting the ERROR
                // that onFinish just set. Its listener can then call showContent to reveal the
                // list and close the game.
                if (gameStarted) {
                    cvSearchStatus.updateStatus(SearchStatus.COMPLETE);
                } else {
                    showContent();
                }
                onDataSetChanged();
                reportSearchEvent(true);
                // Notifies only when the fragment is not started.
                if (!started) notifyAboutSearchFinished();
            }
        }
    }


    private void showProgress(boolean state) {
        vgProgressView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the tabs, pager and spinner so only the error message shows.
     */
    private void showError(int stringId) {
        tlTabs.setVisibility(View.GONE);
        vpPager.setVisibility(View.GONE);
        vgProgressView.setVisibility(View.GONE);
        vgErrorLayout.setVisibility(View.VISIBLE);
        tvErrorMsg.setText(stringId);
    }

    /**
     * Also hides the status view and closes any game, leaving the tabs and pager on screen.
     */
    private void showContent() {
        tlTabs.setVisibility(View.VISIBLE);
        vpPager.setVisibility(View.VISIBLE);
        vgProgressView.setVisibility(View.GONE);
        vgErrorLayout.setVisibility(View.GONE);
        cvSearchStatus.show(false);
        closeGame();
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Three titles, so getCount is 3. Positions 0 to 2 map to departure, trip length and price
         * order.
         */
        private int[] titles = {R.string.tab_races_time, R.string.tab_races_best, R.string.tab_races_cheap};

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the same routes object right after it is sorted in place for that
            // page.
            RoutesListFragment frag = new RoutesListFragment();
            switch (position) {
                case 0:
                    sortRoutesBy(SortType.DATE);
                    frag.setRoutes(routes);
                    break;
                case 1:
                    sortRoutesBy(SortType.TIME);
                    frag.setRoutes(routes);
                    break;
                case 2:
                    sortRoutesBy(SortType.PRICE);
                    frag.setRoutes(routes);
                    break;
                default:
                    frag = new RoutesListFragment();
                    break;
            }
            return frag;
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

    private void reportSearchEvent(boolean success) {
        // The route name and device id go to both services under the same keys. On success the
        // route count is added, as a number in the map and as text for the Tracker, whose set
        // takes strings.
        String routeName = departure.getCityName() + " - " + arrival.getCityName();
        Map<String, Object> map = new HashMap<>();
        map.put("\u041d\u0430\u0437\u0432. \u0440\u0435\u0439\u0441\u0430", routeName);
        map.put("Id \u0434\u0435\u0432\u0430\u0439\u0441\u0430", App.getAndroidId());

        Tracker t = ((App) getActivity().getApplication()).getDefaultTracker();
        t.set("Id \u0434\u0435\u0432\u0430\u0439\u0441\u0430", App.getAndroidId());
        t.set("\u041d\u0430\u0437\u0432. \u0440\u0435\u0439\u0441\u0430", routeName);

        if (success) {
            map.put("\u041a\u043e\u043b-\u0432\u043e \u0440\u0435\u0439\u0441\u043e\u0432", routes.size());
            t.set("\u041a\u043e\u043b-\u0432\u043e \u0440\u0435\u0439\u0441\u043e\u0432", String.valueOf(routes.size()));
        }

        // The event name depends on success, and the Tracker event uses the same name as its
        // action.
        YandexMetrica.reportEvent(success ? "\u0420\u0435\u0439\u0441\u044b \u043d\u0430\u0439\u0434\u0435\u043d\u044b"
                : "\u0420\u0435\u0439\u0441\u044b \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b", map);

        t.send(new HitBuilders.EventBuilder()
                .setAction(success ? "\u0420\u0435\u0439\u0441\u044b \u043d\u0430\u0439\u0434\u0435\u043d\u044b"
                        : "\u0420\u0435\u0439\u0441\u044b \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b").build());

    }

    private enum SortType {DATE, TIME, PRICE}
}
