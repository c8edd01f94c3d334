package webkitglue;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Stands in for androidx.webkit.internal.WebViewGlueCommunicator and its factory holder (AndroidX internal). */
public final class WebViewGlue {
    /** The provider factory, the member called here. */
    public interface Factory {
        WebViewProviderBoundaryInterface createWebView(WebView webView);
    }

    /** Holds the factory. */
    public static final class FactoryHolder {
        public static Factory INSTANCE;
    }
}
