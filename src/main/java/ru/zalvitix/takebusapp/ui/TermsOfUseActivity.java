/*
 * Shows the terms of use screen, using the common toolbar set up with the offer title.
 */
package ru.zalvitix.takebusapp.ui;

import android.os.Bundle;

import ru.zalvitix.takebusapp.R;

public class TermsOfUseActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_of_use_activity);
        setUpToolbar(R.string.screen_offer);
    }
}
