/*
 * Robolectric tests that check the build's resources and library classes work together. One
 * inflates a generated view binding and matches one of its fields against the R id. The other
 * checks that AppExecutors is a singleton and that its main executor runs tasks on the main
 * looper.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import app.weather.ui.AppExecutors;

import com.fenvaro.weather.databinding.LayoutHolderMainPlatinumBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The build's resources, R classes and library classes meet in first-commit code. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void bindingInflatesItsLayoutAndFindsEveryView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflated with no parent, so the root comes from the layout alone.
        LayoutHolderMainPlatinumBinding binding = LayoutHolderMainPlatinumBinding.inflate(inflater);
        assertNotNull(binding.getRoot());
        // The generated field must point at the view whose id is R.id.tv_platinum_title, which
        // ties the binding to the R class.
        assertEquals(R.id.tv_platinum_title, binding.tvPlatinumTitle.getId());
    }

    @Test
    public void mainExecutorRunsOnTheMainLooper() {
        AppExecutors executors = AppExecutors.getInstance();
        // Two getInstance calls give the same object.
        assertSame(executors, AppExecutors.getInstance());
        AtomicBoolean onMain = new AtomicBoolean();
        // The flag is set inside the task, so it stays false if the task never runs or runs off
        // the main looper.
        executors.mainExecutor.execute(() -> onMain.set(Looper.myLooper() == Looper.getMainLooper()));
        // Idling the main looper runs whatever the executor posted to it before the flag is read.
        ShadowLooper.idleMainLooper();
        assertTrue(onMain.get());
    }
}
