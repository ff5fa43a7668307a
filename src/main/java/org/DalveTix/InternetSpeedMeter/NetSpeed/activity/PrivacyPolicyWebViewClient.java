package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyPolicyWebViewClient extends WebViewClient {
    ProgressDialog progressDialog;
    final PrivacyPolicyActivity activity;
    PrivacyPolicyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadResource(WebView view, String url) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(activity);
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.show();
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A dismissed dialog is dropped, so that the next page shows its own.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog = null;
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            if (this.progressDialog.isShowing()) {
                // The dismissed dialog is kept, so resources that load later show no new one.
                this.progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
