package com.renredor.luca.flashlight;

import android.hardware.camera2.CameraManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The phone: launches layout1 with one camera and prints its torch.
@RunWith(RobolectricTestRunner.class)
public class Start {
    ShadowCameraManager camera;
    layout1 app;

    @Before
    public void open() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        camera = Shadows.shadowOf(manager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.setTorchMode("0", false);
        app = Robolectric.setupActivity(layout1.class);
        shows(true, R.drawable.pulstorcia);
    }

    @After
    public void stop() {
        app.TsetTorcia.stop();
    }

    void shows(boolean on, int image) {
        for (long t = System.nanoTime(); camera.getTorchMode("0") != on && System.nanoTime() - t < 5e9; ) Thread.yield();
        Assert.assertEquals(on, camera.getTorchMode("0"));
        Assert.assertEquals(image, Shadows.shadowOf(app.Button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void launchLightsTorchAndShowsOn() {
        System.out.println("torch: " + (camera.getTorchMode("0") ? "on" : "off"));
    }
}
