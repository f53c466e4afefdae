/*
 * Holds one team's name and its member list; each member has a name and two separate flags, one
 * for the summary row and one for the captain.
 */
package com.dalrotor.driver.bean;

import java.util.List;

/** A team with its members, for the team-data screen. */
public class TeamData {

    /** A team member; {@code total} marks the summary row, {@code leader} the captain. */
    public static class TeamMember {
        private String name;
        /**
         * Boolean fields default to false, so a member read without these values is an ordinary
         * row; nothing stops both flags from being true at once.
         */
        private boolean total;
        private boolean leader;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isTotal() {
            return total;
        }

        public void setTotal(boolean total) {
            this.total = total;
        }

        public boolean isLeader() {
            return leader;
        }

        public void setLeader(boolean leader) {
            this.leader = leader;
        }
    }

    private String teamName;
    /**
     * The setter stores the list reference it is given, so callers share it and may change it; it
     * stays null until set.
     */
    private List<TeamMember> members;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<TeamMember> getMembers() {
        return members;
    }

    public void setMembers(List<TeamMember> members) {
        this.members = members;
    }
}
