/*
 * Sends every ticket of one stored ticket session back to the server and shows the summed refund.
 * onCreate reads the session id and starts a ReturnTicketTask, and the retry button starts a new
 * one after a failure. The task loads the session through getSession and sends one return request
 * per ticket id in order. On full success it marks the session and its tickets as returned in the
 * database. onPostExecute then either shows the error with retry enabled, or notifies listeners,
 * refreshes the balance and shows a dialog whose OK button closes the activity.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;

import org.json.JSONException;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.ContentType;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.ReturnTickerRequest;
import ru.zalvitix.takebusapp.network.races.ReturnTicketData;
import ru.zalvitix.takebusapp.network.races.ReturnTicketParser;

public class ReturnTicketActivity extends CommonActivity {

  private long sessionId;
  /**
   * Loaded once by getSession on a worker thread and reused by later retries.
   */
  private TicketSession ticketSession;

  private CircularProgressView pbProgress;
  private TextView tvStatus;
  private Button btnRetry;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sale_activity);
    setUpToolbar(R.string.screen_return);
    pbProgress = (CircularProgressView) findViewById(R.id.pbProgressBar);
    tvStatus = (TextView) findViewById(R.id.tvStatus);
    btnRetry = (Button) findViewById(R.id.btnRetry);
    btnRetry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        process();
      }
    });
    findViewById(R.id.tvMessage).setVisibility(View.GONE);

    // The starting intent must carry extras; a missing sessionId key reads as 0.
    sessionId = getIntent().getExtras().getLong("sessionId");
    process();
  }

  private void process() {
    // An AsyncTask runs only once, so each attempt builds a new one; the thread pool executor runs
    // it without waiting behind tasks on the serial executor.
    ReturnTicketTask task = new ReturnTicketTask();
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  private void showReturnDialog(ReturnTicketData returnTicketData) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle(getString(R.string.status_refunded))
        .setMessage(String.format(getString(R.string.return_refound), Math.round(returnTicketData.getRefund())))
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ReturnTicketActivity.this.finish();
          }
        });
    builder.show();
  }

  private void showProcess(String title) {
    pbProgress.setVisibility(View.VISIBLE);
    // Retry stays disabled while a return runs, so the button cannot start a second task;
    // showError enables it again.
    btnRetry.setEnabled(false);
    tvStatus.setText(title);
  }

  private void showError(String title) {
    pbProgress.setVisibility(View.INVISIBLE);
    btnRetry.setEnabled(true);
    tvStatus.setText(title);
  }

  private class ReturnTicketTask extends AsyncTask<Void, Void, ReturnTicketData> {
    @Override
    protected void onPreExecute() {
      showProcess(getString(R.string.returning));
    }

    @Override
    protected ReturnTicketData doInBackground(Void... params) {
      // Starts as a failure with no refund; success is set only after a ticket goes back, so a
      // session with no ticket ids ends as a failure and nothing is saved.
      ReturnTicketData returnTicketData = new ReturnTicketData(false);

      try {
        TicketSession session = getSession();
        for (String id: session.getTicketIds()) {
          ReturnTickerRequest returnTickerRequest = new ReturnTickerRequest(id);
          String response = HttpClient.getInstance().makeRequest(returnTickerRequest);
          ReturnTicketData data = new ReturnTicketParser().parse(response);
          if (!data.isSuccess()) {
            // A ticket that does not go back ends the return with its error; the session and the
            // later tickets stay as they are.
            return data;
          }
          // Refunds add up across tickets: returns of 100 and 49.5 give 149.5.
          returnTicketData.setRefund(returnTicketData.getRefund() + data.getRefund());
          returnTicketData.setSuccess(true);
        }

        Dao<TicketSession, Long> dao = DatabaseHelper.getInstance(getApplicationContext())
            .getTicketSessionsDao();
        if (returnTicketData.isSuccess()) {
          // The session state and each ticket state change only when every ticket went back;
          // updateAll writes the tickets before the session row is updated.
          session.setState(TicketSession.STATE_REFUNDED);
          for (Ticket ticket : session.getTickets()) {
            ticket.setState("CHARGEDRETURNED");
          }
          session.getTickets().updateAll();
          dao.update(session);
        }


      } catch (IOException | JSONException | SQLException e) {
        e.printStackTrace();
        // An error after earlier tickets went back still fails the return: the session is not saved.
        returnTicketData.setSuccess(false);
      }

      return returnTicketData;
    }

    @Override
    protected void onPostExecute(ReturnTicketData returnTicketData) {
      if (returnTicketData == null || !returnTicketData.isSuccess()) {
        // Shows the server's error description when there is one, else the generic returning_error
        // text.
        showError(!TextUtils.isEmpty(returnTicketData.getErrorDescription())
            ? returnTicketData.getErrorDescription() : getString(R.string.returning_error));
      } else {
        // Listeners on ticket sessions hear of the change before the balance refresh and the
        // refund dialog.
        ContentInformer.getInstance().notifyContentChanged(ContentType.TicketSessions);
        updateAccountBalance();
        showReturnDialog(returnTicketData);
      }
    }
  }

  @WorkerThread
  private TicketSession getSession() throws SQLException {
    if (ticketSession == null) {
      Dao<TicketSession, Long> dao = DatabaseHelper.getInstance(this).getTicketSessionsDao();
      try {
        // get(0) throws if no row matches sessionId. An SQLException goes to the task, which shows
        // the error; ticketSession stays null, so a retry queries again.
        ticketSession = dao.queryBuilder().where().eq("id", sessionId).query().get(0);
      } catch (SQLException e) {
        e.printStackTrace();
        throw e;
      }
      // On first load a session still waiting for payment is switched to the unknown-pay-status
      // state in memory only; this method does not save that change.
      if (ticketSession.getState() == TicketSession.STATE_SHOULD_BE_PAYED) {
        ticketSession.setState(TicketSession.STATE_UNKNOWN_PAY_STATUS);
      }
    }
    return ticketSession;
  }
}
