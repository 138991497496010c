/*
 * Screen shown after a payment, with two buttons. The thanks button restarts MainActivity in a
 * fresh task. The ticket button sets the static SaleActivity.showTicketFlag and finishes this
 * activity, which returns to the activity below it.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.SaleActivity;
import ru.zalvitix.takebusapp.util.Helpers;

public class PaymentSuccess extends AppCompatActivity {
    public Button thxButton;
    public Button successTicketButton;
    private static final String TAG = Helpers.makeLogTag(PaymentSuccess.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paymant_system_success_activity);

        thxButton = (Button) findViewById(R.id.thxButton);
        successTicketButton = (Button) findViewById(R.id.successTicketButton);

        thxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainScreen();
            }
        });

        successTicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is a static field, so it stays set after this activity finishes and is
                // there for whatever reads it next.
                SaleActivity.showTicketFlag = true;
                finish();
            }
        });

    }

    private void goToMainScreen() {
        Intent i = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears every activity in the task, so pressing back cannot
        // return to this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
