/*
 * Builds implicit intents that hand off to other apps: a mail composer for feedback, and store
 * listings for the free and pro packages. The feedback subject is built from the app name and
 * version. The body carries device details plus premium and subscription state, read from the
 * PremiumManager singleton. The store-page methods pick a URI scheme and show a toast instead of
 * crashing when no activity can handle the intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class AppLinks {

    /**
     * Package id placed in the store URI built by openStorePage.
     */
    private static final String FREE_APP_NAME = "zz.free.fitness.workout.jump_rope";
    private static final String PRO_APP_NAME = "zz.free.fitness.workout.jump_rope.pro";


    public static void sendFeedbackEmail(Context context) {
        String recipientEmail="feedback@app.example";
        String appVersion;
        try {
            // An absent package leaves the version null and a space in the subject.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersion = null;
        }
        // The version is appended with no separator, e.g. app name "Rope" and version "2.1" give
        // "Feedback Rope2.1 android".
        String subject="Feedback " + context.getString(R.string.app_name) + (appVersion != null ? appVersion : " ") + " android";
        // SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipientEmail, null));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        String sdkVersion = "Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")\n";
        String deviceMaker = Build.MANUFACTURER;
        String version = (PremiumManager.getInstance().isPremium()) ? "Premium Version\n" : "Free Version\n";
        String subscription = (PremiumManager.getInstance().hasSubscription()) ? "Has Subscription\n" : "No Subscription\n";

        String model = "Device Model: " + deviceMaker + " " + Build.MODEL + "\n";
        String language = "Display language: " + Locale.getDefault().getLanguage() + "\n";
        // The leading blank lines leave room for the user's message above the separator and
        // diagnostic block.
        String text = "\n\n\n\n\n\n\n\n\n\n==================== \n" + sdkVersion + model + language + version + subscription;
        i.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(i, "Send email..."));
    }

    public static void openStorePage(Context context) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        // A boolean resource selects the Amazon appstore scheme instead of the Play market scheme.
        if (context.getResources().getBoolean(R.bool.is_kindle_fire)) {
            goToMarket.setData(Uri.parse("amzn://apps/android?p=" + FREE_APP_NAME));
        } else {
            goToMarket.setData(Uri.parse("market://details?id=" + FREE_APP_NAME));
        }
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            MessageToast.create(context,R.string.why_send_error).show();
        }
    }

    public static void openProAppPage(Context context) {
        String appPackage = context.getString(R.string.package_name);
        // An empty package_name resource falls back to PRO_APP_NAME.
        if (TextUtils.isEmpty(appPackage))
            appPackage = PRO_APP_NAME;
        //Kindle Fire
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the Amazon scheme is used here, regardless of the device flag checked in
        // openStorePage.
        intent.setData(Uri.parse("amzn://apps/android?p=" + appPackage));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MessageToast.create(context,R.string.why_send_error).show();
        }
    }
    
}
