/*
 * Shows the registration form with email, password and masked Russian phone fields, checks them,
 * then registers, signs in and loads the account on a loader thread. A valid button press runs
 * loginButtonPressed, which starts a LoginLoader through loaderCallbacks. loginRequestComplete
 * then runs on the main thread and either saves the account and restarts MainActivity through
 * goToMainScreen or shows an ErrorFragment. The Bundle keys and LOADER_ID link the button handler,
 * the callbacks and the loader. The restore-password link skips registration and calls
 * goToMainScreen straight away, which records that the registration screen was passed.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.json.JSONException;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.ApplicationSettings;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.auth.AccountData;
import ru.zalvitix.takebusapp.network.auth.AccountParser;
import ru.zalvitix.takebusapp.network.auth.CurrentRequest;
import ru.zalvitix.takebusapp.network.auth.RegisterData;
import ru.zalvitix.takebusapp.network.auth.RegisterParser;
import ru.zalvitix.takebusapp.network.auth.RegisterRequest;
import ru.zalvitix.takebusapp.network.auth.SigninData;
import ru.zalvitix.takebusapp.network.auth.SigninParser;
import ru.zalvitix.takebusapp.network.auth.SigninRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.RouteSettings;
import ru.zalvitix.takebusapp.prefs.Settings;
import ru.zalvitix.takebusapp.util.Helpers;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class RegisterStartScreen extends CommonFragment {

  /**
   * Bundle keys under which loginButtonPressed stores the typed values and LoginLoader reads them
   * back for the register and sign-in requests.
   */
  private static final String LOGIN_KEY = "login";
  private static final String PASS_KEY = "pass";
  private static final String PHONE_KEY = "phone";
  /**
   * One id serves for start, creation and teardown: restartLoader uses it, onCreateLoader builds a
   * loader only for it, and onLoadFinished destroys it.
   */
  private static final int LOADER_ID = 1;

  /**
   * RegisterStartScreen_ViewBinding assigns these five fields when a binding is made; onCreateView
   * also assigns four of them by id itself, leaving vgPassMsgContainer to the binding.
   */
  @BindView(R.id.vgPassMsgContainer)
  ViewGroup vgPassMsgContainer;
  @BindView(R.id.pbProgress)
  CircularProgressView pbProgress;
  @BindView(R.id.tvRestorePass)
  TextView tvRestorePass;
  @BindView(R.id.tvPersonalMsg)
  TextView tvPersonalMsg;
  @BindView(R.id.tvPersonalMsgOferta)
  TextView tvPersonalMsgOferta;

  private EditText etEmail;
  private EditText etPass;
  private EditText etPhone;
  private Button btnLogin;
  /**
   * Handle returned by registerEventListener, kept so onDestroyView can unregister the listener.
   */
  private Unregistrar keyboardListener;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.register_start_screen, container, false);
    setUpToolBar(v, R.id.toolbar, R.string.title_reg);
    enableUpButton(false);
    etPhone = (EditText) v.findViewById(R.id.etPhone);
    etEmail = (EditText) v.findViewById(R.id.etEmail);
    etPass = (EditText) v.findViewById(R.id.etPass);
    pbProgress = (CircularProgressView) v.findViewById(R.id.pbProgress);
    btnLogin = (Button) v.findViewById(R.id.btnLogin);
    tvPersonalMsgOferta = (TextView) v.findViewById(R.id.tvPersonalMsgOferta);
    tvPersonalMsg = (TextView) v.findViewById(R.id.tvPersonalMsg);
    tvRestorePass = (TextView) v.findViewById(R.id.tvRestorePass);
    // A terminated mask stops input at the end of the phone pattern; installOnAndFill also writes
    // the mask's text into etPhone at once, so the length check in validateDataFields counts those
    // fixed characters too.
    MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
    FormatWatcher watcher = new MaskFormatWatcher(mask);
    watcher.installOnAndFill(etPhone);
    return v;

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Requests go out only when validation passes; on failure validateDataFields has already shown
    // its dialog.
    btnLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (validateDataFields()) {
          loginButtonPressed();
        }
      }
    });

    // Both notice texts hide while the soft keyboard is open and come back when it closes.
    keyboardListener = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
      @Override
      public void onVisibilityChanged(boolean isOpen) {
        tvPersonalMsgOferta.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        tvPersonalMsg.setVisibility(!isOpen ? View.VISIBLE : View.GONE);
      }
    });

    tvRestorePass.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goToMainScreen();
      }
    });

    tvPersonalMsgOferta.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onTermsUsePressed();
      }
    });
  }

  @Override
  public void onStop() {
    // Asks to hide the keyboard before the fragment leaves the screen, for example when
    // goToMainScreen or the terms activity takes over.
    showSoftwareKeyboard(false);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // Registered in onActivityCreated, which runs again for each new view.
    keyboardListener.unregister();
    super.onDestroyView();
  }

  private void showProgress(boolean activate) {
    pbProgress.setVisibility(activate ? View.VISIBLE : View.GONE);
  }


  /**
   * Collects one line per bad field into message and shows them all in a single dialog; returns
   * true only when no line was added. An empty email gets the missing-email text, a non-empty one
   * that fails isValidEmail gets the malformed-email text.
   */
  private boolean validateDataFields() {

    Context ctx = getActivity();
    String message = "";
    if (!isValidEmail(etEmail.getText())) {
      if (TextUtils.isEmpty(etEmail.getText())) {
        message += ctx.getString(R.string.dialog_error_email) + "\n";
      } else {
        message += ctx.getString(R.string.dialog_error_email_valid) + "\n";
      }
    }
    if (TextUtils.isEmpty(etPass.getText())) {
      message += ctx.getString(R.string.dialog_error_pass) + "\n";
    }
    // Whitespace is removed before counting: a filled number such as +7 (999) 123-45-67 drops its
    // two spaces and has exactly 16 characters, while a partly typed number is shorter and fails.
    if (String.valueOf(etPhone.getText()).replaceAll("\\s+", "").length() != 16) {
      message += ctx.getString(R.string.dialog_error_phone) + "\n";
    }

    boolean result = TextUtils.isEmpty(message);

    if (!result) {
      Helpers.showEasyDialog(ctx, ctx.getString(R.string.invalid_data), message);
    }

    return result;
  }

  private void startPersonalFragment() {
    goToMainScreen();
  }

  /**
   * The Handler is bound to the calling thread's looper, the main thread during onLoadFinished, so
   * the fragment replacement runs on a later pass of that looper after the loader callback has
   * returned. The message code 1 is never read.
   */
  private void startErrorFragment(final String message) {
    Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        Fragment frag = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        frag.setArguments(args);
        FragmentChangeHelper.replaceFragment(getActivity().getSupportFragmentManager(), R.id.content_frame, frag, true);
      }
    };
    handler.sendEmptyMessage(1);
  }

  /**
   * restartLoader drops any earlier login loader with this id and starts a new one with these
   * values, so each press sends fresh requests.
   */
  private void loginButtonPressed() {
    Bundle args = new Bundle();
    args.putString(LOGIN_KEY, etEmail.getText().toString());
    args.putString(PASS_KEY, etPass.getText().toString());
    args.putString(PHONE_KEY, etPhone.getText().toString());
    showSoftwareKeyboard(false);
    getLoaderManager().restartLoader(LOADER_ID, args, loaderCallbacks);
  }

  public void onTermsUsePressed() {
    Intent i = new Intent(getActivity(), TermsOfUseActivity.class);
    getActivity().startActivity(i);
  }

  //--------------------------- LoaderCallbacks Section ----------------------//

  private LoaderManager.LoaderCallbacks<SigninData> loaderCallbacks = new LoaderManager.LoaderCallbacks<SigninData>() {
    // Progress shows as soon as the loader is made and onLoadFinished hides it again; any other id
    // yields a null loader.
    @Override
    public Loader<SigninData> onCreateLoader(int id, Bundle args) {
      AsyncTaskLoader<SigninData> loader = null;
      if (id == LOADER_ID) {
        showProgress(true);
        loader = new LoginLoader(getActivity(), args);
      }
      return loader;
    }

    @Override
    public void onLoadFinished(Loader<SigninData> loader, SigninData signinData) {
      loginRequestComplete(signinData);
      showProgress(false);
      // Destroying the loader after use keeps the same result from being delivered again when the
      // fragment later restarts.
      getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onLoaderReset(Loader<SigninData> loader) {

    }
  };

  /**
   * Success needs data, an attached account and a success flag. The success path stores the login
   * flag, display name and user id in AuthSetting and the last phone and email in RouteSettings.
   * It then empties cached ticket sessions and passengers, has MainActivity refresh its login
   * state, and leaves through goToMainScreen. Otherwise the server description, or unknown_error
   * when it is empty, goes to an ErrorFragment.
   */
  private void loginRequestComplete(SigninData signinData) {
    if (signinData == null || signinData.getAccount() == null || signinData.isSuccess() == false) {
      ((MainActivity) getActivity()).updateLoginStatus();
      String description = signinData.getDescription();
      if (!TextUtils.isEmpty(description)) {
        startErrorFragment(description);
      } else {
        startErrorFragment(getString(R.string.unknown_error));
      }
    } else {
      Settings authSetting = new AuthSetting(getActivity());
      authSetting.putBoolean("is_login", true);
      authSetting.putString("user_name", getAccountName(signinData.getAccount()));
      authSetting.putInt("user_id", signinData.getAccount().getId());
      Settings routeSetting = new RouteSettings(getActivity().getApplicationContext());
      routeSetting.putString("last_phone", signinData.getAccount().getPhone());
      routeSetting.putString("last_email", signinData.getAccount().getLogin());
      DatabaseHelper.getInstance(getActivity()).clearTicketSessionsCache();
      DatabaseHelper.getInstance(getActivity()).clearPassengersCache();
      ((MainActivity) getActivity()).updateLoginStatus();
      startPersonalFragment();
    }
  }

  /**
   * Takes the first non-empty of getVkName and getFbName, else the login; an empty getVkName with
   * a non-empty getFbName returns the getFbName value. A null account gives an empty string.
   */
  private String getAccountName(AccountData data) {
    if (data == null) return "";
    return !TextUtils.isEmpty(data.getVkName()) ? data.getVkName()
        : !TextUtils.isEmpty(data.getFbName()) ? data.getFbName() : data.getLogin();
  }

  /**
   * Static, so it holds no reference to the fragment and sees the form values only through args.
   */
  private static class LoginLoader extends AsyncTaskLoader<SigninData> {

    private Bundle args;

    LoginLoader(Context context, Bundle args) {
      super(context);
      this.args = args;
    }

    @Override
    protected void onStartLoading() {
      super.onStartLoading();
      // AsyncTaskLoader does not load by itself; forceLoad runs loadInBackground each time loading
      // starts.
      forceLoad();
    }

    @Override
    public SigninData loadInBackground() {
      SigninData signinData = new SigninData();
      AccountData accountData = new AccountData();
      RegisterData registerData = new RegisterData();
      SigninRequest signinRequest = new SigninRequest(args.getString(LOGIN_KEY), args.getString(PASS_KEY));
      RegisterRequest registerRequest = new RegisterRequest(args.getString(LOGIN_KEY), args.getString(PASS_KEY), args.getString(PHONE_KEY));
      CurrentRequest currentRequest = new CurrentRequest();

      try {
        String register = HttpClient.getInstance().makeRequest(registerRequest);
        registerData = new RegisterParser().parse(register);
        // The register response is also parsed as SigninData so that a failed registration still
        // hands its success flag and description to loginRequestComplete.
        signinData = new SigninParser().parse(register);

        if (registerData.isSuccess()) {
          String signin = HttpClient.getInstance().makeRequest(signinRequest);
          Log.d("UserLogin", "signin_response " +signin);
          signinData = new SigninParser().parse(signin);
          if (signinData.isSuccess()) {
            String currentResponse = HttpClient.getInstance().makeRequest(currentRequest);
            Log.d("UserLogin", "signin_current_response " +currentResponse);

            accountData = new AccountParser().parse(currentResponse);
            signinData.setAccount(accountData);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        accountData.setVkName("api is broken");
      }

      return signinData;
    }

  }
//---------------------------- LoaderCallbacks Section End ------------------------//

  public static final boolean isValidEmail(CharSequence target) {
    if (target == null) {
      return false;
    }
    return Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }


  /**
   * Inserts a screen_register row into ApplicationSettings, then restarts MainActivity with
   * NEW_TASK and CLEAR_TASK so the task's earlier activities, this screen included, are removed. A
   * failed insert is only printed and navigation still goes ahead.
   */
  private void goToMainScreen(){

    Dao<ApplicationSettings, Long> dao = DatabaseHelper.getInstance(getActivity())
        .getApplicationSettingsDao();

    ApplicationSettings screenRegisterSetting = new ApplicationSettings();
    screenRegisterSetting.setContent("");
    screenRegisterSetting.setType("screen_register");
    screenRegisterSetting.setWorked(true);
    screenRegisterSetting.setActivDate("");
    try {
      dao.create(screenRegisterSetting);
    } catch (SQLException e) {
      e.printStackTrace();
    }


    Intent i = new Intent(getActivity(), MainActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(i);

  }



}
