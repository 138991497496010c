/*
 * Collects the details of each passenger for a chosen route, prices the order, and records it
 * locally before opening the sale screen. onCreateView reads the route, passengers, optional
 * coupon and balance flag from the arguments, then builds one PassengerCardWrapper card per
 * passenger. The pay button's label is recalculated whenever a card's ticket type changes. On pay,
 * every card must validate. SaveTask then stores a TicketSession with its ticket forms and tickets
 * plus any new passengers on a background thread, and on success opens SaleActivity. If the user
 * is not logged in when the fragment stops, the card data are posted on the EventBus.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.info.Type;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.PassengerHelper;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.Seat;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketForm;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.races.CouponData;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.RouteSettings;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.SaleActivity;
import ru.zalvitix.takebusapp.ui.personal.PassengerEditActivity;
import ru.zalvitix.takebusapp.util.Helpers;

public class PassengersDataFragment extends CommonFragment {
    @BindView(R.id.actionButton)
    Button actionButton;

    @BindView(R.id.llCardContainer)
    LinearLayout llCardContainer;

    /**
     * Runs in step with cardWrappers: card i is built from passengers.get(i). A null entry stands
     * for a card left empty.
     */
    private List<Passenger> passengers;
    private List<PassengerCardWrapper> cardWrappers = new ArrayList<>();
    /**
     * Set only when the arguments hold "coupon". While it is null, applyDiscount leaves fares
     * unchanged.
     */
    private CouponData couponData;
    /**
     * The part of the total covered by the account balance. calculatePrice writes it as a side
     * effect, and goToSaleActivity passes it to SaleActivity.
     */
    private int useBalancePrice = 0;
    /**
     * Read only when useAccountBalance is true. Otherwise it stays 0 and calculatePrice ignores
     * it.
     */
    private int accountBalance;
    private boolean useAccountBalance;
    private Route route;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.passenger_data_fragment, container, false);

        ButterKnife.bind(this, v);

        setUpToolBar(v, R.id.toolbar, R.string.race_passengers_data);
        enableUpButton(true);

        Bundle b = getArguments();
        // getArguments() must not be null and must hold "route" and "passengers". addCardViews
        // also needs the route's seat map.
        this.route = b.getParcelable("route");
        passengers = b.getParcelableArrayList("passengers");
        if (b.containsKey("coupon")) {
            couponData = b.getParcelable("coupon");
        }
        useAccountBalance = getArguments().getBoolean("useBalance");
        if (useAccountBalance) {
            accountBalance = new AuthSetting(getActivity()).getInt("user_balance");
        }
        // Cards are built here, before onActivityCreated, because that method's first price
        // calculation iterates them.
        addCardViews(inflater);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the button label from the cards' initial ticket types before any change event
        // fires.
        updatePrice(calculatePrice());

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPressed();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        showSoftwareKeyboard(false);
        // Only for users who are not logged in: the entered card data go out on the default
        // EventBus each time the fragment stops.
        if (!isUserLogin()) {
            sendDataBus();
        }
        super.onStop();
    }

    private void payPressed() {
        // Nothing is stored unless every card passes, and validation stops at the first card that
        // fails.
        if (validatePassengerCards()) {
            SaveTask task = new SaveTask();
            task.execute();
        }
    }

    private void sendDataBus() {
        List<Passenger> listData = new ArrayList<Passenger>();
        // One entry per card, in card order, taken from each card's current fields.
        for (PassengerCardWrapper card : this.cardWrappers) {
            listData.add(card.getPassengerObject());
        }
        EventBus.getDefault().post(listData);
    }

    private void savePassengerOnServer() {
        ArrayList<Passenger> data = new ArrayList<Passenger>();
        // Indexes cardWrappers up to passengers' size. The two sizes match because addCardViews
        // makes exactly one card per passenger.
        for (int i = 0; i < this.passengers.size(); i++) {
            data.add(this.cardWrappers.get(i).getPassengerObject());
        }
        // With no passengers the service is not started. Otherwise it receives every card's
        // passenger, whether or not it is already stored locally.
        if (data.size() != 0) {
            Intent i = new Intent(getActivity(), PassengerEditActivity.PassengerCreateService.class);
            i.putParcelableArrayListExtra("passengers", data);
            getActivity().startService(i);
        }
    }

    /**
     * Card i gets ticket number i + 1 and seat i, so the seat map must hold at least as many seats
     * as there are passengers. A new view gets new cards in place of those of the old one.
     */
    private void addCardViews(LayoutInflater inflater) {
        this.cardWrappers.clear();
        for (int i = 0; i < this.passengers.size(); i++) {
            // Inflated with a null root, so the layout gets no parent layout params until addView
            // attaches it to llCardContainer.
            View pc = inflater.inflate(R.layout.passenger_card, null);
            this.llCardContainer.addView(pc);
            PassengerCardWrapper pcw = new PassengerCardWrapper(pc);
            pcw.setTicketId(i + 1);
            pcw.setSeatId(this.route.getSeatMap().getSeats().get(i).getId());
            pcw.setSeatName(this.route.getSeatMap().getSeats().get(i).getName());
            // A null entry leaves the card blank for the user to fill in.
            if (this.passengers.get(i) != null) {
                pcw.setPassengerToWrapper(this.passengers.get(i));
            }
            // A type change on any one card reprices the whole order, because the adult and child
            // fares differ.
            pcw.setTicketTypeChangedListener(new PassengerCardWrapper.TicketTypeChangedListener() {
                @Override
                public void ticketTypeChanged() {
                    updatePrice(calculatePrice());
                }
            });
            this.cardWrappers.add(pcw);
        }
    }

    private void updatePrice(int price) {

        // button_pay must contain one format specifier, which is filled with the rounded integer
        // total.
        this.actionButton.setText(String.format(getResources().getString(R.string.button_pay), price));
    }

    /**
     * Sums each card's adult or child fare after applyDiscount, clamps the total at zero, then
     * takes what it can from the balance. Example: two adults at 500 with a 10 percent coupon give
     * 450 + 450 = 900. With balance 300 it returns 600 and sets useBalancePrice to 300. With
     * balance 1000 it returns 0 and sets useBalancePrice to 900.
     */
    private int calculatePrice() {
        double price = 0.0;
        for (PassengerCardWrapper cw : this.cardWrappers) {
            String t = cw.getTicketType();

            // Any ticket type other than the ADULT id is charged the child fare.
            if (t.equals(PassengerHelper.AgeType.ADULT.getId())) {
                price += applyDiscount(route.getPrice());
            } else {
                price += applyDiscount(route.getChildPrice());
            }
        }
        // An amount coupon larger than the fares leaves nothing to pay, not a sum below zero.
        price = Math.max(0, price);

        if (useAccountBalance) {
            if (price >= accountBalance) {
                price -= accountBalance;
                useBalancePrice = accountBalance;
            } else {
                // The balance exceeds the total, so only the rounded total is charged to it.
                useBalancePrice = (int) Math.round(price);
                price = 0.0;
            }
        }

        return (int) Math.round(price);
    }

    /**
     * Applies a valid coupon to one fare. PERCENT: a fare of 1000 with markup 15 becomes
     * round(1000 - 150) = 850. AMOUNT: the markup is split evenly across all passengers, so 300
     * over 3 passengers takes 100 off each fare. With no coupon, an invalid coupon, or any other
     * markup type, the fare is returned as is.
     */
    private double applyDiscount(double price) {
        double newPrice = price;
        if (couponData != null && couponData.isValid()) {
            if (couponData.getMarkupType() == CouponData.MarkupType.PERCENT) {
                // Each fare is rounded to whole units here, so the order total is a sum of rounded
                // fares.
                newPrice = Math.round(price - price * couponData.getMarkup() / 100.0);
            } else if (couponData.getMarkupType() == CouponData.MarkupType.AMOUNT) {
                newPrice = price - couponData.getMarkup() / passengers.size();
            }
        }
        return newPrice;
    }

    private boolean validatePassengerCards() {
        // With no cards the loop never runs, and the result is true.
        boolean validate = true;
        for (PassengerCardWrapper pc : this.cardWrappers) {
            validate = pc.validate();
            if (!validate) {
                break;
            }
        }
        return validate;
    }

    private void goToSaleActivity(long id) {
        Intent i = new Intent(getActivity(), SaleActivity.class);
        i.putExtra("sessionId", id);
        // calculatePrice runs again here and refreshes useBalancePrice before that field is read
        // for the next extra, so the two values agree.
        i.putExtra("calculatedPrice", calculatePrice());
        i.putExtra("useBalancePrice", useBalancePrice);
        if (couponData != null) {
            // Only the coupon's code is passed on, not its markup.
            i.putExtra("coupon", couponData.getCode());
        }
        getActivity().startActivity(i);
    }

    /**
     * Runs on SaveTask's background thread. Each card's passenger is inserted unless a row with
     * the same "fio" and "birthDate" already exists, so two identical cards yield one row. A
     * SQLException skips only that passenger, and the loop goes on.
     */
    private void checkAndSavePassengers() {
        for (PassengerCardWrapper cr : this.cardWrappers) {
            Dao<Passenger, Long> dao = DatabaseHelper.getInstance(App.getContext())
                    .getPassengerDao();

            Passenger p = cr.getPassengerObject();
            try {
                List<Passenger> pList = dao.queryBuilder().where().eq("fio", p.getFio()).and().eq("birthDate", p.getBirthDate()).query();
                if ((pList != null) && (pList.size() == 0)) {
                    dao.create(p);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one TicketForm per card, in card order. Dates arrive as dd.MM.yyyy. The departure
     * date goes out as yyyy.MM.dd and the birth date as yyyy-MM-dd, so 05.03.1990 becomes
     * 1990-03-05. A date that fails to parse falls back to the current date.
     */
    private List<TicketForm> bindPassengersToTicketForms() {
        List<TicketForm> ticketForms = new ArrayList<>();
        for (PassengerCardWrapper cr : this.cardWrappers) {

            Passenger p = cr.getPassengerObject();

            TicketForm ticketForm = new TicketForm();
            ticketForm.setRouteInstanceId(this.route.getId());
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            Date departureDate = new Date();
            try {
                // The departure date is the same for every card, but it is parsed again on each
                // pass.
                departureDate = sdf.parse(this.route.getDeparture().getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
            ticketForm.setDepartureDate(sdf1.format(departureDate));
            ticketForm.setDepartureId(this.route.getDeparture().getId());
            ticketForm.setArrivalId(this.route.getArrival().getId());
            ticketForm.setTicketType(p.getAgeType());
            ticketForm.setSeatId(cr.getSeatId());
            ticketForm.setSeatName(cr.getSeatName());
            ticketForm.setPersonId(null);
            ticketForm.setPersonFullName(p.getFio());
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy");
            Date birthDate = new Date();
            try {
                birthDate = sdf2.parse(p.getBirthDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
            ticketForm.setPersonBirthDate(sdf3.format(birthDate));
            ticketForm.setPersonBirthPlace(p.getBirthPlace());
            ticketForm.setPersonDocumentType(p.getDocType());
            // For "Passport", a docNum with exactly two space-separated parts becomes series and
            // then number, so "1234 567890" gives series 1234 and number 567890. Any other shape
            // keeps docNum and docSer as stored.
            if (p.getDocType().equals("Passport")) {
                String[] numberAndSeries = p.getDocNum().split(" ");
                if (numberAndSeries.length == 2) {
                    ticketForm.setPersonDocumentSeries(numberAndSeries[0]);
                    ticketForm.setPersonDocumentNumber(numberAndSeries[1]);
                } else {
                    ticketForm.setPersonDocumentNumber(p.getDocNum());
                    ticketForm.setPersonDocumentSeries(p.getDocSer());
                }
            } else {
                ticketForm.setPersonDocumentNumber(p.getDocNum());
                ticketForm.setPersonDocumentSeries(p.getDocSer());
            }
            ticketForm.setPersonCitizenship(p.getCitizenship());
            ticketForm.setPersonSex(p.getGender());
            ticketForms.add(ticketForm);
        }
        return ticketForms;
    }


    /**
     * Runs on a background thread and returns the new session's id, or null when any SQLException
     * reaches its handler.
     */
    private class SaveTask extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... params) {
            Dao<TicketSession, Long> dao = DatabaseHelper.getInstance(App.getContext())
                    .getTicketSessionsDao();

            TicketSession ts = new TicketSession();
            try {
                // The session is inserted first so it has an id before forms and tickets refer to
                // it. It is then filled in and written again by dao.update.
                dao.create(ts);
                ts.setCreationDate(new Date());
                ts.setState(TicketSession.STATE_CREATED);
                boolean depNameEmpty = android.text.TextUtils.isEmpty(route.getDeparture().getName());
                // Falls back to the city name when the point's own name is empty. The arrival
                // below does the same.
                ts.setDeparture(depNameEmpty ? route.getDeparture().getCityName() : route.getDeparture().getName());
                boolean arrNameEmpty = android.text.TextUtils.isEmpty(route.getArrival().getName());
                ts.setArrival(arrNameEmpty ? route.getArrival().getCityName() : route.getArrival().getName());
                ts.setDepartureDate(route.getDeparture().getDateTime());
                ts.setArrivalDate(route.getArrival().getDateTime());

                Date depD = null;
                try {
                    String str = route.getDeparture().getDate() + " " + route.getDeparture().getTime();
                    depD = new SimpleDateFormat("dd.MM.yyyy HH:mm").parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A departure date and time that fail to parse become the current moment.
                if (depD == null) {
                    depD = new Date();
                }

                ts.setRaceDate(depD);
                ts.setRaceName(route.getDeparture().getCityName() + " - " + route.getArrival().getCityName());
                // An ORMLite foreign collection writes each added item to the database. This is
                // why the session must already exist when forms are added below.
                ForeignCollection<TicketForm> ticketFormForeignCollection = dao.getEmptyForeignCollection("ticketForms");
                List<TicketForm> list = bindPassengersToTicketForms();
                RouteSettings routeSettings = new RouteSettings(App.getContext());
                // The last email and phone from the route settings go onto every form.
                String email = routeSettings.getString("last_email");
                String phone = routeSettings.getString("last_phone");
                for (TicketForm tf : list) {
                    tf.setTicketSession(ts);
                    tf.setPersonEmail(email);
                    tf.setPersonPhone(phone);
                    ticketFormForeignCollection.add(tf);
                }
                ts.setTicketForms(ticketFormForeignCollection);

                for (PassengerCardWrapper card : cardWrappers) {
                    Ticket ticket = new Ticket();
                    Passenger passenger = card.getPassengerObject();
                    String departure = "";
                    // Shows "station, city" when a station name is present, and just the city
                    // otherwise.
                    if (!android.text.TextUtils.isEmpty(route.getDeparture().getStationName())) {
                        departure += route.getDeparture().getStationName() + ", ";
                    }
                    departure += route.getDeparture().getCityName();
                    ticket.setDeparture(departure);
                    String arrival = "";
                    if (!android.text.TextUtils.isEmpty(route.getArrival().getStationName())) {
                        arrival += route.getArrival().getStationName() + ", ";
                    }
                    arrival += route.getArrival().getCityName();
                    ticket.setArrival(arrival);
                    ticket.setCompanyInfo(route.getCarrier());
                    ticket.setDepartureDate(route.getDeparture().getDate() + " " + route.getDeparture().getTime());
                    ticket.setArrivalDate(route.getArrival().getDate() + " " + route.getArrival().getTime());
                    // The ticket's own fare, adult or child, after the coupon.
                    ticket.setPrice(applyDiscount(PassengerHelper.AgeType.ADULT.getId().equals(passenger.getAgeType())
                            ? route.getPrice() : route.getChildPrice()));
                    ticket.setSeatInfo(card.getSeatName());
                    // Split for a passport only, as in the ticket forms.
                    String[] num = passenger.getDocNum().split(" ");
                    if (passenger.getDocType().equals("Passport") && num.length == 2) {
                        ticket.setPersonDocNumber(num[1]);
                        ticket.setPersonDocSeries(num[0]);
                    } else {
                        ticket.setPersonDocNumber(passenger.getDocNum());
                        ticket.setPersonDocSeries(passenger.getDocSer());
                    }
                    // Gender and document type are stored by display name. An id with no matching
                    // entry leaves that field unset.
                    for (Type t : PassengerHelper.getGenderTypes()) {
                        if (t.getId().equals(passenger.getGender())) {
                            ticket.setPersonSex(t.getName());
                        }
                    }
                    for (Type t : PassengerHelper.getDocumentTypes()) {
                        if (t.getId().equals(passenger.getDocType())) {
                            ticket.setPersonDocType(t.getName());

                        }
                    }
                    ticket.setPersonFullName(passenger.getFio());
                    ticket.setPersonBirthDate(passenger.getBirthDate());
                    ticket.setPersonCitizenship(passenger.getCitizenship());
                    ticket.setState("NULL");
                    ticket.setTicketSession(ts);
                    // The tickets collection is created once, on the first card, and reused for
                    // the rest.
                    if (ts.getTickets() == null) {
                        ForeignCollection<Ticket> listTickets = dao.getEmptyForeignCollection("tickets");
                        ts.setTickets(listTickets);
                    }
                    ts.getTickets().add(ticket);

                }
                dao.update(ts);
                // Runs only after the session update succeeds. Its own SQLExceptions are caught
                // inside it and do not make this method return null.
                checkAndSavePassengers();
            } catch (SQLException e) {
                e.printStackTrace();
                // The session is not saved whole: no sale screen for it.
                return null;
            }
            return ts.getId();
        }

        @Override
        protected void onPostExecute(Long id) {
            if (id == null) {
                Helpers.showEasyDialog(getActivity(), null, R.string.reserving_error);
                return;
            }
            // Casts the host to MainActivity to read isLogin. Only logged-in users get the server
            // copy, and the sale screen opens either way.
            if (((MainActivity) getActivity()).isLogin) {
                savePassengerOnServer();
            }
            goToSaleActivity(id);
        }
    }
}
