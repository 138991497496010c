/*
 * Sort control built from a spinner of SortType entries, a direction arrow and an icon that opens
 * the spinner. It keeps the current type and direction and reports every change to either through
 * SortTypeChangedListener, passing both values together. setSortTypes must run before the spinner
 * selects anything, because the selection handler and setSelectedSortType both index into the
 * stored list.
 */
package ru.zalvitix.takebusapp.ui.custom.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.List;

import ru.zalvitix.takebusapp.R;

public class SortView extends RelativeLayout {

    private Spinner spSortType;

    private ImageButton ivSortArrow, ivSortIcon;

    private List<SortType> sortTypes;

    private boolean ascending = true;

    private SortType currentSortType;

    private SortTypeChangedListener listener;

    public SortView(Context context) {
        super(context);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setListener(SortTypeChangedListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.sort_view, this);
        spSortType = (Spinner) findViewById(R.id.spSortType);
        ivSortArrow = (ImageButton) findViewById(R.id.ivSortArrow);
        ivSortIcon = (ImageButton) findViewById(R.id.ivSortIcon);
        if (!ascending) {
            ivSortArrow.setRotation(180);
        }
        ivSortArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow flips the direction and notifies with the unchanged current type.
                setAscending(!ascending);
                if (listener != null) {
                    listener.sortTypeChanged(currentSortType, ascending);
                }
            }
        });

        spSortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reselecting the current type sends nothing. This also keeps the spinner's first
                // selection after setSortTypes, at position 0, from notifying, since
                // currentSortType already holds item 0.
                if (!sortTypes.get(position).equals(currentSortType)) {
                    currentSortType = sortTypes.get(position);
                    if (listener != null) {
                        listener.sortTypeChanged(sortTypes.get(position), ascending);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ivSortIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon only opens the spinner's dropdown, so a choice made there still arrives
                // through onItemSelected.
                spSortType.performClick();
            }
        });
    }

    public void setSortTypes(List<SortType> sortTypes) {
        this.sortTypes = sortTypes;
        spSortType.setAdapter(new SortTypeAdapter(getContext(), sortTypes));
        // The first entry becomes current without notifying the listener; an empty list makes
        // get(0) throw.
        this.currentSortType = sortTypes.get(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Matches by id only, unlike SortType.equals. The spinner then reports the new position to
     * onItemSelected, which notifies only if the type differs from the current one. An id absent
     * from the list throws IllegalArgumentException.
     */
    public void setSelectedSortType(SortType newSortType) {
        for (int i = 0; i < sortTypes.size(); i++) {
            if (sortTypes.get(i).getId().equals(newSortType.getId())) {
                spSortType.setSelection(i);
                return;
            }
        }
        throw new IllegalArgumentException("There is no such sort type in adapter");
    }

    /**
     * Only rotates the arrow: 0 degrees for ascending, 180 for descending. Unlike the arrow tap,
     * it does not notify the listener, so setting the direction from code stays silent.
     */
    public void setAscending(boolean ascending) {
        this.ascending = ascending;
        if (ascending) {
            ivSortArrow.setRotation(0);
        } else {
            ivSortArrow.setRotation(180);
        }
    }

    public interface SortTypeChangedListener {
        void sortTypeChanged(SortType newType, boolean ascending);
    }
}
