/*
 * Binder interface for the restrictions callback, identified by a descriptor built by replacing
 * each '$' with '.'.
 */
package zallevio.backport;

import android.os.IInterface;

public interface ZalleVioRestrictionsCallback extends IInterface {

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportCallback".replace('$', '.');
}
