/*
 * Reads the WebView package the platform has loaded, and wraps a new provider boundary for a given
 * WebView.
 */
package app.webview;

import webkitprovider.WebViewProviderWrapper;

import webkitglue.WebViewGlue;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewHelper {
    public static final int defaultValue = 0;

    static {
        // parsed once when the class loads; the results are not kept
        Uri.parse("*");
        Uri.parse("");
    }

    @SuppressLint("PrivateApi")
    public static PackageInfo getLoadedWebViewPackage() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflects on the hidden static WebViewFactory.getLoadedPackageInfo with no arguments and
        // a null receiver; any lookup or invocation failure is thrown to the caller.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", null).invoke(null, null);
    }

    public static WebViewProviderWrapper createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface boundaryInterface = WebViewGlue.FactoryHolder.INSTANCE.createWebView(webView);
        WebViewProviderWrapper wrapper = new WebViewProviderWrapper();
        // The wrapper holds the boundary object the glue factory created for this WebView.
        wrapper.providerBoundary = boundaryInterface;
        return wrapper;
    }
}
