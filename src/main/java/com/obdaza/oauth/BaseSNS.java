/*
 * Subclasses supply an authorize URL and a redirect URI; encoding is fixed at utf-8.
 */
package com.obdaza.oauth;

/**
 * 第三方验证接口
 */
public abstract class BaseSNS {
  public final String encoding = "utf-8";

  public abstract String getAuthorizeURL();
  public abstract String getRedirectURI();
}
