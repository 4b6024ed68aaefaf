/*
 * Builds a start-up screenshot harness. It stores sample rows through the notification DAO off the
 * main thread, starts the startup provider and sets up the chosen activity. It then idles the main
 * looper a few times so background loads can post back. The decor view's visible texts are printed
 * depth-first. The same view is drawn into an ARGB bitmap and saved as a PNG, with native graphics
 * mode so the drawing yields real pixels.
 */
package com.cylano.app.notification_organizer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DatabaseProvider;
import unnamed.Importance;
import unnamed.NotificationEntity;
import unnamed.RecordDao;

/**
 * The program's start under Robolectric, outside the default test run (README):
 * starts the launcher activity, or the one -Dstart.activity names, prints the texts on its
 * screen and writes a PNG of it to target/start-ActivityName.png. A few notifications are stored
 * first, as the listener service would store them, so the lists have rows to show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        // Any activity class on the test classpath can be named. An unknown name fails the test at
        // Class.forName.
        String name = System.getProperty("start.activity",
                "com.cylano.app.notification_organizer.activity.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Context context = ApplicationProvider.getApplicationContext();
        // Rows are stored before the activity starts, so its first load already finds them.
        storeNotifications(context);
        // Android creates the manifest's providers at process start; this one starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Five rounds of idling with 100 ms pauses give background work about half a second to
        // reach the main thread.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen of " + type.getSimpleName());
        printTexts(root);
        // A decor view that was never laid out has zero size. In that case 1080×1920 is used,
        // because createBitmap needs positive sizes.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        File png = new File("target", "start-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Wrote " + png.getAbsolutePath());
    }

    private static void storeNotifications(Context context) throws Exception {
        RecordDao dao = DatabaseProvider.getNotificationDatabase(context).getNotificationDao();
        long now = System.currentTimeMillis();
        // Posts are an hour, ten minutes and one minute old, plus one read row two hours old. The
        // lists therefore show mixed ages, apps and read states.
        List<NotificationEntity> rows = Arrays.asList(
                row(now - 3_600_000L, "com.example.mail", "Weekly report", "The report for this week is ready", false),
                row(now - 600_000L, "com.example.chat", "Alice", "Lunch at noon?", false),
                row(now - 60_000L, "com.example.chat", "Bob", "See you tomorrow", false),
                row(now - 7_200_000L, "com.example.news", "Morning news", "Top stories of the day", true));
        // Room does no database work on the main thread, which runs this test.
        Executors.newSingleThreadExecutor().submit(() -> dao.insertAll(rows)).get();
    }

    private static NotificationEntity row(long postTime, String packageName, String title, String text, boolean read) {
        // The key joins package and post time, and the hash uses post time, so the four rows get
        // distinct keys and hashes.
        return new NotificationEntity(0, 1, packageName, packageName + ":" + postTime, postTime, "", null, 0,
                title, text, null, null, "", "", "", read, false, false, Importance.IMPORTANT, "hash" + postTime);
    }

    private static void printTexts(View view) {
        // A view that isn't VISIBLE is skipped together with all its children. Empty texts are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
