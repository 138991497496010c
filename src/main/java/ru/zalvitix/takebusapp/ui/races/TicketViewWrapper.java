/*
 * Inflates the ticket layout once, caches its child views and the context's resources, and lets a
 * caller fill them from a Ticket before handing the view out. Calls must come in order: first the
 * constructor, then setUpView, and only then getView. Calling getView before setUpView throws.
 * setUpView copies the ticket fields into the text views, hides or shows the optional rows, and
 * builds one options line from the ticket id and departure platform. It also turns the raw state
 * code into display text through convertStatusToNormalString. The setUp flag is the only state
 * linking the two public methods.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Обертка над View билета, позволяющая вынести все шаблонное заполнение отдельно.
 */
public class TicketViewWrapper {

    private static final String TAG = Helpers.makeLogTag(TicketViewWrapper.class);

    private View view;
    private TextView tvAgent,
            tvCarrierTitle,
            tvCarrier,
            tvDepartureInfo,
            tvArrivalInfo,
            tvPlace,
            tvPlaceNumber,
            tvDocType,
            tvOptions,
            tvPassengerName,
            tvPassengerBirthdate,
            tvPassengerGender,
            tvCitizenship,
            tvSeriesAndNumber,
            tvStatus,
            tvSaleDate;
    private ImageView ivTicket;


    /**
     * Kept from the constructor's context and used for the agent label and most status strings.
     */
    private Resources res;

    /**
     * Индикатор, уведомляющий о том, был ли набор заполнен билетом
     */
    private boolean setUp = false;

    public TicketViewWrapper(Context context) {
        // Inflated with a null parent, so the caller must attach the returned view itself.
        view = LayoutInflater.from(context).inflate(R.layout.ticket_layout, null);

        // Every lookup is done inside the inflated view, so each id must exist in ticket_layout,
        // or the field stays null and setUpView fails on it.
        tvAgent = (TextView) view.findViewById(R.id.tvAgent);
        tvCarrierTitle = (TextView) view.findViewById(R.id.tvCarrierTitle);
        tvCarrier = (TextView) view.findViewById(R.id.tvCarrier);
        tvDepartureInfo = (TextView) view.findViewById(R.id.tvDepartureInfo);
        tvArrivalInfo = (TextView) view.findViewById(R.id.tvArrivalInfo);
        tvPlace = (TextView) view.findViewById(R.id.tvPlace);
        tvPlaceNumber = (TextView) view.findViewById(R.id.tvPlaceNumber);
        tvDocType = (TextView) view.findViewById(R.id.tvDocType);
        tvOptions = (TextView) view.findViewById(R.id.tvOptions);
        tvPassengerName = (TextView) view.findViewById(R.id.tvPassengerName);
        tvPassengerBirthdate = (TextView) view.findViewById(R.id.tvPassengerBirthDate);
        tvPassengerGender = (TextView) view.findViewById(R.id.tvPassengerGender);
        tvCitizenship = (TextView) view.findViewById(R.id.tvCitizenship);
        tvSeriesAndNumber = (TextView) view.findViewById(R.id.tvSeriesAndNumber);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        tvSaleDate = (TextView) view.findViewById(R.id.tvSaleDate);
        ivTicket = (ImageView) view.findViewById(R.id.ivTicket);

        res = context.getResources();
    }

    /**
     * {@link View} отдается только после заполнения через
     * {@link TicketViewWrapper#setUpView(Ticket, String)}, иначе бросается исключение.
     */
    public View getView() {
        // setUp becomes true only as the last step of setUpView, so a view that has not been
        // filled is never returned.
        if (!setUp)
            throw new RuntimeException("TicketView is not set up");
        return view;
    }

    /**
     * Метод для заполнения пустого {@link View}
     *
     * @param t        - билет
     * @param ticketId - номер билета, показывается в опциях, если не пуст
     */
    public void setUpView(Ticket t, String ticketId) {

        tvAgent.setText(res.getString(R.string.agent));
        // The carrier is shown only when the company info is non-empty and is not the literal text
        // "null". Otherwise both the value and its title become INVISIBLE and keep their space in
        // the layout.
        if (!TextUtils.isEmpty(t.getCompanyInfo()) &&
                !t.getCompanyInfo().equals("null"))
            tvCarrier.setText(t.getCompanyInfo());
        else {
            tvCarrier.setVisibility(View.INVISIBLE);
            tvCarrierTitle.setVisibility(View.INVISIBLE);
        }
        tvDepartureInfo.setText(t.getDeparture() + " " + t.getDepartureDate());

        tvArrivalInfo.setText(t.getArrival() + " " + t.getArrivalDate());
        // The split only counts the words in the seat info; both branches show the full text. For
        // "12 window" the split gives 2 parts, so the separate place label is removed with GONE.
        String place[] = t.getSeatInfo().split(" ");
        if (place.length == 1)
            tvPlaceNumber.setText(t.getSeatInfo());
        else {
            tvPlaceNumber.setText(t.getSeatInfo());
            tvPlace.setVisibility(View.GONE);
        }

        // Collects the ticket id and the platform into one line. The icon and the options text are
        // made VISIBLE only when at least one of the two parts is added.
        StringBuilder options = new StringBuilder();
        if (!TextUtils.isEmpty(ticketId)) {
            options.append("Билет: ");
            options.append(ticketId);
            ivTicket.setVisibility(View.VISIBLE);
            tvOptions.setVisibility(View.VISIBLE);
        }
        // The platform is skipped when it is empty or equals the placeholder "Не указано".
        if (!TextUtils.isEmpty(t.getDeparturePlatform()) && !t.getDeparturePlatform().equals("Не указано")) {
            // When the ticket part was added, options already holds "Билет: " plus the id, so the
            // separator goes in. For id "123" and platform "5" this gives "Билет: 123 | Платформа:
            // 5".
            if (options.length() > 1)
                options.append(" | ");
            options.append("Платформа: ");
            options.append(t.getDeparturePlatform());
            ivTicket.setVisibility(View.VISIBLE);
            tvOptions.setVisibility(View.VISIBLE);
        }
        // Set even when options is empty, which clears any earlier text.
        tvOptions.setText(options);

        tvDocType.setText(t.getPersonDocType());
        tvPassengerName.setText(t.getPersonFullName());
        tvPassengerBirthdate.setText(t.getPersonBirthDate());
        tvPassengerGender.setText(t.getPersonSex());
        tvCitizenship.setText(t.getPersonCitizenship());
        tvSeriesAndNumber.setText(t.getPersonDocSeries() + " " + t.getPersonDocNumber());
        // The state must not be null, because a switch on a null String throws
        // NullPointerException.
        tvStatus.setText(convertStatusToNormalString(t.getState()));
        // The sale row appears only when a date is present, with the time placed before the date.
        if (!TextUtils.isEmpty(t.getDate())) {
            tvSaleDate.setText("Время и дата кассовой операции: " + t.getTime() + " " + t.getDate());
            tvSaleDate.setVisibility(View.VISIBLE);
        }

        // Устанавливаем индикатор заполнения
        setUp = true;
    }

    /**
     * Maps a raw ticket state code to the text shown to the user. HOLDBOUGHT and HOLDBOOKED share
     * the processing string, and REFUNDED and CHARGEDRETURNED share the refunded string. A code
     * that matches no case returns the empty string it started with.
     */
    private String convertStatusToNormalString(String s) {
        String ans = "";
        switch (s) {
            case "NULL":
                ans = "Билет сохранен";
                break;
            case "CHARGEDBOUGHT":
                ans = res.getString(R.string.status_charged_bought);
                break;
            case "BOOKCANCELED":
                ans = res.getString(R.string.status_canceled);
                break;
            case "BOOKFAILED":
                ans = res.getString(R.string.status_failed);
                break;
            case "HOLDBOUGHT":
                ans = res.getString(R.string.status_processing);
                break;
            case "HOLDBOOKED":
                ans = res.getString(R.string.status_processing);
                break;
            case "BOOKED":
                ans = res.getString(R.string.status_ready_to_be_payed);
                break;
            case "REFUNDED":
                ans = res.getString(R.string.status_refunded);
                break;
            case "CHARGEDRETURNED":
                ans = res.getString(R.string.status_refunded);
                break;
            case "REFUNDEDBOUGHT":
                ans = "Денежные средства возвращены и билет выкуплен";
                break;
            case "USED":
                ans = "билет использован";
                break;
            case "NOTUSED":
                ans = "билет не использован";
                break;
            case "PRINTED":
                // The PRINTED code is shown as its own text.
                ans = "PRINTED";
                break;
        }
        return ans;
    }
}
