/*
 * Inflates the experimental layout with an untitled toolbar and the navigation drawer toggle.
 */
package ru.zalvitix.takebusapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import ru.zalvitix.takebusapp.R;

public class ExperimentalFragment extends CommonFragment {
    private Spinner sp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.experimental_fragment, container, false);

        // NO_TITLE leaves the title view as inflated; the drawer toggle is set up after the
        // toolbar because it is built around it.
        setUpToolBar(v, R.id.toolbar, NO_TITLE);
        setUpDrawerToggle();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
