/*
 * Shows an error message passed in the arguments under KEY_MSG, with an error title and an up
 * arrow that pops the back stack.
 */
package ru.zalvitix.takebusapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.zalvitix.takebusapp.R;

/**
 * Базовый фрагмент для вывода ошибки
 */
public class ErrorFragment extends CommonFragment {

    public static final String KEY_MSG = "message";
    private TextView tvMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.error_common_fragment, container,
                false);

        tvMessage = (TextView) v.findViewById(R.id.message);
        // The arguments must be set before the fragment is shown; if the key is missing, the text
        // is left empty.
        tvMessage.setText(getArguments().getString(KEY_MSG));

        setUpToolBar(v, R.id.toolbar, R.string.title_error);
        // Runs after setUpToolBar, which installs the mToolbar that the drawer toggle inside
        // enableUpButton needs.
        enableUpButton(true);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
