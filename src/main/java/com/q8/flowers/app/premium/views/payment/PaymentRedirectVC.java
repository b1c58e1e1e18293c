/*
 * Shows a payment gateway page in a WebView and turns the URL the page finishes on into an app
 * outcome. createIntent packs the start URL and the order. onCreate reads them back, configures
 * the WebView, loads the URL and installs a client that watches page loads. A finished URL
 * containing "success" fetches the order by id and opens the thank-you screen, or shows a
 * connection error. A URL containing "faild" is logged and, for most hosts, shows the message
 * carried in the URL. The order field is shared state: it is read for its id and replaced by the
 * server's copy.
 */
package com.q8.flowers.app.premium.views.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC;
import com.q8.flowers.app.presentation.checkout.PaymentDataLogger;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;

import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRedirectVC extends CoreVC {
    FrameLayout backArrow;
    TextView titleTV;
    ImageView backArrowDark;
    WebView browser;
    /**
     * Must be non-null by the time a success page finishes, since the fetch reads its id. A valid
     * server reply replaces it.
     */
    OrderResponse data;
    /**
     * Koin resolves the data source on the first getValue, so it is created only when an order is
     * actually fetched.
     */
    private final Lazy<OrderRemoteDataSource> orderRemoteDataSourceLazy = KoinJavaComponent.inject(OrderRemoteDataSource.class);

    /**
     * The keys "URL" and "orderObj" must match the reads in onCreate. The order travels as a
     * Parcelable.
     */
    public static Intent createIntent(Context context, String str, OrderResponse orderPayResponse) {
        Intent intent = new Intent(context, PaymentRedirectVC.class);
        intent.putExtra("URL", str);
        intent.putExtra("orderObj", orderPayResponse);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_payment_redirecting_vc);
        titleTV = findViewById(R.id.titleTV);
        backArrow = findViewById(R.id.frameLayout3);
        backArrowDark = findViewById(R.id.backArrowDark);
        initToolbar();
        // This placeholder is overwritten by the intent extra. getParcelableExtra returns null
        // when the extra is absent, so data can end up null.
        data = new OrderResponse();
        // The URL extra must be present, because isEmpty is called on it below.
        String str = getIntent().getStringExtra("URL");
        try {

            data = getIntent().getParcelableExtra("orderObj");

        } catch (Exception e) {
            e.printStackTrace();
        }
        browser = findViewById(R.id.webkit);
        browser.getSettings().setLoadWithOverviewMode(true);
        browser.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        browser.setScrollbarFadingEnabled(false);
        browser.getSettings().setLoadsImagesAutomatically(true);

        // Set WebView properties
        browser.getSettings().setBuiltInZoomControls(false);
        browser.getSettings().setAllowFileAccess(true);
        browser.getSettings().setSupportZoom(false);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        // With an empty URL nothing loads and no client is installed, so only the toolbar shows.
        if (!str.isEmpty()) {

            browser.loadUrl(str);

            startWebView();
        }

    }

    private void initToolbar() {
        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (com.q8.flowers.app.core.utilities.Preferences.INSTANCE.isArabic()) {
            backArrowDark.setScaleX(-1.0f);
        } else {
            backArrowDark.setScaleX(1.0f);
        }
        titleTV.setText(getResources().getString(R.string.payment_title));;
        backArrow.setOnClickListener(view -> finishActivity());
    }

    /**
     * Back key and toolbar arrow both leave through finishActivity instead of the WebView history,
     * so the user exits payment rather than stepping back through gateway pages.
     */
    @Override
    public void onBackPressed(){
       finishActivity();
    }

    /**
     * Progress is shown here and again at every page start, and hidden on an error or a finished
     * page. A chain of redirects therefore keeps the indicator up until a page completes.
     */
    private void startWebView() {

        showProgress();

        browser.setWebViewClient(new WebViewClient() {

            // Only the indicator is hidden; no message is shown here.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideProgress();

            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);

                showProgress();

            }


            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {

                // Turns the primary SslError code into a readable line. For example, SSL_EXPIRED
                // gives "The certificate has expired".
                String message = "";
                if (error.getPrimaryError() == SslError.SSL_DATE_INVALID
                        || error.getPrimaryError() == SslError.SSL_EXPIRED
                        || error.getPrimaryError() == SslError.SSL_IDMISMATCH
                        || error.getPrimaryError() == SslError.SSL_NOTYETVALID
                        || error.getPrimaryError() == SslError.SSL_INVALID
                        || error.getPrimaryError() == SslError.SSL_UNTRUSTED
                ) {

                    if (error.getPrimaryError() == SslError.SSL_DATE_INVALID) {
                        message = "The date of the certificate is invalid";
                    } else if (error.getPrimaryError() == SslError.SSL_INVALID) {
                        message = "A generic error occurred";
                    } else if (error.getPrimaryError() == SslError.SSL_EXPIRED) {
                        message = "The certificate has expired";
                    } else if (error.getPrimaryError() == SslError.SSL_IDMISMATCH) {
                        message = "Hostname mismatch";
                    } else if (error.getPrimaryError() == SslError.SSL_NOTYETVALID) {
                        message = "The certificate is not yet valid";
                    } else if (error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                        message = "The certificate authority is not trusted";
                    }
                }
                // The popup opens for every SSL error, with an empty message when the code is none
                // of the six checked above.
                openSSLErrorPopup(handler, message);
            }

            // The outcome is chosen from the finished page's URL, compared in lower case. For
            // example, ".../pay/Success?id=5" contains "success" and starts the order fetch.
            public void onPageFinished(WebView webView, String str) {
                hideProgress();

                if (str.toLowerCase().contains("success")) {

                    // getOrderByID shows the indicator again right after it was hidden above, then
                    // fetches the order.
                    runOnUiThread(() -> getOrderByID());

                } else if (str.toLowerCase().contains("faild")) {

                    // Failure pages from one gateway host get no popup. Any other failure URL
                    // shows its message and closes the screen once OK is tapped.
                    String host = Uri.parse(str).getHost();
                    if (!host.equals("payments.amazon.co.uk")) {
                        showPaymentErrorMessage(getMessageFromUrl(str));
                    }
                }

                // Kept apart from the popup check, so failures on the excluded host are still
                // logged.
                if (str.toLowerCase().contains("faild")) {
                    PaymentDataLogger.Companion.logPaymentFailure(
                            getMessageFromUrl(str)
                    );
                }

            }
        });
    }

    /**
     * Falls back to the generic error string when the URL has no "message" query parameter or
     * parsing throws. For example, "...?status=faild&message=Card%20declined" yields "Card
     * declined", since getQueryParameter decodes it.
     */
    private String getMessageFromUrl(String url){
        String message = getResources().getString(R.string.some_unexpected_error_occurred);
        try{
            Uri uri = Uri.parse(url);
            Set<String> args = uri.getQueryParameterNames();
            if(args.contains("message")){
                message=uri.getQueryParameter("message");
            }
        }
        catch (Exception e){

        }
        return message;
    }
    /**
     * Logs to the analytics error logger first, then shows a dialog that neither back nor an
     * outside touch can dismiss. The only exit is OK, which finishes the screen.
     */
    public void showPaymentErrorMessage(String message){


        AnalyticsManager.DatadogLogger.INSTANCE.logError(
                "PAYMENT_WEBVIEW",
                "Error occurred from WebView",
                new HashMap<>(),
                ContextExtensionKt.getDatadogUserProps(this),
                "",
                null
        );

        AlertDialog.Builder alertDialog =new AlertDialog.Builder(this);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
            finishActivity();
        });

        AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.setOnCancelListener(dialog1 -> finishActivity());

        alert.show();
    }



    /**
     * Opens while the load is paused on the SslErrorHandler passed in from the client.
     */
    private void openSSLErrorPopup(final SslErrorHandler handler, String str) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Alert!\nDo you want to continue anyway?");
        dialog.setMessage(str);
        dialog.setButton(-3, "Continue", (di, which) -> handler.proceed());
        dialog.setButton(-3, "Cancel", (di, which) -> handler.cancel());
        dialog.show();
    }

    void getOrderByID() {
        showProgress();
        getOrderDetailsById();
    }

    /**
     * finish removes the payment screen, so back from the thank-you page doesn't return to the
     * gateway.
     */
    void openThankYouPage(OrderResponse response) {
        launch(PremiumThankYouVC.createIntent(this, response,true));
        finish();
    }

    /**
     * A reply counts as success only if it is HTTP-successful, has a body, and its id is above
     * zero. Any other reply, or a network failure, goes to setOrderFailure. Both paths hide the
     * indicator first.
     */
    private void getOrderDetailsById() {

        orderRemoteDataSourceLazy.getValue().getOrderDetails(data.getId(), new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> orderResponse) {
                hideProgress();

                if (orderResponse.isSuccessful() && orderResponse.body() != null && orderResponse.body().getId() > 0)
                {
                    data = orderResponse.body();
                    openThankYouPage(data);
                }
                else {
                    setOrderFailure();
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                hideProgress();
                setOrderFailure();
            }
        });
    }

    public void setOrderFailure() {
        showErrorAlertWithAction(getString(R.string.failed_to_connect_to_dralenia));
    }

}
