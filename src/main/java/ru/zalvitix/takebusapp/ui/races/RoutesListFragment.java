/*
 * Lists routes and opens the contact data screen for a tapped route only when that route can still
 * be booked; otherwise it shows a short snackbar. Routes reach the fragment through `setRoutes`,
 * which fills the same list object that `setUpList` hands to the adapter when the view is created.
 * Both the availability check and navigation look up the route by the adapter position in that
 * list.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.custom.SpacesItemDecoration;

public class RoutesListFragment extends CommonFragment {

    /**
     * Passed to `SpacesItemDecoration` as the spacing for the list's items.
     */
    private static final int LAST_ITEM_PADDING = 20;
    private RecyclerView rvRacesList;
    /**
     * Created once with the fragment and never replaced, so `setRoutes` and the adapter refer to
     * the same list object.
     */
    private List<Route> routes = new ArrayList<>();
    private RoutesAdapter racesAdapter;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.routes_list_fragment, container, false);
        rvRacesList = (RecyclerView) v.findViewById(R.id.rvRacesList);
        setUpList();
        return v;
    }

    private void setUpList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rvRacesList.setLayoutManager(layoutManager);
        rvRacesList.addItemDecoration(new SpacesItemDecoration(LAST_ITEM_PADDING));
        racesAdapter = new RoutesAdapter(routes);
        racesAdapter.setRaceClickListener(new RoutesAdapter.OnRaceClickListener() {
            @Override
            public void raceClicked(int position) {
                // Routes that are not bookable stay on this screen and show
                // `R.string.route_not_available`.
                if (checkRouteState(position)) {
                    goToRaceDetails(position);
                } else {
                    Snackbar mySnackbar = Snackbar.make(rvRacesList,
                            R.string.route_not_available, Snackbar.LENGTH_SHORT);
                    mySnackbar.show();
                }
            }
        });
        rvRacesList.setAdapter(racesAdapter);
    }

    /**
     * A route is available only if its state is exactly "Scheduled" and its free seats are not
     * zero. For example, a "Scheduled" route with 0 seats gives false, and so does a route in any
     * other state with 10 seats.
     */
    private boolean checkRouteState(int position) {
        boolean routeAvailable = true;
        Route route = routes.get(position);
        if (!route.getState().equals("Scheduled")) {
            routeAvailable = false;
        } else if (route.getFreeSeats() == 0) {
            routeAvailable = false;
        }
        return routeAvailable;
    }

    private void goToRaceDetails(int position) {
        Route route = routes.get(position);

        Bundle b = new Bundle();
        // The chosen route is passed under the key "route" in the new fragment's arguments.
        b.putParcelable("route", route);

        Fragment f = new ContactsDataFragment();
        f.setArguments(b);

        FragmentChangeHelper.replaceFragment(getActivity().getSupportFragmentManager(), R.id.content_frame, f, true);
    }

    public void setRoutes(List<Route> routes) {
        // Appends rather than replaces, so two calls leave both batches in the list.
        this.routes.addAll(routes);
    }
}
