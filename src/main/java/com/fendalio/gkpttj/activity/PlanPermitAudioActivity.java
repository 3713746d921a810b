/*
 * Shows the permit audio layout as a plain AppCompatActivity, with no view model or data binding;
 * onCreate only sets the content view.
 */
package com.fendalio.gkpttj.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fendalio.gkpttj.R;

public class PlanPermitAudioActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_permit_audio);
    }
}
