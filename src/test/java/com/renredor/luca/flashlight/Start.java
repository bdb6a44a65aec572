/*
 * Robolectric base test: open registers camera "0" with its torch off, launches layout1 and
 * requires the torch lit with background pulstorcia. Subclasses reuse the shows check, and stop
 * requires the TsetTorcia thread to end after destroy.
 */
package com.renredor.luca.flashlight;

import android.hardware.camera2.CameraManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

// The phone: launches layout1 with one camera and prints its torch.
@RunWith(RobolectricTestRunner.class)
public class Start {
    ShadowCameraManager camera;
    layout1 app;
    ActivityController<layout1> run;

    @Before
    public void open() throws Exception {
        var manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        camera = Shadows.shadowOf(manager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Starting off makes the check in open prove that launch itself lit the torch.
        manager.setTorchMode("0", false);
        app = (run = Robolectric.buildActivity(layout1.class).setup()).get();
        shows(true, R.drawable.pulstorcia);
    }

    @After
    public void stop() throws Exception {
        run.destroy();
        // Waits at most 5000 ms for the thread to end; if it is still alive, the test fails.
        app.TsetTorcia.join(5000);
        Assert.assertFalse(app.TsetTorcia.isAlive());
    }

    void shows(boolean on, int image) {
        // Yields until the torch matches on or 5e9 ns (5 s) pass; the asserts then report any
        // mismatch.
        for (long t = System.nanoTime(); camera.getTorchMode("0") != on && System.nanoTime() - t < 5e9; ) Thread.yield();
        Assert.assertEquals(on, camera.getTorchMode("0"));
        Assert.assertEquals(image, Shadows.shadowOf(app.Button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void launchLightsTorchAndShowsOn() {
        System.out.println("torch: " + (camera.getTorchMode("0") ? "on" : "off"));
    }
}
