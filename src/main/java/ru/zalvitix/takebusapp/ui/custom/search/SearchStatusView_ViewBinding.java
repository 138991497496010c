/*
 * Connects a SearchStatusView to its inflated children. The constructor looks up each required
 * view by id, casts it into the target's field and installs debounced click listeners that forward
 * to onStatusClick and onIconClick. The two clickable views are kept in fields so that unbind can
 * detach their listeners and null every bound field.
 */
package ru.zalvitix.takebusapp.ui.custom.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;

public class SearchStatusView_ViewBinding<T extends SearchStatusView> implements Unbinder {
  protected T target;

  private View view2131296707;

  private View view2131296401;

  @UiThread
  public SearchStatusView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, with the field and method named in the
    // message, so a missing child fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.vgSearchStatusLayout, "field 'vgSearchStatusLayout' and method 'onStatusClick'");
    target.vgSearchStatusLayout = Utils.castView(view, R.id.vgSearchStatusLayout, "field 'vgSearchStatusLayout'", ViewGroup.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    target.tvSearchStatus = Utils.findRequiredViewAsType(source, R.id.tvSearchStatus, "field 'tvSearchStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibSearchIcon, "field 'ibSearchIcon' and method 'onIconClick'");
    target.ibSearchIcon = Utils.castView(view, R.id.ibSearchIcon, "field 'ibSearchIcon'", ImageButton.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIconClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vgSearchStatusLayout = null;
    target.tvSearchStatus = null;
    target.ibSearchIcon = null;
    target.progressBar = null;

    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
