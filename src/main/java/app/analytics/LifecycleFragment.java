/*
 * Host contract that stores LifecycleCallbacks by string key, looks them up by class and key,
 * exposes its Activity and starts activities for a result.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {

	void addCallback(String str, LifecycleCallback callback);

	Activity getActivity();

	LifecycleCallback getCallback(Class cls, String str);

	void startActivityForResult(Intent intent, int i);

}
