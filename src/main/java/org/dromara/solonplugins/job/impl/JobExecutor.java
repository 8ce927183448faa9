/*
 * Runs jobs pulled from a source one after another on a single new thread, and hands each job and
 * its outcome to the callback. Both setters must be called before start().
 */
package org.dromara.solonplugins.job.impl;

import org.dromara.solonplugins.job.IJobCallback;
import org.dromara.solonplugins.job.IJobExecutor;
import org.dromara.solonplugins.job.IJobSource;

public class JobExecutor implements IJobExecutor {
  private IJobSource jobSource;
  private IJobCallback jobCallback;

  public void setJobSource(IJobSource jobSource) {
    this.jobSource = jobSource;
  }

  public void setJobCallback(IJobCallback jobCallback) {
    this.jobCallback = jobCallback;
  }

  public void start() {
    new Thread(() -> {
      // The loop ends at the first null from next(); a blocking source keeps the thread waiting
      // here.
      for (Runnable job; null != (job = jobSource.next()); ) {
        Throwable err = null;
        try {
          job.run();
        } catch (Throwable e) {
          err = e;
        }
        jobCallback.callback(job, err);
      }
    }).start();
  }
}
