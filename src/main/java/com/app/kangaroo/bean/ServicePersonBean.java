/*
 * Serializable follow-up record holding ids, content, template id, int isdone and need_img values,
 * an image list and a follow-up time in seconds. showTime turns that time into a date plus a
 * Chinese weekday name through the static getWeekOfDate helper.
 */
package com.app.kangaroo.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServicePersonBean implements Serializable {

    private  String id;
    public String getId() {
        return id;
    }

    /**
     * Starts as an empty list rather than null.
     */
    private  List<String> followup_imgs = new ArrayList<>();
    public List<String> getFollowup_imgs() {
        return followup_imgs;
    }
    private  String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private  String followup_content;
    private  String followup_template_id;
    private  String reality_followup_date;
    private  int isdone;
    private  int need_img;

    /**
     * Seconds since the epoch, boxed; showTime unboxes it, so it must be set before that call.
     */
    private  Long followup_date;

    private  String addtime;

    public String getFollowup_content() {
        return followup_content;
    }

    public void setFollowup_content(String followup_content) {
        this.followup_content = followup_content;
    }

    public String getFollowup_template_id() {
        return followup_template_id;
    }

    public void setFollowup_template_id(String followup_template_id) {
        this.followup_template_id = followup_template_id;
    }

    public Object getReality_followup_date() {
        return reality_followup_date;
    }

    public int getIsdone() {
        return isdone;
    }

    public void setIsdone(int isdone) {
        this.isdone = isdone;
    }

    public int getNeed_img() {
        return need_img;
    }

    public void setNeed_img(int need_img) {
        this.need_img = need_img;
    }

    public String showTime() {
        // followup_date is in seconds
        long time = followup_date;
        // Scales seconds to the milliseconds Date expects, e.g. 1,000 becomes 1,000,000, done in
        // long arithmetic.
        Date date = new Date(time * 1000);
        // Uses the device's default time zone; the result is the date, two spaces, then the
        // weekday.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        StringBuilder needDate = new StringBuilder(simpleDateFormat.format(date));
        needDate.append("  ").append(getWeekOfDate(date));
        return needDate.toString() ;
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indexes 0
        // to 6, e.g. Monday 2 maps to index 1.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }
}
