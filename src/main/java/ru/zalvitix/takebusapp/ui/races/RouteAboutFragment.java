/*
 * Fragment that only inflates the route_about_fragment layout, without attaching it to the
 * container itself.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.zalvitix.takebusapp.R;

public class RouteAboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.route_about_fragment, container, false);
    }
}
