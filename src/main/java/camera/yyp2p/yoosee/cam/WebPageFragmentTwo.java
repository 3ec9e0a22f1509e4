/*
 * Shows the bundled page framewebview2.html in a WebView inflated from the shared framewebview
 * layout, with JavaScript on and the cache preferred over the network. MainActivity puts it up for
 * drawer position 1. ProgressWebViewClient raises a modal progress dialog on each page start,
 * dismisses it on finish, and keeps followed links inside the same WebView.
 */
package camera.yyp2p.yoosee.cam;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WebPageFragmentTwo extends Fragment {

    /**
     * Set in onCreateView and null until the view has been created.
     */
    WebView webView;

    /**
     * The fragment manager needs this public no-argument constructor to recreate the fragment when
     * the activity is rebuilt.
     */
    public WebPageFragmentTwo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.framewebview, container, false);

        webView = view.findViewById(R.id.framewebviewid);

        // The client is set before loadUrl, so the very first page start already raises the
        // dialog.
        webView.setWebViewClient(new ProgressWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.loadUrl("file:///android_asset/framewebview2.html");

        return view;
    }

    /**
     * One instance is created per view creation, so its dialog field belongs to that single
     * WebView.
     */
    private class ProgressWebViewClient extends WebViewClient {
        /**
         * Null until the first page start; after that it holds the last dialog shown.
         */
        ProgressDialog loadingDialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // A new dialog is built on every page start, replacing the previous reference.
            // One left by a load that never finished is closed first.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = new ProgressDialog(WebPageFragmentTwo.this.getActivity());

            loadingDialog.setIndeterminate(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            // Not cancelable by back or outside touch, so only this client closes it.
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Please wait ...");
            loadingDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Covers a finish that arrives before any start. Dismissing a dialog that is already
            // dismissed does nothing.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }
}
