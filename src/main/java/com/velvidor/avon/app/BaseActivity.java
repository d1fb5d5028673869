/*
 * Base for the app's screens: stores the App instance in onCreate, installs a Toolbar when
 * isActionBar is true, and on the first onResume runs onCreateView then getData. On every resume
 * it records the activity as application.currentContext and, after a wait for the network, checks
 * the API. It also offers a blocking wait dialog and an HTML web view helper. That helper resizes
 * the view to its content height through a JavaScript bridge named MyApp. application is set in
 * onCreate before any onResume work reads it.
 */
package com.velvidor.Avon.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velvidor.Avon.R;
import com.velvidor.Avon.utils.ActionBarInterface;
import com.velvidor.apilIb.Api;

public abstract class BaseActivity extends ActionBarActivity implements ActionBarInterface {

    /**
     * Assigned in onCreate; null before that.
     */
    public App application;

    /**
     * Makes onCreateView and getData run once per instance; only onDestroy clears it.
     */
    protected boolean onResumeFlag = false;

    /**
     * Each showWaitDialog call replaces this reference, so dismissWaitDialog closes only the most
     * recent dialog.
     */
    private ProgressDialog progressDialog;

    public Api getApi(Context context) {
        return application.getApi(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // When true, the layout must contain a Toolbar with id toolbar.
        if (isActionBar()) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            initActionBar();
        }
    }


    /**
     * Subclasses return false to skip the toolbar, as the splash screen does.
     */
    public boolean isActionBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (App)getApplication();

    }

    public final void showWaitDialog(){
        progressDialog = new ProgressDialog(this, R.style.MyThemeForDialog);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources()
                .getDrawable(R.drawable.progress_bar_custom));
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public final void dismissWaitDialog(){
        if (progressDialog != null){
            try {
                // Any exception from dismiss is caught and ignored.
                progressDialog.dismiss();
            } catch (Exception e){

            }
        }
    }

    public void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the check, so the API check runs once per wait.
        if (application.waitForNet) {
            application.waitForNet = false;

            if(application.hasApiProblem()){
                application.aliveApiMsg();
            }
        }
        application.currentContext = this;
        if (!onResumeFlag){
            onResumeFlag = true;
            // onCreateView runs before getData, so views exist when data callbacks arrive.
            onCreateView();
            getData();
        }
    }

    protected abstract void onCreateView();

    protected abstract void getData();

    /*
    *  @param str HTML text to show in the web view
    **/
    public final void showDescWeb(WebView view, String str) {
        view.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Starts the page at 200% zoom, only above Ice Cream Sandwich.
            view.setInitialScale(200);
        }
        String head = "<head><style>@font-face {font-family: 'icomoon';src: url('file:///android_asset/fonts/icomoon.ttf');}</style></head>";
        // An empty string hides the view and loads nothing.
        if(str.length() > 0) {
            view.loadDataWithBaseURL("", head + str, "text/html", "UTF-8", "");
            final WebView webView = view;
            view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // After the HTML loads, the page reports its body height in CSS pixels to the
                    // MyApp bridge.
                    webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                    super.onPageFinished(view, url);
                }
            });
            // Below API 17 no MyApp object is registered, so the view keeps its size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // JavaScript can pass no view, so each web view gets a bridge that knows its own.
                view.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void resize(float height) {
                        BaseActivity.this.resize(height, webView);
                    }
                }, "MyApp");
            }
        } else {
            view.setVisibility(View.GONE);
        }
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    public final void resize(final float height, final WebView webView) {
        // JavaScript bridge calls arrive off the UI thread, so the layout change is posted to it.
        runOnUiThread(new Runnable() {
            public void run() {
                // CSS height times screen density gives pixels: 500 at density 2.0 becomes 1000
                // px; width is the full screen width.
                webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button is routed through onActionBack, which performs a normal
            // Back.
            case android.R.id.home:
                onActionBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onResumeFlag = false;
    }

    @Override
    public void onActionBack(){
        onBackPressed();
    }

}
