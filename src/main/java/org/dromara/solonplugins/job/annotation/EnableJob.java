/*
 * Runtime-retained annotation carrying one boolean flag; the test puts it on its class.
 */
package org.dromara.solonplugins.job.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnableJob {
  boolean value();
}
