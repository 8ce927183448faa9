/*
 * Sets up a job executor only when the application's source class carries an EnableJob annotation
 * whose value is true. It starts with default source and callback objects and registers the
 * executor under both its class and the IJobExecutor interface. After the application finishes
 * loading, it swaps in any container-provided source or callback and then starts.
 */
package org.dromara.solonplugins.job;

import org.dromara.solonplugins.job.annotation.EnableJob;
import org.dromara.solonplugins.job.impl.DefaultJobCallback;
import org.dromara.solonplugins.job.impl.DefaultJobSource;
import org.dromara.solonplugins.job.impl.JobExecutor;
import org.noear.solon.Solon;
import org.noear.solon.core.AopContext;
import org.noear.solon.core.Plugin;
import org.noear.solon.core.event.AppLoadEndEvent;

public class XPluginImp implements Plugin {
  @Override
  public void start(AopContext context) throws Throwable {
    EnableJob anno = Solon.app().source().getAnnotation(EnableJob.class);
    // Without the annotation, or with its value false, no executor is created or registered.
    if(null == anno){
      return;
    }
    if (!anno.value()){
      return;
    }

    JobExecutor jobExecutor = new JobExecutor();

    //先放入默认的任务源和回调
    jobExecutor.setJobSource(new DefaultJobSource());
    jobExecutor.setJobCallback(new DefaultJobCallback());

    //注册到容器
    context.wrapAndPut(JobExecutor.class, jobExecutor);
    context.wrapAndPut(IJobExecutor.class, jobExecutor);

    //应用加载完成后，换上容器中的任务源和回调（如有），再启动
    Solon.app().onEvent(AppLoadEndEvent.class,e -> {
      // These lookups wait for the load-end event so that application beans exist; a null result
      // keeps the default.
      IJobSource jobSource = context.getBean(IJobSource.class);
      IJobCallback jobCallback = context.getBean(IJobCallback.class);
      if(null != jobSource ) {
        jobExecutor.setJobSource(jobSource);
      }

      if(null != jobCallback) {
        jobExecutor.setJobCallback(jobCallback);
      }
      // Starting happens only after any replacement, so the executor never runs with defaults that
      // are about to be swapped.
      jobExecutor.start();
    });
  }
}
