/*
 * Connects TicketSessionsFragment's annotated fields to views found by ID in the inflated layout,
 * and routes clicks on the action button to onSearchClick. The constructor fills the fields and
 * sets the listener; unbind nulls them and detaches the listener, and is allowed once.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.zalvitix.takebusapp.R;

public class TicketSessionsFragment_ViewBinding<T extends TicketSessionsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the target's field has been cleared.
     */
    private View actionButtonView;

    @UiThread
    public TicketSessionsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required: the description string names the field in the error raised if
        // the view is absent or of another type.
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", CircularProgressView.class);
        target.vgNoDataMessage = Utils.findRequiredViewAsType(source, R.id.vgNoDataMessage, "field 'vgNoDataMessage'", ViewGroup.class);
        target.vgLoadingDataMessage = Utils.findRequiredViewAsType(source, R.id.vgLoadingDataMessage, "field 'vgLoadingDataMessage'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onSearchClick'");
        target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
        actionButtonView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so
        // onSearchClick is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.rvSessions = Utils.findRequiredViewAsType(source, R.id.rvSessions, "field 'rvSessions'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pbProgress = null;
        target.vgNoDataMessage = null;
        target.vgLoadingDataMessage = null;
        target.actionButton = null;
        target.rvSessions = null;

        actionButtonView.setOnClickListener(null);
        actionButtonView = null;

        this.target = null;
    }
}
