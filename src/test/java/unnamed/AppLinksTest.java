/*
 * Runs the app's link helpers in a Robolectric application and checks the intents they queue as
 * started activities. The email tests check the address, subject and body of the nested email
 * intent. When no activity can handle a link, nothing may start and an error toast must appear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each helper call
     * uses up one started activity. The email intent is read from the EXTRA_INTENT extra of the
     * intent that was actually started.
     */
    private Intent feedbackEmail() {
        AppLinks.sendFeedbackEmail(app);
        return shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void assertViewStarted(String uri) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void sendFeedbackEmail() {
        Intent email = feedbackEmail();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@app.example", Uri.decode(email.getDataString()));
        assertEquals("Feedback Jump Rope1.0 android", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The (?s) flag lets .* cross newlines. The body must end with the two plan lines and a
        // final newline, and the model and language values must not be empty.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).matches("(?s).*\nAndroid SDK: 35 .*\nDevice Model: .+"
                + "\nDisplay language: .+\nFree Version\nNo Subscription\n"));
    }

    @Test
    public void sendFeedbackEmailWithoutVersion() {
        // Removing the app's own package makes the version lookup fail. The expected subject then
        // has a second space where "1.0" stood.
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        assertEquals("Feedback Jump Rope  android", feedbackEmail().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void openStorePage() {
        AppLinks.openStorePage(app);
        assertViewStarted("market://details?id=zz.free.fitness.workout.jump_rope");
    }

    @Test
    public void openProAppPage() {
        AppLinks.openProAppPage(app);
        assertViewStarted("amzn://apps/android?p=zz.free.fitness.workout.jump_rope.pro");
    }

    @Test
    public void openPagesWithoutStoreShowToast() {
        // With this set, an intent that no activity resolves makes Robolectric throw
        // ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
        AppLinks.openStorePage(app);
        AppLinks.openProAppPage(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the latest toast is read, so this checks the message from the second call.
        assertEquals(app.getString(R.string.why_send_error), ShadowToast.getTextOfLatestToast());
    }
}
