/*
 * Shows and edits the user's settings: the account balance, two notification switches, the payment
 * method, and sign-out. onCreateView inflates and binds the views. onActivityCreated creates the
 * AppSettings store and attaches listeners that write each change straight back under "sale_ntf",
 * "departure_ntf" and "payment_method". It then restores the stored values in setUp, calls
 * updateAccountBalance and registers a receiver. BalanceUpdateService fetches the balance over
 * HTTP, stores it as an int under "user_balance" in AuthSetting and broadcasts FILTER_TAG only
 * when the value changed; the receiver then re-reads that key and redraws the balance text.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.info.Type;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.BalanceRequest;
import ru.zalvitix.takebusapp.prefs.AppSettings;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.TypeAdapter;

/**
 * Фрагмент настроек приложения
 */

public class PreferencesFragment extends CommonFragment {

    /**
     * A new receiver is created on each onActivityCreated, and that same instance must be the one
     * unregistered in onDestroyView.
     */
    private UpdateBalanceReceiver balanceReceiver;
    /**
     * Created in onActivityCreated before any listener that writes to it is attached.
     */
    private AppSettings settings;

    /**
     * These view fields stay null until ButterKnife.bind in onCreateView assigns them through
     * PreferencesFragment_ViewBinding.
     */
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.spPaymentMethod)
    Spinner spPaymentMethod;
    @BindView(R.id.swSaleNtf)
    SwitchCompat swSaleNtf;
    @BindView(R.id.swDepartureNtf)
    SwitchCompat swDepartureNtf;
    @BindView(R.id.tvSignout)
    TextView tvSignout;
    @BindView(R.id.pbProgress)
    CircularProgressView pbProgress;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.preferences_fragment, container, false);
        // Assigns every @BindView field and wires the sign-out tap; every later method that
        // touches a view depends on this having run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        settings = new AppSettings(getActivity());
        balanceReceiver = new UpdateBalanceReceiver();

        // The spinner's items are Type objects, so the listener and setUp cast adapter items to
        // Type and compare them by getId.
        TypeAdapter adapter = new TypeAdapter(getActivity(), PreferencesHelper.getPaymentMethods());
        spPaymentMethod.setAdapter(adapter);

        // Listeners are attached before setUp, so restoring a switch's state may fire this and
        // write the same value back.
        swDepartureNtf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.putBoolean("departure_ntf", isChecked);
            }
        });

        swSaleNtf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.putBoolean("sale_ntf", isChecked);
            }
        });

        spPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String oldMethod = settings.getString("payment_method");
                // The selected position maps to a Type through the adapter, and its id, not its
                // label, is what gets stored.
                String newMethod = ((Type) spPaymentMethod.getAdapter().getItem(position)).getId();
                if (!oldMethod.isEmpty() || !oldMethod.equals(newMethod))
                    settings.putString("payment_method", newMethod);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Order matters: setUp needs settings and the adapter set up above, and updateBalance
        // registers the receiver that onDestroyView later unregisters.
        setUp();
        updateBalance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in updateBalance, so balance broadcasts stop reaching the
        // fragment once its view is gone.
        getActivity().unregisterReceiver(balanceReceiver);
    }

    /**
     * Обработчик нажатия кнопки выхода из системы
     */
    @OnClick(R.id.tvSignout)
    @SuppressWarnings("unused")
    public void onSignout() {
        // The positive button, labelled cancel, only dismisses the dialog; the negative one,
        // labelled exit, runs the sign-out.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.are_you_sure))
                .setPositiveButton(R.string.cancel, null)
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress indicator stays visible until MainActivity calls complete()
                        // on the listener.
                        pbProgress.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).signout(new MainActivity.SignoutListener() {
                            @Override
                            public void complete() {
                                pbProgress.setVisibility(View.GONE);
                            }
                        });
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Pushes stored values into the views. With no payment method stored, it selects item 0 and
     * saves that item's id, "type" from PreferencesHelper, so later reads see a non-empty value.
     */
    private void setUp() {
        showBalance(getActivity());

        // The stored flag maps straight onto the switch: true checks it and false unchecks it.
        boolean showSaleNtf = settings.getBoolean("sale_ntf");
        if (showSaleNtf)
            swSaleNtf.setChecked(true);
        else
            swSaleNtf.setChecked(false);

        boolean showDepartureNtf = settings.getBoolean("departure_ntf");
        if (showDepartureNtf)
            swDepartureNtf.setChecked(true);
        else
            swDepartureNtf.setChecked(false);

        // An empty string means no method has been stored yet.
        String paymentMethod = settings.getString("payment_method");
        if (!paymentMethod.isEmpty())
            setSelectionByIdForTypeAdapter(spPaymentMethod, paymentMethod);
        else {
            // Item 0 exists here because PreferencesHelper returns one payment method.
            spPaymentMethod.setSelection(0);
            // установка в настройки
            settings.putString("payment_method", ((Type) spPaymentMethod.getAdapter().getItem(0)).getId());
        }
    }

    private void updateBalance() {
        updateAccountBalance();
        // Listens for the FILTER_TAG action that BalanceUpdateService broadcasts after saving a
        // changed balance.
        getActivity().registerReceiver(balanceReceiver, new IntentFilter(BalanceUpdateService.FILTER_TAG));
    }

    /**
     * The guard matters because the receiver can call this while the fragment is detached, when
     * getString would throw. For example, a stored user_balance of 150 shows as 150, a space, then
     * the short ruble sign.
     */
    private void showBalance(Context context) {
        if (isAdded() && getActivity() != null) {
            int balance = new AuthSetting(context).getInt("user_balance");
            tvBalance.setText(balance + " " + getString(R.string.short_sign_ruble));
        }
    }

    /**
     * Scans every item and compares Type ids without stopping at a match. With duplicate ids the
     * last match ends up selected, and with no match the selection is left unchanged.
     */
    public void setSelectionByIdForTypeAdapter(Spinner spinner, String id) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Type item = (Type) spinner.getAdapter().getItem(i);
            if (item.getId().equals(id)) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * It is an inner class so onReceive can call the fragment's showBalance. The intent carries no
     * balance; the value is re-read from AuthSetting.
     */
    private class UpdateBalanceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBalance(context);
        }
    }

    /**
     * Сервис для обновления баланса пользователя
     */
    public static class BalanceUpdateService extends IntentService {

        /**
         * This broadcast action is shared by the service that sends it and the IntentFilter in
         * updateBalance.
         */
        public static final String FILTER_TAG = "balance_updated";

        public BalanceUpdateService() {
            super("BalanceUpdateService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            int userId = new AuthSetting(this).getInt("user_id");
            BalanceRequest request = new BalanceRequest(userId);
            try {
                // On IOException nothing is saved and no broadcast is sent, so the screen keeps
                // showing the previous balance.
                String response = HttpClient.getInstance().makeRequest(request);
                saveBalance(response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Expects an object with a boolean "success" and a "data" balance. A false success leaves
         * the stored balance untouched, and a missing key ends in the JSONException handler.
         */
        private void saveBalance(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    AuthSetting setting = new AuthSetting(this);
                    int oldBalance = setting.getInt("user_balance");
                    // getString accepts a JSON string or number, and the cast truncates toward
                    // zero, so "152.9" becomes 152.
                    int newBalance = (int) Double.parseDouble(jsonObject.getString("data"));
                    // With 150 stored, a new value of 152 is saved and FILTER_TAG is sent, while a
                    // repeated 150 sends nothing.
                    if (oldBalance != newBalance) {
                        setting.putInt("user_balance", newBalance);
                        sendBroadcast(new Intent(FILTER_TAG));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
