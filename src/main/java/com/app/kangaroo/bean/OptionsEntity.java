/*
 * Serializable value object holding one option's id and name plus a subject id and name, with
 * getters and setters for the ids and the option name.
 */
package com.app.kangaroo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionsEntity implements Serializable {
    private String option_id;
    private String option_name;
    private String subject_id;
    private String subject_name;

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getOption_id() {
        return option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public void initViews() {
        List<String> list = new ArrayList<>();
    }

    /**
     * Prints only the option id and name; the subject fields are left out of the text.
     */
    @Override
    public String toString() {
        return "OptionsEntity{" +
                "option_id='" + option_id + '\'' +
                ", option_name='" + option_name + '\'' +
                '}';
    }
}
