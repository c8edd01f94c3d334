/*
 * Robolectric test that feeds ResponseCallback one error response and then one success for an
 * AqiMapHolder. It checks that only the success sets the holder's currentData and reaches its
 * listener.
 */
package app.clicks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvaro.air.ui.AqiMapHolder;

import app.aqi.AqiMapData;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AQI map request's answer: a success is handed to the map's listener, a failure changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class AqiMapResponseTest {

    @Test
    public void successTellsTheListenerAndAnErrorLeavesTheMapAsItWas() {
        AqiMapHolder map = new AqiMapHolder(RuntimeEnvironment.getApplication());
        AqiMapData[] told = new AqiMapData[1];
        // A one-element array lets the lambda record the value it receives, which a plain local
        // variable could not.
        map.listener = data -> told[0] = data;
        ResponseCallback callback = new ResponseCallback(map);

        // A 500 response with an empty text body; the Call argument is null.
        callback.onResponse(null, Response.error(500, ResponseBody.create("", MediaType.get("text/plain"))));
        // After the error, neither the listener nor the holder's data was touched.
        assertNull(told[0]);
        assertNull(map.currentData);

        AqiMapData data = new AqiMapData();
        callback.onResponse(null, Response.success(data));
        // The exact object from the response is passed on, to the listener and to currentData
        // alike.
        assertSame(data, told[0]);
        assertSame(data, map.currentData);
    }
}
