/*
 * Builds a short-duration toast from a string resource ID, without showing it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class MessageToast {

    public static Toast create(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

}
