/*
 * Runs a flashlight screen. A background thread keeps setting the torch of the first camera the
 * camera service lists to the value of FlashOn, and the button handler flips that value and swaps
 * the button image. onDestroy interrupts the thread. A banner ad is loaded at creation and paused,
 * resumed and destroyed along with the activity.
 */
package com.renredor.luca.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class layout1 extends AppCompatActivity {
    ImageButton Button;



    /**
     * FlashOn starts true, so the torch comes on as soon as the worker thread starts; volatile
     * lets the worker see writes made on the UI thread.
     */
    volatile boolean FlashOn=true,FlashOk=false;
    RelativeLayout background;
    AdView adView;

    CameraManager cameraManager;
    private String mCameraId;
    Runnable SetTorcia;
    Thread TsetTorcia;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout1);

        adView= this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button=this.findViewById(R.id.Button);
        background=this.findViewById(R.id.background);

        Button.setBackgroundResource(R.drawable.pulstorcia);
        try {

            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            // If CameraAccessException is thrown, mCameraId stays null, so the worker loop exits
            // at once and the torch is never touched.
            mCameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Keeps applying the torch state chosen with the button
        SetTorcia=new Runnable() {
            @Override
            public void run() {
                // Re-applies FlashOn until onDestroy interrupts the thread.
                while(mCameraId!=null&&!Thread.interrupted()){
                    try{
                        cameraManager.setTorchMode(mCameraId,FlashOn);
                    }catch (Exception e){e.printStackTrace();}
                }
            }
        };TsetTorcia=new Thread(SetTorcia);
        TsetTorcia.start();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The loop stops at its next interrupt check, leaving the torch in whatever state it last
        // applied.
        TsetTorcia.interrupt();
        if(adView!=null){
            adView.destroy();
        }
    }


    /**
     * Only flips FlashOn; the worker thread applies it on its next pass. pulstorcia is shown while
     * on, pulstorcias while off.
     */
    public void buttonlistener(View view){

        FlashOn=!FlashOn;
        if(FlashOn){
            Button.setBackgroundResource(R.drawable.pulstorcia);
        }else{
            Button.setBackgroundResource(R.drawable.pulstorcias);
        }
    }
    @Override
    public void onBackPressed() {
        // Clearing FlashOn before finishing lets the still-running loop switch the torch off
        // before onDestroy interrupts it.
        FlashOn=false;
        finish();
    }
    @Override
    public void onPause() {
        if(adView!=null){adView.pause();}
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView!=null)adView.resume();
    }

}
