package com.telbenix.androidinformer.commands;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskCommandTest {

    private final AtomicInteger childRuns = new AtomicInteger();

    private MultiTaskCommand group(final boolean breakInBackground) {
        MultiTaskCommand group = new MultiTaskCommand(null, false) {
            @Override
            protected void doInBackground() {
                if (breakInBackground) {
                    breakExecution();
                }
            }
        };
        for (int i = 0; i < 2; i++) {
            group.addCommand(new Command(group) {
                @Override
                protected void doInBackground() {
                    childRuns.incrementAndGet();
                }
            });
        }
        return group;
    }

    @Test
    public void groupBrokenInDoInBackgroundRunsNoChild() {
        group(true).run();
        assertEquals(0, childRuns.get());

        group(false).run();
        assertEquals(2, childRuns.get());
    }
}
