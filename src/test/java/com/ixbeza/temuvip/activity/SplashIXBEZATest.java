/*
 * Robolectric tests of the splash activity and the two widgets it hosts. Before each test the
 * static jsonResult is cleared, the activity is built and set up, and the test blocks until
 * jsonResult is filled again. The tests then check four things: the loaded text, the spinner's
 * adapter built from that text, the URL change when a server is picked, and a checkbox state that
 * a newly made box reads back.
 */
package com.ixbeza.temuvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.britetro.reviptv.PanelRule;
import com.ixbeza.temuvip.itam.CustomSpinner;
import com.ixbeza.temuvip.itam.MyCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashIXBEZATest {

    @Rule
    public final PanelRule panel = new PanelRule();

    private SplashIXBEZA splash;

    @Before
    public void startSplash() throws InterruptedException {
        // jsonResult is static and outlives each activity, so it is cleared here; otherwise the
        // await below could pass on a value left by an earlier test.
        SplashIXBEZA.jsonResult = null;
        splash = Robolectric.buildActivity(SplashIXBEZA.class).setup().get();
        // Setup alone does not fill jsonResult, so the test waits on this condition before any
        // check runs.
        PanelRule.await(() -> SplashIXBEZA.jsonResult != null);
    }

    @Test
    public void splashLoadsServerListAndStaysOpen() {
        // The loaded text is passed as the failure message, so a failed check shows what actually
        // arrived.
        assertTrue(SplashIXBEZA.jsonResult, SplashIXBEZA.jsonResult.contains("alpha"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void pickerShowsListBehindPromptAndSavesChoice() {
        CustomSpinner spinner = new CustomSpinner(splash);
        splash.setContentView(spinner);
        List<String> heard = new ArrayList<>();
        spinner.setOnItemSelectedListener(new CustomSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                heard.add("selected " + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                heard.add("nothing");
            }

            @Override
            public void onSpinnerOpened() {
                heard.add("opened");
            }
        });
        ArrayAdapter<?> adapter = (ArrayAdapter<?>) spinner.getAdapter();
        assertEquals(3, adapter.getCount());
        // Three items with a blank one first means position 0 is a placeholder in front of the
        // loaded entries.
        assertEquals("", adapter.getItem(0));
        assertEquals("alpha", adapter.getItem(1));

        String before = SplashIXBEZA.buildPanelUrl();
        // The listener is called directly, which skips touch handling; the list checked below
        // shows that the spinner passes both calls on to the listener set above.
        AdapterView.OnItemSelectedListener selection = spinner.getOnItemSelectedListener();
        selection.onItemSelected(spinner, null, 0, 0);
        // Picking the blank entry at position 0 leaves the panel URL as it was.
        assertEquals(before, SplashIXBEZA.buildPanelUrl());
        selection.onItemSelected(spinner, null, 2, 2);
        // After position 2 is picked, the URL is the earlier one with "beta" added nine times.
        assertEquals(before + "beta".repeat(9), SplashIXBEZA.buildPanelUrl());

        // Opening the dropdown is what sends onSpinnerOpened, so it comes last in the list of
        // events heard.
        spinner.performClick();
        assertEquals(List.of("selected 0", "selected 2", "opened"), heard);
    }

    @Test
    public void pickerWithoutServerListIsEmpty() {
        // This is cleared after setup so the new spinner finds no list; it then has a null
        // adapter, not an empty one.
        SplashIXBEZA.jsonResult = null;
        assertNull(new CustomSpinner(splash).getAdapter());
    }

    @Test
    public void checkBoxChoiceSurvivesNewBox() {
        // Each reading comes from a newly made box, so the state must be stored outside the
        // instance. Checking both true and false means a fixed default value cannot pass.
        new MyCheckBox(splash).setChecked(true);
        assertTrue(new MyCheckBox(splash).isChecked());
        new MyCheckBox(splash).setChecked(false);
        assertFalse(new MyCheckBox(splash).isChecked());
    }
}
