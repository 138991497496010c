/*
 * Shows a hosted payment page in a WebView for the payment session passed in the intent, or loads
 * the success page directly when paying from balance. Every page start hides the WebView behind a
 * progress view, and every finished load starts a background status check for the payment id whose
 * result decides whether the page is shown again. When a finished URL starts with the success page
 * address, the notifications for this payment are rescheduled, and after a short delay the success
 * flag is saved, analytics are reported and the screen either opens a fresh main screen or
 * finishes. An optional "expired" extra, in minutes, starts a countdown that returns to the main
 * screen when it runs out.
 */
package ru.zalvitix.takebusapp.ui;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.BootReceiver;
import ru.zalvitix.takebusapp.Config;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.PayStatusData;
import ru.zalvitix.takebusapp.network.races.PayStatusParser;
import ru.zalvitix.takebusapp.network.races.PaymentStateRequest;
import ru.zalvitix.takebusapp.prefs.RouteSettings;
import ru.zalvitix.takebusapp.util.Helpers;
import ru.zalvitix.takebusapp.util.NameFormatUtils;

public class PaymentSystemActivity extends AppCompatActivity {
    private static final String TAG = Helpers.makeLogTag(PaymentSystemActivity.class);

    private static final String BASE_URL = "https://secure.payler.com/";
    /**
     * The session id from the intent is appended to this address.
     */
    private static final String PAYMENT_URL = "https://secure.payler.com/gapi/Pay?session_id=";
    /**
     * Matched as a prefix against finished URLs; a match is treated as a completed payment.
     */
    private static final String successPageUrl = "https://www.busshop.example/payment_finish";

    private TextView tvTimeout;
    private WebView wvWebView;
    private ProgressBar pBar;
    private TextView pBarText;
    private PayStatusData payStatus;
    private String sessionId;
    private String paymentId;

    private CountDownTimer expiredTimer;
    /**
     * Counts page starts up to one: only the first start shows the first loading text, and every
     * later start shows the second one.
     */
    private Integer checkPayler = 0;
    private Boolean checkPaylerError = false;
    /**
     * Delay passed to scheduleNotification for the after-purchase notification; a missing extra
     * gives 0.
     */
    private int diffTime;

    /**
     * Kept so reportTicketBought can read the price and route name later.
     */
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_system_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // обработчик нажатий "назад"
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTimeout = (TextView) findViewById(R.id.tvTimeout);

        TextView titleTextView = (TextView) toolbar.findViewById(R.id.tvPrimaryTitle);
        titleTextView.setText(getString(R.string.screen_payment_system));

        // добавляем отступ к фрагменту на версии android Kitkat и выше
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    toolbar.getLayoutParams();
            params.topMargin = config.getStatusBarHeight();
        }

        // вебвью
        pBar =  (ProgressBar) findViewById(R.id.pBar);
        pBarText = (TextView) findViewById(R.id.pBarText);
        wvWebView = (WebView) findViewById(R.id.wvWebView);

        WebSettings webSettings = wvWebView.getSettings();
        // JavaScript is also needed for the javascript: URL that scrolls the success page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // получаем id платежа
        extras = getIntent().getExtras();
        sessionId = extras.getString("paymentSessionId");
        paymentId = extras.getString("paymentId");

        diffTime = extras.getInt("diffTime");

        wvWebView.setWebViewClient(new MyWebClient());
        wvWebView.setWebChromeClient(new WebChromeClient());

        // Only the presence of the key matters; its value is never read.
        if (extras.containsKey("paymentFromBalace")) {
            wvWebView.loadUrl(successPageUrl);
        } else {
            wvWebView.loadUrl(PAYMENT_URL + sessionId);
        }

        // The extra is in minutes, e.g. 15 becomes 900000 ms for the countdown.
        if (extras.containsKey("expired")) {
            long expired = extras.getLong("expired");
            iniTimer(TimeUnit.MINUTES.toMillis(expired));
            expiredTimer.start();
            setUpTimeoutMessage(expired);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the flag shared with SaleActivity before leaving.
        SaleActivity.inPaymentProcess = false;
        super.onBackPressed();
    }

    private void setUpTimeoutMessage(long expired) {
        // NameFormatUtils supplies the word form matching the minute count, which fills
        // timeout_time together with the number.
        String minutes = NameFormatUtils.formatCaseMins(expired);
        tvTimeout.setText(String.format(getString(R.string.timeout_time), expired, minutes));
    }

    @Override
    protected void onDestroy() {
        // таймер создается только при наличии "expired"
        if (expiredTimer != null) {
            expiredTimer.cancel();
            expiredTimer = null;
        }
        super.onDestroy();
    }

    private void goToMainScreen() {
        Intent i = new Intent(this, MainActivity.class);
        // добавляем флаги, чтобы затереть backstack, это чтобы кнопки
        // "назад" на главной не переносить на активити оплаты
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Stores "payment_complete" in RouteSettings for other screens to read.
     */
    private void savePaymentSuccessfulState() {
        RouteSettings mRouteSettings = new RouteSettings(getApplicationContext());
        mRouteSettings.putBoolean("payment_complete", true);
    }

    // инициализация таймера
    private void iniTimer(long expiredTime) {
        // Ticks every second, but only onFinish acts.
        expiredTimer = new CountDownTimer(expiredTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            //EXPIRE
            @Override
            public void onFinish() {
                goToMainScreen();
            }
        };
    }

    /**
     * Sends the same device id, route name and, when above zero, the final sum to both analytics
     * services; a missing price extra gives 0.0, so the sum is left out. Values set on the tracker
     * stay on it for its later hits.
     */
    private void reportTicketBought() {
        double finalSum = extras.getDouble("calculatedPrice");
        String routeName = extras.getString("routeName");
        String android_id = Settings.Secure.getString(ru.zalvitix.takebusapp.ui.PaymentSystemActivity.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String, Object> params = new HashMap<>();
        params.put("Id девайса", android_id);
        params.put("Назв. рейса", routeName);

        Tracker t = ((App) getApplication()).getDefaultTracker();
        t.set("Id девайса", android_id);
        t.set("Назв. рейса", routeName);

        if (finalSum > 0) {
            params.put("Итоговая сумма", finalSum);
            t.set("Итоговая сумма", String.valueOf(finalSum));
        }

        // YandexMetrica
        YandexMetrica.reportEvent("Билет куплен", params);

        // GoogleAnalytics
        t.send(new HitBuilders.EventBuilder()
                .setAction("Билет куплен")
                .build());
    }

    /**
     * Waits 5 seconds, then asks the server for the state of paymentId; returns null when the
     * request or parsing fails.
     */
    private class CheckStatusTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            PaymentStateRequest request = new PaymentStateRequest(paymentId);
            String state = null;

            try {
                // искуствнно при загрузке страницы задерживаем перед проверкой статуса через API
                Thread.sleep(5000);

                String response = HttpClient.getInstance()
                        .makeRequest(request);

                PayStatusParser payStatusParser = new PayStatusParser();
                // payStatus is written here on the background thread.
                payStatus = payStatusParser.parse(response);
                state = payStatus.getState();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return state;
        }

        @Override
        protected void onPostExecute(String state) {
            // если оплата не прошла или статус не получен,
            // то снова показать страницу оплаты и сообщение о таймауте
            if (state == null || state.equals("NotPaid") || state.equals("PaymentRejected")) {
                pBar.setVisibility(View.GONE);
                pBarText.setVisibility(View.GONE);
                wvWebView.setVisibility(View.VISIBLE);
                tvTimeout.setVisibility(View.VISIBLE);
            } else {
                pBar.setVisibility(View.VISIBLE);
                pBarText.setVisibility(View.VISIBLE);
                wvWebView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.GONE);
            }
        }
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The first page start shows one loading text; every later start, such as a redirect
            // after the form is submitted, shows the other.
            if (checkPayler == 0) {
                pBar.setVisibility(View.VISIBLE);
                pBarText.setVisibility(View.VISIBLE);
                pBarText.setText("Загрузка...");
                wvWebView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.GONE);

                Log.i("checkPay", "id:" + paymentId);
                checkPayler += 1;
            } else {
                pBar.setVisibility(View.VISIBLE);
                pBarText.setVisibility(View.VISIBLE);
                pBarText.setText("Оплачиваем...");
                wvWebView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.GONE);
            }
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // A status check starts after every finished load, whatever the URL.
            CheckStatusTask checkStatusTask = new CheckStatusTask();
            checkStatusTask.execute();

            if (url != null && url.startsWith(successPageUrl)) {
                // прокрутка страницы к блоку breadcrumbs
                wvWebView.loadUrl("javascript:document.getElementById(\"breadcrumbs\").scrollIntoView()");

                // отмена запланированного уведомления по этому платежу
                if (Config.UseNotifications) {
                    // paymentId doubles as the notification id; a non-numeric id makes parseInt
                    // throw NumberFormatException.
                    Notification notification = BootReceiver.getNotification("", "", Integer.parseInt(paymentId));
                    BootReceiver.closeScheduleNotification(notification, 100, Integer.parseInt(paymentId));

                    // уведомление о покупке
                    notification = BootReceiver.getNotification("Счастливого Пути!", "Вам понравилось покупать билеты через наше приложение? Оставьте отзыв, это поможет нам стать лучше ✈️!", Integer.parseInt(paymentId));
                    BootReceiver.scheduleNotification(notification, diffTime, Integer.parseInt(paymentId));
                }

                // The Handler is created on the main thread inside the WebView callback, so the
                // delayed work runs there 2.5 seconds later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // обновление стейта после успешной оплаты
                        savePaymentSuccessfulState();
                        reportTicketBought();

                        // A balance payment goes to a fresh main task; otherwise the flag is set
                        // and the activity finishes back to its caller.
                        if (getIntent().getExtras().containsKey("paymentFromBalace")) {
                            goToMainScreen();
                        } else {
                            SaleActivity.inPaymentProcess = true;
                            finish();
                        }
                    }
                }, 2500);
            }
        }
    }
}
