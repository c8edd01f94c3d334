package net.fenvaro.android.xmlparser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.R;

/**
 * The privacy policy page: the page at the given URL, a loading view until it is in, and an error
 * view, which loads it again when tapped.
 */
public class PrivacyActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    /** The privacy policy, which the launch, settings and VIP pages open. */
    public static final String POLICY_URL = "https://policy.example/privacy";

    public WebView webView;
    public View loadingView;
    public View errorView;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        webView = findViewById(R.id.privacy_web_view);
        loadingView = findViewById(R.id.privacy_loading);
        errorView = findViewById(R.id.privacy_error);
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the page itself failing counts; a missing image or script leaves it shown.
                if (request.isForMainFrame()) {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        errorView.setOnClickListener(v -> load(url));
        load(url);
    }

    /** Shows the loading view and hides the error view of an earlier try. */
    public void load(String url) {
        webView.loadUrl(url);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }
}
