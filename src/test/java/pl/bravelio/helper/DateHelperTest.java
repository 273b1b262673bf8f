/*
 * Runs DateHelper.formatDate on two pool threads at once, each formatting its own fixed date many
 * times and counting results that differ from the expected text. The test passes only when the
 * summed count is zero, so any interference between the two threads shows up as a nonzero total.
 */
package pl.bravelio.helper;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;

/** Albums uploading together format their dates on worker threads at the same time. */
public class DateHelperTest {

    @Test
    public void twoThreadsFormatTheirOwnDates() throws Exception {
        // Two threads, so the two submitted tasks can run at the same time rather than one after
        // the other.
        ExecutorService threads = Executors.newFixedThreadPool(2);
        try {
            Future<Integer> first = threads.submit(formats(date(2015, Calendar.APRIL, 30), "2015-04-30"));
            Future<Integer> second = threads.submit(formats(date(2015, Calendar.MARCH, 1), "2015-03-01"));
            // get() blocks until each task ends. A task that throws surfaces here as an
            // ExecutionException instead of a count.
            assertEquals("wrong dates", 0, first.get() + second.get());
        } finally {
            // Shut down in finally so the pool threads do not outlive a failed assertion.
            threads.shutdown();
        }
    }

    private static Callable<Integer> formats(final Date date, final String expected) {
        return new Callable<Integer>() {
            @Override
            public Integer call() {
                int wrong = 0;
                // Many repetitions widen the window in which both threads are inside formatDate
                // together.
                for (int i = 0; i < 20000; i++) {
                    if (!expected.equals(DateHelper.formatDate(date))) {
                        wrong++;
                    }
                }
                return wrong;
            }
        };
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the Calendar constants pass straight through. Noon
        // keeps the instant well away from midnight in the default time zone.
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTime();
    }
}
