package b4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbfl;

/**
 * Stands in for the Google Mobile Ads SDK's AdLoader under its minified name (b4.e_2); the SDK is
 * not served: there is no ad network, so every load request ends in "no fill" and nothing is ever
 * loading.
 */
public class e_2 {
    public final Context a;
    public final Loader b = new Loader();
    private final d_2 listener;

    e_2(Context context, d_2 listener) {
        this.a = context;
        this.listener = listener;
    }

    /** The loader's remote side. */
    public class Loader {
        /** Tells the ad listener that the load failed with no fill (the SDK's error code 3). */
        public void O0(Object request, int count) throws RemoteException {
            if (listener != null) {
                listener.b(new l_2(3, "no fill"));
            }
        }

        /** Whether ads are still loading. */
        public boolean f() throws RemoteException {
            return false;
        }
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        private final Context context;
        private d_2 listener;
        public final Options b = new Options();

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        /** withAdListener */
        public a_2 c(d_2 listener) {
            this.listener = listener;
            return this;
        }

        /** forNativeAd */
        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(context, listener);
        }

        /** The builder's remote side, which takes the native ad options. */
        public static class Options {
            public void x4(zzbfl options) throws RemoteException {
            }
        }
    }
}
