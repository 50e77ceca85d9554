/*
 * A serializable value object describing a software version: the version string, its content text,
 * a soft path and a force flag, plus four string key constants.
 */
package com.obdaza.model;

import java.io.Serializable;

/**
 * 软件版本
 */
public class Version implements Serializable {

  /**
   * These constants hold key names only; nothing in this class reads or writes them.
   */
  public static final String VERSIONM  		 = "VERSION_NUM";
  public static final String VER_CONTENT  	 = "VER_CONTENT";
  public static final String VER_SOFT_PATH 	 = "VER_SOFT_PATH";
  public static final String VER_IS_FORCE 	 = "VER_IS_FORCE";

  private String version;
  private String content;
  private String softPath;
  /**
   * The force flag is held as a String, so its accepted values depend on the code that sets it.
   */
  private String is_force;

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getSoftPath() {
    return softPath;
  }

  public void setSoftPath(String softPath) {
    this.softPath = softPath;
  }

  public String getIs_force() {
    return is_force;
  }

  public void setIs_force(String is_force) {
    this.is_force = is_force;
  }

  @Override
  public String toString() {
    return "Version [version=" + version + ", content=" + content + ", softPath="
        + softPath + ", is_force=" + is_force + "]";
  }

}
