package b4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbfl;

/**
 * Stands in for the Google Mobile Ads SDK's AdLoader under its minified name (b4.e_2); the SDK is
 * not served: a load request is never answered and nothing is ever loading.
 */
public class e_2 {
    public final Context a;
    public final Loader b = new Loader();

    e_2(Context context) {
        this.a = context;
    }

    /** The loader's remote side. */
    public static class Loader {
        public void O0(Object request, int count) throws RemoteException {
        }

        /** Whether ads are still loading. */
        public boolean f() throws RemoteException {
            return false;
        }
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        private final Context context;
        public final Options b = new Options();

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        /** withAdListener */
        public a_2 c(d_2 listener) {
            return this;
        }

        /** forNativeAd */
        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(context);
        }

        /** The builder's remote side, which takes the native ad options. */
        public static class Options {
            public void x4(zzbfl options) throws RemoteException {
            }
        }
    }
}
