/*
 * Binds the ten views of one ticket-session row to the fields of a TicketSessionViewHolder;
 * ButterKnife.bind in the holder's constructor reaches this class. The constructor looks each view
 * up by id inside the row and throws at once if one is missing or has another type. unbind nulls
 * the same ten fields and the target reference. No click listeners are wired here, because the
 * adapter sets them on every bind.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;

public class TicketSessionAdapter$TicketSessionViewHolder_ViewBinding<T extends TicketSessionAdapter.TicketSessionViewHolder> implements Unbinder {
    protected T target;

    /**
     * source is the inflated row root, and ids are searched only within it, so the same ids in
     * other rows do not clash.
     */
    @UiThread
    public TicketSessionAdapter$TicketSessionViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvRaceStartPoint = Utils.findRequiredViewAsType(source, R.id.tvRaceStartPoint, "field 'tvRaceStartPoint'", TextView.class);
        target.tvRaceStartDate = Utils.findRequiredViewAsType(source, R.id.tvRaceStartDate, "field 'tvRaceStartDate'", TextView.class);
        target.tvRaceEndPoint = Utils.findRequiredViewAsType(source, R.id.tvRaceEndPoint, "field 'tvRaceEndPoint'", TextView.class);
        target.tvRaceEndDate = Utils.findRequiredViewAsType(source, R.id.tvRaceEndDate, "field 'tvRaceEndDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.vgRaceContent = Utils.findRequiredViewAsType(source, R.id.vgRaceContent, "field 'vgRaceContent'", ViewGroup.class);
        target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", Button.class);
        target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivStatusIcon, "field 'ivStatusIcon'", ImageView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageButton.class);
        target.ibStatusInfo = Utils.findRequiredViewAsType(source, R.id.ibStatusInfo, "field 'ibStatusInfo'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRaceStartPoint = null;
        target.tvRaceStartDate = null;
        target.tvRaceEndPoint = null;
        target.tvRaceEndDate = null;
        target.tvStatus = null;
        target.vgRaceContent = null;
        target.btnPayment = null;
        target.ivStatusIcon = null;
        target.ivMore = null;
        target.ibStatusInfo = null;

        this.target = null;
    }
}
