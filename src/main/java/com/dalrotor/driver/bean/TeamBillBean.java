/*
 * Holds four amounts tied to a team plus the team's id and name: captainCompleteSubsidy,
 * memCompleteCaptainSubsidy, memCompleteSubsidy and memOverTimeCaptainPenalty. All amounts are
 * boxed Longs with plain accessors, so any of them can be null.
 */
package com.dalrotor.driver.bean;

public class TeamBillBean {
        /**
         * The unit of these Long amounts is not fixed here. Handle null before arithmetic: adding
         * two of them throws NullPointerException if either is null.
         */
        private Long captainCompleteSubsidy;
        private Long memCompleteCaptainSubsidy;
        private Long memCompleteSubsidy;
        private Long memOverTimeCaptainPenalty;
        /**
         * teamId is a String here but an Integer in TeamDataResp.TeamMember, so moving a value
         * between them needs parsing or formatting.
         */
        private String teamId;
        private String teamName;

        public Long getCaptainCompleteSubsidy() {
                return captainCompleteSubsidy;
        }

        public Long getMemCompleteCaptainSubsidy() {
                return memCompleteCaptainSubsidy;
        }

        public Long getMemCompleteSubsidy() {
                return memCompleteSubsidy;
        }

        public Long getMemOverTimeCaptainPenalty() {
                return memOverTimeCaptainPenalty;
        }

        public String getTeamId() {
                return teamId;
        }

        public String getTeamName() {
                return teamName;
        }

        public void setCaptainCompleteSubsidy(Long captainCompleteSubsidy) {
                this.captainCompleteSubsidy = captainCompleteSubsidy;
        }

        public void setMemCompleteCaptainSubsidy(Long memCompleteCaptainSubsidy) {
                this.memCompleteCaptainSubsidy = memCompleteCaptainSubsidy;
        }

        public void setMemCompleteSubsidy(Long memCompleteSubsidy) {
                this.memCompleteSubsidy = memCompleteSubsidy;
        }

        public void setMemOverTimeCaptainPenalty(Long memOverTimeCaptainPenalty) {
                this.memOverTimeCaptainPenalty = memOverTimeCaptainPenalty;
        }

        public void setTeamId(String teamId) {
                this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
                this.teamName = teamName;
        }
}
