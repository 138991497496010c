/*
 * Lists one of three help sections in a RecyclerView, picked by the integer "itemsType" argument
 * matched against the ITEMS_ constants. onCreateView inflates the layout and finds the list.
 * onActivityCreated, which runs later, reads the argument and attaches a linear layout manager and
 * an InfoListAdapter over the chosen items from InfoHelper.
 */
package ru.zalvitix.takebusapp.ui.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.info.InfoHelper;
import ru.zalvitix.takebusapp.model.info.InfoItem;

public class FaqDetailsFragment extends Fragment {

    public static final int ITEMS_FAQ = 1;

    public static final int ITEMS_PAYMENT = 2;

    public static final int ITEMS_REFUND = 3;

    private RecyclerView rvHelpList;

    private RecyclerView.LayoutManager layoutManager;

    private InfoListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.faq_details_fragment, container, false);
        rvHelpList = (RecyclerView) v.findViewById(R.id.rvHelpList);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments to be set, since without a bundle getArguments returns null and this
        // throws. A missing key reads as 0, which matches no section.
        int itemsType = getArguments().getInt("itemsType");
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rvHelpList.setLayoutManager(layoutManager);
        adapter = new InfoListAdapter(getItemsForType(itemsType));
        rvHelpList.setAdapter(adapter);
    }

    /**
     * Any type outside the three constants leaves items null, and that null is passed to
     * InfoListAdapter as is.
     */
    private List<InfoItem> getItemsForType(int type) {
        List<InfoItem> items = null;
        switch (type) {
            case ITEMS_FAQ:
                items = InfoHelper.getFAQItems();
                break;
            case ITEMS_PAYMENT:
                items = InfoHelper.getPaymentItems();
                break;
            case ITEMS_REFUND:
                items = InfoHelper.getRefundItems();
                break;
        }
        return items;
    }
}
