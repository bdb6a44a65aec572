/*
 * Each test starts from Start's lit state: two taps turn the torch off then on, while back turns
 * it off and finishes the activity.
 */
package com.renredor.luca.flashlight;

import org.junit.*;

public class layout1Test extends Start {
    @Test
    public void tapsTurnTorchOffThenOn() {
        app.Button.performClick();
        shows(false, R.drawable.pulstorcias);
        app.Button.performClick();
        shows(true, R.drawable.pulstorcia);
    }

    @Test
    public void backTurnsTorchOffAndFinishes() {
        app.onBackPressed();
        shows(false, R.drawable.pulstorcia);
        Assert.assertTrue(app.isFinishing());
    }
}
