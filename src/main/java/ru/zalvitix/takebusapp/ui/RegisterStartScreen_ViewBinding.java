/*
 * Binds RegisterStartScreen's five view fields to a view tree: the constructor looks up each id in
 * source, requiring the view to exist and have the field's type, and keeps the target; unbind
 * nulls the same fields and drops the target.
 */
package ru.zalvitix.takebusapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.zalvitix.takebusapp.R;

public class RegisterStartScreen_ViewBinding<T extends RegisterStartScreen> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterStartScreen_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, when an id is missing
    // or its view has another type.
    target.vgPassMsgContainer = Utils.findRequiredViewAsType(source, R.id.vgPassMsgContainer, "field 'vgPassMsgContainer'", ViewGroup.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", CircularProgressView.class);
    target.tvRestorePass = Utils.findRequiredViewAsType(source, R.id.tvRestorePass, "field 'tvRestorePass'", TextView.class);
    target.tvPersonalMsg = Utils.findRequiredViewAsType(source, R.id.tvPersonalMsg, "field 'tvPersonalMsg'", TextView.class);
    target.tvPersonalMsgOferta = Utils.findRequiredViewAsType(source, R.id.tvPersonalMsgOferta, "field 'tvPersonalMsgOferta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vgPassMsgContainer = null;
    target.pbProgress = null;
    target.tvRestorePass = null;
    target.tvPersonalMsg = null;
    target.tvPersonalMsgOferta = null;

    this.target = null;
  }
}
