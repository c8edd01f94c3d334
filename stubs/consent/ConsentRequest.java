package consent;

import android.content.Context;

/** Stands in for the User Messaging Platform's consent request parameters (not served). */
public class ConsentRequest {
    public static ConsentRequest build(Context context) {
        return new ConsentRequest();
    }
}
