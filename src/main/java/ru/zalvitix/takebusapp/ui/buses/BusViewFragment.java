/*
 * Shows the detail screen for one bus. It reads the bus item that BusesFragment stored in the
 * arguments, shows its model as the title with a fixed interior-view subtitle, and loads each of
 * its photo URLs into the gallery view through a Glide-based loader. onCreateView inflates the
 * layout, sets up the toolbar with an up button and binds the views with ButterKnife. Only then
 * does it call setUpLayout, because that method writes into the bound fields.
 */
package ru.zalvitix.takebusapp.ui.buses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veinhorn.scrollgalleryview.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.buses.custom.PhotoGalleryView;
import ru.zalvitix.takebusapp.util.GlideImageLoader;

public class BusViewFragment extends CommonFragment {

    public static final String BUS_KEY = "bus";

    @BindView(R.id.tvPrimaryTitle)
    TextView tvPrimaryTitle;

    @BindView(R.id.tvSecondaryTitle)
    TextView tvSecondaryTitle;

    @BindView(R.id.sgSlider)
    PhotoGalleryView sgSlider;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.buses_view_fragment, container, false);
        setUpToolBar(rootView, R.id.toolbar, R.string.menu_buses);
        enableUpButton(true);
        // Binding must come before setUpLayout, or the TextView and gallery fields are still null
        // when they are written.
        ButterKnife.bind(this, rootView);
        setUpLayout();
        return rootView;
    }

    private void setUpLayout() {
        // The key "busitem" is the one the click listener in BusesFragment writes. If the
        // arguments lack it, busItem is null and the next line throws a NullPointerException.
        BusesFragment.BusItem busItem = (BusesFragment.BusItem) getArguments().get("busitem");
        List<BusesFragment.imageItem> imageUrls = busItem.geturlArray();
        tvPrimaryTitle.setText(busItem.getTitle());
        tvSecondaryTitle.setVisibility(View.VISIBLE);
        tvSecondaryTitle.setText(R.string.interior_view);
        // Builds one MediaInfo per URL, in the stored order. For example, a bus with three photos
        // gives the gallery three entries.
        List<MediaInfo> mediaItems = new ArrayList<>(imageUrls.size());

        for (int i = 0; i < imageUrls.size(); i++) {
            mediaItems.add(MediaInfo.mediaLoader(new GlideImageLoader((imageUrls.get(i)).getUrl())));
        }
        // Configures the gallery in one fluent chain: thumbnail size 130, zoom off, and this
        // fragment's manager. The media is added last, after those settings are in place.
        sgSlider
                .setThumbnailSize(130)
                .setZoom(false)
                .setFragmentManager(getFragmentManager())
                .addMedia(mediaItems);
    }
}
