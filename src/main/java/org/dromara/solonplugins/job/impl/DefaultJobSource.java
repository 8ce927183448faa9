/*
 * Job source that always returns null, so it never supplies a job.
 */
package org.dromara.solonplugins.job.impl;

import org.dromara.solonplugins.job.IJobSource;

public class DefaultJobSource implements IJobSource {
  @Override
  public Runnable next() {
    return null;
  }
}
