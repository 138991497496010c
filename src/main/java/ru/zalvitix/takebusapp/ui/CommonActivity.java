/*
 * Base activity for screens that use a toolbar with a custom title view and a back arrow, and that
 * can start the balance update service.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.personal.PreferencesFragment;

/**
 * Базовая активити приложения с общими методами
 */
public class CommonActivity extends AppCompatActivity {

    protected void setUpToolbar(int titleResId) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the action bar's own title so that only tvPrimaryTitle inside the toolbar shows
        // text; the layout must contain R.id.toolbar with that view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tvPrimaryTitle);
        tvTitle.setText(titleResId);

        // The home arrow goes through onBackPressed, so it acts like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // From API 19 the toolbar's top margin is set to the status bar height, so the toolbar
        // sits below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.topMargin = config.getStatusBarHeight();
        }
    }

    /**
     * Обновление информации об остатке счета
     */
    public void updateAccountBalance() {
        // Starts the BalanceUpdateService declared in PreferencesFragment; that service does the
        // balance update.
        startService(new Intent(this, PreferencesFragment.BalanceUpdateService.class));
    }

}
