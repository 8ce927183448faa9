/*
 * Starts a Solon app with a queue-backed job source and a callback that records each error as
 * text. It then checks that the first job succeeds and the second reports its exception.
 */
package org.dromara.solonplugins.job;

import org.dromara.solonplugins.job.annotation.EnableJob;
import org.junit.Test;
import org.noear.solon.Solon;
import java.util.concurrent.*;
import static org.junit.Assert.*;

@EnableJob(true)
public class JobTest {
  @Test(timeout = 10000)
  public void runsJobs() throws Exception {
    BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
    BlockingQueue<String> results = new LinkedBlockingQueue<>();
    jobs.add(() -> {});
    jobs.add(() -> { throw new IllegalStateException(); });
    Solon.start(JobTest.class, new String[0], app -> {
      // poll returns null once both jobs are taken, which ends a loop that stops on null.
      app.context().wrapAndPut(IJobSource.class, (IJobSource) jobs::poll);
      // "" + err turns a null error into "null"; an exception with no message becomes its class
      // name.
      app.context().wrapAndPut(IJobCallback.class, (IJobCallback) (job, err) -> results.add("" + err));
    });
    // take blocks until a result arrives; the 10-second test timeout limits how long it waits.
    assertEquals("null", results.take());
    assertEquals("java.lang.IllegalStateException", results.take());
  }
}
