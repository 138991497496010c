/*
 * Sets the actionButton and llCardContainer fields of a PassengersDataFragment from its view, and
 * clears them again in unbind.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;

/**
 * Binds the pay button and the passenger card container of a PassengersDataFragment; the click
 * handler is set by the fragment itself.
 */
public class PassengersDataFragment_ViewBinding<T extends PassengersDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PassengersDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or has another type,
    // so a wrong layout fails right away.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", Button.class);
    target.llCardContainer = Utils.findRequiredViewAsType(source, R.id.llCardContainer, "field 'llCardContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the fragment let go of its views.
    target.actionButton = null;
    target.llCardContainer = null;

    this.target = null;
  }
}
