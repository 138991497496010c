/*
 * Shows the state of a search as a bar with a message, an icon button and a progress bar, and
 * turns taps into calls on a SearchViewListener. Callers push state with updateStatus, which
 * stores the SearchStatus and swaps text and icon. The click handlers read that stored status to
 * decide whether a tap means finish, showContent or nothing. All three constructors share
 * initView, which inflates and binds the children once.
 */
package ru.zalvitix.takebusapp.ui.custom.search;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.zalvitix.takebusapp.R;

public class SearchStatusView extends FrameLayout {

    @BindView(R.id.vgSearchStatusLayout)
    ViewGroup vgSearchStatusLayout;

    @BindView(R.id.tvSearchStatus)
    TextView tvSearchStatus;

    @BindView(R.id.ibSearchIcon)
    ImageButton ibSearchIcon;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Starts as SEARCH, so before any updateStatus call the click handlers behave as during a
     * search.
     */
    private SearchStatus status = SearchStatus.SEARCH;

    private SearchViewListener listener;

    public SearchStatusView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchStatusView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.search_status_view, this);
        ButterKnife.bind(this, this);
        // Stretches the progress bar fivefold vertically. This has to come after ButterKnife.bind,
        // because the field is still null before it.
        progressBar.setScaleY(5f);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * The icon cancels only while searching or after an error, by calling finish. In COMPLETE the
     * arrow icon does nothing, and a tap on the rest of the bar goes to onStatusClick instead.
     */
    @OnClick(R.id.ibSearchIcon)
    void onIconClick() {
        if (listener != null && (status == SearchStatus.SEARCH | status == SearchStatus.ERROR)) {
            listener.finish();
        }
    }

    /**
     * A tap on the bar finishes on ERROR and shows results on COMPLETE. During SEARCH it is
     * ignored, so cancelling a running search goes only through the icon.
     */
    @OnClick(R.id.vgSearchStatusLayout)
    void onStatusClick() {
        if (listener != null) {
            if (status == SearchStatus.ERROR) {
                listener.finish();
            } else if (status == SearchStatus.COMPLETE) {
                listener.showContent();
            }
        }
    }

    public void show(boolean state) {
        setVisibility(state ? VISIBLE : GONE);
    }

    public void updateStatus(SearchStatus status) {
        this.status = status;
        tvSearchStatus.setText(status.msgResId);
        ibSearchIcon.setImageDrawable(getResources().getDrawable(status.iconResId));
        if (status == SearchStatus.COMPLETE) {
            // Only COMPLETE recolours the text; other states leave the current text colour as it
            // is.
            tvSearchStatus.setTextColor(tvSearchStatus.getResources().getColor(R.color.search_status_complete_text));
        }
    }


    public void setListener(SearchViewListener listener) {
        this.listener = listener;
    }

    public interface SearchViewListener {
        void finish();

        void showContent();
    }
}
