/*
 * Resolves a drawable resource id by name within a fixed package; unknown names yield 0.
 */
package unnamed;

import android.content.Context;

public class DrawableLookup {

    public static int getDrawableId(Context context, String iconName) {
        return context.getResources().getIdentifier(iconName, "drawable", "zz.free.fitness.workout.jump_rope");
    }

}
