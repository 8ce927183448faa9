/*
 * Marker type for job executors; it declares no methods of its own.
 */
package org.dromara.solonplugins.job;

public interface IJobExecutor {
}
