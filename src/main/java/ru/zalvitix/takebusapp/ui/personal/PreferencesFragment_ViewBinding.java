/*
 * Connects a PreferencesFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's package-visible fields and routes taps on the sign-out text to
 * onSignout; unbind reverses all of it. findRequiredViewAsType and castView throw if a view is
 * absent or has another type, and unbind works only once.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.zalvitix.takebusapp.R;

/**
 * Байндинг класса
 */

public class PreferencesFragment_ViewBinding<T extends PreferencesFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener after the target's field has been nulled.
     */
    private View tvSignoutView;

    @UiThread
    public PreferencesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.spPaymentMethod = Utils.findRequiredViewAsType(source, R.id.spPaymentMethod, "field 'spPaymentMethod'", Spinner.class);
        target.swSaleNtf = Utils.findRequiredViewAsType(source, R.id.swSaleNtf, "field 'swSaleNtf'", SwitchCompat.class);
        target.swDepartureNtf = Utils.findRequiredViewAsType(source, R.id.swDepartureNtf, "field 'swDepartureNtf'", SwitchCompat.class);

        View view;
        // The description names both the field and the method, so an error about a missing view
        // says which bindings needed it.
        view = Utils.findRequiredView(source, R.id.tvSignout, "field 'tvSignout' and method 'onSignout'");
        target.tvSignout = Utils.castView(view, R.id.tvSignout, "field 'tvSignout'", TextView.class);
        tvSignoutView = view;
        // DebouncingOnClickListener drops taps that follow the first too quickly, so the
        // confirmation dialog opens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSignout();
            }
        });

        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", CircularProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spPaymentMethod = null;
        target.swSaleNtf = null;
        target.swDepartureNtf = null;
        target.tvSignout = null;
        target.tvBalance = null;
        target.pbProgress = null;

        tvSignoutView.setOnClickListener(null);
        tvSignoutView = null;

        this.target = null;
    }
}
