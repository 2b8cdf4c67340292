/*
 * Wraps a list of ShareRecord entries, each a mutable bundle of ids, names, emails, device serial
 * numbers and a role. Both classes only store and return values, and the outer list and each
 * record's serialNumberList are kept and handed back by reference, not copied.
 */
package com.ai.addx.model.response;

import java.util.List;

public class ShareRecordList {

    /**
     * null until setList is called, so callers iterating getList() must handle that case.
     */
    private List<ShareRecord> list;

    public List<ShareRecord> getList() {
        return list;
    }

    public void setList(List<ShareRecord> list) {
        this.list = list;
    }

    /**
     * Static nested, so a ShareRecord can be created without an outer ShareRecordList instance.
     */
    public static class ShareRecord {
        /**
         * The admin fields and the target fields form two parallel groups of id, name and email,
         * and nothing ties the members of a group to each other.
         */
        private String adminEmail;
        private int adminId;
        private String adminName;
        private String deviceName;
        private int id;
        /**
         * role, roleId and roleText are stored independently; setting one does not update the
         * others, so they can disagree.
         */
        private int role;
        private int roleId;
        private String roleText;
        /**
         * serialNumber and serialNumberList are separate fields with no syncing between them, and
         * either may be set without the other.
         */
        private String serialNumber;
        private List<String> serialNumberList;
        private String shareId;
        private String targetEmail;
        /**
         * The int ids read 0 until set, so 0 cannot be told apart from a value that was never
         * supplied.
         */
        private int targetId;
        private String targetName;

        public String getAdminEmail() {
            return adminEmail;
        }

        public int getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getId() {
            return id;
        }

        public int getRole() {
            return role;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleText() {
            return roleText;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public List<String> getSerialNumberList() {
            return serialNumberList;
        }

        public String getShareId() {
            return shareId;
        }

        public String getTargetEmail() {
            return targetEmail;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setAdminEmail(String adminEmail) {
            this.adminEmail = adminEmail;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleText(String roleText) {
            this.roleText = roleText;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSerialNumberList(List<String> serialNumberList) {
            this.serialNumberList = serialNumberList;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public void setTargetEmail(String targetEmail) {
            this.targetEmail = targetEmail;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }

}
