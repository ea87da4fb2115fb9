/*
 * Shows a flip view filled from three Modal entries. onCreate inflates the layout, finds the
 * FlipViewController, wraps the list in a KeylineStateBuilder and sets that as its adapter. The
 * pause and resume callbacks pass the lifecycle on to the controller's surfaceView. Every use of
 * flipView is null-guarded, so a layout without flip_view leaves the screen inert.
 */
package com.melmenia.beloved.page.test.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import flipview.Modal;
import flipview.KeylineStateBuilder;

import com.melmenia.beloved.R;
import com.melmenia.beloved.page.test.flipview.FlipViewController;

import java.util.ArrayList;
import java.util.List;

public final class testBookPage2Activity extends AppCompatActivity {

    /**
     * Null until onCreate runs findViewById, and stays null if the layout has no flip_view.
     */
    public FlipViewController flipView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_book_page2);
        flipView = findViewById(R.id.flip_view);
        List<Modal> modals = new ArrayList<>();
        modals.add(new Modal("1", 2131231043));
        modals.add(new Modal("2", 2131231044));
        modals.add(new Modal("3", 2131231045));
        KeylineStateBuilder adapter = new KeylineStateBuilder(this, modals);
        if (flipView != null) {
            flipView.setAdapter(adapter);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (flipView != null) {
            // The surface view is paused together with the activity and restarted in onResume.
            flipView.surfaceView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (flipView != null) {
            flipView.surfaceView.onResume();
        }
    }
}
