/*
 * Callback that logs each finished job through Solon's global logger.
 */
package org.dromara.solonplugins.job.impl;

import org.dromara.solonplugins.job.IJobCallback;
import org.noear.solon.core.util.LogUtil;

public class DefaultJobCallback implements IJobCallback {
  @Override
  public void callback(Runnable job, Throwable err) {
    // A null error means the job completed; otherwise the error's string is appended.
    LogUtil.global().info(job + (null == err ? " done" : " failed: " + err));
  }
}
