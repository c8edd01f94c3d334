package androidx.core.content;

import zallevio.backport.ZalleVioRestrictionsCallback;
import zallevio.backport.ZalleVioRestrictionsService;

/** Stands in for the binder stub inside AndroidX core's UnusedAppRestrictionsBackportService (obfuscated name $a). */
public abstract class UnusedAppRestrictionsBackportService$a extends ZalleVioRestrictionsService.Stub {
    public Outer this$0;

    /** The enclosing service, the member called here. */
    public interface Outer {
        void a(ZalleVioRestrictionsCallback callback);
    }
}
