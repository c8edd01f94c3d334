package webkitprovider;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Stands in for androidx.webkit.internal.WebViewProviderAdapter (AndroidX internal). */
public class WebViewProviderWrapper {
    public WebViewProviderBoundaryInterface providerBoundary;
}
