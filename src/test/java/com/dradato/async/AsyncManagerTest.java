/*
 * Exercises the application's registered AsyncManager with a test JobProvider and a listener that
 * records each callback as a string, then compares the recorded sequence. A name runs at most
 * once: execute returns null on the first call and the existing status afterwards.
 */
package com.dradato.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AsyncManagerTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final AsyncListener listener = new AsyncListener() {
        public void onStart(String name) { events.add("start " + name); }
        public void onSuccess(String name, Object result) { events.add("success " + name + " " + result); }
        public void onFailure(String name) { events.add("failure " + name); }
    };
    /**
     * Counts real job executions, so the test can show that a repeated execute does not run again.
     */
    private final AtomicInteger runs = new AtomicInteger();
    private AsyncManager manager;

    @Before
    public void setUp() {
        // The manager the Application registered.
        manager = AsyncManager.getInstance();
        // Each test expects exactly one copy of this listener, which relies on a fresh manager per
        // test.
        manager.addListener(listener);
    }

    private void useJobs() {
        manager.setJobProvider(new JobProvider() {
            @Override
            public Job getJob(String name) {
                // Names starting with "fail" get a job that throws, which the manager reports
                // through onFailure.
                if (name.startsWith("fail")) {
                    return params -> { throw new IllegalStateException("broken"); };
                }
                // For example, the first run with params ("a", 1) returns "ran 1 with [a, 1]".
                return params -> "ran " + runs.incrementAndGet() + " with " + Arrays.toString(params);
            }
        });
    }

    private void await(String name) throws InterruptedException {
        // Gives up after about five seconds, and the assertion then fails the test.
        for (int i = 0; i < 500 && manager.getStatus(name) != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AsyncTask.Status.FINISHED, manager.getStatus(name));
    }

    @Test
    public void namedJobRunsOnceAndReportsFinished() throws Exception {
        useJobs();
        assertNull(manager.getStatus("count"));
        assertNull(manager.execute("count", "a", 1));
        await("count");
        // The repeat returns FINISHED instead of running; the sleep gives any stray run time to
        // show up in runs.
        assertEquals(AsyncTask.Status.FINISHED, manager.execute("count", "b"));
        Thread.sleep(50);
        assertEquals(1, runs.get());
        assertEquals(Arrays.asList("start count", "success count ran 1 with [a, 1]"), events);
    }

    @Test
    public void throwingJobGivesFailure() throws Exception {
        useJobs();
        manager.execute("fail");
        await("fail");
        assertEquals(Arrays.asList("start fail", "failure fail"), events);
    }

    @Test
    public void jobTheRegistryDoesNotKnowGivesStartOnly() throws Exception {
        // Without useJobs the app's JobRegistry answers, and an unknown name gives start but
        // neither success nor failure.
        manager.execute("unknownJob");
        await("unknownJob");
        assertEquals(Arrays.asList("start unknownJob"), events);
    }

    @Test
    public void toggleListenerAddsThenRemoves() throws Exception {
        useJobs();
        // Add then toggle leaves the listener removed, so "first" records nothing; the next toggle
        // adds it back, and the count reads 2 because "first" still ran.
        manager.addListener(listener);
        manager.toggleListener(listener);
        manager.execute("first");
        await("first");
        assertEquals(Collections.emptyList(), events);

        manager.toggleListener(listener);
        manager.execute("second");
        await("second");
        assertEquals(Arrays.asList("start second", "success second ran 2 with []"), events);
    }
}
