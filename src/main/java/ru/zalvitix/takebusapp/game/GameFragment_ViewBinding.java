/*
 * Assigns GameFragment's four bound view fields from an inflated layout and nulls them again on
 * unbind; ButterKnife.bind finds this class by name when GameFragment binds its view.
 */
package ru.zalvitix.takebusapp.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.custom.LetterSpacingTextView;

public class GameFragment_ViewBinding<T extends GameFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GameFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.vgMessage = Utils.findRequiredViewAsType(source, R.id.vgMessage, "field 'vgMessage'", ViewGroup.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.vgGameFrame, "field 'frame'", ViewGroup.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", LetterSpacingTextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vgMessage = null;
        target.frame = null;
        target.tvScore = null;
        target.tvCountdown = null;
        this.target = null;
    }
}
