/*
 * Drives the booking step where the user picks passengers and enters contact details for a route
 * passed in the arguments under "route". onActivityCreated fills the route card, restores the last
 * email and phone from RouteSettings and starts UpdateSeatsTask to refresh the seat map, while
 * promo code edits run CouponStateLoader through the activity's LoaderManager and its result feeds
 * calculatePrice. Adding or removing a passenger, a coupon result and the balance switch each go
 * through updatePaymentInfo, which recomputes currentPrice and rewrites the counters and pay
 * button. The pay button validates the form and calls proceed, which bundles price, passengers,
 * route and a valid coupon for PassengersDataFragment; if seats are still loading, inProcess makes
 * UpdateSeatsTask call proceed when it finishes.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.Config;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.WakeLockManager;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.Seat;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.CouponData;
import ru.zalvitix.takebusapp.network.races.CouponParser;
import ru.zalvitix.takebusapp.network.races.CouponVerifyRequest;
import ru.zalvitix.takebusapp.network.races.UpdateRouteParser;
import ru.zalvitix.takebusapp.network.races.UpdateRouteRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.RouteSettings;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.ErrorFragment;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.TermsOfUseActivity;
import ru.zalvitix.takebusapp.util.Helpers;
import ru.zalvitix.takebusapp.util.NameFormatUtils;
import ru.zalvitix.takebusapp.util.TimeUtils;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class ContactsDataFragment extends CommonFragment {
    /**
     * Day, full month name, a literal ", " and the short weekday in the default locale, e.g. "5
     * March, Tue"; shared by the route card, the compact keyboard title and updatePaymentInfo.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMMM', ' E");
    private static final String TAG = Helpers.makeLogTag(ContactsDataFragment.class);

    @BindView(R.id.tvTicketsCount)
    TextView tvTicketsCount;
    @BindView(R.id.tvRouteInfo)
    TextView tvRouteInfo;
    @BindView(R.id.tvTimeInfo)
    TextView tvTimeInfo;
    @BindView(R.id.tvRaceStartTime)
    TextView tvRaceStartTime;
    @BindView(R.id.tvRaceEndTime)
    TextView tvRaceEndTime;
    @BindView(R.id.tvRaceStartDate)
    TextView tvRaceStartDate;
    @BindView(R.id.tvRaceEndDate)
    TextView tvRaceEndDate;
    @BindView(R.id.tvPriceInfo)
    TextView tvPriceInfo;
    @BindView(R.id.rvPassengers)
    RecyclerView rvPassengers;
    @BindView(R.id.actionButton)
    Button actionButton;

    @BindView(R.id.svContactsForm)
    ViewGroup svContactsForm;
    @BindView(R.id.pbProgress)
    CircularProgressView pbProgress;

    @BindView(R.id.etPromoCode)
    EditText etPromoCode;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.swPayFromBalance)
    SwitchCompat swPayFromBalance;
    @BindView(R.id.ivCodeSuccess)
    ImageView ivCodeSuccess;

    @BindView(R.id.tvTermsUseLink)
    TextView tvTermsUseLink;

    /*Скрывающиеся элементы при запущении клавиатуры SoftWare*/
    @BindView(R.id.tvPrimaryTitle)
    TextView tvPrimaryTitle;
    @BindView(R.id.tvSecondaryTitle)
    TextView tvSecondaryTitle;
    @BindView(R.id.clRaceCard)
    ViewGroup clRaceCard;
    @BindView(R.id.tvTermsUseMsg)
    TextView tvTermsUseMsg;
    /**
     * Set in onStart and unregistered in onStop, so the keyboard callback only fires between those
     * two calls.
     */
    private Unregistrar keyboardListener;

    /*Блок Элементов выбора количества билетов и отображающий количество*/
    @BindView(R.id.ibPlus)
    ImageButton ibPlus;
    @BindView(R.id.ibMinus)
    ImageButton ibMinus;
    @BindView(R.id.tvTicketCounter)
    TextView tvTicketCounter;

    @BindView(R.id.cvBalance)
    ViewGroup cvBalance;
    @BindView(R.id.tvCurrentBalance)
    TextView tvCurrentBalance;
    /**
     * Balance read from AuthSetting by setUpBalanceView; stays 0 for a user who is not logged in,
     * so the balance switch then takes nothing off the price.
     */
    private int accountBalance;

    /*Применяеться дял выбора стран если включена возможность выбора*/
    private Spinner codeCity;

    /**
     * Created in setUpPassengersList, which runs after the first updatePaymentInfo calls, so those
     * calls must not touch the adapter.
     */
    private PassengersListAdapter passengersListAdapter;
    private Route route;
    /**
     * Total to pay, written only by calculatePrice; it may hold a fraction, which the labels round
     * and proceed drops with an int cast.
     */
    private double currentPrice;
    /**
     * Result of the last coupon check; null when the request, the JSON or the parse fails, and
     * then the full price applies.
     */
    private CouponData couponData;

    /**
     * One dialog instance is reused for every tap on the plus button; its listener is set once in
     * onActivityCreated.
     */
    private PassengerPickerDialog passengerDialog = new PassengerPickerDialog();
    private List<Passenger> passengers = new ArrayList<>();
    /**
     * Same id for every coupon check, so restartLoader replaces the previous check instead of
     * running one per keystroke side by side.
     */
    private final static int LOADER_ID = 1;
    /**
     * One bundle reused by each check; both keys are overwritten before every restartLoader call.
     */
    private Bundle loaderExtra = new Bundle();
    /**
     * True only while a pay tap waits for UpdateSeatsTask; cleared by proceed and onStop.
     */
    boolean inProcess = false;
    private UpdateSeatsTask updateSeatsTask;
    private LoaderManager.LoaderCallbacks loaderCallbacks = new LoaderManager.LoaderCallbacks<CouponData>() {
        @Override
        public Loader<CouponData> onCreateLoader(int id, Bundle args) {
            return new CouponStateLoader(getActivity(), args);
        }

        @Override
        public void onLoadFinished(Loader<CouponData> loader, CouponData data) {
            // A result that arrives when isStarted() reports false is dropped and couponData keeps
            // its old value until the next check.
            if (isStarted()) {
                couponData = data;
                onCouponDataComplete();
            }
        }

        @Override
        public void onLoaderReset(Loader<CouponData> loader) {
        }
    };

    /**
     * Only inflates and binds views; everything that needs the route arguments or the activity
     * waits for onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contacts_data_fragment, container, false);
        ButterKnife.bind(this, v);
        // Looked up by hand rather than through ButterKnife, and hidden when country codes are
        // off, in which case the phone mask below is used instead.
        codeCity = (Spinner) v.findViewById(R.id.codeCity);

        if (Config.UseCountryCode) {
            codeCity.setVisibility(View.VISIBLE);
        } else {
            codeCity.setVisibility(View.GONE);
        }

        setUpToolBar(v, R.id.toolbar, R.string.title_booking);
        enableUpButton(true);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The route must be read first, since every set-up call after it reads route;
        // setUpBalanceView also comes before updatePaymentInfo so the balance is known when the
        // price is first computed.
        route = (Route) getArguments().getParcelable("route");
        setUpBalanceView();
        setUpRouteData();
        updatePaymentInfo();
        setUpPassengersList();

        // The spinner needs its items before restoreEmailAndPhone, which selects a code by
        // searching them.
        if (Config.UseCountryCode) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.codeCity, android.R.layout.simple_spinner_item);
            codeCity.setAdapter(adapter);
        }

        // For a logged-in user the email field is locked, and the balance card is shown or hidden
        // again from the same stored value with the same threshold of 1 as setUpBalanceView.
        if (isUserLogin()) {
            int accountBalancer;//Переменная получающая Баланс данного пользователя из Настроек
            accountBalancer = new AuthSetting(getActivity()).getInt("user_balance");
            etEmail.setEnabled(false);
            if (accountBalancer < 1) {
                cvBalance.setVisibility(View.GONE);

            } else {
                cvBalance.setVisibility(View.VISIBLE);
            }
        }

        // The decoro mask fills the field with its fixed "+7 (" prefix, which is why
        // onProcessClick treats exactly that text as no number.
        if (!Config.UseCountryCode) {
            MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
            FormatWatcher watcher = new MaskFormatWatcher(mask);
            watcher.installOnAndFill(etPhone);
        }
        // Runs after the mask is installed, so a restored phone passes through the mask's
        // formatting.
        restoreEmailAndPhone();

        // Every character typed into the promo field starts a new check; checkCouponState ignores
        // it while the code or the email is empty.
        etPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCouponState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A changed email changes the coupon request too, so the check is repeated, but only once
        // a code has been typed.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPromoCode.getText().length() > 0) {
                    checkCouponState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Toggling the switch only changes whether calculatePrice subtracts accountBalance.
        swPayFromBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePaymentInfo();
            }
        });
        // A picked passenger is appended to the shared list, so the adapter sees it after
        // notifyDataSetChanged, and the price follows.
        passengerDialog.setListener(new PassengerPickerDialog.PassengerPickedListener() {
            @Override
            public void passengerPicked(Passenger p) {
                passengers.add(p);
                passengersListAdapter.notifyDataSetChanged();
                updatePaymentInfo();
            }
        });

        // Started once per onActivityCreated on the thread pool, so it runs beside the coupon
        // request instead of queuing behind it on the serial executor.
        updateSeatsTask = new UpdateSeatsTask();
        updateSeatsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Replaces the passengers field with the list posted on the default EventBus; delivery only
     * happens while registered, that is from onStart until onDestroy.
     */
    @Subscribe
    public void onPassengersDataRestore(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the screen but onDestroy unregisters only once, so a
        // second register must be avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override public void onVisibilityChanged(boolean isOpen) {
                onKeyboardOpened(isOpen);
            }
        });

    }

    @Override
    public void onStop() {
        // Clearing inProcess stops a seat update that finishes after the user leaves from
        // navigating away by itself; the form comes back, so the user can tap pay again.
        inProcess = false;
        // Undoes the waiting state that onProcessClick sets by hiding the form and showing the
        // spinner.
        showProgress(false);
        showContent(true);
        // The listener is registered in onStart, and onStop unregisters it.
        keyboardListener.unregister();
        // Also saves the contacts on each stop, so restoreEmailAndPhone sees them the next time
        // the screen is built.
        showSoftwareKeyboard(false);
        checkAndSaveEmailAndPhone();
        super.onStop();
    }

    @Override
    public void onDetach() {
        // The loader lives in the activity's LoaderManager, so it is destroyed here to keep a late
        // coupon result from reaching a detached fragment.
        getActivity().getLoaderManager().destroyLoader(LOADER_ID);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onStart.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //Установка Баланса на карте
    private void setUpBalanceView() {
        {
            // Balances below 1 hide the card; otherwise the amount is shown through the
            // pay_account_balance format string.
            if (isUserLogin()) {
                accountBalance = new AuthSetting(getActivity()).getInt("user_balance");
                if (accountBalance < 1) {
                    cvBalance.setVisibility(View.GONE);
                } else {
                    cvBalance.setVisibility(View.VISIBLE);
                    tvCurrentBalance.setText(String.format(getString(R.string.pay_account_balance), accountBalance));
                }
            }
        }
    }

    /**
     * Fills the route card once from the route in the arguments and ends with updatePaymentInfo,
     * which replaces the unrounded price set here.
     */
    private void setUpRouteData() {
        String routeInfo = route.getDeparture().getCityName() + " - " + route.getArrival().getCityName();
        tvRouteInfo.setText(routeInfo);
        tvRaceStartTime.setText(route.getDeparture().getTime());
        tvRaceEndTime.setText(route.getArrival().getTime());

        tvRaceStartDate.setText(DATE_FORMAT.format(route.getDeparture().getDateTime()));
        tvRaceEndDate.setText(DATE_FORMAT.format(route.getArrival().getDateTime()));

        // Hidden so updatePaymentInfo leaves the compact title alone until the keyboard opens.
        tvSecondaryTitle.setVisibility(View.GONE);

        tvPriceInfo.setText((int) route.getPrice() + " " + getString(R.string.short_sign_ruble));
        // Each nonzero part adds a leading space, the number and its unit; an interval of 1 day, 2
        // hours and 30 minutes gives " 1 <day> 2 <hour> 30 <minute>", and an interval with all
        // parts zero leaves the text empty.
        TimeUtils.DateInterval dateInterval = TimeUtils.getDateInterval(route.getDeparture().getDateTime(), route.getArrival().getDateTime());
        StringBuilder timeBilder = new StringBuilder();
        if (dateInterval.days > 0) {
            timeBilder.append(" ");
            timeBilder.append(dateInterval.days);
            timeBilder.append(" ");
            timeBilder.append(getString(R.string.short_day));
        }
        if (dateInterval.hours > 0) {
            timeBilder.append(" ");
            timeBilder.append(dateInterval.hours);
            timeBilder.append(" ");
            timeBilder.append(getString(R.string.short_hour));
        }
        if (dateInterval.mins > 0) {
            timeBilder.append(" ");
            timeBilder.append(dateInterval.mins);
            timeBilder.append(" ");
            timeBilder.append(getString(R.string.short_minute));
        }

        tvTimeInfo.setText(timeBilder);
        updatePaymentInfo();
    }

    private void setUpPassengersList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPassengers.setLayoutManager(layoutManager);
        passengersListAdapter = new PassengersListAdapter();
        passengersListAdapter.setPassengers(passengers);
        rvPassengers.setAdapter(passengersListAdapter);
    }

    /**
     * Single refresh point after any change to passengers, coupon or balance switch: it recomputes
     * currentPrice, then rewrites the ticket count, counter, price and pay button text.
     */
    private void updatePaymentInfo() {
        calculatePrice();

        // NameFormatUtils picks the plural form of the word for the given count.
        String ticketsInfo = passengers.size() + " " + NameFormatUtils.formatCaseTickets(passengers.size());
        tvTicketsCount.setText(ticketsInfo);
        tvTicketCounter.setText(String.valueOf(passengers.size()));
        // Rounded to whole rubles for display; 849.5 shows as 850.
        tvPriceInfo.setText((int) Math.round(currentPrice) + " " + getString(R.string.short_sign_ruble));

        actionButton.setText(String.format(getResources().getString(R.string.button_pay), (int) Math.round(currentPrice)));

        // The compact title is only visible while the keyboard is open, and then it must follow
        // price changes too.
        if (tvSecondaryTitle.getVisibility() == View.VISIBLE) {
            String secTitle = DATE_FORMAT.format(route.getDeparture().getDateTime()) + " | " + (int) Math.round(currentPrice) + " " + getString(R.string.short_sign_ruble);
            tvSecondaryTitle.setText(secTitle);
        }
    }

    //Расчитываем цену с учетом выбанного способа оплаты
    private void calculatePrice() {
        // Base price is per passenger; the coupon and then the balance are applied to the total
        // for all passengers.
        double price = route.getPrice();
        if (couponData != null && couponData.isValid()) {
            // Percent coupons discount each ticket and round it separately: price 999, markup 15
            // gives 999 - 149.85 = 849.15, rounded to 849, so three passengers cost 2547. A coupon
            // type other than PERCENT or AMOUNT leaves currentPrice at its previous value.
            if (couponData.getMarkupType() == CouponData.MarkupType.PERCENT) {
                currentPrice = 0;
                for (Passenger passenger : passengers) {
                    currentPrice += Math.round(price - ((price * couponData.getMarkup()) / 100));
                }
            } else if (couponData.getMarkupType() == CouponData.MarkupType.AMOUNT) {
                // Amount coupons come off the total once, not per ticket, and never below zero: 3
                // × 1000 - 500 = 2500, while a markup of 5000 gives 0.
                currentPrice = Math.max(0, passengers.size() * price - couponData.getMarkup());
            }
        } else {
            currentPrice = passengers.size() * price;
        }

        //Расчитываем цену с учетом в поле использования средств с Баланса клиента
        if (swPayFromBalance.isChecked()) {
            // The balance covers what it can: a total of 2550 with a balance of 1000 leaves 1550,
            // and a balance of 3000 leaves 0.
            if (currentPrice >= accountBalance) {
                currentPrice -= accountBalance;
            } else {
                currentPrice = 0;
            }
        }
    }

    /**
     * Both the code and the email are sent to the server, so nothing is requested until both
     * fields hold text.
     */
    private void checkCouponState() {
        if (TextUtils.isEmpty(etPromoCode.getText()) || TextUtils.isEmpty(etEmail.getText())) {
            return;
        }
        loaderExtra.putString("couponCode", etPromoCode.getText().toString());
        loaderExtra.putString("Email", etEmail.getText().toString());
        // restartLoader drops any check still running, so only the latest code and email reach
        // onLoadFinished.
        getActivity().getLoaderManager().restartLoader(LOADER_ID, loaderExtra, loaderCallbacks);
    }

    /**
     * Runs on each loader result; a null or invalid coupon hides the check mark and
     * recalculatePrice falls back to the undiscounted price.
     */
    private void onCouponDataComplete() {
        boolean invalidState = couponData == null || !couponData.isValid();
        ivCodeSuccess.setVisibility(invalidState ? View.GONE : View.VISIBLE);
        updatePaymentInfo();
    }

    //Событие от SoftWareKeyBoard
    private void onKeyboardOpened(boolean isOpen) {
        // While the keyboard is open the route card and terms are hidden and the toolbar shows
        // route, date and price in a compact form; closing it restores the full layout.
        if (isOpen) {
            String routeInfo = route.getDeparture().getCityName() + " - " + route.getArrival().getCityName();

            tvPrimaryTitle.setText(routeInfo);

            String secTitle = DATE_FORMAT.format(route.getDeparture().getDateTime()) + " | " + (int) Math.round(currentPrice) + " " + getString(R.string.short_sign_ruble);

            tvSecondaryTitle.setText(secTitle);
            clRaceCard.setVisibility(View.GONE);
            tvTermsUseLink.setVisibility(View.GONE);
            tvTermsUseMsg.setVisibility(View.GONE);
            tvSecondaryTitle.setVisibility(View.VISIBLE);
        } else {
            tvPrimaryTitle.setText(R.string.title_booking);
            clRaceCard.setVisibility(View.VISIBLE);
            tvSecondaryTitle.setVisibility(View.GONE);
            tvTermsUseLink.setVisibility(View.VISIBLE);
            tvTermsUseMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the email and phone saved by checkAndSaveEmailAndPhone; each key is restored only if
     * present, so a first visit leaves both fields as they are.
     */
    private void restoreEmailAndPhone() {
        RouteSettings routeSettings = new RouteSettings(getActivity().getApplicationContext());

        if (routeSettings.contains("last_email")) {
            String lastEmail = routeSettings.getString("last_email");
            etEmail.setText(lastEmail);
        }

        if (routeSettings.contains("last_phone")) {
            String lastPhone = routeSettings.getString("last_phone");
            if (Config.UseCountryCode) {
                String[] codeCityArray = getResources().getStringArray(R.array.codeCity);
                String codeCitySplit1; //Если был выбран код страны состоящий из 1 символа
                String codeCitySplit2; //Если был выбран код страны состоящий из 2 символов
                String codeCitySplit3; //Если был выбран код страны состоящий из 3 символов
                // Tries to split a saved number into the longest country code present in
                // R.array.codeCity: 3 digits, then 2, then 1, and "+7" otherwise. For example,
                // "+3751234567" yields the candidates "+3", "+37" and "+375"; if "+375" is listed,
                // the spinner selects it and "1234567" is left in the field. A number with a plus
                // that is too short for a code gives no code of that length, e.g. "+7" alone; the
                // substrings expect at least 3 characters without a plus.
                if (lastPhone.contains("+")) {
                    codeCitySplit1 = "+" + lastPhone.substring(1, 2);
                    codeCitySplit2 = lastPhone.length() > 2 ? "+" + lastPhone.substring(1, 3) : "";
                    codeCitySplit3 = lastPhone.length() > 3 ? "+" + lastPhone.substring(1, 4) : "";
                } else {
                    codeCitySplit1 = "+" + lastPhone.substring(0, 1);
                    codeCitySplit2 = "+" + lastPhone.substring(0, 2);
                    codeCitySplit3 = "+" + lastPhone.substring(0, 3);
                }

                boolean getFind3; //Проверка если был 3х значный код в списке спинера из массива
                getFind3 = Arrays.asList(codeCityArray).contains(codeCitySplit3);
                boolean getFind2; //Проверка если был 2х значный код в списке спинера из массива
                getFind2 = Arrays.asList(codeCityArray).contains(codeCitySplit2);
                boolean getFind1; //Проверка если был 1о значный код в списке спинера из массива
                getFind1 = Arrays.asList(codeCityArray).contains(codeCitySplit1);

                int indexSpinner;
                if (getFind3) {
                    indexSpinner = getIndexSpinner(codeCity, codeCitySplit3);
                } else if (getFind2) {
                    indexSpinner = getIndexSpinner(codeCity, codeCitySplit2);
                } else if (getFind1) {
                    indexSpinner = getIndexSpinner(codeCity, codeCitySplit1);
                } else {
                    indexSpinner = getIndexSpinner(codeCity, "+7");
                }

                String outPhone;
                // The digits after the chosen code go into the field: "+375291234567" with "+375"
                // listed leaves "291234567"; with no code found, the first digit is dropped as if
                // it were "+7".
                if (lastPhone.contains("+")) {
                    codeCity.setSelection(indexSpinner);
                    if (getFind3) {
                        outPhone = lastPhone.substring(4);
                    } else if (getFind2) {
                        outPhone = lastPhone.substring(3);
                    } else {
                        outPhone = lastPhone.substring(2);
                    }
                } else {
                    codeCity.setSelection(indexSpinner);
                    if (getFind3) {
                        outPhone = lastPhone.substring(3);
                    } else if (getFind2) {
                        outPhone = lastPhone.substring(2);
                    } else {
                        outPhone = lastPhone.substring(1);
                    }
                }
                etPhone.setText(outPhone);
            } else {
                etPhone.setText(lastPhone);
            }
        }
    }

    //Поиск позиции элемента спинера по строке, 0 если не найден
    private int getIndexSpinner(Spinner spinner, String myString) {
        // Compares each item's text ignoring case, so the result is the first match.
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Called from onStop; each value is written only when it differs from what is stored.
     */
    private void checkAndSaveEmailAndPhone() {
        RouteSettings routeSettings = new RouteSettings(getActivity().getApplicationContext());
        String lastEmail = routeSettings.getString("last_email");
        String lastPhone = routeSettings.getString("last_phone");

        if (!etEmail.getText().toString().equals(lastEmail)) {
            routeSettings.putString("last_email", etEmail.getText().toString());
        }


        String outPhone = etPhone.getText().toString();
        if (Config.UseCountryCode) {
            String code = codeCity.getSelectedItem().toString();
            // With country codes the field loses dashes, plus signs, dots, carets, colons and
            // commas and gets the selected code in front: "+375" and "29-123-45-67" become
            // "+375291234567". Spaces and brackets are kept.
            outPhone = code + etPhone.getText().toString().replaceAll("[-+.^:,]", "");

        }
        if (!outPhone.equals(lastPhone)) {
            routeSettings.putString("last_phone", outPhone);
        }
    }

    /**
     * Checks run in order: at least one passenger, a phone beyond the mask prefix, a nonempty
     * email, then seats; the first failure shows its dialog and stops.
     */
    @OnClick(R.id.actionButton)
    public void onProcessClick() {
        showSoftwareKeyboard(false);
        if (passengers.size() == 0) {
            Helpers.showEasyDialog(getActivity(), null, R.string.error_passengers_not_selected);
        } else if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().equals("+7 (")) {
            Helpers.showEasyDialog(getActivity(), null, R.string.error_wrong_phone);
        } else if (TextUtils.isEmpty(etEmail.getText().toString())) {
            Helpers.showEasyDialog(getActivity(), null, R.string.error_wrong_email);
        } else if (route.getSeatMap() == null && updateSeatsTask.getStatus() != AsyncTask.Status.FINISHED) {
            // No seat map yet and the refresh still running: the form is swapped for the spinner
            // and UpdateSeatsTask.onPostExecute continues with proceed. If the task has finished,
            // proceed runs now and reports the missing seats.
            showContent(false);
            showProgress(true);
            inProcess = true;
        } else {
            proceed();
        }
    }

    /*Метод нажатия на кнопку увеличения количества билетов*/
    @OnClick(R.id.ibPlus)
    public void onTicketPlus() {
        // Caps a booking at four passengers; the dialog only opens below that.
        if (passengers.size() >= 4) {
            Helpers.showEasyDialog(getActivity(), null, R.string.error_passengers_count);
        } else {
            passengerDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /*Метод нажатия на кнопку уменьшения количества билетов*/
    @OnClick(R.id.ibMinus)
    public void onTicketMinus() {
        // Removes the most recently added passenger; on an empty list the tap does nothing.
        if (passengers.size() >= 1) {
            passengers.remove(passengers.size() - 1);
            passengersListAdapter.notifyDataSetChanged();
            updatePaymentInfo();
        }
    }

    //Переход на экран с условиями использования
    @OnClick(R.id.tvTermsUseLink)
    public void onTermsUsePressed() {
        Intent i = new Intent(getActivity(), TermsOfUseActivity.class);
        getActivity().startActivity(i);
    }

    /**
     * Hands off to PassengersDataFragment, but only when the seat map exists and has at least one
     * seat per passenger; otherwise an ErrorFragment replaces this screen.
     */
    private void proceed() {
        if (route.getSeatMap() == null || route.getSeatMap().getSeats().size() < passengers.size()) {
            startErrorFragment(getActivity().getString(R.string.error_no_seat));
            return;
        }
        // The int cast drops any fraction of currentPrice, unlike the rounded labels.
        Bundle b = new Bundle();

        //Сухранение суммы к Оплате в хранилище
        b.putInt("currentPrice", (int) currentPrice);
        //Сохранение Данных о использовании Баланса пользователя
        b.putBoolean("useBalance", swPayFromBalance.isChecked());
        //Сохранение данных о пассажирах в хранилище
        b.putParcelableArrayList("passengers", new ArrayList<Passenger>(passengers));
        //Сохранение данных о Рейсе в хранилище
        b.putParcelable("route", route);

        // Only a valid coupon is passed on, so the next screen can treat a present "coupon" key as
        // usable.
        if (couponData != null && couponData.isValid()) {
            b.putParcelable("coupon", couponData);
        }
        // Cleared before the screen is replaced so a later seat result does not call proceed
        // again.
        inProcess = false;
        Fragment f = new PassengersDataFragment();
        f.setArguments(b);
        FragmentChangeHelper.replaceFragment(getActivity().getSupportFragmentManager(), R.id.content_frame, f, true);
    }

    /**
     * Shows the message in an ErrorFragment that takes this screen's place in content_frame.
     */
    private void startErrorFragment(String message) {
        Fragment frag = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        frag.setArguments(args);
        FragmentChangeHelper.replaceFragment(getActivity().getSupportFragmentManager(), R.id.content_frame, frag, true);
    }

    private void showProgress(boolean state) {
        pbProgress.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void showContent(boolean state) {
        svContactsForm.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Orders seats by their names as numbers, so "2" comes before "10", which plain text order
     * would reverse.
     */
    private static Comparator<Seat> seatMapComparator = new Comparator<Seat>() {

        @Override
        public int compare(Seat s1, Seat s2) {
            // Starts at -1, the result for a smaller first number; it becomes 1 for a larger one
            // and 0 for equal ones.
            int i = -1;
            try {
                int s1Id = Integer.parseInt(s1.getName());
                int s2Id = Integer.parseInt(s2.getName());
                if (s1Id > s2Id) {
                    i = 1;
                } else if (s1Id >= s2Id) {
                    i = 0;
                }
            } catch (NumberFormatException e) {
                // A name that is not a number goes after the numbers, and by its text among such names.
                boolean n1 = s1.getName().matches("[+-]?\\d{1,9}"), n2 = s2.getName().matches("[+-]?\\d{1,9}");
                i = n1 ? -1 : n2 ? 1 : s1.getName().compareTo(s2.getName());
            }
            return i;
        }
    };

    /**
     * Shows one row per passenger with the name or a placeholder.
     */
    private class PassengersListAdapter extends RecyclerView.Adapter<PassengersListAdapter.ViewHolder> {
        /**
         * The same list object the fragment edits, so the fragment must call notifyDataSetChanged
         * after each change.
         */
        private List<Passenger> passengers;

        public PassengersListAdapter() {
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;

            ViewHolder(View v) {
                super(v);
                tvName = (TextView) v.findViewById(R.id.tvName);
            }
        }

        public void setPassengers(List<Passenger> passengers) {
            this.passengers = passengers;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_picker_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Passenger p = passengers.get(position);
            // A passenger with no full name yet shows the "new passenger" text instead of an empty
            // row.
            if (p != null && !TextUtils.isEmpty(p.getFio())) {
                holder.tvName.setText(p.getFio());
            } else {
                holder.tvName.setText(R.string.passenger_new);
            }
        }

        @Override
        public int getItemCount() {
            return passengers.size();
        }
    }

    /**
     * Checks a coupon for an email in the background and yields parsed CouponData, or null when
     * any step fails.
     */
    private static class CouponStateLoader extends AsyncTaskLoader<CouponData> {

        private String couponCode;
        private String Email;

        /**
         * Code and email are copied from the bundle when the loader is created; restartLoader
         * creates a new one for each check.
         */
        CouponStateLoader(Context context, Bundle extra) {
            super(context);
            couponCode = extra.getString("couponCode");
            Email = extra.getString("Email");
        }

        @Override
        protected void onStartLoading() {
            super.onStartLoading();
            // No result is cached, so each start runs the request again.
            forceLoad();
        }

        @Override
        public CouponData loadInBackground() {
            CouponVerifyDataSend sendObject = new CouponVerifyDataSend(Email, couponCode);
            String outVerify = "";
            boolean outVerifySuccess = false;
            // The request runs in a separate AsyncTask and this background thread blocks on get()
            // until it returns the raw response.
            CouponVerify couponVerifyOut = (CouponVerify) new CouponVerify().execute(sendObject);
            try {
                String outVerifyCoupon = couponVerifyOut.get();
                // The response must be a JSON object with a boolean "success" and a string "data";
                // any exception leaves success false and the result null.
                outVerifySuccess = new JSONObject(outVerifyCoupon).getBoolean("success");
                outVerify = new JSONObject(outVerifyCoupon).getString("data");
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CouponData couponData = null;
            if (outVerifySuccess) {
                try {
                    // Only the "data" string is parsed; a parse failure also yields null.
                    couponData = new CouponParser().parse(outVerify);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return couponData;
        }
    }

    //Класс для отправки данных при проверке купона
    public static class CouponVerifyDataSend {

        /**
         * Holds the coupon code and email handed to CouponVerifyRequest.
         */
        String CouponVerify;
        String EmailVerify;

        /**
         * The email comes first in the argument list, the coupon second, matching the call in
         * loadInBackground.
         */
        public CouponVerifyDataSend(String EmailVerify, String CouponVerify) {
            this.CouponVerify = CouponVerify;
            this.EmailVerify = EmailVerify;
        }

        public String getCouponVerify() {
            return CouponVerify;
        }

        public String getEmail() {
            return EmailVerify;
        }
    }

    private static class CouponVerify extends AsyncTask<CouponVerifyDataSend, Void, String> {
        /**
         * Starts empty and is returned as is when the request throws, which then fails the JSON
         * parsing in loadInBackground.
         */
        String responseCouponVerify = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(CouponVerifyDataSend... params) {
            // Only the first parameter is used.
            CouponVerifyRequest requestCouponVerify = new CouponVerifyRequest(params[0].getEmail(), params[0].getCouponVerify());
            try {
                responseCouponVerify = HttpClient.getInstance().makeRequest(requestCouponVerify);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return responseCouponVerify;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Fetches a fresh copy of the route, sorts its seats and copies the seat map into the
     * fragment's route; the wake lock is held from onPreExecute until onPostExecute.
     */
    private class UpdateSeatsTask extends AsyncTask<Void, Void, Route> {

        @Override
        protected void onPreExecute() {
            WakeLockManager.getInstance().acquire();
        }

        @Override
        protected Route doInBackground(Void... params) {
            Route localRoute = null;
            UpdateRouteRequest request = new UpdateRouteRequest(route.getId());
            try {
                String response = HttpClient.getInstance().makeRequest(request);
                // Any IOException or JSONException leaves localRoute null and the old seat map
                // stays in place.
                localRoute = new UpdateRouteParser().parse(response);
                // Seats are sorted here, off the main thread, with seatMapComparator.
                Collections.sort(localRoute.getSeatMap().getSeats(), seatMapComparator);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return localRoute;
        }

        @Override
        protected void onPostExecute(Route result) {
            // The wake lock is released whatever the screen's state.
            WakeLockManager.getInstance().release();
            if (!isDestroyed()) {
                if (result != null) {
                    // Only the seat map is taken from the result; the rest of the fragment's route
                    // is kept.
                    route.setSeatMap(result.getSeatMap());
                }
                // A pay tap that waits for the seats goes on; without them proceed shows the error.
                if (isStarted() && inProcess) {
                    proceed();
                }
            }
        }
    }

}
