/*
 * Fills and clears the three view fields of a BusViewFragment. The constructor, reached from
 * ButterKnife.bind in BusViewFragment.onCreateView, looks up each view by id in the inflated root
 * and casts it. unbind sets the fields back to null and drops the target.
 */
package ru.zalvitix.takebusapp.ui.buses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.buses.custom.PhotoGalleryView;

public class BusViewFragment_ViewBinding<T extends BusViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BusViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.tvPrimaryTitle = Utils.findRequiredViewAsType(source, R.id.tvPrimaryTitle, "field 'tvPrimaryTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondaryTitle, "field 'tvSecondaryTitle'", TextView.class);
    target.sgSlider = Utils.findRequiredViewAsType(source, R.id.sgSlider, "field 'sgSlider'", PhotoGalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind nulls target at the end, a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrimaryTitle = null;
    target.tvSecondaryTitle = null;
    target.sgSlider = null;

    this.target = null;
  }
}
