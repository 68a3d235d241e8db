/*
 * Checks that a drawable name resolves to its R.drawable ID and that an unknown name gives 0, the
 * ID Android's resource lookup returns when nothing is found.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableLookupTest {

    @Test
    public void getDrawableId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.icon, DrawableLookup.getDrawableId(context, "icon"));
        assertEquals(0, DrawableLookup.getDrawableId(context, "unknown"));
    }
}
