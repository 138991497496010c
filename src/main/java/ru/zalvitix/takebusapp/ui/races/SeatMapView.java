/*
 * Draws a bus seat plan as a grid. fillSeats puts a steering wheel image in the first row and one
 * seat view for each existing SeatModel in the rows below it: green and clickable if the seat is
 * available, gray and inert otherwise. A tap on an available seat is passed to the registered
 * SeatSelectionListener as a grid row and column. The owner answers by calling updateSeatViewState
 * with that same position to paint the seat and show a passenger name. seatViews keeps each seat
 * view by grid position so those later updates can find it.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.SeatModel;

public class SeatMapView extends GridLayout {

    /**
     * Receives the grid position of a tapped available seat; the row count includes the wheel row,
     * so the first row of seats is 1.
     */
    public interface SeatSelectionListener {
        void seatClicked(int row, int col);
    }

    //store references to all seat views
    private View[][] seatViews;
    private SeatSelectionListener seatSelectionListener;

    public SeatMapView(Context context) {
        super(context);
    }

    public SeatMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeatSelectionListener(SeatSelectionListener seatSelectionListener) {
        this.seatSelectionListener = seatSelectionListener;
    }

    /**
     * Grid row 0 is kept for the wheel, so seatModels[r][c] lands at grid row r + 1; for a 5 by 4
     * array the grid is 6 rows by 4 columns and seat [0][1] sits at row 1, column 1. The column
     * count comes from the first row, so the array needs at least one row, and every row must be
     * at least as long as the first. Cells whose model does not exist get no view and stay null in
     * seatViews.
     */
    public void fillSeats(SeatModel[][] seatModels) {
        int rowsCount = seatModels.length + 1;
        setColumnCount(seatModels[0].length);
        setRowCount(rowsCount);
        //initiate seat views array
        seatViews = new View[rowsCount][seatModels[0].length];
        addSteeringWheelView();
        for (int row = 1; row < rowsCount; row++) {
            for (int col = 0; col < seatModels[0].length; col++) {
                SeatModel seatModel = seatModels[row - 1][col];
                if (seatModel.exists()) {
                    if (seatModel.isAvailable()) {
                        addAvailableSeatView(row, col, seatModel);
                    } else {
                        addUnavailableSeatView(row, col, seatModel);
                    }
                }
            }
        }
    }

    /**
     * Expects a grid position that holds a seat view, as passed to seatClicked; empty cells are
     * null. Selected paints the seat orange, otherwise green, and the passenger name replaces the
     * seat name as its text.
     */
    public void updateSeatViewState(int row, int col, boolean selected, String passengerName) {
        TextView seatView = (TextView) seatViews[row][col];
        if (selected) {
            seatView.setBackgroundResource(R.drawable.ic_seat_orange);
        } else {
            seatView.setBackgroundResource(R.drawable.ic_seat_green);
        }
        seatView.setText(passengerName);
    }

    private void addUnavailableSeatView(int row, int col, SeatModel seatModel) {
        TextView v = getDefaultSeatView(row, col);
        v.setBackgroundResource(R.drawable.ic_seat_gray);
        v.setText(String.valueOf(seatModel.getName()));
        this.addView(v);
        seatViews[row][col] = v;
    }

    /**
     * Row and column are final so the click listener can report them later; a tap is dropped if no
     * listener has been set yet.
     */
    private void addAvailableSeatView(final int row, final int col, SeatModel seatModel) {
        TextView v = getDefaultSeatView(row, col);
        v.setBackgroundResource(R.drawable.ic_seat_green);
        v.setText(String.valueOf(seatModel.getName()));
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatSelectionListener != null) {
                    seatSelectionListener.seatClicked(row, col);
                }
            }
        });
        this.addView(v);
        seatViews[row][col] = v;
    }

    /**
     * The wheel view has no row or column spec, so GridLayout places it automatically; because it
     * is added first, it takes the first free cell, row 0, column 0.
     */
    private void addSteeringWheelView() {
        ImageView v = new ImageView(getContext());

        Resources resources = getResources();
        LayoutParams param = new LayoutParams();
        param.height = (int) resources.getDimension(R.dimen.seat_wheel_item_size);
        param.width = (int) resources.getDimension(R.dimen.seat_wheel_item_size);
        param.leftMargin = (int) resources.getDimension(R.dimen.seat_wheel_left_margin);
        param.topMargin = (int) resources.getDimension(R.dimen.seat_wheel_top_margin);
        param.bottomMargin = (int) resources.getDimension(R.dimen.seat_wheel_bottom_margin);

        v.setBackgroundResource(R.drawable.ic_steering_wheel);
        v.setLayoutParams(param);
        this.addView(v);
    }

    private TextView getDefaultSeatView(int row, int col) {
        TextView v = new TextView(getContext());
        Resources resources = getResources();
        LayoutParams param = new LayoutParams();
        param.height = (int) resources.getDimension(R.dimen.seat_item_size);
        param.width = (int) resources.getDimension(R.dimen.seat_item_size);
        param.bottomMargin = (int) resources.getDimension(R.dimen.seat_item_bottom_padding);
        // Column 2 gets the wider seat_center_margin on its left instead of the usual margin,
        // opening a gap between columns 1 and 2.
        param.leftMargin = col == 2
                ? (int) resources.getDimension(R.dimen.seat_center_margin)
                : (int) resources.getDimension(R.dimen.seat_item_left_margin);
        param.rightMargin = (int) resources.getDimension(R.dimen.seat_item_left_margin);
        param.setGravity(Gravity.CENTER);
        param.columnSpec = GridLayout.spec(col);
        param.rowSpec = GridLayout.spec(row);
        v.setLayoutParams(param);
        v.setPadding(0, 0, 0, (int) resources.getDimension(R.dimen.seat_item_bottom_padding));
        v.setGravity(Gravity.CENTER);
        v.setTextColor(getResources().getColor(android.R.color.white));

        v.setTypeface(null, Typeface.BOLD);
        // Plain setTextSize takes scaled pixels, so this is 17sp.
        v.setTextSize(17);
        return v;
    }
}
