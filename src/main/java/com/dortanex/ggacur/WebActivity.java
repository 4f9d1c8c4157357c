package com.dortanex.ggacur;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows one walkthrough page, the asset image that the "web_url" extra names, under the "title"
 * extra.
 */
public class WebActivity extends Activity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getIntent().getStringExtra("title"));

		webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("web_url") + ".png");
	}
}
