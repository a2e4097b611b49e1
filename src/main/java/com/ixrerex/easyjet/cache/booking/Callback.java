/*
 * Generic listener that receives either a whole collection of results or the Throwable of a
 * failure.
 */
package com.ixrerex.easyjet.cache.booking;

import java.util.Collection;

public interface Callback<T> {
  void success(Collection<T> dataList);

  void failure(Throwable throwable);
}
