/*
 * Base screen for the SDK's activities. It inflates the shared activity_base layout with a
 * toolbar, a fragment container and a root view, which subclasses reuse.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.zaltevex.ZaltevexApplication;
import app.resources4.IdResources;
import com.selmeza.tazcara.R;

public class BaseActivity extends AppCompatActivity {

    public View rootView;
    /**
     * Subclasses find the current step fragment by this container id, so fragments must be placed
     * in this container.
     */
    public static final int frameLayoutContainerId  = IdResources.frame_layout_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // AppCompat's setSupportActionBar throws IllegalStateException when the theme already
        // supplies an action bar. That case is caught so the screen still loads.
        try{
            Toolbar myToolbar =  findViewById(IdResources.toolbar);
            setSupportActionBar(myToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }catch(IllegalStateException ex){
            String message =ex.getMessage();
            if(ZaltevexApplication.debugMode){
            }
        }
        FrameLayout container = findViewById(frameLayoutContainerId);
        rootView =  findViewById(IdResources.base_activity_root_view);

    }
}
