package com.elrovik.livetvchannels;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app at its launcher activity in Robolectric and taps through it:
 * mvn -q test -Dtest=Launcher -Dtaps=start,movies,english (a view's id name, or back).
 * It prints each screen it reaches and saves the last one to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A manifest with no launcher activity gives a null intent and a NullPointerException
        // here.
        return settle(show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    static Activity show(Intent intent) throws Exception {
        // The intent must name a component, and its class must extend Activity, or asSubclass
        // throws.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + screen.getSimpleName());
        // The intent is passed on so the started screen sees its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until no task is left and brings up each screen that was started. */
    static Activity settle(Activity front) throws Exception {
        // Each started intent becomes the new front. The loop returns only when a run of the
        // looper leaves nothing started, so screens that keep starting others never let it return.
        for (Intent next; ; front = show(next)) {
            shadowOf(getMainLooper()).runUntilEmpty();
            // Only the front screen's starts are followed.
            if ((next = shadowOf(front).getNextStartedActivity()) == null) {
                return front;
            }
        }
    }

    static Activity tap(Activity front, String name) throws Exception {
        if (name.equals("back")) {
            front.onBackPressed();
        } else {
            // An unknown name gives id 0, which finds no view, so the click fails with a
            // NullPointerException.
            front.findViewById(front.getResources().getIdentifier(name, "id", front.getPackageName())).performClick();
        }
        return settle(front);
    }

    @Test
    public void run() throws Exception {
        Activity front = launch();
        for (String name : System.getProperty("taps", "").split(",")) {
            // An unset property splits into one empty name, so with no taps the launcher screen
            // itself is saved; empty names between commas are skipped.
            front = name.isEmpty() ? front : tap(front, name);
        }
        View screen = front.getWindow().getDecorView();
        // NATIVE graphics mode gives the decor a real size; createBitmap throws if either side is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
