/*
 * Shows a policy page in a WebView with JavaScript enabled, under a toolbar whose up arrow is
 * handled by PrivacyPolicyBackListener. The accept button gets a PrivacyPolicyNavListener, and
 * both listeners receive this activity.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private Toolbar toolbar;
    WebView webView;
    Button acceptButton;

    /**
     * The client is set before loadUrl so that it is in place for the first page load.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void loadPrivacyPage(String url) {
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle(getResources().getString(R.string.action_privacy_policy));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new PrivacyPolicyBackListener(this));
        acceptButton = findViewById(R.id.btn_accept);
        // webView must be found before loadPrivacyPage runs, because that method uses the field
        // directly.
        webView = findViewById(R.id.web_view);
        loadPrivacyPage("https://policy.example/2020/04/app-permission-details-camera.html");
        acceptButton.setOnClickListener(new PrivacyPolicyNavListener(this));


    }
}
