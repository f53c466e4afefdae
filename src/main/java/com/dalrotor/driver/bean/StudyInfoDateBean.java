/*
 * Pairs a studyNo with a list of per-day ItemData entries. Each entry holds a date string, a week
 * string, a count and a day start time. The list is stored and returned by reference, so later
 * changes a caller makes to it show up in this object.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;
import java.util.List;

public class StudyInfoDateBean implements Serializable {

        private String studyNo;
        /**
         * Null until setData is called, so check it before iterating.
         */
        private List<ItemData> data;

        public List<ItemData> getData() {
                return data;
        }

        public String getStudyNo() {
                return studyNo;
        }

        public void setData(List<ItemData> data) {
                this.data = data;
        }

        public void setStudyNo(String studyNo) {
                this.studyNo = studyNo;
        }

        /**
         * Static nested class, so entries can be created without an outer StudyInfoDateBean.
         */
        public static class ItemData implements Serializable {

                private String date;
                private String week;
                /**
                 * number and dayBeginTime are boxed, so either can be null when unset. Unboxing
                 * one of them without a check throws NullPointerException.
                 */
                private Integer number;
                private Long dayBeginTime;

                public String getDate() {
                        return date;
                }

                public Long getDayBeginTime() {
                        return dayBeginTime;
                }

                public Integer getNumber() {
                        return number;
                }

                public String getWeek() {
                        return week;
                }

                public void setDate(String date) {
                        this.date = date;
                }

                public void setDayBeginTime(Long dayBeginTime) {
                        this.dayBeginTime = dayBeginTime;
                }

                public void setNumber(Integer number) {
                        this.number = number;
                }

                public void setWeek(String week) {
                        this.week = week;
                }
        }
}
