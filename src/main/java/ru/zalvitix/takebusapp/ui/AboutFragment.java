/*
 * Shows the about screen: support phone and email links and a rating bar whose value is kept in
 * the default shared preferences. A rating from the user goes through rate, which stores it, shows
 * the thanks text and then opens either an email to support or the store page. Tapping the phone
 * number places a call, asking for CALL_PHONE first and retrying from onRequestPermissionsResult
 * once it is granted.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import ru.zalvitix.takebusapp.R;

public class AboutFragment extends CommonFragment {

    /**
     * These keys live in the default preferences file, not in any Settings subclass; PREF_RATED
     * records that a rating has been stored.
     */
    private static final String PREF_RATED = "rated";
    private static final String PREF_RATING = "rating";
    /**
     * Request code checked in onRequestPermissionsResult to match the answer to the call
     * permission request.
     */
    private static final int CALL_PERMISSION_CODE = 2;

    private RatingBar rbRating;
    private TextView tvThanks;
    private TextView tvPhone;
    private TextView tvEmail;
    private SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.about_fragment, container,
                false);

        setUpToolBar(v, R.id.toolbar, R.string.menu_about);
        setUpDrawerToggle();

        tvThanks = (TextView) v.findViewById(R.id.tvThanks);

        tvPhone = (TextView) v.findViewById(R.id.tvPhone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });

        tvEmail = (TextView) v.findViewById(R.id.tvEmail);
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = getString(R.string.about_email);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.about_no_email_client),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        rbRating = (RatingBar) v.findViewById(R.id.rbRating);
        rbRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                // checkRating calls setRating, which fires this listener with fromUser false; this
                // guard stops a restored rating from being saved again or reopening email or the
                // store.
                if (fromUser) {
                    rate(rating);
                }
            }
        });

        // Must run before any rating change, because it assigns the sharedPreferences field that
        // saveRating writes through.
        checkRating();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks drawer item 6 in MainActivity each time this screen comes back to the foreground.
        setCheckedItem(6);
    }

    private void checkRating() {
        // Re-reads the stored state on every call; the default of 5 applies only if the rated flag
        // is set without a stored rating.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity()
                .getApplicationContext());
        boolean rated = sharedPreferences.getBoolean(PREF_RATED, false);
        if (rated) {
            float rating = sharedPreferences.getFloat(PREF_RATING, 5f);
            rbRating.setRating(rating);
            tvThanks.setVisibility(View.VISIBLE);
        } else {
            tvThanks.setVisibility(View.GONE);
        }
    }

    private void saveRating(float rating) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(PREF_RATING, rating);
        editor.putBoolean(PREF_RATED, true);
        editor.apply();
        // Shows the thanks text right after saving; rate then calls checkRating once more.
        checkRating();
    }

    private void rate(float rating) {
        saveRating(rating);
        checkRating();
        // Low ratings open feedback mail and higher ones open the store: 3.0 goes to sendEmail,
        // 3.5 goes to goToMarket.
        if (rating <= 3) {
            sendEmail();
        } else {
            goToMarket();
        }
    }

    /**
     * Получение разрешения на выполнение вызовов
     */
    private void getPhonePermission() {
        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE},
                CALL_PERMISSION_CODE);
    }

    /**
     * Звонок в поддержку
     */
    private void call() {
        // Without the permission no call is started; the user's answer to the request arrives in
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            String phone = getString(R.string.phone);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        } else {
            getPhonePermission();
        }
    }

    /**
     * Письмо на почту
     */
    private void sendEmail() {
        try {
            String email = getString(R.string.about_email);
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.rate_mail_subject));
            startActivity(emailIntent);

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.about_no_email_client),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Переход на страницу в Google Play
     */
    private void goToMarket() {
        // The market scheme is tried first; when no app handles it, the same package id is opened
        // as a Play Store web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getActivity().getPackageName())));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Calls again only when this request's first result is granted; an empty results array
        // does nothing.
        if (requestCode == CALL_PERMISSION_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            }
        }
    }
}
