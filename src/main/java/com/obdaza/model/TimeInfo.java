/*
 * A serializable holder of one time label, with a factory for the hourly labels.
 */
package com.obdaza.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeInfo implements Serializable {

  private String time;

  public String getTime() {
    return time;
  }

  public static List<TimeInfo> getTimes() {
    List<TimeInfo> times = new ArrayList<>();
    TimeInfo info;
    // i runs from 0 to 24 inclusive, giving 25 entries. Hours below 10 get a leading zero, so 5
    // gives "05:00" and 24 gives "24:00".
    for (int i = 0; i <= 24; i++) {
      info = new TimeInfo();
      if (i < 10) {
        info.setTime("0" + i +":00");
      } else {
        info.setTime(String.valueOf(i) +":00");
      }

      times.add(info);
    }

    return times;
  }

  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public String toString() {
    return "TimeInfo [time=" + time + "]";
  }


}
