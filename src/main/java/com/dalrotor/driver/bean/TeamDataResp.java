/*
 * Describes a team: its name, a list of TeamMember entries, and two Integer lists named teamConut
 * and teamMember. Each TeamMember is a flat record of one worker's team link and order counts. It
 * uses boxed Integers for ids and counts and a primitive int for the captain marker. The outer and
 * nested classes share no state. All lists are held and returned by reference, so editing a list
 * after setting or getting it changes this object.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class TeamDataResp {
        /**
         * Null until set, so check it before iterating. Its entries are TeamMember objects.
         */
        private List<TeamMember> teamCaptainMemberEditResp;
        /**
         * teamConut and teamMember are two separate Integer lists. No length or order relation
         * between them is enforced here, and either may be null.
         */
        private List<Integer> teamConut;
        private List<Integer> teamMember;
        private String teamName;

        public List<TeamMember> getTeamCaptainMemberEditResp() {
                return teamCaptainMemberEditResp;
        }

        public List<Integer> getTeamConut() {
                return teamConut;
        }

        public List<Integer> getTeamMember() {
                return teamMember;
        }

        public String getTeamName() {
                return teamName;
        }

        public void setTeamCaptainMemberEditResp(List<TeamMember> teamCaptainMemberEditResp) {
                this.teamCaptainMemberEditResp = teamCaptainMemberEditResp;
        }

        public void setTeamConut(List<Integer> teamConut) {
                this.teamConut = teamConut;
        }

        public void setTeamMember(List<Integer> teamMember) {
                this.teamMember = teamMember;
        }

        public void setTeamName(String teamName) {
                this.teamName = teamName;
        }

        /**
         * Static nested, so instances can be built and passed around without an outer
         * TeamDataResp.
         */
        public static class TeamMember {
                /**
                 * The order counts are boxed Integers, and null is not the same as 0. For example,
                 * adding a null cancelOrders to a completeOrders of 3 throws NullPointerException
                 * on unboxing.
                 */
                private Integer cancelOrders;
                private Integer completeOrders;
                private Integer distributionOrders;
                private Integer id;
                /**
                 * A primitive int, so an unset captain marker is 0. This class does not define
                 * what any nonzero value means.
                 */
                private int isCaptain;
                private Integer overtimeOrders;
                private Integer pickUpOrders;
                /**
                 * teamId is an Integer here but a String in TeamBillBean.
                 */
                private Integer teamId;
                /**
                 * Stored per member, separately from the outer TeamDataResp.teamName, and the two
                 * are not kept in sync.
                 */
                private String teamName;
                private Integer workerId;
                private String workerName;
                private String workerPhone;

                public Integer getCancelOrders() {
                        return cancelOrders;
                }

                public Integer getCompleteOrders() {
                        return completeOrders;
                }

                public Integer getDistributionOrders() {
                        return distributionOrders;
                }

                public Integer getId() {
                        return id;
                }

                public Integer getOvertimeOrders() {
                        return overtimeOrders;
                }

                public Integer getPickUpOrders() {
                        return pickUpOrders;
                }

                public Integer getTeamId() {
                        return teamId;
                }

                public String getTeamName() {
                        return teamName;
                }

                public Integer getWorkerId() {
                        return workerId;
                }

                public String getWorkerName() {
                        return workerName;
                }

                public String getWorkerPhone() {
                        return workerPhone;
                }

                /**
                 * Returns the int marker, not a boolean. Callers must compare it with a value,
                 * because Java does not accept an int as a condition.
                 */
                public int isCaptain() {
                        return isCaptain;
                }

                public void setCancelOrders(Integer cancelOrders) {
                        this.cancelOrders = cancelOrders;
                }

                /**
                 * Writes the same isCaptain field that isCaptain() reads, even though the names
                 * differ.
                 */
                public void setCaptain(int captain) {
                        isCaptain = captain;
                }

                public void setCompleteOrders(Integer completeOrders) {
                        this.completeOrders = completeOrders;
                }

                public void setDistributionOrders(Integer distributionOrders) {
                        this.distributionOrders = distributionOrders;
                }

                public void setId(Integer id) {
                        this.id = id;
                }

                public void setOvertimeOrders(Integer overtimeOrders) {
                        this.overtimeOrders = overtimeOrders;
                }

                public void setPickUpOrders(Integer pickUpOrders) {
                        this.pickUpOrders = pickUpOrders;
                }

                public void setTeamId(Integer teamId) {
                        this.teamId = teamId;
                }

                public void setTeamName(String teamName) {
                        this.teamName = teamName;
                }

                public void setWorkerId(Integer workerId) {
                        this.workerId = workerId;
                }

                public void setWorkerName(String workerName) {
                        this.workerName = workerName;
                }

                public void setWorkerPhone(String workerPhone) {
                        this.workerPhone = workerPhone;
                }
        }
}
