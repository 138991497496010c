/*
 * Builds the bus list screen from the newest stored carrier profile. It queries ProfileCarrier
 * rows by descending id, parses the first row's buses JSON into BusItem objects and gives them to
 * a RecyclerView adapter. Tapping an item whose check flag is 1 puts it, serialized, into a Bundle
 * for BusViewFragment and replaces the content frame with that fragment. BusItem and imageItem are
 * the Serializable carriers shared by both screens.
 */
package ru.zalvitix.takebusapp.ui.buses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;

public class BusesFragment extends CommonFragment {

    private BusesListAdapter.ItemClickListener clickListener = new BusesListAdapter.ItemClickListener() {
        @Override
        public void onClick(BusItem item) {
            // Items built from an empty photo array carry 0 here, so tapping them does nothing.
            if (item.geturlCheckImage() == 1) {
                Bundle args = new Bundle();
                // The key must stay equal to the one BusViewFragment.setUpLayout reads.
                args.putSerializable("busitem", item);
                BusViewFragment frag = new BusViewFragment();
                frag.setArguments(args);
                FragmentChangeHelper.replaceFragment(getFragmentManager(), R.id.content_frame, frag, true);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.buses_fragment, container, false);
        setUpToolBar(rootView, R.id.toolbar, R.string.menu_buses);
        setUpDrawerToggle();
        setUpBusesList(rootView);
        return rootView;
    }

    private void setUpBusesList(View rootView) {
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.rvBusesList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        List<BusItem> busItem = new ArrayList<BusItem>();
        Dao<ProfileCarrier, Long> profileCarrierDao = DatabaseHelper
                .getInstance(getActivity()).getProfileCarrierDao();
        List<ProfileCarrier> itemsProfile;
        try {
            // orderBy with false sorts descending, so get(0) below is the row with the largest id.
            itemsProfile = profileCarrierDao.queryBuilder()
                    .orderBy("id", false)
                    .query();
            // With no stored rows, busItem stays empty and the adapter is still set with an empty
            // list.
            if(itemsProfile != null && itemsProfile.size() != 0) {
                String json = itemsProfile.get(0).getBusesCarrier();
                JSONArray array = new JSONArray(json);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // getString returns the text of "photos" whether it is stored as a string
                        // or as a nested array, and that text is parsed again as an array. A
                        // missing "photos", "url" or "model" throws JSONException, which ends the
                        // loop. For example, if the third of five buses lacks "model", only the
                        // first two are listed.
                        JSONArray busImage =new JSONArray(jsonObject.getString("photos"));
                        // Starts at 1, which allows the gallery to open, and drops to 0 only when
                        // the photo array is empty.
                        Integer checkImage = 1;
                        List<imageItem> imageArray = new ArrayList<imageItem>();

                        if (busImage.length() > 0) {
                            for (int j = 0; j < busImage.length(); j++) {
                                JSONObject jsonObjectBus = busImage.getJSONObject(j);
                                imageArray.add(new imageItem(jsonObjectBus.getString("url")));
                            }
                        } else {
                            // no photos: show a placeholder image and disable opening the gallery
                            checkImage = 0;
                            // Every item therefore holds at least one URL, even when the bus has
                            // no photos.
                            imageArray.add(new imageItem("http://res.cloudinary.com/your-cloud-name/image/upload/v1533736741/no-image.jpg"));
                        }

                        busItem.add(new BusItem(jsonObject.getString("model"), imageArray, checkImage));
                    }
                }
            }
        } catch (SQLException e) {
            // Both failures are only logged. Setup continues below, so the list shows whatever
            // items were parsed before the error.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BusesListAdapter adapter = new BusesListAdapter(busItem);
        adapter.setClickListener(clickListener);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * Static, so serializing it does not drag in the enclosing fragment; imageItem is serializable
     * too for the list to pass through a Bundle.
     */
    public static class BusItem implements Serializable {
        private String title;
        private List<imageItem> urlArray;
        /**
         * 1 when real photos were parsed and the gallery may open; 0 when only the placeholder is
         * stored.
         */
        private Integer checkImage;

        public BusItem(String title, List<imageItem> urlArray, Integer checkImage) {
            this.title = title;
            this.urlArray = urlArray;
            this.checkImage = checkImage;
        }

        public String getTitle(){
            return title;
        }
        /**
         * Casts the stored list to a raw ArrayList. This works here because BusesFragment always
         * passes an ArrayList; another List type would throw ClassCastException.
         */
        public ArrayList geturlArray(){
            return (ArrayList)urlArray;
        }
        public Integer geturlCheckImage(){ return checkImage; }
    }

    /**
     * Holds a single photo URL. It is Serializable so that a BusItem's list of these can travel
     * inside a Bundle.
     */
    public static class imageItem implements Serializable {
        private String url;

        public imageItem(String url){
            this.url = url;
        }

        public String getUrl(){
            return url;
        }
    }
}
