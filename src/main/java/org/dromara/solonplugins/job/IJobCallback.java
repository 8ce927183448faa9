/*
 * Contract for being told that a job finished, with its error or null.
 */
package org.dromara.solonplugins.job;

public interface IJobCallback {
  void callback(Runnable job, Throwable err);
}
