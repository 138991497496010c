/*
 * Drives one booked trip from booking through payment to the success or ticket screen, using the
 * state number stored on a TicketSession row: 1 means book, 2 and 3 mean check the payment, 3 also
 * opens the payment page, and 4 or 11 mean done. process() picks the next step on the main thread,
 * and ProcessStateTask runs booking or the status check in the background and calls process()
 * again after each successful step. After the payment page returns, CheckStatusTask polls the
 * payment state before handing back to ProcessStateTask. The session row, the booking response and
 * the last payment status are kept in fields shared by both tasks and the UI methods.
 */
package ru.zalvitix.takebusapp.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.BootReceiver;
import ru.zalvitix.takebusapp.Config;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.ContentType;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketForm;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.BookData;
import ru.zalvitix.takebusapp.network.races.BookParser;
import ru.zalvitix.takebusapp.network.races.BookRequest;
import ru.zalvitix.takebusapp.network.races.PayStatusData;
import ru.zalvitix.takebusapp.network.races.PayStatusParser;
import ru.zalvitix.takebusapp.network.races.PaymentStateRequest;
import ru.zalvitix.takebusapp.ui.races.PaymentSuccess;
import ru.zalvitix.takebusapp.util.Helpers;

public class SaleActivity extends AppCompatActivity {
    /**
     * Request codes that let onActivityResult tell a return from the payment page apart from a
     * return from the success page.
     */
    private static final int PAYMENT_SYSTEM_REQUEST = 1001;
    private static final int PAYMENT_SYSTEM_SUCCESS = 1002;
    /**
     * Booking lifetime used when the server gave no expiry: 30 minutes counted from the payment
     * status timestamp.
     */
    private static final long EXPIRED_BOOKED = TimeUnit.MINUTES.toMillis(30);
    /** Payment state checks after the payment page, 3 s apart, before an error with retry shows. */
    private static final int PAY_STATUS_CHECKS = 10;
    private static final String TAG = Helpers.makeLogTag(SaleActivity.class);
    /**
     * Static and so shared by every instance; process() sets it, and CheckStatusTask clears it
     * once polling ends, which makes the next onResume close the screen.
     */
    public static boolean inPaymentProcess = true;
    /**
     * When set, a finished session (state 4 or 11) opens the ticket list instead of the success
     * page, and process() clears it after one use.
     */
    public static boolean showTicketFlag = false;


    private Button btnRetry;
    private CircularProgressView pbProgress;
    private TextView tvStatus, tvErrMsg;
    private TicketSession ticketSession;

    /**
     * Booking response from bookTickets; it stays null when the session was already past booking,
     * and calculateExpired, showError and goToPaymentSystem check for that.
     */
    private BookData bookData = null;
    /**
     * Last parsed payment status; calculateExpired reads its timestamp when bookData has no
     * expiry.
     */
    private PayStatusData payStatus;
    private double calculatedPrice = 0;
    private long sessionId;
    private Dao<TicketSession, Long> dao;
    private String coupon;
    private int useBalancePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView mTitleTextView = (TextView) toolbar.findViewById(R.id.tvPrimaryTitle);
        mTitleTextView.setText(getString(R.string.screen_pay_screen));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            p.topMargin = config.getStatusBarHeight();
        }

        dao = DatabaseHelper.getInstance(getBaseContext()).getTicketSessionsDao();
        pbProgress = (CircularProgressView) findViewById(R.id.pbProgressBar);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvErrMsg = (TextView) findViewById(R.id.tvErrMsg);
        btnRetry = (Button) findViewById(R.id.btnRetry);

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                process();
            }
        });

        // The booking parameters come only from the launching intent; calculatedPrice arrives as
        // an int and is kept as a double.
        Bundle b = getIntent().getExtras();
        sessionId = b.getLong("sessionId");
        calculatedPrice = b.getInt("calculatedPrice");
        coupon = b.getString("coupon");
        useBalancePrice = b.getInt("useBalancePrice");

        // The first step runs at once; ticketSession is still null here, so process() goes
        // straight to ProcessStateTask, which loads the row.
        process();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!inPaymentProcess)
            finish();
    }

    @WorkerThread
    private boolean processSessionState(TicketSession ts) {
        boolean success = false;
        switch (ts.getState()) {
            case 1:
                success = bookTickets();
                break;

            case 2:
                success = checkPayStatus();
                break;

            case 3:
                success = checkPayStatus();
                break;
        }

        return success;
    }

    private void processError() {
        // -100000 matches no case in getErrorForStatus, so with no session loaded the
        // unknown-error text is shown.
        showError(getErrorForStatus(ticketSession == null ? -100000 : ticketSession.getState()));
    }

    @MainThread
    private void process() {
        inPaymentProcess = true;
        if (ticketSession != null) {
            // State 3 means the status check found the payment unfinished, so the payment page
            // opens, or the timeout dialog shows if no time is left.
            if (ticketSession.getState() == 3) {
                long expired = calculateExpired();

                if (checkExpiredTimeout(expired))
                    goToPaymentSystem(ticketSession.getPayler(), expired);

                return;
            }

            // Both finished states skip the network and leave this screen.
            if (ticketSession.getState() == 4 ||
                    ticketSession.getState() == 11) {
                if (showTicketFlag) {
                    showTickets();
                    showTicketFlag = false;
                    return;
                }

                showPaymentSuccess();
                return;
            }
        }

        // Every other state, or no session yet, shows the progress title and runs the next
        // background step.
        showProcess(getTitleForStatus(ticketSession == null ? -100000 : ticketSession.getState()));

        ProcessStateTask task = new ProcessStateTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @WorkerThread
    private boolean bookTickets() {
        boolean success = false;
        try {
            Dao<TicketSession, Long> dao = DatabaseHelper.getInstance(this).getTicketSessionsDao();
            TicketSession ts = getSession();
            BookRequest request = new BookRequest(ts);
            String response = HttpClient.getInstance().makeRequest(request);
            bookData = new BookParser().parse(response);
            // A parse result carrying an error text counts as failure; showError later shows that
            // text to the user.
            if (bookData == null || !TextUtils.isEmpty(bookData.getErrorsMsg()))
                return success;

            ts.setPaymentId(bookData.getPaymentId());
            ts.setPayler(bookData.getPayler());

            List<String> ticketIds = new ArrayList<>();
            for (Ticket t : bookData.getTickets())
                ticketIds.add(String.valueOf(t.getId()));

            ts.setTicketIds(ticketIds);

            // The old tickets are dropped and a new foreign collection is filled with the booked
            // ones, each linked back to the session so the update writes the link.
            ts.getTickets().clear();
            ForeignCollection<Ticket> tickets = dao.getEmptyForeignCollection("tickets");
            for (Ticket t : bookData.getTickets()) {
                t.setTicketSession(ts);
                tickets.add(t);
            }
            ts.setTickets(tickets);

            ts.setState(2);

            dao.update(ts);


            reportTicketBooked();

            success = true;
        } catch (IOException | SQLException | JSONException e) {
            e.printStackTrace();
        }

        return success;
    }

    @WorkerThread
    private boolean checkPayStatus() {
        boolean success = false;

        TicketSession ts = getSession();


        PaymentStateRequest request = new PaymentStateRequest(ts.getPaymentId());
        boolean requestSuccess = false;
        String stateStr = null;
        try {
            String response = HttpClient.getInstance().makeRequest(request);
            payStatus = new PayStatusParser().parse(response);
            stateStr = payStatus.getState();
            requestSuccess = true;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        if (requestSuccess) {
            if (!TextUtils.isEmpty(stateStr) && !stateStr.equals("Paid") && !stateStr.equals("PaymentProcessing")) {
                // A session already in state 3 that is still unpaid goes back to 2 in memory only
                // and the method returns false, so the user sees the error screen with retry
                // instead of a second payment page.
                if (ts.getState() == 3) {
                    ts.setState(2);
                    return success;
                }
                ts.setState(3);
            } else {
                ts.setState(4);
                for (Ticket ticket : ts.getTickets())
                    ticket.setState("CHARGEDBOUGHT");
            }

            try {
                ts.getTickets().updateAll();
                dao.update(ts);
                success = true;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    @WorkerThread
    private TicketSession getSession() {
        if (ticketSession == null || ticketSession.getTicketForms().size() < 1) {
            try {
                ticketSession = dao.queryBuilder().
                        where().
                        eq("id", sessionId).
                        query().
                        get(0);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // A reloaded row in state 3 is moved back to 2, so the payment is checked again before
            // the payment page opens.
            if (ticketSession.getState() == 3)
                ticketSession.setState(2);
        }

        if (ticketSession.getTicketForms().size() >0) {
            ( (TicketForm) ticketSession.getTicketForms().toArray()[0]).setUseBalancePrice(useBalancePrice);
            // An empty coupon leaves whatever coupon the form already holds.
            if (!TextUtils.isEmpty(coupon))
            ( (TicketForm) ticketSession.getTicketForms().toArray()[0]).setCoupon(coupon);
        }

        return ticketSession;
    }

    private void showProcess(String title) {
        pbProgress.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        tvStatus.setText(title);
    }

    /**
     * Stops the spinner and shows the retry button, which calls process() again with the current
     * state.
     */
    private void showError(String title) {
        pbProgress.setVisibility(View.INVISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
        tvStatus.setText(title);
        tvErrMsg.setVisibility(View.VISIBLE);
        // Only a booking error text replaces the message; otherwise tvErrMsg keeps its earlier
        // text.
        if (bookData != null && !TextUtils.isEmpty(bookData.getErrorsMsg()))
            tvErrMsg.setText(bookData.getErrorsMsg());
    }

    /**
     * Maps a session state to the progress title; any unmatched state, the -100000 sentinel
     * included, keeps the initialization text.
     */
    private String getTitleForStatus(int s) {
        Resources res = getResources();
        String result = res.getString(R.string.initialization);

        switch (s) {
            case 1:
                result = res.getString(R.string.reserving);
                break;

            case 4:
                res.getString(R.string.finishing);
            case 11:
                result = res.getString(R.string.finishing);
                break;

            case 3:
                result = res.getString(R.string.checking_pay_status);
                break;

            case 2:
                result = res.getString(R.string.checking_pay_status);
                break;
        }

        return result;
    }

    /**
     * Maps a session state to the error title; states 11 and -100000 fall back to the
     * unknown-error text.
     */
    private String getErrorForStatus(int s) {
        Resources res = getResources();
        String result = res.getString(R.string.unknown_error);

        switch (s) {
            case 1:
                result = res.getString(R.string.reserving_error);
                break;

            case 4:
                result = res.getString(R.string.finishing_error);
                break;

            case 3:
                result = res.getString(R.string.checking_pay_status_error);
                break;

            case 2:
                result = res.getString(R.string.checking_pay_status_error);
                break;
        }

        return result;
    }

    @MainThread
    private void showPaymentSuccess() {
        Intent i = new Intent(this, PaymentSuccess.class);
        startActivityForResult(i, PAYMENT_SYSTEM_SUCCESS);
    }

    /**
     * Opens the ticket list for this session and closes this screen, so Back does not return to
     * payment.
     */
    @MainThread
    private void showTickets() {
        Intent i = new Intent(this, TicketsActivity.class);
        i.putExtra("sessionId", ticketSession.getId());
        i.putExtra("type", 1);

        startActivity(i);

        finish();
    }

    /**
     * Returns whether any booking time is left; at zero or below, a dialog whose OK button closes
     * the screen is shown instead.
     */
    private boolean checkExpiredTimeout(long expired) {
        boolean z = expired > 0;
        if (!z)
            new AlertDialog.Builder(this)
                    .setMessage(R.string.booked_timeout)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .show();

        return z;
    }

    private void goToMainScreen() {
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Gives the minutes left on the booking: the server value from bookData when it is non-zero,
     * otherwise 30 minutes after the payment status timestamp. Example: a timestamp 12 minutes ago
     * gives 30 - 12 = 18; a timestamp 29.5 minutes ago leaves 30 s, which truncates to 0 and
     * counts as expired.
     */
    private long calculateExpired() {
        long expired;
        if (bookData != null && bookData.getExpired() != 0)
            expired = bookData.getExpired();
        else {
            long timeStamp = payStatus.getTimestamp().getMillis();
            expired = EXPIRED_BOOKED + timeStamp - new Date().getTime();
            expired = TimeUnit.MILLISECONDS.toMinutes(expired);
        }

        return expired;
    }

    @MainThread
    private void goToPaymentSystem(String paylerId, long expired) {
        Intent i = new Intent(this, PaymentSystemActivity.class);

        // With an empty payler and a balance amount, the payment page is told that the payment
        // comes from the balance.
        if (bookData != null && TextUtils.isEmpty(bookData.getPayler()) && useBalancePrice != 0)
            i.putExtra("paymentFromBalace", true);

        if (Config.UseNotifications && bookData != null && bookData.getExpired()!=0 ){
           int timeExpired = bookData.getExpired();
            // The server expiry is treated as minutes here, and the reminder fires at half of it;
            // for 20 minutes the delay is 20 * 60 * 1000 / 2 = 600000 ms and the text says 10
            // minutes. The payment id must be numeric text, since it is parsed as the notification
            // id.
            int  timeExpiredInNotofication = timeExpired * 60 * 1000/2;
            int  timeExpiredInNotoficationText = timeExpired /2;
            BootReceiver.scheduleNotification(BootReceiver.getNotification("Билет "+ticketSession.getRaceName()+" ждет оплаты.⌚",
                    "Через "+ timeExpiredInNotoficationText + " минут бронь слетит и ваш билет купит кто-то другой \uD83D\uDE1E",
                    Integer.parseInt(ticketSession.getPaymentId())),
                    timeExpiredInNotofication,
                    Integer.parseInt(ticketSession.getPaymentId()));

        }

        Date d = ticketSession.getRaceDate();

        long timeEarleriMs = d.getTime();

        long diff = timeEarleriMs - System.currentTimeMillis();
        // Milliseconds until the race date plus one minute; a race two hours away gives 7200000 +
        // 60000 = 7260000.
        int diffTime = (int) diff + (60 * 1000);

        i.putExtra("paymentSessionId", paylerId);
        i.putExtra("calculatedPrice", calculatedPrice);
        i.putExtra("routeName", ticketSession.getRaceName());
        i.putExtra("expired", expired);
        i.putExtra("diffTime", diffTime);
        i.putExtra("paymentId", ticketSession.getPaymentId());

        startActivityForResult(i, PAYMENT_SYSTEM_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The progress view is shown first so the screen is not blank while the status is checked.
        if (requestCode == PAYMENT_SYSTEM_REQUEST) {
            showProcess(getTitleForStatus(ticketSession == null ? -100000 : ticketSession.getState()));

            // After a normal process() call the flag is still set, so the payment state is polled;
            // if a poll already ended and cleared it, one direct state step runs instead.
            if (inPaymentProcess) {
                CheckStatusTask task = new CheckStatusTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                ProcessStateTask task = new ProcessStateTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        // Coming back from the success page runs process() again with the current session state.
        if (requestCode == PAYMENT_SYSTEM_SUCCESS) {
            process();
        }
    }

    private void notifySessionChanged() {
        ContentInformer.getInstance().notifyContentChanged(ContentType.TicketSessions);
    }


    /**
     * Sends the same booking event to both analytics libraries, with the device id and race name,
     * and the total only when it is above zero.
     */
    private void reportTicketBooked() {
        String routeName = ticketSession.getRaceName();
        Map<String, Object> map = new HashMap<>();
        map.put("Id девайса", App.getAndroidId());
        map.put("Назв. рейса", routeName);


        Tracker t = ((App) getApplication()).getDefaultTracker();
        t.set("Id девайса", App.getAndroidId());
        t.set("Назв. рейса", routeName);
        if (calculatedPrice > 0) {
            map.put("Итоговая сумма", calculatedPrice);
            t.set("Итоговая сумма", String.valueOf(calculatedPrice));
        }
        YandexMetrica.reportEvent("Билет забронирован", map);

        t.send(new HitBuilders.EventBuilder()
                        .setAction("Билет забронирован")
                        .build()
        );
    }


    /**
     * Loads the session and runs one state step off the main thread; success tells other screens
     * that sessions changed and loops back to process() for the next state.
     */
    private class ProcessStateTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            return processSessionState(getSession());
        }

        @Override
        protected void onPostExecute(Boolean s) {
            if (s) {
                notifySessionChanged();
                process();
            } else
                processError();
        }
    }

    /**
     * Polls the payment state after the payment page; a final state puts the session back to 2 so
     * ProcessStateTask's checkPayStatus can decide between 4 and 3.
     */
    private class CheckStatusTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean susses = false;
            int checks = 0;

            // Poll the payment state until it reaches a final value, for at most PAY_STATUS_CHECKS
            // times and while the screen is open
            while (!susses && checks++ < PAY_STATUS_CHECKS && !isFinishing()) {
                try {
                    Thread.sleep(3 * 1000);
                    TicketSession ts = getSession();
                    PaymentStateRequest request = new PaymentStateRequest(ts.getPaymentId());
                    boolean requestSuccess = false;
                    String stateStr = null;
                    try {
                        String response = HttpClient.getInstance().makeRequest(request);
                        payStatus = new PayStatusParser().parse(response);

                        stateStr = payStatus.getState();
                        requestSuccess = true;
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                    if (requestSuccess) {
                        if (TextUtils.isEmpty(stateStr)
                                || (stateStr.equals("Paid") || stateStr.equals("PaymentRejected") || stateStr.equals("BuyFailed"))) {
                            susses = true;
                            ts.setState(2);
                            ts.getTickets().updateAll();
                            dao.update(ts);
                        }
                    }
                } catch (InterruptedException | SQLException e) {
                    e.printStackTrace();
                }
            }

            // Cleared whether or not polling reached a final state, so the next onResume closes
            // this screen.
            inPaymentProcess = false;

            return susses;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            // After a final state, ProcessStateTask checks the payment again; running out of
            // checks or leaving the screen shows the error with retry.
            if (s) {
                ProcessStateTask task = new ProcessStateTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else
                processError();
        }
    }
}
