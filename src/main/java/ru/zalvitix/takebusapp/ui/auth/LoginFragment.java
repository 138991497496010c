/*
 * Signs a user in, or asks for a new password, using the email and password fields. A sign-in tap
 * checks the fields, puts them in a Bundle and restarts the loader. LoginLoader sends the sign-in
 * request and then fetches the account, and onLoadFinished hands the result to
 * loginRequestComplete. That method stores the account in the auth and route settings, empties the
 * cached ticket sessions and passengers, and switches to the cabinet. Password restore runs
 * RestorePassTask instead, which shows a message or an error dialog. The progress circle is
 * visible while either request runs.
 */
package ru.zalvitix.takebusapp.ui.auth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.IOException;

import org.json.JSONException;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.auth.AccountData;
import ru.zalvitix.takebusapp.network.auth.AccountParser;
import ru.zalvitix.takebusapp.network.auth.CurrentRequest;
import ru.zalvitix.takebusapp.network.auth.RestorePassData;
import ru.zalvitix.takebusapp.network.auth.RestorePassParser;
import ru.zalvitix.takebusapp.network.auth.RestorePassRequest;
import ru.zalvitix.takebusapp.network.auth.SigninData;
import ru.zalvitix.takebusapp.network.auth.SigninParser;
import ru.zalvitix.takebusapp.network.auth.SigninRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.RouteSettings;
import ru.zalvitix.takebusapp.prefs.Settings;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.personal.PersonalFragment;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Sign-in screen of the personal section, shown while signed out. After a sign-in no screen of the
 * guest's session stays, as after RegisterStartScreen's fresh start: the whole back stack is dropped
 * and the personal cabinet shown in its place, so Back still leads to search.
 */
public class LoginFragment extends CommonFragment {

    /**
     * These are the Bundle keys for the loader's arguments. LOGIN_KEY is also passed as the first
     * argument of the restore request.
     */
    private static final String LOGIN_KEY = "login";
    private static final String PASS_KEY = "pass";
    /**
     * Only one sign-in loader exists. Restarting it under this id drops any earlier one still
     * running.
     */
    private static final int LOADER_ID = 1;

    private EditText etEmail;
    private EditText etPass;
    private TextView tvNewPassMsg;
    private CircularProgressView pbProgress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_fragment, container, false);
        setUpToolBar(v, R.id.toolbar, R.string.menu_login);
        setUpDrawerToggle();
        etEmail = (EditText) v.findViewById(R.id.etEmail);
        etPass = (EditText) v.findViewById(R.id.etPass);
        tvNewPassMsg = (TextView) v.findViewById(R.id.tvNewPassMsg);
        pbProgress = (CircularProgressView) v.findViewById(R.id.pbProgress);
        v.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateDataFields()) {
                    loginButtonPressed();
                }
            }
        });
        v.findViewById(R.id.tvRestorePass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restorePassPressed();
            }
        });
        return v;
    }

    private void showProgress(boolean activate) {
        pbProgress.setVisibility(activate ? View.VISIBLE : View.GONE);
    }

    private void hideKeyboard() {
        // showSoftwareKeyboard needs a focused view.
        if (getActivity().getCurrentFocus() != null) {
            showSoftwareKeyboard(false);
        }
    }

    private boolean validateDataFields() {
        String message = "";
        // The email is checked after trimming, so spaces alone count as empty, while the password
        // is checked as typed. With both fields empty, the dialog lists both hints, one per line.
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            message += getString(R.string.login_error_hint) + "\n";
        }
        if (TextUtils.isEmpty(etPass.getText())) {
            message += getString(R.string.dialog_error_pass) + "\n";
        }
        boolean result = TextUtils.isEmpty(message);
        if (!result) {
            Helpers.showEasyDialog(getActivity(), getString(R.string.invalid_data), message);
        }
        return result;
    }

    private void loginButtonPressed() {
        Bundle args = new Bundle();
        // The email is sent trimmed and the password unchanged, the same way validateDataFields
        // checked them.
        args.putString(LOGIN_KEY, etEmail.getText().toString().trim());
        args.putString(PASS_KEY, etPass.getText().toString());
        hideKeyboard();
        // restartLoader is used instead of initLoader so that every tap starts a new request with
        // these arguments, rather than returning the result an existing loader already holds.
        getLoaderManager().restartLoader(LOADER_ID, args, loaderCallbacks);
    }

    private void restorePassPressed() {
        // Only the email is needed for a restore, so the password field is not checked.
        String login = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(login)) {
            Helpers.showEasyDialog(getActivity(), getString(R.string.invalid_data),
                    getString(R.string.login_error_hint));
            return;
        }
        hideKeyboard();
        // The earlier success message is hidden so that only this request's outcome is shown.
        tvNewPassMsg.setVisibility(View.GONE);
        showProgress(true);
        new RestorePassTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, login);
    }

    private void showError(String description) {
        // A null or empty description falls back to the generic unknown-error text.
        Helpers.showEasyDialog(getActivity(), getString(R.string.title_error),
                TextUtils.isEmpty(description) ? getString(R.string.unknown_error) : description);
    }

    private LoaderManager.LoaderCallbacks<SigninData> loaderCallbacks = new LoaderManager.LoaderCallbacks<SigninData>() {
        @Override
        public Loader<SigninData> onCreateLoader(int id, Bundle args) {
            // This runs only when restartLoader creates the loader, so the circle appears once per
            // sign-in attempt.
            showProgress(true);
            return new LoginLoader(getActivity(), args);
        }

        @Override
        public void onLoadFinished(Loader<SigninData> loader, SigninData signinData) {
            showProgress(false);
            // Destroyed so that coming back to this fragment does not deliver the old result again.
            getLoaderManager().destroyLoader(LOADER_ID);
            loginRequestComplete(signinData);
        }

        @Override
        public void onLoaderReset(Loader<SigninData> loader) {
        }
    };

    private void loginRequestComplete(SigninData signinData) {
        // A missing account covers two cases: a failed sign-in, and a failed account request after
        // a successful sign-in.
        if (signinData.getAccount() == null || !signinData.isSuccess()) {
            showError(signinData.getDescription());
            return;
        }
        // Stored as RegisterStartScreen stores a new account.
        AccountData account = signinData.getAccount();
        Settings authSetting = new AuthSetting(getActivity());
        authSetting.putBoolean("is_login", true);
        // user_name comes from getAccountName, so it may be a social network name rather than the
        // login.
        authSetting.putString("user_name", getAccountName(account));
        authSetting.putInt("user_id", account.getId());
        Settings routeSetting = new RouteSettings(getActivity().getApplicationContext());
        routeSetting.putString("last_phone", account.getPhone());
        routeSetting.putString("last_email", account.getLogin());
        // The cached ticket sessions and passengers in the database are emptied before the cabinet
        // opens.
        DatabaseHelper.getInstance(getActivity()).clearTicketSessionsCache();
        DatabaseHelper.getInstance(getActivity()).clearPassengersCache();
        ((MainActivity) getActivity()).updateLoginStatus();

        // The drawer state is already personal, so goToState would not change the screen.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The whole stack has already been popped above, so the cabinet replaces what
        // content_frame holds with nothing left beneath it.
        FragmentChangeHelper.replaceFragment(getFragmentManager(), R.id.content_frame, new PersonalFragment(), true);
    }

    /**
     * Same choice as RegisterStartScreen: the VK name, then the Facebook name, then the login.
     */
    private String getAccountName(AccountData data) {
        // For example, with an empty VK name and a non-empty Facebook name, the Facebook name is
        // returned; if both are empty, the login is returned.
        return !TextUtils.isEmpty(data.getVkName()) ? data.getVkName()
                : !TextUtils.isEmpty(data.getFbName()) ? data.getFbName() : data.getLogin();
    }

    /**
     * Sign-in, then the current account, as RegisterStartScreen's loader does after registering.
     * A failure returns what was parsed so far, at least an empty SigninData.
     */
    private static class LoginLoader extends AsyncTaskLoader<SigninData> {

        /**
         * Holds LOGIN_KEY and PASS_KEY as set by loginButtonPressed. The class is static, so it
         * keeps no reference to the fragment.
         */
        private Bundle args;

        LoginLoader(Context context, Bundle args) {
            super(context);
            this.args = args;
        }

        @Override
        protected void onStartLoading() {
            super.onStartLoading();
            // AsyncTaskLoader does not load by itself when started, so forceLoad runs
            // loadInBackground each time the loader starts.
            forceLoad();
        }

        @Override
        public SigninData loadInBackground() {
            SigninData signinData = new SigninData();
            try {
                String signin = HttpClient.getInstance().makeRequest(
                        new SigninRequest(args.getString(LOGIN_KEY), args.getString(PASS_KEY)));
                // From this point the parsed sign-in reply replaces the empty default. An
                // exception in the account request therefore keeps its success flag and
                // description.
                signinData = new SigninParser().parse(signin);
                if (signinData.isSuccess()) {
                    // The account is requested only after a successful sign-in, in the same
                    // background call.
                    String current = HttpClient.getInstance().makeRequest(new CurrentRequest());
                    signinData.setAccount(new AccountParser().parse(current));
                }
            } catch (IOException | JSONException e) {
                // Either exception is only logged, and the partly filled result still reaches
                // onLoadFinished.
                e.printStackTrace();
            }
            return signinData;
        }
    }

    /**
     * Asks the server to send a new password for the login given; null on a network or parse error.
     */
    private class RestorePassTask extends AsyncTask<String, Void, RestorePassData> {

        @Override
        protected RestorePassData doInBackground(String... logins) {
            try {
                String response = HttpClient.getInstance().makeRequest(
                        new RestorePassRequest(LOGIN_KEY, logins[0]));
                return new RestorePassParser().parse(response);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(RestorePassData data) {
            // The task is not tied to the fragment's lifecycle, so the fragment may have left its
            // activity by the time the reply arrives. In that case nothing is shown.
            if (getActivity() == null) {
                return;
            }
            showProgress(false);
            if (data != null && data.isSuccess()) {
                tvNewPassMsg.setVisibility(View.VISIBLE);
            } else {
                // After a network or parse failure, data is null, so showError falls back to the
                // unknown-error text.
                showError(data == null ? null : data.getErrors());
            }
        }
    }
}
