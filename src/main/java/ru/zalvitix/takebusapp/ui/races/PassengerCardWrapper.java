/*
 * Wraps one inflated passenger card view: it finds the card's inputs, fills the spinners with
 * gender, document-type and citizenship choices, and checks what the user types. Focus and text
 * listeners clear a field's error as it is edited and re-run that field's check when focus leaves.
 * validate() runs every check at once and adds empty-field errors. getPassengerObject() reads the
 * inputs into a Passenger, and setPassengerToWrapper() writes one back, so a card can be filled
 * from saved data. Birth-date edits are reported through TicketTypeChangedListener, since
 * getTicketType() derives the adult or child type from that date.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.info.Type;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.PassengerHelper;
import ru.zalvitix.takebusapp.ui.TypeAdapter;

public class PassengerCardWrapper {

  private EditText etFio;
  private Spinner spDocType;
  private Spinner spGenderType;
  private Spinner spCytezenship;
  private EditText etBirthDate;
  private EditText etDocNumber;
  private EditText etDocSeries;
  private TextView tvCardTitle;
  private TextInputLayout ilFio;
  private TextInputLayout ilBirthDate;
  private TextInputLayout ilDocNumber;
  private TextInputLayout ilDocSeries;
  private Drawable warnIcon;
  private TypeAdapter taGenderType;
  private TypeAdapter taDocType;
  /**
   * Taken from the card's context in the constructor; the validators read their error strings from
   * it.
   */
  private Resources res;

  private View cardView;
  private String seatId;
  private String seatName;
  /**
   * Optional and null until set; the birth-date watcher checks for null before calling it.
   */
  private TicketTypeChangedListener ticketTypeChangedListener;

  public void setTicketTypeChangedListener(
      TicketTypeChangedListener ticketTypeChangedListener) {
    this.ticketTypeChangedListener = ticketTypeChangedListener;
  }

  /**
   * res is assigned before setUp() because setUp() loads the warning icon through it.
   */
  public PassengerCardWrapper(View cardView) {
    this.cardView = cardView;
    res = cardView.getContext().getResources();
    setUp(cardView.getContext());
  }

  public void setSeatId(String seatId) {
    this.seatId = seatId;
  }

  public String getSeatId() {
    return seatId;
  }

  /**
   * The title is the passenger label, a space, then id; for example id 2 gives the label followed
   * by " 2".
   */
  public void setTicketId(int id) {
    String title = etFio.getContext().getString(R.string.passenger) + " " + id;
    tvCardTitle.setText(title);
  }

  public String getSeatName() {
    return seatName;
  }

  public void setSeatName(String seatName) {
    this.seatName = seatName;
  }

  /**
   * Runs once from the constructor after cardView is set. Every later method uses the fields it
   * assigns, and the spinners need their adapters before any selection lookup.
   */
  private void setUp(Context context) {
    etFio = cardView.findViewById(R.id.etFio);
    spDocType = cardView.findViewById(R.id.spDocType);
    spGenderType = cardView.findViewById(R.id.spGenderType);
    spCytezenship = cardView.findViewById(R.id.spCitizenship);
    etBirthDate = cardView.findViewById(R.id.etBirthDate);
    etDocNumber = cardView.findViewById(R.id.etDocNumber);
    etDocSeries = cardView.findViewById(R.id.etDocSeries);
    tvCardTitle = cardView.findViewById(R.id.tvCardTitle);
    ilFio = cardView.findViewById(R.id.ilFio);
    ilBirthDate = cardView.findViewById(R.id.ilBirthDate);
    ilDocNumber = cardView.findViewById(R.id.ilDocNumber);
    ilDocSeries = cardView.findViewById(R.id.ilDocSeries);

    warnIcon = res.getDrawable(R.drawable.ic_warn);
    // Bounds are set to the icon's intrinsic size because a Drawable draws nothing until it has
    // bounds.
    warnIcon.setBounds(0, 0, warnIcon.getIntrinsicWidth(), warnIcon.getIntrinsicHeight());

    taGenderType = new TypeAdapter(context, PassengerHelper.getGenderTypes());
    spGenderType.setAdapter(taGenderType);
    taDocType = new TypeAdapter(context, PassengerHelper.getDocumentTypes());
    spDocType.setAdapter(taDocType);
    setUpValidateFields();
    spDocType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // the first callback comes from the initial selection and is skipped
      int check = 0;

      @Override
      public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
          long id) {
        // Later selections re-check series and number against the newly chosen type, since both
        // validators switch on spDocType's position.
        if (++check > 1) {
          validateDocSeries();
          validateDocNumber();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parentView) {
      }
    });
    // Citizenship entries are plain strings, so this spinner uses an ArrayAdapter and is matched
    // by setSelectionByIdForStringAdapter(), while the other two use TypeAdapter and the
    // Type-based lookup.
    ArrayAdapter<String> saAdapter = new ArrayAdapter<>(context, R.layout.spinner_simple_item,
        PassengerHelper.getCitezensips());
    saAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    spCytezenship.setAdapter(saAdapter);
  }

  private void setUpValidateFields() {
    // Unlike the other fields, the full name is checked both when it gains and when it loses
    // focus.
    etFio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          ilFio.setErrorEnabled(false);
        }
        validateFio();
      }
    });

    etFio.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides the current error; it only returns on the next check.
        ilFio.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    etBirthDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          ilBirthDate.setErrorEnabled(false);
        } else {
          validateBirthDate();
        }
      }
    });
    etBirthDate.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        ilBirthDate.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every birth-date edit is reported, even a partial one, so the listener can re-read
        // getTicketType(), which falls back to adult for incomplete dates.
        if (ticketTypeChangedListener != null) {
          ticketTypeChangedListener.ticketTypeChanged();
        }
      }
    });

    etDocSeries.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          ilDocSeries.setErrorEnabled(false);
        } else {
          validateDocSeries();
        }
      }
    });
    etDocSeries.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        ilDocSeries.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    etDocNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          ilDocNumber.setErrorEnabled(false);
        } else {
          validateDocNumber();
        }
      }
    });
    etDocNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        ilDocNumber.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Maps positions 0 to 5 to per-type text for the series and number fields; any other position
   * blanks both hints through clearDocumentHints().
   */
  private void setUpDocumentHints(int position) {
    switch (position) {
      case 0://Паспорт
        ilDocSeries.setError(res.getString(R.string.hint_passport_ser));
        etDocNumber.setHint(R.string.hint_passport_num);
        break;
      case 1://Заграничный паспорт
        etDocSeries.setHint(R.string.hint_international_passport_ser);
        etDocNumber.setHint(R.string.hint_international_passport_num);
        break;
      case 2://Свидетельство о рождении
        etDocSeries.setHint(R.string.hint_birth_certificate_ser);
        etDocNumber.setHint(R.string.hint_birth_certificate_num);
        break;
      case 3://Военный билет
        etDocSeries.setHint(R.string.hint_military_ticket_ser);
        etDocNumber.setHint(R.string.hint_military_ticket_num);
        break;
      case 4://Документ, удостоверяющий личность иностранного гражданина
        etDocSeries.setHint(R.string.hint_international_doc_ser);
        etDocNumber.setHint(R.string.hint_international_doc_num);
        break;
      case 5://Паспорт моряка
        etDocSeries.setHint(R.string.hint_seaman_passport_ser);
        etDocNumber.setHint(R.string.hint_seaman_passport_num);
        break;
      default:
        clearDocumentHints();
        break;
    }
  }

  private void clearDocumentHints() {
    etDocSeries.setHint("");
    etDocNumber.setHint("");
  }

  public boolean validate() {
    // The non-short-circuit & makes all four checks run, so each field shows its own error even
    // after an earlier one fails.
    boolean success = validateFio() &
        validateBirthDate() &
        validateDocNumber() &
        validateDocSeries();
    // Empty-field errors are set after the checks because each check clears its error when its
    // field is empty; in the reverse order these messages would be wiped.
    if (TextUtils.isEmpty(etFio.getText().toString())) {
      ilFio.setError(res.getString(R.string.error_empty_field));
      success = false;
    }

    if (TextUtils.isEmpty(etBirthDate.getText().toString())) {
      ilBirthDate.setError(res.getString(R.string.error_empty_field));
      success = false;
    }

    if (TextUtils.isEmpty(etDocSeries.getText().toString())) {
      ilDocSeries.setError(res.getString(R.string.error_empty_field));
      success = false;
    }

    if (TextUtils.isEmpty(etDocNumber.getText().toString())) {
      ilDocNumber.setError(res.getString(R.string.error_empty_field));
      success = false;
    }
    return success;
  }

  private boolean validateFio() {
    // Passes only with exactly three parts split on single spaces: "A B C" gives 3 and passes, "A
    // B C" gives 4 because the double space yields an empty part, and split drops trailing empty
    // parts, so "A B C " still gives 3.
    boolean validate = etFio.getText().toString().split(" ").length == 3;
    // An empty field returns false but shows no error here; validate() reports empty fields
    // itself. The other validators follow the same rule.
    if (!validate && etFio.length() > 0) {
      ilFio.setError(res.getString(R.string.error_wrong_fio));
    } else {
      ilFio.setErrorEnabled(false);
    }
    return validate;
  }

  private boolean validateBirthDate() {
    // Whitespace is stripped first, so spaces around the separators still match. The pattern needs
    // a two-digit day 01 to 31, a two-digit month 01 to 12 and a four-digit year starting 19 or
    // 20, joined by '-', '/' or '.'.
    String rawBD = etBirthDate.getText().toString().replaceAll("\\s+", "");
    Pattern pt = Pattern.compile(
        "^(0[1-9]|[12][0-9]|3[01])[-/.](0[1-9]|1[012])[-/.](19|20)\\d\\d$");
    boolean validate = pt.matcher(rawBD).matches();
    if (!validate && etBirthDate.length() > 0) {
      ilBirthDate.setError(res.getString(R.string.error_wrong_birth_date));
    } else {
      ilBirthDate.setErrorEnabled(false);
    }
    return validate;
  }

  private boolean validateDocSeries() {
    Pattern pt;
    String seriesText = etDocSeries.getText().toString();
    boolean validate = false;
    // Series rules by type position: 0 needs four digits, 1 two digits, 2 the pattern below, 3 and
    // 5 two uppercase Cyrillic letters; any other position, including 4, accepts any text.
    switch (spDocType.getSelectedItemPosition()) {
      case 0:
        pt = Pattern.compile("^[0-9]{4}$");
        validate = pt.matcher(seriesText).matches();
        break;
      case 1:
        pt = Pattern.compile("^[0-9]{2}$");
        validate = pt.matcher(seriesText).matches();
        break;
      case 2:
        // Series made of Roman-numeral letters, a hyphen, then two Cyrillic letters; for example
        // "IV-АБ" or "XC-АБ".
        pt = Pattern.compile("^[IVXLCDMivxlcdm]+-[а-яА-Я]{2}$");
        validate = pt.matcher(seriesText).matches();
        break;
      case 3:
        pt = Pattern.compile("^[А-Я]{2}$");
        validate = pt.matcher(seriesText).matches();
        break;
      case 5:
        pt = Pattern.compile("^[А-Я]{2}$");
        validate = pt.matcher(seriesText).matches();
        break;
      default:
        validate = true;
        break;
    }

    if (!validate && etDocSeries.length() > 0) {
      ilDocSeries.setError(res.getString(R.string.error_wrong_doc_ser));
    } else {
      ilDocSeries.setErrorEnabled(false);
    }
    return validate;
  }

  private boolean validateDocNumber() {
    Pattern pt;
    String numberText = etDocNumber.getText().toString();
    boolean validate = false;
    // Number rules by type position: 0 and 2 need six digits, 1, 3 and 5 need seven digits; any
    // other position accepts any text.
    switch (spDocType.getSelectedItemPosition()) {
      case 0:
        pt = Pattern.compile("^[0-9]{6}$");
        validate = pt.matcher(numberText).matches();
        break;
      case 1:
        pt = Pattern.compile("^[0-9]{7}$");
        validate = pt.matcher(numberText).matches();
        break;
      case 2:
        pt = Pattern.compile("^[0-9]{6}$");
        validate = pt.matcher(numberText).matches();
        break;
      case 3:
        pt = Pattern.compile("^[0-9]{7}$");
        validate = pt.matcher(numberText).matches();
        break;
      case 5:
        pt = Pattern.compile("^[0-9]{7}$");
        validate = pt.matcher(numberText).matches();
        break;
      default:
        validate = true;
        break;
    }

    if (!validate && etDocNumber.length() > 0) {
      ilDocNumber.setError(res.getString(R.string.error_wrong_doc_num));
    } else {
      ilDocNumber.setErrorEnabled(false);
    }
    return validate;
  }

  public View getCardView() {
    return cardView;
  }

  public void setCardView(View cardView) {
    this.cardView = cardView;
  }

  public Passenger getPassengerObject() {
    // Builds a Passenger from the current inputs without validating them; call validate() first
    // when the values must be well formed.
    Passenger p = new Passenger();
    p.setFio(etFio.getText().toString());
    p.setBirthPlace("empty");
    p.setBirthDate(etBirthDate.getText().toString());
    // docNum holds series and number joined by one space, so series "1234" and number "567890"
    // give "1234 567890"; setPassengerToWrapper() splits it back on that space.
    p.setDocNum(etDocSeries.getText().toString() + " " + etDocNumber.getText().toString());
    p.setDocSer(etDocSeries.getText().toString());
    // Requires both Type spinners to have a selection, since getId() is called on the selected
    // item.
    Type genderType = (Type) spGenderType.getSelectedItem();
    p.setGender(genderType.getId());
    p.setAgeType(getTicketType());
    Type docType = (Type) spDocType.getSelectedItem();
    p.setDocType(docType.getId());
    p.setCitizenship((String) spCytezenship.getSelectedItem());
    return p;
  }

  /**
   * Returns the child id when the parsed birth date lies at most 12 full years back, otherwise the
   * adult id; a blank or short date, or one that does not parse as dd.MM.yyyy, also gives adult.
   */
  String getTicketType() {
    String rawBD = etBirthDate.getText().toString().replaceAll("\\s+", "");

    String ticketType;
    // The length test uses the whitespace-stripped text and needs at least the ten characters of
    // dd.MM.yyyy, while the parse below reads the text as typed.
    if (!etBirthDate.getText().toString().isEmpty() && rawBD.length() >= 10) {
      try {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        cal.setTime(sdf.parse(etBirthDate.getText().toString()));
        // Calendar months count from 0 and Joda months from 1, hence the +1.
        LocalDate birthdate = new LocalDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH));
        LocalDate now = new LocalDate();
        // yearsBetween counts whole years only, so an age of 12 years and some months still gives
        // 12 and a child ticket; adult starts at 13.
        Years age = Years.yearsBetween(birthdate, now);

        ticketType =
            age.getYears() > 12 ? PassengerHelper.AgeType.ADULT.getId()
                : PassengerHelper.AgeType.CHILD.getId();
      } catch (ParseException e) {
        e.printStackTrace();
        ticketType = PassengerHelper.AgeType.ADULT.getId();
      }
    } else {
      ticketType = PassengerHelper.AgeType.ADULT.getId();
    }

    return ticketType;
  }

  /**
   * Scans every position and selects each match, so with duplicates the last one wins; when
   * nothing equals id the current selection stays.
   */
  public void setSelectionByIdForStringAdapter(Spinner spinner, String id) {
    for (int i = 0; i < spinner.getCount(); i++) {
      String item = (String) spinner.getAdapter().getItem(i);
      if (item.equals(id)) {
        spinner.setSelection(i);
      }
    }
  }

  public void setPassengerToWrapper(Passenger p) {
    etFio.setText(p.getFio());
    // Setting the birth-date text fires its watcher, so a TicketTypeChangedListener that is
    // already set is notified here.
    etBirthDate.setText(p.getBirthDate());
    // Reverses the join in getPassengerObject(): "1234 567890" splits into series and number, and
    // " 567890" from an empty series gives an empty series plus the number. Any other count of
    // parts, such as a value with no space, puts the whole docNum into the number field and takes
    // the series from docSer.
    String[] numberAndSeries = p.getDocNum().split(" ");
    if (numberAndSeries.length == 2) {
      etDocSeries.setText(numberAndSeries[0]);
      etDocNumber.setText(numberAndSeries[1]);
    } else {
      etDocNumber.setText(p.getDocNum());
      etDocSeries.setText(p.getDocSer());
    }
    setSelectionByIdForStringAdapter(spCytezenship, p.getCitizenship());
    setSelectionByIdForTypeAdapter(spDocType, p.getDocType());
    setSelectionByIdForTypeAdapter(spGenderType, p.getGender());
  }

  /**
   * Same scan as the string version but matched on each Type's id; the last matching position wins
   * and no match keeps the current selection.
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
   * Implemented by the card's owner to learn that the birth date, and so possibly the ticket type,
   * has changed.
   */
  interface TicketTypeChangedListener {

    void ticketTypeChanged();
  }
}
