/*
 * Shows the app's privacy policy, an HTML page bundled in its assets, inside a WebView, with an up
 * arrow in the action bar.
 */
package com.Lanveza.Islamia;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Privacy extends AppCompatActivity {
WebView webView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Privacy Policy");
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Web
        webView2=findViewById(R.id.webview2);
        WebSettings settings=webView2.getSettings();
        // Turns on JavaScript so scripts in the bundled page can run.
        settings.setJavaScriptEnabled(true);
        webView2.loadUrl("file:///android_asset/Xcc3.html");
        WebViewClient webViewClient=new WebViewClient();
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of in a browser.
        webView2.setWebViewClient(webViewClient);
    }
}
