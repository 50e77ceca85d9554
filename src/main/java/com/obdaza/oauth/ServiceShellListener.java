package com.obdaza.oauth;

/**
 * A listener for service shell
 *
 * @param <T>
 */
public interface ServiceShellListener<T> {
  void completed(T t);
  /**
   * Receives a name and returns a boolean; its meaning is set by implementations.
   */
  boolean failed(String pName);
}
