package com.bradato.babytapanimalsoundsfree;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the game: mvn -q test -Dtest=Play -Dsteps="400,235 pause 400,400"
 * Steps: x,y a tap on the 800x480 screen, back, pause, offline, online. After each step (and at
 * the start) it draws about a second of frames and saves the screen as target/play/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Play {

    @Test
    public void play() throws IOException {
        Host host = new Host();
        new File("target/play").mkdirs();
        // About a second at 16 ms a frame, so the saved picture shows a settled screen.
        host.frames(60);
        save(host, 0, "start");
        int n = 1;
        // No steps property gives one empty step, which is skipped; spaces or semicolons separate
        // steps.
        for (String step : System.getProperty("steps", "").trim().split("[\\s;]+")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("pause")) {
                host.pauseAndResume();
            } else if (step.equals("offline") || step.equals("online")) {
                host.network(step.equals("online"));
            } else {
                String[] xy = step.split(",");
                // A malformed step throws, ending the run with what is saved so far.
                host.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            }
            host.frames(60);
            save(host, n++, step);
        }
    }

    private static void save(Host host, int n, String step) throws IOException {
        // Two digits, so 00 is the start and files sort in step order up to 99.
        String name = String.format("target/play/%02d.png", n);
        try (OutputStream out = new FileOutputStream(name)) {
            host.picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " after " + step + ": " + host.state());
    }
}
