/*
 * Fills the routes fragment's view fields from a root view and empties them again on unbind. The
 * constructor looks up each required view by ID and casts it to the field's type, storing it
 * straight into the fragment. `unbind` nulls the same fields and drops the fragment reference, so
 * it can run only once per binding.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.custom.search.SearchStatusView;

public class RoutesFragment_ViewBinding<T extends RoutesFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`; null here means the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public RoutesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the ID is missing from `source`; the quoted text
    // names the field in that error.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tlTabs, "field 'tlTabs'", TabLayout.class);
    target.tvPrimaryTitle = Utils.findRequiredViewAsType(source, R.id.tvPrimaryTitle, "field 'tvPrimaryTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondaryTitle, "field 'tvSecondaryTitle'", TextView.class);
    // The field name differs from its view ID: `tvErrorMsg` is bound to `R.id.tvMessage`.
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorMsg'", TextView.class);
    target.vgProgressView = Utils.findRequiredViewAsType(source, R.id.vgProgressView, "field 'vgProgressView'", ViewGroup.class);
    target.vgNoDataLayout = Utils.findRequiredViewAsType(source, R.id.vgNoDataLayout, "field 'vgNoDataLayout'", ViewGroup.class);
    target.vgErrorLayout = Utils.findRequiredViewAsType(source, R.id.vgErrorLayout, "field 'vgErrorLayout'", ViewGroup.class);
    target.vgGameContainer = Utils.findRequiredViewAsType(source, R.id.vgGameContainer, "field 'vgGameContainer'", ViewGroup.class);
    target.cvSearchStatus = Utils.findRequiredViewAsType(source, R.id.cvSearchStatus, "field 'cvSearchStatus'", SearchStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` fails here, because the first one nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPager = null;
    target.tlTabs = null;
    target.tvPrimaryTitle = null;
    target.tvSecondaryTitle = null;
    target.tvErrorMsg = null;
    target.vgProgressView = null;
    target.vgNoDataLayout = null;
    target.vgErrorLayout = null;
    target.vgGameContainer = null;
    target.cvSearchStatus = null;

    this.target = null;
  }
}
