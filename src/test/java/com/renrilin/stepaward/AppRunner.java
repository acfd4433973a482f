package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import appserver.AppServer;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.HostOverride;

/**
 * Starts the app as the host would (README: the start command): Robolectric creates the Application from the
 * manifest; this starts the app's server stand-in and sets it as HostOverride, creates the manifest's content
 * providers, launches the launcher activity through its lifecycle, runs its main-thread work one task at a time, follows
 * the activities it starts, and prints what each screen shows whenever it changes, then the notifications posted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /**
     * These caps keep a run finite: at most five activities are followed, and each screen gets a
     * thousand main-thread tasks and thirty simulated idle seconds.
     */
    private static final int MAX_SCREENS = 5;
    private static final int MAX_TASKS = 1000;
    private static final int MAX_IDLE_SECONDS = 30;

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(new File("stubs/appserver/main_tabs.json"));
        HostOverride.setHost(server.getUrl());
        try {
            launch();
        } finally {
            server.stop();
        }
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Providers are created before the first activity is built, so whatever they initialise
        // (androidx.startup's work) is in place by then.
        installProviders(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // An app without a launcher activity ends the run with a message instead of failing it.
        if (found.isEmpty()) {
            System.out.println("The manifest declares no launcher activity yet.");
            return;
        }
        // Only the first launcher match is followed; setClassName gives the intent the component
        // that show() reads.
        Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
        // show returns null when a screen starts nothing, which ends the chain early.
        for (int screen = 0; screen < MAX_SCREENS && next != null; screen++) {
            next = show(next);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The host creates the content providers that the manifest declares (androidx.startup's among them). */
    private void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none; that counts as an empty list.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // A provider class missing from the build throws here and fails the run.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
            System.out.println("Provider: " + provider.name);
        }
    }

    private Intent show(Intent intent) throws InterruptedException {
        Class<? extends Activity> type;
        try {
            // An intent aimed at a class outside the build ends the chain instead of throwing.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Started " + intent.getComponent().getClassName() + ", which is not in the build.");
            return null;
        }
        System.out.println("== " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Lifecycle in device order; postCreate(null) means no saved state. visible() is held back
        // until the queued startup work has run out.
        Activity activity = controller.create().start().postCreate(null).resume().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String shown = printIfChanged(activity, "");
        Intent next = null;
        boolean visible = false;
        int idleSeconds = 0;
        // The loop stops on either cap, on a newly started activity, or when this activity
        // finishes.
        for (int task = 0; task < MAX_TASKS && idleSeconds < MAX_IDLE_SECONDS && next == null
                && !activity.isFinishing(); task++) {
            // Tasks run one at a time so every change of the screen gets printed.
            if (!looper.isIdle()) {
                looper.runOneTask();
            } else if (!visible) {
                controller.visible();
                visible = true;
            } else {
                Thread.sleep(100); // answers from the server arrive on other threads
                // Each pass moves the clock one second so delayed posts come due; thirty such
                // passes in this screen end the loop.
                looper.idleFor(Duration.ofSeconds(1));
                idleSeconds++;
            }
            shown = printIfChanged(activity, shown);
            // getNextStartedActivity removes what it returns, so each started activity is followed
            // once.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println(activity.isFinishing() ? "  (finished)" : "  (still open)");
        return next;
    }

    /**
     * Returns the new description for the next comparison; the first call compares against an
     * empty string.
     */
    private String printIfChanged(Activity activity, String shown) {
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), "  ", screen);
        if (!screen.toString().equals(shown)) {
            System.out.println("  --");
            System.out.print(screen);
        }
        return screen.toString();
    }

    private void describe(View view, String indent, StringBuilder screen) {
        // Views that are not visible are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        // Views with text print their text; other views print only when they have an id. Unnamed
        // containers are skipped, but their children are still walked one indent deeper.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(indent).append(view.getClass().getSimpleName()).append(id)
                    .append(" \"").append(((TextView) view).getText()).append("\"\n");
        } else if (!id.isEmpty()) {
            screen.append(indent).append(view.getClass().getSimpleName()).append(id).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", screen);
            }
        }
    }
}
