/*
 * Shows the Yandex schedule site in a WebView with JavaScript enabled, under a toolbar titled with
 * the schedule string. Its WebViewClient keeps link navigation inside the WebView and shows the
 * circular progress indicator from page start until page finish. The back button steps through the
 * WebView history before closing the activity, while the go-home menu item closes it at once.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.CommonActivity;

public class YandexRaspisanieActivity extends CommonActivity {

    private CircularProgressView progressBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yandexrasp_fragment);
        setUpToolbar(R.string.menu_schedule);
        setTitle(R.string.menu_schedule);

        progressBar = (CircularProgressView) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each clicked link in this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE rather than GONE, so the layout does not shift between page loads.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://t.rasp.yandex.ru/");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true when go-home was handled; any other item takes the parent's result.
        boolean ans = true;
        switch (item.getItemId()) {
            case R.id.go_home:
                this.finish();
                break;
            default:
                ans = super.onOptionsItemSelected(item);
                break;
        }

        return ans;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.go_home_menu, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish runs only once the WebView has no earlier page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
