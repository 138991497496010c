/*
 * Connects a ContactsDataFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view in source by id, casts it to the field's widget type and
 * assigns it into target. Four of those views also get click listeners that forward to a target
 * method. The raw references to those four views are kept in this object so unbind() can detach
 * their listeners after nulling every target field. unbind() works once per binding: a second call
 * throws because target has already been cleared.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.zalvitix.takebusapp.R;

public class ContactsDataFragment_ViewBinding<T extends ContactsDataFragment> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which uses the null value to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from this view; the same holds for the
   * three view fields below.
   */
  private View actionButtonView;

  private View ibMinusView;

  private View ibPlusView;

  private View tvTermsUseLinkView;

  @UiThread
  public ContactsDataFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPrimaryTitle = Utils.findRequiredViewAsType(source, R.id.tvPrimaryTitle, "field 'tvPrimaryTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondaryTitle, "field 'tvSecondaryTitle'", TextView.class);
    target.tvRouteInfo = Utils.findRequiredViewAsType(source, R.id.tvRouteInfo, "field 'tvRouteInfo'", TextView.class);
    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tvTimeInfo, "field 'tvTimeInfo'", TextView.class);
    target.tvTicketsCount = Utils.findRequiredViewAsType(source, R.id.tvTicketsCount, "field 'tvTicketsCount'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tvPriceInfo, "field 'tvPriceInfo'", TextView.class);
    target.tvRaceStartDate = Utils.findRequiredViewAsType(source, R.id.tvRaceStartDate, "field 'tvRaceStartDate'", TextView.class);
    target.tvRaceEndDate = Utils.findRequiredViewAsType(source, R.id.tvRaceEndDate, "field 'tvRaceEndDate'", TextView.class);
    target.tvRaceStartTime = Utils.findRequiredViewAsType(source, R.id.tvRaceStartTime, "field 'tvRaceStartTime'", TextView.class);
    target.tvRaceEndTime = Utils.findRequiredViewAsType(source, R.id.tvRaceEndTime, "field 'tvRaceEndTime'", TextView.class);
    // Views that also carry a click handler are looked up as plain Views first and cast in a
    // second step, because the uncast reference is needed both for setOnClickListener here and for
    // removing the listener in unbind().
    View view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onProcessClick'");
    target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener ignores further clicks until the UI thread re-enables it after the
    // current one, so rapid repeat taps do not call onProcessClick() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessClick();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.etPromoCode, "field 'etPromoCode'", EditText.class);
    // The local view variable is reused for each clickable view; its previous value is already
    // saved in actionButtonView.
    view = Utils.findRequiredView(source, R.id.ibMinus, "field 'ibMinus' and method 'onTicketMinus'");
    target.ibMinus = Utils.castView(view, R.id.ibMinus, "field 'ibMinus'", ImageButton.class);
    ibMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibPlus, "field 'ibPlus' and method 'onTicketPlus'");
    target.ibPlus = Utils.castView(view, R.id.ibPlus, "field 'ibPlus'", ImageButton.class);
    ibPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketPlus();
      }
    });
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.ivCodeSuccess, "field 'ivCodeSuccess'", ImageView.class);
    target.tvTicketCounter = Utils.findRequiredViewAsType(source, R.id.tvTicketCounter, "field 'tvTicketCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTermsUseLink, "field 'tvTermsUseLink' and method 'onTermsUsePressed'");
    target.tvTermsUseLink = Utils.castView(view, R.id.tvTermsUseLink, "field 'tvTermsUseLink'", TextView.class);
    tvTermsUseLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsUsePressed();
      }
    });
    target.tvTermsUseMsg = Utils.findRequiredViewAsType(source, R.id.tvTermsUseMsg, "field 'tvTermsUseMsg'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.clRaceCard = Utils.findRequiredViewAsType(source, R.id.clRaceCard, "field 'clRaceCard'", ViewGroup.class);
    target.svContactsForm = Utils.findRequiredViewAsType(source, R.id.svContactsForm, "field 'svContactsForm'", ViewGroup.class);
    target.cvBalance = Utils.findRequiredViewAsType(source, R.id.cvBalance, "field 'cvBalance'", ViewGroup.class);
    target.swPayFromBalance = Utils.findRequiredViewAsType(source, R.id.swPayFromBalance, "field 'swPayFromBalance'", SwitchCompat.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", CircularProgressView.class);
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rvPassengers, "field 'rvPassengers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the null check and all field resets act on the same
    // instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrimaryTitle = null;
    target.tvSecondaryTitle = null;
    target.tvRouteInfo = null;
    target.tvTimeInfo = null;
    target.tvTicketsCount = null;
    target.tvPriceInfo = null;
    target.tvRaceStartDate = null;
    target.tvRaceEndDate = null;
    target.tvRaceStartTime = null;
    target.tvRaceEndTime = null;
    target.actionButton = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPromoCode = null;
    target.ibMinus = null;
    target.ibPlus = null;
    target.ivCodeSuccess = null;
    target.tvTicketCounter = null;
    target.tvTermsUseLink = null;
    target.tvTermsUseMsg = null;
    target.tvCurrentBalance = null;
    target.clRaceCard = null;
    target.svContactsForm = null;
    target.cvBalance = null;
    target.swPayFromBalance = null;
    target.pbProgress = null;
    target.rvPassengers = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the fragment, reachable after unbinding; the saved view references are then dropped
    // too.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    ibMinusView.setOnClickListener(null);
    ibMinusView = null;
    ibPlusView.setOnClickListener(null);
    ibPlusView = null;
    tvTermsUseLinkView.setOnClickListener(null);
    tvTermsUseLinkView = null;

    // Clearing target last makes any later unbind() call fail the check above.
    this.target = null;
  }
}
