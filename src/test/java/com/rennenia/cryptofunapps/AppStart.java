package com.rennenia.cryptofunapps;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app under Robolectric, its host, and writes a PNG of the screen.
 * `-Dstart=returning` continues the first run without registration and starts the app again on
 * the same data, as a returning user. `-Dreferrer=...` has Play's install-referrer service answer
 * that referrer on the first run. It prints the beacon requests that the stand-in received.
 * Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String mode = System.getProperty("start", "first");
        String referrer = System.getProperty("referrer");
        AppHost host = mode.equals("returning") ? AppHost.launchReturning(referrer) : AppHost.launch(referrer);
        host.settle(mode.equals("returning") ? 3000 : 2000);
        File png = new File("target/start-" + mode + ".png").getAbsoluteFile();
        screenshot(host, png);
        System.out.println("Screen of the " + mode + " run: " + png);
        System.out.println("Beacons received: " + host.servers.beacons());
        host.close();
    }

    private static void screenshot(AppHost host, File png) throws Exception {
        View root = host.activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Fragment fragment : host.activity().getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View decor = dialog.getWindow().getDecorView();
                canvas.save();
                canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
                decor.draw(canvas);
                canvas.restore();
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
