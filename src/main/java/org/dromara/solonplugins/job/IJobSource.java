package org.dromara.solonplugins.job;

public interface IJobSource {
  //可阻塞，null 即无任务
  Runnable next();
}
